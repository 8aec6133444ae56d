/*
 * Asks the user about location access in a dialog built on YYBaseDialog. The cancel view only
 * closes it. The sure view closes it and then opens either the system location source settings or
 * a permission page for fine location, coarse location and Wi-Fi state permissions. Which of the
 * two it opens depends on type. initData binds the views through ViewHolder and wires both clicks.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class H5LocationDialog extends YYBaseDialog {

    /**
     * The one-argument constructor leaves this at 0, which selects the location settings branch.
     */
    private int type;

    public H5LocationDialog(Context context) {
        super(context);

    }

    public H5LocationDialog(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_h5location;
    }

    @Override
    protected void initData(View view) {
        // Only outside taps are blocked here; cancelling by other means is left to the base class.
        setCanceledOnTouchOutside(false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        viewHolder.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before either system screen opens.
                closeDialog();

                // 0 opens the location source settings; every other value opens the permission
                // screen.
                if (type==0){
                    //手机gps开启
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getContext().startActivity(intent);
                }else {
                    //用户授权获取权限
                    List<String> list = new ArrayList<>();
                    list.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    list.add(Manifest.permission.CHANGE_WIFI_STATE);
                    list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    // Passes the three permissions to XXPermissions.startPermissionActivity.
                    XXPermissions.startPermissionActivity(getContext(),list);
                }



            }
        });

    }





    /**
     * Filled by the matching H5LocationDialog$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.sure)
        TextView sure;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
