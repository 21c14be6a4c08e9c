/*
 * Builds and starts the upload requests the presenter asks for. Each call turns the file and tag
 * into a Retrofit request and wraps it in a BeanNetUnit, which subscribes on an IO thread and
 * delivers results on the main thread. The caller's BaseFileObserver is subscribed at once. The
 * newest unit is kept in netUnit, and cancelBiz disposes it through that unit's observer. The
 * plain and progress uploads post a multipart body with an uploadType text part and a file part;
 * the OSS variant sends only the tag to a sign service.
 */
package com.tt.travel_and.own.fileservice.upload.model;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.fileservice.oss.service.OssUpLoadSignService;
import com.tt.travel_and.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and.own.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and.own.fileservice.upload.manager.FileNetManager;
import com.tt.travel_and.own.fileservice.upload.net.BaseFileObserver;
import com.tt.travel_and.own.fileservice.upload.net.BaseModel;
import com.tt.travel_and.own.fileservice.upload.net.BeanNetUnit;
import com.tt.travel_and.own.fileservice.upload.progress.FileUploadObserver;
import com.tt.travel_and.own.fileservice.upload.progress.UploadFileRequestBody;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Model behind the upload presenter; every upload call stores its request in netUnit so cancelBiz
 * can dispose it.
 */
public class FileUploadModel extends BaseModel implements FileUploadContract.Model {
    /**
     * Set by every upload method and null until the first one runs; cancelRequest tolerates that
     * by skipping null entries.
     */
    public BeanNetUnit netUnit;

    /**
     * 页面销毁，请求也销毁
     */
    @Override
    public void cancelBiz() {
        // Only the most recent request is cancelled, since each upload call overwrites netUnit.
        cancelRequest(netUnit);
    }

    @Override
    public void fileUpload(File fileDir, String tag, BaseFileObserver baseNetObserver) {
        // The tag travels as the uploadType text part of the form, matching the first parameter of
        // FileUploadService.fileUpload.
        RequestBody fileTypeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), tag);
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileDir);
        // The server sees the field name file and the local file name, for example photo.jpg for
        // /sdcard/photo.jpg.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fileDir.getName(), fileRequestBody);
        // The request is subscribed immediately; calling again replaces netUnit, leaving the
        // previous upload uncancellable here.
        netUnit = new BeanNetUnit()
                .setObservable(FileNetManager.getBaseFileRetrofit().create(FileUploadService.class).fileUpload(fileTypeRequestBody, filePart))
                .request(baseNetObserver);
    }

    @Override
    public void fileUploadOss(File fileDir, String tag, BaseFileObserver baseNetObserver) {
        // Uses the general Retrofit instance rather than the file one and posts only tag; no file
        // content is sent by this call.
        netUnit = new BeanNetUnit()
                .setObservable(FileNetManager.getRetrofit().create(OssUpLoadSignService.class).getOssUpLoadSign(
                        tag))
                .request(baseNetObserver);
    }

    /**
     * 上传文件，并回调上传进度
     *
     * @param fileDir
     * @param tag
     * @param progressObserver
     * @param baseNetObserver
     */
    @Override
    public void fileUploadProgress(File fileDir, String tag, FileUploadObserver progressObserver, BaseFileObserver baseNetObserver) {
        RequestBody fileTypeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), tag);
        // Replaces the plain file body used by fileUpload; the rest of the request, including the
        // endpoint and the uploadType part, is identical.
        UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(fileDir, progressObserver);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fileDir.getName(), uploadFileRequestBody);
        // The progress observer receives the events of this single request.
        netUnit = new BeanNetUnit()
                .setObservable(FileNetManager.getBaseFileRetrofit().create(FileUploadService.class).fileUpload(fileTypeRequestBody, filePart)
                        .doOnEach(progressObserver))
                .request(baseNetObserver);
    }

    /**
     * Retrofit interface for the multipart upload; fileUpload and fileUploadProgress both create
     * it from the file Retrofit instance and hit the same endpoint.
     */
    public interface FileUploadService {
        @Multipart
        @POST("filesystem/oss/fileUpload")
        Observable<BaseDataBean<UploadBean>> fileUpload(@Part("uploadType") RequestBody uploadType, @Part MultipartBody.Part file);
    }
}
