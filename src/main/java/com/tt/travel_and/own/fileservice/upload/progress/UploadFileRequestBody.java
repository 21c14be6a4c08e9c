package com.tt.travel_and.own.fileservice.upload.progress;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A multipart file body that reports the bytes written to a FileUploadObserver.
 */
public class UploadFileRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final FileUploadObserver fileUploadObserver;

    public UploadFileRequestBody(File file, FileUploadObserver fileUploadObserver) {
        this.requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        this.fileUploadObserver = fileUploadObserver;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once, before writing, because every progress call needs the total.
        long contentLength = contentLength();
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            // A new sink is made for each writeTo, so a repeated write counts from 0 again.
            private long bytesWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Counted only after the delegate write returns, so progress never runs ahead of
                // the bytes handed on.
                super.write(source, byteCount);
                bytesWritten += byteCount;
                fileUploadObserver.onProgressChange(bytesWritten, contentLength);
            }
        });
        requestBody.writeTo(countingSink);
        // Pushes the last buffered bytes to the real sink; without it, the tail of the file can
        // stay in countingSink.
        countingSink.flush();
    }
}
