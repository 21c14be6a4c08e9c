package com.tt.travel_and.own.fileservice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.fileservice.oss.OssUpLoadUtil;
import com.tt.travel_and.own.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and.own.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and.own.fileservice.upload.presenter.FileUploadPresenter;

import java.io.File;
import java.util.ArrayList;

/**
 * Base of the screens that pick a photo and upload it. showChooseDialog opens the system image
 * picker; its result reaches the subclass's onActivityResult as EasyPhotos' result list
 * ("keyOfEasyPhotosResult", ArrayList of Photo). compressAndUpload shrinks the image and uploads
 * it through FileUploadPresenter; the subclass gets fileUploadSuc or fileUploadFai.
 */
public abstract class BaseFileUploadActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> implements FileUploadContract.View {

    /**
     * Subclasses read the picked photo under this key, and onActivityResult writes it there.
     */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    public FileUploadPresenter fileUploadPresenter = new FileUploadPresenter();
    /**
     * -1 matches no delivered result, so nothing is rewritten before showChooseDialog is called.
     */
    private int chooseRequestCode = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Attached before super.onCreate, like the binder, so anything the base setup starts can
        // already reach this view.
        fileUploadPresenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Detached before the base hides loading and releases the binder.
        fileUploadPresenter.detachView();
        super.onDestroy();
    }

    public void showChooseDialog(int requestCode) {
        // Only the latest code is remembered. A second call before the first result arrives
        // replaces it.
        chooseRequestCode = requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "选择图片"), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The picked image's Uri is put into the same Intent as the list subclasses read.
        if (requestCode == chooseRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            ArrayList<Photo> photos = new ArrayList<>();
            // The Photo is built from the Uri alone, so subclasses always get a one-element list.
            photos.add(new Photo(data.getData()));
            data.putParcelableArrayListExtra(RESULT_PHOTOS, photos);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scales the image at bean's path to at most 1080px and 200KB, then uploads it as uploadType;
     * on success the presenter marks bean complete and sets its url.
     */
    public void compressAndUpload(CommonFileBean bean, String uploadType) {
        // Sampled to fit within 1080 by 1080. Null when the path can't be decoded.
        Bitmap bitmap = ImageUtils.getBitmap(bean.getPath(), 1080, 1080);
        // Named by the current millisecond in the cache folder, so earlier upload files are not
        // overwritten.
        File file = new File(getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        // true recycles the bitmap after compressing, so it must not be used after this line. A
        // failed decode or write stops here, before any network call.
        if (bitmap == null || !FileIOUtils.writeFileFromBytesByStream(file, ImageUtils.compressByQuality(bitmap, 200 * 1024L, true))) {
            fileUploadFai("图片读取失败");
            return;
        }
        fileUploadPresenter.fileUploadProgress(file, uploadType, bean);
    }

    /**
     * The detail goes only to the log; the user sees a fixed retry message.
     */
    public void showUploadFailure(String msg) {
        LogUtils.e("上传失败: " + msg);
        ToastUtils.showShort("上传失败，请重试");
    }

    /**
     * Uploads the file straight to OSS with the credentials from FileUploadPresenter.fileUploadOss.
     */
    @Override
    public void fileUploadOssSuc(OssUploadFileBean uploadBean, File file, String fileTpe) {
        // The OSS callbacks are posted through runOnUiThread, so the subclass handlers run on the
        // main thread.
        new OssUpLoadUtil().upOssFile(uploadBean, file, new OssUpLoadUtil.ossUpLoadListener() {
            @Override
            public void onAllSuccess(ArrayList<UploadBean> uploadBeans) {
                // One file is uploaded per call, so only the first bean is reported.
                runOnUiThread(() -> fileUploadSuc(uploadBeans.get(0), fileTpe));
            }

            @Override
            public void onSingleSuccess(PutObjectRequest request, PutObjectResult result, UploadBean bean) {
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Client and service errors end in the same failure, which carries the upload
                // type.
                runOnUiThread(() -> fileUploadFai(fileTpe));
            }
        });
    }

    @Override
    public void fileUploadOssFail(File file, String fileTpe) {
        fileUploadFai(fileTpe);
    }
}
