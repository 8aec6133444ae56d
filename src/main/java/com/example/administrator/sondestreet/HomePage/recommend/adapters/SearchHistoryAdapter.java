/*
 * Shows a list of history strings as tappable cells and reports the tapped string through
 * OnHeadItemSelectListener. RecommendSearchAdapter creates one instance, fills it through setList
 * with its own reused list, and shows it in a two-column grid. It sets the listener before any
 * cell can be tapped.
 */
package com.example.administrator.sondestreet.HomePage.recommend.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHolder> {
    private List<String> list;
    private Context context;
    public SearchHistoryAdapter(Context context) {
        this.context=context;
        // Starts empty so getItemCount is 0 before setList is called.
        list=new ArrayList<>();
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list show up on
     * the next redraw.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.search_history_item,parent,false);

        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHolder holder, final int position) {
        holder.history_name.setText(list.get(position));
        // With two columns, even positions fall in the left column, so only those show the
        // history_shuxian view.
        if (position%2==0){
            holder.history_shuxian.setVisibility(View.VISIBLE);
        }else {
            holder.history_shuxian.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads list.get(position) at click time, so it depends on the list still holding
                // that index; the listener must be set before any tap.
                onHeadItemSelectListener.onHeadItemSelectClick(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setList counts as empty.
        return list != null ? list.size() : 0;
    }

    class SearchHolder extends RecyclerView.ViewHolder{
        private TextView history_name;
        private View history_shuxian;

        public SearchHolder(@NonNull View itemView) {
            super(itemView);
            history_name=itemView.findViewById(R.id.history_name);
            history_shuxian=itemView.findViewById(R.id.history_shuxian);
        }
    }
public interface OnHeadItemSelectListener {
    void onHeadItemSelectClick(String keyWord);
}

    public OnHeadItemSelectListener onHeadItemSelectListener;

    public void setOnHeadItemSelectListener(OnHeadItemSelectListener onHeadItemSelectListener) {
        this.onHeadItemSelectListener = onHeadItemSelectListener;
    }
}
