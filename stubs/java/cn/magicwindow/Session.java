// Stand-in for the MagicWindow SDK's session tracking: nothing is tracked here.
package cn.magicwindow;

import android.content.Context;

public class Session {
    public static void setAutoSession(Context context) {
    }
}
