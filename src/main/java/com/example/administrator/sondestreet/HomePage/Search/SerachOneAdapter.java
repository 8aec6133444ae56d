/*
 * String adapter built on TeachMultiTypeBaseAdapter that keeps its own reference to the list it
 * was given and exposes it through getList. bindData is empty, so rows keep the content their
 * layouts were inflated with.
 */
package com.example.administrator.sondestreet.HomePage.Search;

import android.content.Context;

import com.example.administrator.sondestreet.FoPage.MyOrder.TeachMultiTypeBaseAdapter;

import java.util.List;

public class SerachOneAdapter extends TeachMultiTypeBaseAdapter<String> {
    private List<String> mList;

    public SerachOneAdapter(Context context, List<String> list, int... layouts) {
        super(context, list, layouts);
        mList = list;
    }

    public List<String> getList(){
        return mList;
    }

    @Override
    public void bindData(TeachMultiTypeBaseAdapter.ViewHolder holder, String mOne, int position, String top) {

    }

    @Override
    public void addRes(List<String> list) {
        super.addRes(list);
    }

    /**
     * Replaces only this class's reference, which is the list getList returns, and then asks the
     * list view to redraw.
     */
    public void updateAdapter( List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
