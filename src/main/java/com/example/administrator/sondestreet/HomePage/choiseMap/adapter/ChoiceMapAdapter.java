/*
 * Shows a list of named entries in a RecyclerView, drawing the selected entry in red and each
 * entry's count in a badge. upData replaces the backing list and redraws. Tapping an unselected
 * row clears every selection flag, selects that row and zeroes its count, then reports its ids,
 * position and name to the listener set by setOnItemClick. The items are changed in place, so the
 * caller's list sees the new selection.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetspinnerMapListBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class ChoiceMapAdapter extends RecyclerView.Adapter<ChoiceMapAdapter.MyHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before any upData.
     */
    private List<GetspinnerMapListBean.ObjBean.TimeListBean> list=new ArrayList<>();
    private Context context;

    public ChoiceMapAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and the tap handler mutates its
     * elements.
     */
    public void upData(List<GetspinnerMapListBean.ObjBean.TimeListBean> list) {
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choicemap, viewGroup, false);
        return new MyHolder(view);
    }

    public interface OnItemClick {
        void itemClick(String type,String type2,int postion,String  name);
    }

    public OnItemClick onItemClick;


    @Override
    public void onBindViewHolder(MyHolder myHolder, final int i) {
        // Selected rows get red text on a faint red tint with alpha 0x0C; other rows get gray text
        // on white.
        if (list.get(i).isDefault() == true){
            myHolder.text.setTextColor(0xFFF00D0E);
            myHolder.textLayout.setBackgroundColor(0x0CF00D0E);
        }else{
            myHolder.text.setTextColor(0xFF999999);
            myHolder.textLayout.setBackgroundColor(0xffffffff);
        }
//        数量大于0时显示，超过999显示999+
        if (list.get(i).getType()  <=0) {
            // The count comes from getType, and zero or below hides the badge. For example, 5
            // shows "5" and 1200 shows "999+".
            myHolder.dot.setVisibility(View.GONE);
        } else {
            myHolder.dot.setVisibility(View.VISIBLE);
            myHolder.dot.setText(list.get(i).getType()  > 999 ? "999+" :  list.get(i).getType()  + "");
        }
        myHolder.text.setText(list.get(i).getName());
        myHolder.textLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already selected does nothing, so the listener fires
                // only when the selection changes.
                if (list.get(i).isDefault() ==true){
                    return;
                }
                // Every flag is cleared before this one is set, which leaves a single selected
                // row.
                for (GetspinnerMapListBean.ObjBean.TimeListBean select:list) {
                    select.setDefault(false);
                }
//                点击后清空该项的数量
                list.get(i).setType(0);
                list.get(i).setDefault(true);
                // A full redraw is needed because the previously selected row, elsewhere in the
                // list, also changes colour.
                notifyDataSetChanged();

                if(onItemClick != null){
                    // get_id is passed as the first argument and getIds as the second; i is the
                    // position captured when the row was bound.
                    onItemClick.itemClick(list.get(i).get_id(),list.get(i).getIds(),i,list.get(i).getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() :0;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.textLayout)
        RelativeLayout textLayout;
        @BindView(R.id.msgNum)
        TextView dot;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
