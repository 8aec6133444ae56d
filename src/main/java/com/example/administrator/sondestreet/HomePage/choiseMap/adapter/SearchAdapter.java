/*
 * Lists associated search suggestions, each showing its value as a title and, for popular entries,
 * a hot count. setList replaces the data and refreshes. onBindViewHolder fills the row and hooks a
 * click that passes the value to OnItemSelectListener, which must be registered before a row is
 * tapped. ButterKnife binds the holder fields through SearchAdapter$SearchHolder_ViewBinding.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetSearchAssociatedBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {
    private Context context;
    private List<GetSearchAssociatedBean.ListBean> list;

    public SearchAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setList(List<GetSearchAssociatedBean.ListBean> list) {
        // Stores the caller's list by reference, so null would make getItemCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_adapter, parent, false);
        SearchHolder searchHolder = new SearchHolder(view);
        return searchHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHolder holder, final int position) {
        holder.title.setText(list.get(position).getValue());
        // The threshold is 30: a hot of 30 shows "30", while a hot of 29 hides the count. The GONE
        // branch clears any visibility left over on a recycled holder.
        if (list.get(position).getHot()>=30){
            // Concatenating with an empty string passes a String, because setText with a bare int
            // would be read as a string resource id.
            holder.hotNum.setText(""+list.get(position).getHot());
            holder.hotNum.setVisibility(View.VISIBLE);
        }else {
            holder.hotNum.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.onItemSelectClick(list.get(position).getValue());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SearchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.hot_num)
        TextView hotNum;

        public SearchHolder(@NonNull View view) {
            super(view);
            // Populates title and hotNum before any bind call reads them.
            ButterKnife.bind(this, view);
        }
    }

    public OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void onItemSelectClick(String title);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
