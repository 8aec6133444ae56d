// Stand-in for the ADSuyi ad SDK: there is no ad server here and no ad is ever shown.
package cn.admobiletop.adsuyi;

import android.content.Context;

import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;

public class ADSuyiSdk {
    private static final ADSuyiSdk instance = new ADSuyiSdk();

    public static ADSuyiSdk getInstance() {
        return instance;
    }

    public void init(Context context, ADSuyiInitConfig config) {
    }
}
