// Stand-in for Novate (com.tamic.novate:novate): upload progress listener of NovateRequestBody.
package com.tamic.novate.download;

public interface UpLoadCallback {
    /** progress: percent written (0-100); total: body length in bytes. */
    void onProgress(Object tag, int progress, long total, boolean done);
}
