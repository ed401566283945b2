/*
 * Handles the response that lists image categories. For each category it adds a staggered grid
 * fragment to the image fragment's list and binds that list to the view pager through a pager
 * adapter. It then links the tab layout to the pager and gives each tab a custom title view. The
 * first tab starts out highlighted, and the tab listener is attached last so later selections
 * restyle the tabs.
 */
package app.community.listeners;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorretec.lv.base.bean.GirlClassifyBean;
import com.lorretec.lv.base.http.BaseRes;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.community.fragment.GayImageFragment;
import com.miveza.mh.ui.community.fragment.GayStaggeredGridFragment;

import java.util.List;
import java.util.Objects;

import com.lorretec.lv.base.http.callback.LvHttpCallback;
import org.dsq.library.R;

public class GayImageTabsCallback extends LvHttpCallback<BaseRes<GirlClassifyBean>> {
    public final GayImageFragment imageFragment;

    public GayImageTabsCallback(GayImageFragment fragment, String tag) {
        super(tag);
        this.imageFragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<GirlClassifyBean> res) {
        // Nothing is built unless the code is 200 and the category list is non-empty, so a failed
        // or empty response leaves the pager and tabs as they were.
        if (res.getCode() == 200 && res.getData().getData() != null && res.getData().getData().size() > 0) {
            List<GirlClassifyBean.GirlClassifyData> classList = res.getData().getData();
            for (int i = 0; i < classList.size(); i++) {
                // Fragments are added in category order, so tab i and page i refer to the same
                // category.
                imageFragment.fragments.add(GayStaggeredGridFragment.newInstance(classList.get(i).classId));
            }
            GayImageFragment.FragmentAdapter adapter = imageFragment.new FragmentAdapter(
                    imageFragment.fragments, imageFragment.getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, null
            );
            imageFragment.binding.viewPager.setAdapter(adapter);
            // The limit equals the page count, so with 5 categories all 5 pages stay alive and
            // switching tabs does not rebuild them.
            imageFragment.binding.viewPager.setOffscreenPageLimit(classList.size());
            imageFragment.binding.tabLayout.setupWithViewPager(imageFragment.binding.viewPager);
            for (int i = 0; i < classList.size(); i++) {
                TabLayout.Tab tab = imageFragment.binding.tabLayout.getTabAt(i);
                Objects.requireNonNull(tab);
                // Tabs come from setupWithViewPager, and a tab that already has a custom view is
                // left as it is.
                if (tab.getCustomView() == null) {
                    GirlClassifyBean.GirlClassifyData childItemBean = classList.get(i);
                    @SuppressLint("InflateParams")
                    View view = View.inflate(imageFragment.getContext(), R.layout.tab_layout_gay_text, null);
                    TextView textView = view.findViewById(R.id.tv_title);
                    textView.setText(childItemBean.title);
                    textView.setVisibility(View.VISIBLE);
                    // 更新样式
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    // Index 0 gets the selected colour because the pager starts on the first page.
                    if (i == 0) {
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        textView.setTextColor(Color.parseColor("#A5A5A5"));
                    }
                    tab.setCustomView(view);
                }
            }
            // The listener is only added below, so tab 0's selected style is applied directly
            // here.
            imageFragment.updateTabStyle(imageFragment.binding.tabLayout.getTabAt(0), true);
            imageFragment.binding.viewPager.setCurrentItem(0);
            imageFragment.binding.tabLayout.addOnTabSelectedListener(new GayImageTabListener(imageFragment));
        }
    }
}
