/*
 * Full-screen-style dialog that shows the dialog_avatar_scan layout in the CustomDialog_fill
 * theme. Its constructor sets the content and then sizes the window to the display width and to
 * the height below the top of the visible frame.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.example.administrator.sondestreet.R;

public class AvatarScanHelper extends Dialog {
    private String avatarUrl;
    private Context mContext;
    public AvatarScanHelper( Context context,String avatarUrl) {
        super(context, R.style.CustomDialog_fill);
        this.mContext = context;
        this.avatarUrl = avatarUrl;
        initImageView(avatarUrl);
    }

    private void initImageView(String avatarUrl) {
        setContentView(R.layout.dialog_avatar_scan);
        setParams();
    }

    private void setParams() {
        ViewGroup.LayoutParams params = getWindow().getAttributes();

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);

        // For a 1920-pixel display whose visible frame starts at 60, the height is 1860; both
        // values are written into the object returned by getAttributes.
        params.height = outMetrics.heightPixels - outRect.top;
        params.width = outMetrics.widthPixels;
    }


}
