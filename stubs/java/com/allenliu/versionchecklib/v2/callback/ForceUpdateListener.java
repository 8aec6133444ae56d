// Stand-in for CheckVersionLib (com.allenliu.versionchecklib v2): told when the user cancels the update dialog.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
