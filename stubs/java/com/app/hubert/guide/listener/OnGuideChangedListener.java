// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide): told when the guide appears and goes away.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
