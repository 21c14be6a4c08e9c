/*
 * Connects the upload screen to FileUploadModel. initModel creates the model when the presenter is
 * attached. Each public method starts an upload with an anonymous BaseFileObserver that turns the
 * outcome into view calls on the main thread. A response counts as successful only when its data
 * is not empty; otherwise the view gets the failure callback, and the plain uploads also show a
 * toast. The tag is passed back with every result so the view can tell which upload finished.
 */
package com.tt.travel_and.own.fileservice.upload.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and.own.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and.own.fileservice.upload.model.FileUploadModel;
import com.tt.travel_and.own.fileservice.upload.net.BaseFileObserver;
import com.tt.travel_and.own.fileservice.upload.net.BasePresenter;
import com.tt.travel_and.own.fileservice.upload.progress.FileUploadObserver;

import java.io.File;

public class FileUploadPresenter extends BasePresenter<FileUploadContract.View, FileUploadModel> implements FileUploadContract.Presenter {

    @Override
    public void initModel() {
       // Called from attachView or attachFragment; until then model is null, so the upload methods
       // must not run before attaching.
       setModel(new FileUploadModel());
    }

    @Override
    public void fileUpload(File file, String tag) {
        model.fileUpload(file, tag, new BaseFileObserver<BaseDataBean<UploadBean>>() {
            @Override
            public void onLoadStart() {
                // The load hooks pass straight through to the empty defaults, so no loading
                // indicator is driven here.
                super.onLoadStart();
            }

            @Override
            public void onLoadFinished() {
                super.onLoadFinished();
            }

            @Override
            public void onSuc(BaseDataBean<UploadBean> bean) {
                // A response with a success code but empty data is still reported to the view as a
                // failure.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.fileUploadSuc(bean.getData(), tag);
                } else {
                    view.fileUploadFai(tag);
                    ToastUtils.showLong("上传失败");
                }
            }

            @Override
            public void onFail(String msg) {
                // msg is already the network, HTTP or server message chosen by BaseFileObserver.
                view.fileUploadFai(tag);
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void fileUploadOss(File file, String tag) {
        // On success the view receives the sign data together with the original file and tag
        // captured here.
        model.fileUploadOss(file, tag, new BaseFileObserver<BaseDataBean<OssUploadFileBean>>() {
            @Override
            public void onSuc(BaseDataBean<OssUploadFileBean> bean) {
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.fileUploadOssSuc(bean.getData(), file, tag);
                } else {
                    view.fileUploadOssFail(file, tag);
                }
            }

            @Override
            public void onFail(String msg) {
                // Unlike the plain uploads, failures here show no toast and msg is not passed on.
                view.fileUploadOssFail(file, tag);
            }
        });
    }

    @Override
    public void fileUploadProgress(File file, String tag, FileUploadObserver progressObserver) {
        // The progress observer is forwarded to the request body and also receives the request's
        // events from the model.
        model.fileUploadProgress(file, tag, progressObserver, new BaseFileObserver<BaseDataBean<UploadBean>>() {
            @Override
            public void onLoadStart() {
                super.onLoadStart();
            }

            @Override
            public void onLoadFinished() {
                super.onLoadFinished();
            }

            @Override
            public void onSuc(BaseDataBean<UploadBean> bean) {
                // Same result handling as fileUpload; only the request itself differs, because it
                // carries progress reporting.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.fileUploadSuc(bean.getData(), tag);
                } else {
                    view.fileUploadFai(tag);
                    ToastUtils.showLong("上传失败");
                }
            }

            @Override
            public void onFail(String msg) {
                view.fileUploadFai(tag);
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * 上传成功后给文件数据设置url并标记为完成
     * @param file
     * @param tag
     * @param commonFile
     */

    @Override
    public void fileUploadProgress(File file, final String tag, final CommonFileBean commonFile) {
        // Runs the plain upload without progress reporting; a successful result also updates
        // commonFile.
        model.fileUpload(file, tag, new BaseFileObserver<BaseDataBean<UploadBean>>() {
            @Override
            public void onLoadStart() {
                super.onLoadStart();
            }

            @Override
            public void onLoadFinished() {
                super.onLoadFinished();
            }

            @Override
            public void onSuc(BaseDataBean<UploadBean> bean) {
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    // commonFile is updated before the view is told, so the view already sees it
                    // complete and holding its url.
                    commonFile.setComplete(true);
                    commonFile.setUrl(bean.getData().getUrl());
                    view.fileUploadSuc(bean.getData(), tag);
                } else {
                    view.fileUploadFai(tag);
                    ToastUtils.showLong("上传失败");
                }
            }

            @Override
            public void onFail(String msg) {
                view.fileUploadFai(tag);
                ToastUtils.showLong(msg);
            }
        });
    }

}
