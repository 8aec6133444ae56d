// Stand-in for Novate (com.tamic.novate:novate): a request body that reports write progress.
package com.tamic.novate.request;

import com.tamic.novate.download.UpLoadCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class NovateRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final UpLoadCallback callback;

    public NovateRequestBody(RequestBody delegate, UpLoadCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (callback != null) {
                    // No tag is given to createNovateRequestBody, so tag is null.
                    callback.onProgress(null, total > 0 ? (int) (written * 100 / total) : 0, total, written == total);
                }
            }
        });
        delegate.writeTo(counting);
        counting.flush();
    }
}
