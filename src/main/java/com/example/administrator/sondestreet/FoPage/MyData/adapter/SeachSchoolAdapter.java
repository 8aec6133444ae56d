/*
 * RecyclerView adapter for school search results, one row per ListBean. Each name has its match of
 * the stored keyword highlighted. setList replaces the list and keyword together and redraws every
 * row, and a tap passes the row index to OnItemClick if one is set.
 */
package com.example.administrator.sondestreet.FoPage.MyData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyData.bean.SearchSchoolBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.KeywordUtil;

import java.util.ArrayList;
import java.util.List;

public class SeachSchoolAdapter extends RecyclerView.Adapter<SeachSchoolAdapter.SchoolHolde> {
    private Context context;
    private List<SearchSchoolBean.ListBean> list;
    /**
     * The keyword given to KeywordUtil for highlighting. It changes only through setList.
     */
    private String value;

    public SeachSchoolAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public List<SearchSchoolBean.ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setList(List<SearchSchoolBean.ListBean> list, String value) {
        this.list = list;
        this.value = value;
        notifyDataSetChanged();
    }

    @Override
    public SchoolHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.iitem_seach_school, parent, false);
        return new SchoolHolde(view);
    }

    @Override
    public void onBindViewHolder(SchoolHolde holde, int position) {
        // Highlights the keyword in an opaque ARGB colour, 0xFFEB413D.
        CharSequence data = KeywordUtil.matcherSearchTitle(0xFFEB413D, list.get(position).getName(), value);
        holde.school_name.setText(data);
        holde.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (onItemClick != null) {
                    onItemClick.clike(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No header or footer, so the row count equals the list size.
        return list.size();
    }

    class SchoolHolde extends RecyclerView.ViewHolder {
        private TextView school_name;

        public SchoolHolde(@NonNull View itemView) {
            super(itemView);
            school_name = itemView.findViewById(R.id.school_name);
        }
    }

    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 点击事件接口
     */
    public interface OnItemClick {
        void clike(int position);
    }
}
