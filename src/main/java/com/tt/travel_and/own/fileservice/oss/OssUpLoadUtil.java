/*
 * Uploads local files or content Uris to Alibaba Cloud OSS with temporary STS credentials from an
 * OssUploadFileBean, and reports progress and results through the nested listener. Each batch call
 * adds its inputs to the shared files or uris list, builds a new OSSClient and submits one
 * asynchronous put per item. Success callbacks append an UploadBean (object key plus public URL)
 * to the shared uploadBeans list. Once that list's size equals the stored input count,
 * onAllSuccess receives the whole list. The single-item overloads wrap their argument in a
 * singleton list and delegate.
 */
package com.tt.travel_and.own.fileservice.oss;

import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.tt.travel_and.MyApplication;
import com.tt.travel_and.own.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and.own.fileservice.upload.bean.UploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OssUpLoadUtil {

    /**
     * Holds whichever task asyncPutObject returned last; the callbacks cancel through this field,
     * so with several puts in flight it refers to the most recently submitted one.
     */
    public OSSAsyncTask asyncTask;

    /**
     * These lists grow across calls and nothing in this class clears them; uploadBeans is shared
     * by both the File and Uri paths, and each path compares it against its own input list.
     */
    public ArrayList<File> files = new ArrayList<>();
    public ArrayList<Uri> uris = new ArrayList<>();
    public ArrayList<UploadBean> uploadBeans = new ArrayList<>();


    public void upOssFile(OssUploadFileBean fileBean, File file, ossUpLoadListener listener) {
        upOssFile(fileBean, Collections.singletonList(file), listener);
    }

    public void upOssFileForUir(OssUploadFileBean fileBean, Uri uri, ossUpLoadListener listener) {
        upOssFileForUir(fileBean, Collections.singletonList(uri), listener);
    }

    /**
     * Submits every file in mfiles as its own put; results arrive later on the SDK's callbacks,
     * not on return.
     */
    public void upOssFile(OssUploadFileBean fileBean, List<File> mfiles, ossUpLoadListener listener) {
        // Adding before submitting means the completion count below already includes this batch
        // when the first callback runs.
        files.addAll(mfiles);
        OSSLog.enableLog();
        // Credentials come from the temporary key pair and security token in fileBean, not from a
        // long-lived key.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(fileBean.getAccessKeyId(),
                fileBean.getAccessKeySecret(), fileBean.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 ms gives 15-second connect and read timeouts; at most 5 requests run at once
        // and each failed request is retried up to 2 times.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        // The host from fileBean is the endpoint, and the application context is passed so the
        // client does not hold an activity.
        OSS oss = new OSSClient(MyApplication.getInstance(), fileBean.getHost(), credentialProvider, conf);


        // Iterates only the files passed to this call; earlier calls already submitted theirs.
        for (int i = 0; i < mfiles.size(); i++) {
            // The object key is the path prefix joined directly to the file name, e.g. prefix
            // "up/" and file "a.jpg" give "up/a.jpg"; no slash is inserted, so the prefix supplies
            // its own.
            PutObjectRequest put = new PutObjectRequest(fileBean.getBucketName(), fileBean.getUploadFilePath() + mfiles.get(i).getName(), mfiles.get(i).getPath());

            put.setProgressCallback(((request, currentSize, totalSize) -> notifyProgress(listener, request, currentSize, totalSize)));

            asyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The public URL is the default domain, a slash, then the key; e.g. domain "d"
                    // and key "up/a.jpg" give "d/up/a.jpg".
                    UploadBean uploadBean = new UploadBean(request.getObjectKey(), fileBean.getAliyunDomainDefault() + "/" + request.getObjectKey());
                    uploadBeans.add(uploadBean);
                    // With two files in one call, the first success gives sizes 2 and 1 and
                    // nothing fires; the second gives 2 and 2, so onAllSuccess runs, and for that
                    // item it comes before onSingleSuccess.
                    if (files.size() == uploadBeans.size()) {
                        if (listener != null) listener.onAllSuccess(uploadBeans);
                        asyncTask.cancel();
                    }
                    if (listener != null)
                        listener.onSingleSuccess(request, result, uploadBean);
                }

                @Override
                public void onFailure(PutObjectRequest request,
                                      ClientException clientExcepion,
                                      ServiceException serviceException) {
                    // Request exception
                    if (clientExcepion != null) {
                        // Client exception
                        clientExcepion.printStackTrace();
                    }
                    // Service errors carry server-side detail, so code, request id, host id and
                    // raw message are logged under separate tags.
                    if (serviceException != null) {
                        // Service exception
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    if (listener != null)
                        listener.onFailure(request, clientExcepion, serviceException);
                    // The listener hears about the failure before the stored task is cancelled;
                    // the failed item stays in files, so the size check can no longer match for
                    // this batch.
                    asyncTask.cancel();
                }
            });
        }

    }

    /**
     * Same flow as the File version, except that inputs go into uris and object keys are
     * generated.
     */
    public void upOssFileForUir(OssUploadFileBean fileBean, List<Uri> muris, ossUpLoadListener listener) {
        uris.addAll(muris);
        OSSLog.enableLog();
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(fileBean.getAccessKeyId(),
                fileBean.getAccessKeySecret(), fileBean.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        OSS oss = new OSSClient(MyApplication.getInstance(), fileBean.getHost(), credentialProvider, conf);


        // Loops over the new muris and reads each one from that list by the same index.
        for (int i = 0; i < muris.size(); i++) {
            // The object key is the prefix plus the current time in milliseconds and the batch
            // index, so the object has no original file name or extension.
            PutObjectRequest put = new PutObjectRequest(fileBean.getBucketName(), fileBean.getUploadFilePath() + System.currentTimeMillis() + "_" + i, muris.get(i));

            put.setProgressCallback(((request, currentSize, totalSize) -> notifyUriProgress(listener, request, currentSize, totalSize)));

            asyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    UploadBean uploadBean = new UploadBean(request.getObjectKey(), fileBean.getAliyunDomainDefault() + "/" + request.getObjectKey());
                    uploadBeans.add(uploadBean);
                    // The count is checked against uris, not files, so a File batch started on the
                    // same instance does not count here.
                    if (uris.size() == uploadBeans.size()) {
                        if (listener != null) listener.onAllSuccess(uploadBeans);
                        asyncTask.cancel();
                    }
                    if (listener != null)
                        listener.onSingleSuccess(request, result, uploadBean);
                }

                @Override
                public void onFailure(PutObjectRequest request,
                                      ClientException clientExcepion,
                                      ServiceException serviceException) {
                    // Request exception
                    if (clientExcepion != null) {
                        // Client exception
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // Service exception
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    if (listener != null)
                        listener.onFailure(request, clientExcepion, serviceException);
                    asyncTask.cancel();
                }
            });
        }

    }

    /**
     * The two progress helpers behave identically: each forwards the byte counts only when a
     * listener was given.
     */
    public static void notifyUriProgress(OssUpLoadUtil.ossUpLoadListener listener, PutObjectRequest request,
                                         long currentSize, long totalSize) {
        if (listener != null)
            listener.onProgress(request, currentSize, totalSize);
    }

    public static void notifyProgress(OssUpLoadUtil.ossUpLoadListener listener, PutObjectRequest request, long currentSize, long totalSize) {
        if (listener != null)
            listener.onProgress(request, currentSize, totalSize);
    }

    /**
     * Receives per-item progress, per-item success or failure, and one onAllSuccess once every
     * stored input has a result bean.
     */
    public interface ossUpLoadListener {
        void onAllSuccess(ArrayList<UploadBean> uploadBeans);

        void onSingleSuccess(PutObjectRequest request, PutObjectResult result, UploadBean uploadBean);

        void onProgress(PutObjectRequest request, long currentSize,
                        long totalSize);

        void onFailure(PutObjectRequest request,
                       ClientException clientExcepion,
                       ServiceException serviceException);
    }

}
