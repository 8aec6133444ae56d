/*
 * Generic list adapter that shows rows with more than one layout. Each item's view type is read by
 * reflection from an int field named "type" on the item's own class, and that number indexes the
 * layouts array, so it must lie between 0 and layouts.length - 1. getView inflates or reuses a
 * row, keeps a ViewHolder in the view's tag, and passes it to the subclass's bindData to fill.
 */
package com.example.administrator.sondestreet.HomePage.Search;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class MutilAdapter<T> extends BaseAdapter{
    // 上下文参数
    private Context mContext;
    // 数据
    private List<T> mList;
    // 可变的布局的id
    private int[] mlayouts;

    public MutilAdapter(Context context, List<T> list,int...layouts){
        this.mlayouts=layouts;
        this.mContext=context;
        // A null list is replaced by an empty one, so getCount and getItem can use mList directly;
        // a non-null list is kept as the same object.
        if (list != null){
            mList=list;
        }else {
            mList=new ArrayList<>();
        }
    }

    public void updateDatas(List<T> list){
        // Clears and then refills the stored list, whereas addDatas only appends; both ask the
        // ListView to redraw.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<T> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null?mList.size():0;
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView reuses a convertView only for rows of the same type, so the holder taken from
        // its tag belongs to the matching layout.
        return mlayouts.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            // The type picks the layout: with layouts {a, b}, an item whose type is 1 inflates b.
            convertView = LayoutInflater.from(mContext).inflate(mlayouts[getItemViewType(position)],parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder,getItem(position),position);
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        T t = mList.get(position);
        int type = 0;
        Class<?> tClass = t.getClass();
        try {
            // getDeclaredField does not search superclasses; a missing or non-int field prints the
            // exception and leaves type at 0.
            Field typeF = tClass.getDeclaredField("type");
            typeF.setAccessible(true);
            type = typeF.getInt(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public abstract void bindData(ViewHolder holder, T mOne, int position);

    public static class ViewHolder {
        private View mitemVeiw;
        private SparseArray<View> mView;

        public ViewHolder(View itemView) {
            this.mitemVeiw = itemView;
            mView = new SparseArray<View>();
        }

        /**
         * The first lookup of an id searches the row and caches the result, so later calls for
         * that id skip findViewById.
         */
        public View getView(int id) {
            View view = mView.get(id);
            if (view == null) {
                view = mitemVeiw.findViewById(id);
                mView.put(id, view);
            }
            return view;
        }
    }
}
