/*
 * Lets the signed-in user change their nickname and avatar and saves both to the server. initView
 * copies the stored UserInfo into an EditInfoReq, wires the avatar picker and the save button, and
 * observes two LiveData fields of EditUserModel. Saving with an unchanged avatar calls modifyInfo
 * at once. A newly picked image is first uploaded as multipart, and the upload observer turns
 * progress and success into dialog text and a follow-up modifyInfo carrying the server file name.
 * The editInfoData observer closes the dialog and, on code 200, writes the new values back to
 * SpUtils and finishes.
 */
package com.miveza.mh.ui.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.dialog.ProgressBarDialog;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.RequestCache;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.GlideEngine;
import com.lorretec.lv.base.utils.PictureStyle;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.EditInfoReq;
import com.miveza.mh.bean.UploadImgBean;
import com.miveza.mh.databinding.ActivityEditUserInfoLayoutBinding;
import com.miveza.mh.ui.mine.model.EditUserModel;
import com.miveza.mh.ui.mine.model.UploadImgCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

public class EditUserInfoActivity extends BaseActivity<ActivityEditUserInfoLayoutBinding> {

    public EditUserModel viewModel;
    public EditInfoReq editInfo;
    public ProgressBarDialog progressDialog;
    public UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info_layout;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.avatarView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {
                // Runtime permission prompts exist only from Android M onward, so older devices
                // open the picker directly. On M and later the grant result goes to
                // PermissionConsumer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RxPermissions rxPermission = new RxPermissions(EditUserInfoActivity.this);
                    rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new PermissionConsumer(EditUserInfoActivity.this));
                } else {
                    openPictureSelector();
                }
            }
        });

        binding.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns before any state changes when isFastClick() is true.
                if (isFastClick()) {
                    return;
                }
                // The text is trimmed here even though the TextWatcher keeps an untrimmed copy. A
                // name made only of spaces becomes empty and is rejected.
                editInfo.setNickName(binding.editNickName.getText().toString().trim());
                if (TextUtils.isEmpty(editInfo.getNickName())) {
                    ToastUtils.getInstance().showSigh("請輸入昵稱");
                    return;
                }
                // The logo equals the stored one unless the picker replaced it with a local crop
                // path, so an unchanged avatar skips the upload. A null logo also goes straight to
                // modifyInfo.
                if (editInfo.getLogo() == null || editInfo.getLogo().equals(SpUtils.getInstance().getUserInfo().getLogo())) {
                    viewModel.modifyInfo(editInfo);
                } else {
                    showProgress(EditUserInfoActivity.this, "正在上傳，請稍後...");
                    // At this point the logo holds a local file path from the picker, which is
                    // sent as the multipart part "file". The callback tag "uploadImg" is one of
                    // the keys onDestroy removes from RequestCache.
                    File file = new File(editInfo.getLogo());
                    String url = AppConfig.ApiConfig.baseUrl + "/file/upload/multipart/img";
                    LvHttpCallback<BaseRes<UploadImgBean>> callback = new UploadImgCallback(viewModel, "uploadImg");
                    PostRequest<BaseRes<UploadImgBean>> request = new PostRequest<>(url);
                    request.isMultipart(true);
                    request.tag(callback.getTag());
                    request.params("file", file);
                    request.execute(callback);
                }
            }
        });
        viewModel = new ViewModelProvider(this).get(EditUserModel.class);

        editInfo = new EditInfoReq();
        userInfo = SpUtils.getInstance().getUserInfo();
        editInfo.setNickName(userInfo.getNickName());
        editInfo.setLogo(userInfo.getLogo());
        // The "domain" preference and the stored logo are joined with no separator, so the full
        // path relies on one of them holding the slash. After a pick, the binding gets the raw
        // local path instead.
        binding.setImagePath(SpUtils.getInstance().getString("domain") + userInfo.getLogo());
        binding.setEditInfo(editInfo);
        binding.setUserInfo(userInfo);
        binding.editNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editInfo.setNickName(editable.toString());
            }
        });
        // The LiveData is created only if the view model has none yet. A view model kept across
        // recreation keeps its existing instance, so observe never receives a null field.
        if (viewModel.uploadImgData == null) {
            viewModel.uploadImgData = new MutableLiveData<>();
        }
        viewModel.uploadImgData.observe(this, new Observer<BaseRes<UploadImgBean>>() {
            @Override
            public void onChanged(BaseRes<UploadImgBean> res) {
                // Code 1000001 is handled as a progress update. The progress number is cast to
                // int, so 42.9 shows as 42%, and the one dialog is reused with the new text.
                if (res.getCode() == 1000001) {
                    showProgress(EditUserInfoActivity.this, "已經上傳：" + (int) res.getData().getProgressNum() + "%，請耐心等待");
                } else if (res.getCode() == 200) {
                    showProgress(EditUserInfoActivity.this, "正在更新資料，請稍後...");
                    // The local path in the logo is replaced by the server's file name before
                    // modifyInfo, so the saved profile holds the uploaded name.
                    editInfo.setLogo(res.getData().getFileName());
                    viewModel.modifyInfo(editInfo);
                } else {
                    // Any other code ends the flow: the dialog closes and the user is asked to
                    // pick again. The local path stays in editInfo, so the next save retries the
                    // upload.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.getInstance().showWeak("上傳失敗，請重新選擇圖片上傳");
                }
            }
        });
        if (viewModel.editInfoData == null) {
            viewModel.editInfoData = new MutableLiveData<>();
        }
        viewModel.editInfoData.observe(this, new Observer<BaseRes>() {
            @Override
            public void onChanged(BaseRes res) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (res.getCode() == 200) {
                    // A fresh copy of the stored UserInfo receives the saved logo and nickname and
                    // is written back, so later reads through SpUtils return the new values.
                    UserInfo info = SpUtils.getInstance().getUserInfo();
                    info.setLogo(editInfo.getLogo());
                    info.setNickName(editInfo.getNickName());
                    SpUtils.getInstance().setUserInfo(info);
                    ToastUtils.getInstance().showCorrect("修改成功");
                    finish();
                } else {
                    ToastUtils.getInstance().showWeak(res.getMsg());
                }
            }
        });
        binding.actionView.setOnClickListener(new ChangeAvatarClickListener(this));
    }

    /**
     * Creates the dialog on first use and shows it only while it is hidden, then updates its hint.
     * Repeated progress events therefore change the text of one dialog instead of opening new
     * ones.
     */
    public static void showProgress(EditUserInfoActivity activity, String loadText) {
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressBarDialog(activity);
        }
        if (!activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }
        activity.progressDialog.setHint(loadText);
    }

    /**
     * Opens a single-image gallery with camera, preview and compression, plus a square crop shown
     * under a circular dimmed layer. Free-style crop is enabled alongside the 1:1 ratio.
     */
    public final void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(PictureStyle.getInstance(this).getPictureParameterStyle())
                .setPictureCropStyle(PictureStyle.getInstance(this).getCropParameterStyle())
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(true)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first result is used, and its crop path becomes both the logo
                        // to upload and the preview. An empty or null result, or a cancel, leaves
                        // the old avatar in place, and exceptions are only printed.
                        if (result != null && result.size() > 0) {
                            try {
                                LocalMedia media = result.get(0);
                                editInfo.setLogo(media.getCutPath());
                                binding.setEditInfo(editInfo);
                                binding.setImagePath(media.getCutPath());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Picker cache files are deleted only when write permission is held. Otherwise the
        // permission is requested with request code 1 and nothing is deleted now.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        // releases the requests of this screen by their tags
        RequestCache requestCache = RequestCache.Holder.INSTANCE;
        // "uploadImg" matches the tag given to the upload callback in the save handler.
        requestCache.remove("uploadImg");
        requestCache.remove("logo");
        requestCache.remove("modifyInfo");
    }
}
