/*
 * Shows the fourth-level category names of one category as tappable text cells in a RecyclerView.
 * Tapping a cell passes the text shown in it to OnItemClick. It does not pass a position or bean.
 * The list comes from a constructor or from updateList.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetHotLookBean;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class SearchCategoryCotent extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Activity activity;

    private List<GetHotLookBean.ObjBean.CategoryBean.Grade4ListBean> list;

    /**
     * The context must be an Activity because of the cast. The list stays null until updateList
     * runs, so it must be called before the RecyclerView asks for the item count.
     */
    public SearchCategoryCotent(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    /**
     * Replaces the list reference and redraws every cell.
     */
    public void updateList(List<GetHotLookBean.ObjBean.CategoryBean.Grade4ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * This constructor leaves activity unset.
     */
    public SearchCategoryCotent(Context context, List<GetHotLookBean.ObjBean.CategoryBean.Grade4ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ho_searchcategory_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder holder3 = (MyViewHolder) holder;
        holder3.text.setText(list.get(position).getGrade4_name());
        // Sends whatever text the cell shows. This includes the "更多..." placeholder that
        // SearchCategoryList adds, so the listener can tell it apart by its text.
        holder3.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.itemClick(holder3.text.getText().toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }

    /**
     * Package-private, so it can be used from SearchCategoryList in the same package.
     */
    interface OnItemClick {
        void itemClick(String text);
    }

    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
