/*
 * A dialog with two navigation choices to a destination given as latitude and longitude strings.
 * layoutRes names the layout, and initData wires its two text views. Each click closes the dialog
 * first. It then passes the current user position, read from the User singleton, and the stored
 * destination to RouteUtil. One view leads to the Gaode route call and the other to the Baidu
 * route call with "driving" mode.
 */
package com.example.administrator.sondestreet.MinutelyPage.ShopDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.RouteUtil;
import com.example.administrator.sondestreet.base.YYBaseDialog;
import com.netease.nim.uikit.User;

public class LocationGuideDialog extends YYBaseDialog {
    String elat;
    String elon;

    /**
     * The destination strings are kept exactly as passed and are only read later inside the click
     * handlers.
     */
    public LocationGuideDialog(Context context, String elat, String elon) {
        super(context);
        this.elat = elat;
        this.elon = elon;
    }

    @Override
    protected void initData(View view) {
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
                // Each coordinate is turned into text by concatenating it with an empty string.
                // The two trailing 0 + "" arguments each pass the text "0".
                RouteUtil.toGaoDeRoute(getContext(), User.getInstance().getLatitude() + "", User.getInstance().getLongitude() + "", elat, elon, 0 + "", 0 + "");

            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
              RouteUtil.toBaiDuRoute(getContext(), User.getInstance().getLatitude()+"", User.getInstance().getLongitude()+"", elat, elon, "driving");
            }
        });
    }

    @Override
    public int layoutRes() {
        return R.layout.mi_shopdialog_item;
    }
}
