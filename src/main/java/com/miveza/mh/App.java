/*
 * Starts the app. It registers default refresh header and footer creators, then in onCreate sets
 * the API base, stores the year filter list and fires seven independent GET requests. Each
 * callback writes its result into shared storage (SpUtils, AdUtils or BaseApp.imageLoadMode) only
 * when the response code is 200, otherwise the earlier value stays. The requests run
 * asynchronously in no fixed order, so screens reading these values early may see old or missing
 * data.
 */
package com.miveza.mh;

import com.google.gson.Gson;
import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.bean.HomeLabelBean;
import com.lorretec.lv.base.bean.HomeLabelData;
import com.lorretec.lv.base.bean.RecentUpBean;
import com.lorretec.lv.base.bean.SwitchLineBean;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.DataListBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The application: at start it fetches what the screens read from storage (image host, image
 * mode, current user and account, recent updates, ads, languages) and builds the year list.
 */
public class App extends BaseApp {
    public static Gson jsonConverter = new Gson();

    static {
        // every SmartRefreshLayout gets a header and footer, without which pull-to-refresh and load-more never fire
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The API base is a setting: the system property "api.base.url" points the app at its backend.
        AppConfig.ApiConfig.baseUrl = System.getProperty("api.base.url", "http://localhost:8080");
        // The year list is built locally and stored before any request, so it exists even without
        // a network.
        SpUtils.getInstance().setYear(years());
        get("/api/sys/domain", new LvHttpCallback<BaseRes<String>>("domain") {
            @Override
            public void onLvSuccess(BaseRes<String> res) {
                if (res.getCode() == 200) SpUtils.getInstance().putString("domain", res.getData());
            }
        });
        get("/api/sys/switchLine", new LvHttpCallback<BaseRes<SwitchLineBean>>("switchLine") {
            @Override
            public void onLvSuccess(BaseRes<SwitchLineBean> res) {
                // Kept in a static field rather than in preferences, so it lasts only until the
                // process ends.
                if (res.getCode() == 200) BaseApp.imageLoadMode = res.getData().getDataSourceType();
            }
        });
        get("/api/user/info", new LvHttpCallback<BaseRes<UserInfo>>("userInfo") {
            @Override
            public void onLvSuccess(BaseRes<UserInfo> res) {
                if (res.getCode() == 200) SpUtils.getInstance().setUserInfo(res.getData());
            }
        });
        get("/api/user/account", new LvHttpCallback<BaseRes<UserAccount>>("userAccount") {
            @Override
            public void onLvSuccess(BaseRes<UserAccount> res) {
                if (res.getCode() == 200) SpUtils.getInstance().setUserAccount(res.getData());
            }
        });
        // type 2: latest updates first, for the recent-updates lists.
        get("/api/video/box/recentUp?type=2", new LvHttpCallback<BaseRes<RecentUpBean>>("recentUp") {
            @Override
            public void onLvSuccess(BaseRes<RecentUpBean> res) {
                if (res.getCode() == 200) SpUtils.getInstance().setRecentUp(res.getData());
            }
        });
        get("/api/ad/list", new LvHttpCallback<BaseRes<DataListBean<AdInfoBean>>>("adList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<AdInfoBean>> res) {
                // The ad list is wrapped twice: the BaseRes data is a DataListBean, whose own data
                // is the list.
                if (res.getCode() == 200) AdUtils.getInstance().setAdList(res.getData().getData());
            }
        });
        get("/api/video/relation/getLanguage", new LvHttpCallback<BaseRes<HomeLabelBean>>("language") {
            @Override
            public void onLvSuccess(BaseRes<HomeLabelBean> res) {
                if (res.getCode() == 200) {
                    List<HomeLabelData> languages = new ArrayList<>();
                    // A leading "语言" entry with edit state 1 is set up like the "年份" entry of
                    // years().
                    HomeLabelData all = new HomeLabelData();
                    all.setLanguageName("语言");
                    all.setEditState(1);
                    languages.add(all);
                    languages.addAll(res.getData().getData());
                    SpUtils.getInstance().setLanguage(languages);
                }
            }
        });
    }

    private static void get(String path, LvHttpCallback<?> callback) {
        // Tagging with the callback's tag lets OkGo find or cancel these requests by that tag;
        // NO_CACHE sends every start to the network.
        OkGo.get(AppConfig.ApiConfig.baseUrl + path).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /** "年份" (no filter, selected) first, then this year back to 2000. */
    private static List<HomeLabelData> years() {
        List<HomeLabelData> years = new ArrayList<>();
        years.add(new HomeLabelData("年份", 1));
        // The list runs from this year down to 2000, so with the first entry it holds this year
        // minus 1998 items.
        for (int year = Calendar.getInstance().get(Calendar.YEAR); year >= 2000; year--) {
            years.add(new HomeLabelData(String.valueOf(year), 0));
        }
        return years;
    }
}
