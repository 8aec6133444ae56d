// Stand-in for CheckVersionLib (com.allenliu.versionchecklib v2): entry point; keeps the running downloads.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final List<Call> calls = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }

    public synchronized void addMission(Call call) {
        calls.add(call);
    }

    public synchronized void removeMission(Call call) {
        calls.remove(call);
    }

    public synchronized void cancelAllMission() {
        for (Call call : calls) {
            call.cancel();
        }
        calls.clear();
    }
}
