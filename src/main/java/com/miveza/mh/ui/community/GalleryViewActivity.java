/*
 * Reads image urls, a count, a price and a bought flag from the intent, and shows the images as
 * full-screen pages in a horizontal RecyclerView that snaps one page at a time. A scroll listener
 * keeps an "n/total" label in step with the fully visible page. For a paid set that is not bought,
 * a button posts the purchase. On success it reloads the set through PortraitViewModel, refills
 * the same urls list the adapter reads, and notifies the adapter.
 */
package com.miveza.mh.ui.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.databinding.ActivityGalleryViewBinding;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.viewmodel.PortraitViewModel;

import java.util.ArrayList;

import app.common.image.ImageLoader;

/**
 * A photo set full screen: one page per image ("urls"), swiped sideways, with "i/imgNum". An unbought
 * paid set ("bought", "price") shows its preview and a button that buys the whole set.
 */
public class GalleryViewActivity extends BaseActivity<ActivityGalleryViewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_view;
    }

    @Override
    public void initView() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        // imgNum defaults to the number of urls passed, but a caller may pass a larger count: 3
        // urls with imgNum 10 show 1/10 while only three pages exist.
        int imgNum = getIntent().getIntExtra("imgNum", urls.size());
        binding.backView.setOnClickListener(v -> finish());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Makes each fling stop on one whole page, which keeps
        // findFirstCompletelyVisibleItemPosition meaningful for the label.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Each page fills the RecyclerView, so after snapping exactly one image is fully
                // visible.
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // urls is the same list that buy rewrites, so after a purchase
                // notifyDataSetChanged rebinds from the new contents.
                ImageLoader.loadImage((ImageView) holder.itemView, urls.get(position));
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        int price = getIntent().getIntExtra("price", 0);
        // The button appears only when price is above 0 and bought is false or absent. A set with
        // no price, or a price of 0, never shows it.
        if (price > 0 && !getIntent().getBooleanExtra("bought", false)) {
            // For example, price 30 gives 30金币解锁.
            binding.buyButton.setText(price + "金币解锁");
            binding.buyButton.setVisibility(View.VISIBLE);
            binding.buyButton.setOnClickListener(v -> {
                // Taps for which isFastClick returns true are ignored, so a quick double press
                // does not send a second purchase.
                if (!isFastClick()) buy(urls);
            });
        }
        // Starts at 1 because the first page shows before any scroll.
        binding.indicatorText.setText("1/" + imgNum);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int shown = layoutManager.findFirstCompletelyVisibleItemPosition();
                // findFirstCompletelyVisibleItemPosition returns -1 mid-swipe when no page is
                // fully visible; the label then keeps its last value. Position 0 shows 1/imgNum.
                if (shown >= 0) {
                    binding.indicatorText.setText((shown + 1) + "/" + imgNum);
                }
            }
        });
    }

    /** Buys the set; on success loads it again, whole. */
    private void buy(ArrayList<String> urls) {
        // portrayPicId defaults to 0 when the intent lacks it. The same id is used for both the
        // purchase and the reload.
        int id = getIntent().getIntExtra("portrayPicId", 0);
        // The body is built by string concatenation: id 42 sends {"portrayPicId":42}.
        new PostRequest<BaseRes>(AppConfig.ApiConfig.baseUrl + "/api/portray/buy").tag("portrayBuy").upJson("{\"portrayPicId\":" + id + "}")
                .execute(new LvHttpCallback<BaseRes>("portrayBuy") {
                    @Override
                    public void onLvSuccess(BaseRes res) {
                        // On code 200 the button is hidden so it can't be pressed again, and then
                        // the full set is fetched.
                        if (res.getCode() == 200) {
                            binding.buyButton.setVisibility(View.GONE);
                            // Observed with this activity as the lifecycle owner, so updates stop
                            // once it is destroyed. Each success creates a new PortraitViewModel.
                            new PortraitViewModel().loadPortray(id).observe(GalleryViewActivity.this, bean -> {
                                // Clears and refills the list in place rather than replacing it,
                                // because the adapter holds this same reference.
                                urls.clear();
                                urls.addAll(bean.getImgList());
                                binding.recyclerView.getAdapter().notifyDataSetChanged();
                            });
                        } else if (res.getCode() == 1019) {
                            // Reply code 1019 opens the FastDialogUtils gold dialog instead of a
                            // toast. Any other non-200 code shows res.getMsg().
                            FastDialogUtils.getInstance().createGoldDialog(GalleryViewActivity.this);
                        } else {
                            ToastUtils.getInstance().showWrong(res.getMsg());
                        }
                    }
                });
    }
}
