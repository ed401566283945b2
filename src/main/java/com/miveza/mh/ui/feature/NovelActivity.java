/*
 * Loads and shows a novel's chapter text. initView shows a progress dialog, observes Loader.result
 * with a NovelContentObserver bound to this activity's lifecycle, then asks the Loader for the
 * content. The same content URL is also requested for NovelRequestCallback under the tag
 * "novelRecord". Each answer stored in result reaches onChanged, which runs NovelResultSource on
 * an io thread and delivers its output to NovelDataConsumer, NovelErrorConsumer and
 * NovelCompleteAction on the main thread. The subscription is kept in disposable, which onDestroy
 * disposes.
 */
package com.miveza.mh.ui.feature;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lorretec.lv.base.dialog.ProgressBarDialog;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.novel.NovelInfoBean;
import com.miveza.mh.databinding.ActivityNovelBinding;

import java.lang.ref.WeakReference;

import app.feature.callbacks.NovelDataConsumer;
import app.feature.callbacks.NovelErrorConsumer;
import app.feature.callbacks.NovelCompleteAction;
import app.feature.callbacks.NovelRequestCallback;
import app.feature.callbacks.NovelResultSource;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Novel reader ("novelId"): the chapter text; a reader who may read all toggles the panels by
 * tapping the text, a failed load is retried by tapping it.
 */
public class NovelActivity extends BaseActivity<ActivityNovelBinding> {

    public int novelId;
    public NovelInfoBean novelInfo;
    public CompositeDisposable disposable = new CompositeDisposable();
    public Dialog loadingDialog;
    /**
     * Created with the activity; its result is what NovelContentObserver watches.
     */
    public Loader loader = new Loader();
    public boolean panelVisible;
    public boolean toolbarVisible;
    /**
     * Weak, so holding this reference does not keep the activity alive.
     */
    public WeakReference<Context> animContext;

    /** Loads a chapter and hands the answer to its observers. */
    public static class Loader {
        /**
         * LiveData keeps the last value: an observer that becomes active later still receives it,
         * and an observer whose owner is destroyed receives nothing more.
         */
        public final MutableLiveData<BaseRes<NovelInfoBean>> result = new MutableLiveData<>();

        public void loadNovel(int novelId) {
            new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/novel/content?novelId=" + novelId).tag("novelContent")
                    .execute(new LvHttpCallback<BaseRes<NovelInfoBean>>("novelContent") {
                        @Override
                        public void onLvSuccess(BaseRes<NovelInfoBean> res) {
                            // Only successful answers are published; a failure leaves result
                            // unchanged, so onChanged is not called for it.
                            result.setValue(res);
                        }
                    });
        }
    }

    /** Turns an answer into the text shown, off the main thread. */
    public class NovelContentObserver implements Observer<BaseRes<NovelInfoBean>> {
        /**
         * The outer activity, exposed to the callbacks that are given this observer.
         */
        public final NovelActivity activity = NovelActivity.this;

        @Override
        public void onChanged(BaseRes<NovelInfoBean> res) {
            novelInfo = res.getData();
            // A CompositeDisposable that is already disposed disposes anything added to it, so a
            // new one is made first. The completion action receives this current instance.
            if (disposable.isDisposed()) {
                disposable = new CompositeDisposable();
            }
            // BUFFER keeps every item the source emits until the main thread takes it. Later
            // answers are added to the same container while it is undisposed.
            disposable.add(Flowable.create(new NovelResultSource(this, res), BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NovelDataConsumer(this), new NovelErrorConsumer(this), new NovelCompleteAction(activity, disposable)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_novel;
    }

    @Override
    public void initView() {
        novelId = getIntent().getIntExtra("novelId", 0);
        animContext = new WeakReference<>(this);
        loadingDialog = new ProgressBarDialog(this);
        // Shown before any request is sent, so that hideLoading has a dialog to dismiss.
        loadingDialog.show();
        // The observer is registered before loadNovel is called; because it is bound to this
        // activity, delivery stops once the activity is destroyed.
        loader.result.observe(this, new NovelContentObserver());
        loader.loadNovel(novelId);
        NovelRequestCallback record = new NovelRequestCallback(this, "novelRecord");
        // A second request to the same content URL; its answer goes to NovelRequestCallback and
        // not to Loader.result.
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/novel/content?novelId=" + novelId).tag(record.getTag()).execute(record);
    }

    public static void hideLoading(NovelActivity activity) {
        // The isShowing check makes repeat calls harmless.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super ends the io work and stops deliveries to a screen that is being
        // destroyed.
        disposable.dispose();
        super.onDestroy();
    }
}
