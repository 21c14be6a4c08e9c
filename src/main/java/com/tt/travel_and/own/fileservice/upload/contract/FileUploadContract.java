/*
 * Groups the view, presenter and model interfaces for file uploads: the presenter starts an upload
 * for a file and type tag, the model performs it and reports through observers, and the view
 * receives either an upload result, OSS credentials with the file, or a failure.
 */
package com.tt.travel_and.own.fileservice.upload.contract;

import com.tt.travel_and.own.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and.own.fileservice.upload.net.BaseFileObserver;
import com.tt.travel_and.own.fileservice.upload.progress.FileUploadObserver;

import java.io.File;

public interface FileUploadContract {

    interface View {

        void fileUploadSuc(UploadBean uploadBean, String fileTpe);

        /**
         * Delivers the OSS credentials together with the file and type, so the view can start the
         * OSS upload itself.
         */
        void fileUploadOssSuc(OssUploadFileBean uploadBean, File file, String fileTpe);

        void fileUploadOssFail(File file, String fileTpe);

        void fileUploadFai(String msg);
    }


    interface Presenter {
        void fileUpload(File file, String fileTpe);

        void fileUploadOss(File file, String fileTpe);

        /**
         * The two overloads differ in how progress is delivered: a caller-supplied observer or a
         * CommonFileBean.
         */
        void fileUploadProgress(File file, String fileTpe, FileUploadObserver fileUploadObserver);

        void fileUploadProgress(File file, String fileTpe, CommonFileBean bean);

    }

    interface Model {
        void fileUpload(File file, String fileTpe, BaseFileObserver fileObserver);

        void fileUploadOss(File file, String fileTpe, BaseFileObserver fileObserver);

        void fileUploadProgress(File file, String fileTpe, FileUploadObserver fileUploadObserver, BaseFileObserver progressSubscribe);
    }
}
