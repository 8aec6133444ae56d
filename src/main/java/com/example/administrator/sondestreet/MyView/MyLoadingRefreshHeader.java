/*
 * A RefreshHeader for a horizontal refresh layout that only provides a view. getView inflates the
 * footer item layout against the given container without attaching it, and keeps its foot_liner
 * child. The four progress callbacks are empty, so the header looks the same while starting,
 * dragging, ready to release and refreshing.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.administrator.sondestreet.R;

import xiao.free.horizontalrefreshlayout.RefreshHeader;

public class MyLoadingRefreshHeader implements RefreshHeader {
    private final Context context;
    /**
     * Assigned only in getView. Nothing in this class reads it afterwards.
     */
    private LinearLayout foot_liner;

    public MyLoadingRefreshHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.remark_adapter_item_fot, container, false);
       foot_liner = (LinearLayout) inflate.findViewById(R.id.foot_liner);
        return inflate;
    }

    @Override
    public void onStart(int action, View container) {

    }

    @Override
    public void onDragging(float percent, float distance, View container) {

    }

    @Override
    public void onReadyToRelease(View container) {

    }

    @Override
    public void onRefreshing(View container) {

    }
}
