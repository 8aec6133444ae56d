// Stand-in for AndroidVideoCache (com.danikula:videocache): no local caching proxy runs here, so the
// URL is handed on unchanged and the player streams it directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
