/*
 * RecyclerView adapter that shows each string of a list in a row built from the
 * test_item_yyrefresh layout. It builds on YYBaseAdapter, which supplies the view type and asks
 * this class for holders and bindings. move lets rows be reordered by swapping entries in the list
 * it keeps and telling RecyclerView about the move.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.Collections;
import java.util.List;

public class YYTestAdapter extends YYBaseAdapter<String> {
    private Context context;
    private List<String> list;

    public YYTestAdapter(Context context, List<String> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        if (holder  instanceof MyYYHolder) {
            ((MyYYHolder)holder).name.setText(list.get(position));
        }
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // Always 0, so getMyHolder always takes its first branch and binding always finds a
        // MyYYHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        // The second branch builds MyYYHolder2, which onBindViewHolderBase does not bind.
        if (viewType ==0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_item_yyrefresh, parent, false);
            return new MyYYHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visit, parent, false);
            return new MyYYHolder2(view);
        }

    }

    public class MyYYHolder extends RecyclerView.ViewHolder {

        private TextView name;

        public MyYYHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
    public class MyYYHolder2 extends RecyclerView.ViewHolder {

        public MyYYHolder2(View itemView) {
            super(itemView);
        }
    }

    /**
     * Collections.swap exchanges only the two entries; for a one-step drag, such as from 2 to 3,
     * that matches the move notifyItemMoved reports.
     */
    public void move(int fromPosition, int toPosition) {
        //先更新实体列表
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);//再刷新界面
    }
}
