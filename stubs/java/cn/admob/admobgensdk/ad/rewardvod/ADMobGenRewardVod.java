// Stand-in for the ADMobGen ad SDK's reward video: there is no ad server here, so every load
// ends in onADFailed on the main thread.
package cn.admob.admobgensdk.ad.rewardvod;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.admob.admobgensdk.ad.listener.SimpleADMobGenRewardVodAdListener;

public class ADMobGenRewardVod {
    private SimpleADMobGenRewardVodAdListener listener;

    public ADMobGenRewardVod(Activity activity, int index) {
    }

    public void setListener(SimpleADMobGenRewardVodAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final SimpleADMobGenRewardVodAdListener listener = this.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADFailed("no ad");
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
