// Stand-in for the ADMobGen ad SDK: a loaded reward video (never handed out here).
package cn.admob.admobgensdk.ad.rewardvod;

import android.app.Activity;

public interface IADMobGenRewardVod {
    boolean hasShown();

    boolean hasExpired();

    void showRewardVideo(Activity activity);
}
