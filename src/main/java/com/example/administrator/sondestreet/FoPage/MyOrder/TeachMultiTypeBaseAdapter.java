/*
 * List adapter base that picks each row's layout from an int field named type, read by reflection,
 * and leaves filling the row to the subclass's bindData. Rows are inflated once per position and
 * cached, and each ViewHolder caches its child views by id. The list passed in is used directly,
 * not copied, and the update methods change it in place before notifying the list view.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class TeachMultiTypeBaseAdapter<T> extends BaseAdapter {
    private List<T> data = null;
    /**
     * Indexed by type value, so layoutRes[type] is the layout for items whose type field holds
     * that number. For example, type 1 uses the second layout id given.
     */
    private int[] layoutRes = null;
    private SparseArray<View> com = null;
    private LayoutInflater inflater;

    public TeachMultiTypeBaseAdapter(Context context, List<T> data, int... layoutRes) {
        inflater = LayoutInflater.from(context);
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<T>();
        }
        this.layoutRes = layoutRes;
        com = new SparseArray<View>();
    }

    /**
     * A null list is ignored. Otherwise the held list is cleared and refilled in place, which also
     * changes the caller's list when that list was passed to the constructor.
     */
    public void updateRes(List<T> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            com.clear();
            super.notifyDataSetChanged();
        }
    }

    public void removeRes(int i) {
        data.remove(i);
        com.clear();
        super.notifyDataSetChanged();
    }

    /**
     * Appending keeps every earlier position on the same item, so the row cache is left as it is.
     */
    public void addRes(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
            super.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A missing type field, a field only inherited from a superclass, or a non-int field makes the
     * read fail. The result then stays 0 and picks the first layout.
     */
    @Override
    public int getItemViewType(int position) {
        int result = 0;
        T t = getItem(position);
        Class c = t.getClass();
        Field field;
        try {
            field = c.getDeclaredField("type");
            field.setAccessible(true);
            result = field.getInt(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item;
        ViewHolder mholder;
        // Rows are cached by position and convertView is never used. The cache is cleared by
        // updateRes and removeRes, so a position whose type changes gets a freshly inflated row.
        if (com.get(position) == null) {
            item = inflater.inflate(layoutRes[getItemViewType(position)], parent, false);
            mholder = new ViewHolder(item);
            com.put(position, item);
            item.setTag(mholder);
        } else {
            item = com.get(position);
            mholder = (ViewHolder) item.getTag();
        }
        // top is the previous item, or the item itself for the first row, so bindData never gets
        // an index below zero.
        if (position > 0) {
            bindData(mholder, getItem(position), position, getItem(position - 1));
        } else {
            bindData(mholder, getItem(position), position, getItem(position));
        }

        return item;
    }

    public abstract void bindData(ViewHolder mholder, T item, int position, T top);

    public static class ViewHolder {
        private View mitemVeiw;
        private SparseArray<View> mView;

        public ViewHolder(View itemVeiw) {
            this.mitemVeiw = itemVeiw;
            mView = new SparseArray<>();
        }

        /**
         * Looks the child up once and keeps it. A null result is stored but looked up again next
         * time, because get then returns null.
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
