/*
 * Shows a share page for one video, reading its id from the launching intent, fetching that
 * video's share link and rendering it as a QR code and a shortened link. The request result lives
 * in ShareModel.shareData, and the observer registered in initView is the only place that sets
 * shareUrl. The save and copy buttons both refuse to act while shareUrl is still empty. Saving
 * hides the page chrome and captures the window as a bitmap. On Android 6.0 and above it then
 * hands off to SaveBitmapConsumer after a storage-permission request; on older versions it calls
 * saveBitmap directly, which restores the chrome and writes a JPEG.
 */
package com.miveza.mh.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.PlayPathUtils;
import com.lorretec.lv.base.utils.QRCodeUtil;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.ShareBean;
import com.miveza.mh.databinding.ActivityShareLayoutBinding;
import com.miveza.mh.ui.mine.model.ShareModel;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import core.app.main.ui.mine.activity.SaveBitmapConsumer;
import core.app.main.ui.mine.model.ShareDataCallback;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.common.util.StringHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.dsq.library.R;

public class ShareActivity extends BaseActivity<ActivityShareLayoutBinding> {

    /**
     * Holds the LiveData that caches the share-link response and is released in onDestroy.
     */
    public ShareModel shareModel;
    //视频id
    public int videoId;
    //分享链接
    public String shareUrl;
    //邀请码
    public String inviteCode;

    @Override
    public int getLayoutId() {
        return com.androidjks.xb.app.R.layout.activity_share_layout;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // 添加沉浸式状态栏
        ImmersionBar.with(this)
                .titleBar(binding.titleBarView)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        // Defaults to 0 when the launching intent carries no "videoId" extra, and that 0 then goes
        // into the request URL.
        videoId = getIntent().getIntExtra("videoId", 0);
        shareModel = new ViewModelProvider(this).get(ShareModel.class);
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when the base class's isFastClick reports a repeated tap, so a
                // double tap cannot finish the activity twice.
                if (isFastClick()) return;
                finish();
            }
        });
        binding.idleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // shareUrl stays null until a 200 response arrives, so tapping before the request
                // completes, or after it fails, only shows an error toast.
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastUtils.getInstance().showWrong("鏈接錯誤");
                    return;
                }
                //隱藏相關欄位
                binding.titleBarView.setVisibility(View.GONE);
                binding.screenshotHiddenView.setVisibility(View.GONE);
                binding.saveButton.setVisibility(View.GONE);
                binding.copyButton.setVisibility(View.GONE);
                //截取當前頁面
                getWindow().getDecorView().setDrawingCacheEnabled(true);
                // Reads the decor view's drawing cache once caching is enabled; this bitmap is
                // what gets written to disk.
                Bitmap contentBitmap = getWindow().getDecorView().getDrawingCache();
                //Android 6.0及以上需先申請存儲權限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The captured bitmap is passed together with the activity to
                    // SaveBitmapConsumer, which receives the permission result.
                    new RxPermissions(ShareActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new SaveBitmapConsumer(ShareActivity.this, contentBitmap));
                } else {
                    saveBitmap(ShareActivity.this, contentBitmap);
                }
            }
        });
        binding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastUtils.getInstance().showWrong("鏈接錯誤");
                    return;
                }
                // Shows a failure toast when copyContentClipboard returns false and a success
                // toast otherwise.
                if (!UiUtils.copyContentClipboard(shareUrl)) {
                    ToastUtils.getInstance().showWrong("復制失敗");
                    return;
                } else {
                    ToastUtils.getInstance().showCorrect("復制成功");
                }
            }
        });

        // Assumes a logged-in user, since getInviteCode is called directly on the stored user info
        // without a null check.
        inviteCode = SpUtils.getInstance().getUserInfo().getInviteCode();
        binding.setInviteCode(inviteCode);

        //獲取當前視頻的分享鏈接
        // The ViewModel outlives configuration changes. A recreated activity finds shareData
        // already set, so it reuses the result instead of sending a second request.
        if (shareModel.shareData == null) {
            shareModel.shareData = new MutableLiveData<>();
            String url = StringHelper.buildString(AppConfig.ApiConfig.baseUrl, new StringBuilder(),
                    "/api/user/shared/link?videoId=", videoId);
            // The callback is given the model and the field name "shareData" to deliver the
            // response into; its tag is set on the request.
            LvHttpCallback callback = new ShareDataCallback(shareModel, "shareData", this);
            // NO_CACHE means every fresh activity fetches the link again instead of reading a
            // stored response.
            new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
        }
        shareModel.shareData.observe(this, new Observer<BaseRes<ShareBean>>() {
            @Override
            public void onChanged(BaseRes<ShareBean> baseRes) {
                if (baseRes.getCode() == 200) {
                    shareUrl = baseRes.getData().getUrl();
                    // Encodes the full URL, including its query string, into a QR image of size
                    // 400.
                    Bitmap bitmap = QRCodeUtil.createQRCode(shareUrl, 400);
                    binding.qrCodeImage.setImageBitmap(bitmap);
                    String[] split = shareUrl.split("\\?");
                    if(split.length>0){
                        binding.setShareLink(split[0]);
                    }
                } else {
                    ToastUtils.getInstance().showWrong(UiUtils.getString(R.string.hit_no_net));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the model before the base class tears the activity down.
        shareModel.release();
        super.onDestroy();
    }

    /**
     * Restores the hidden views before writing, so they come back even if saving then fails.
     */
    public void saveBitmap(Context context, Bitmap bitmap) {
        //顯示相關欄位
        binding.titleBarView.setVisibility(View.VISIBLE);
        binding.screenshotHiddenView.setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.VISIBLE);
        binding.copyButton.setVisibility(View.VISIBLE);
        String path = PlayPathUtils.getPicSavePath();
        File destDir = new File(path);
        if (!destDir.exists()) {
            // mkdir creates only the last directory level, so a missing parent directory makes the
            // later write fail and lands in the catch block.
            destDir.mkdir();
        }
        // A millisecond timestamp names the file, so saves made within the same millisecond would
        // overwrite each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(destDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 gives maximum JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // insertImage adds a copy to the MediaStore image collection under the file name as
            // its title, and the scan broadcast below makes the original file visible as well.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtils.getInstance().showCorrect("保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.getInstance().showWrong("保存失败");
        }
    }
}
