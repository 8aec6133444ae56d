// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): header/footer spinner styles. Each is a
// copy of the served 2.x style of the same name, so a 1.x component returns a valid 2.x style.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle extends com.scwang.smart.refresh.layout.constant.SpinnerStyle {
    public static final SpinnerStyle Translate = of(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate);
    public static final SpinnerStyle Scale = of(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale);
    public static final SpinnerStyle FixedBehind = of(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind);
    public static final SpinnerStyle FixedFront = of(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedFront);
    public static final SpinnerStyle MatchLayout = of(com.scwang.smart.refresh.layout.constant.SpinnerStyle.MatchLayout);

    protected SpinnerStyle(int ordinal, boolean front, boolean scale) {
        super(ordinal, front, scale);
    }

    private static SpinnerStyle of(com.scwang.smart.refresh.layout.constant.SpinnerStyle style) {
        return new SpinnerStyle(style.ordinal, style.front, style.scale);
    }
}
