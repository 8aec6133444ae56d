/*
 * RecyclerView adapter for school search results. Each name is highlighted with the keyword that
 * setList stores together with the list. When that keyword is empty, row 0 also shows its title
 * view. A tap passes the row index to OnItemClick, if one is set.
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

public class SeachNewSchoolAdapter extends RecyclerView.Adapter<SeachNewSchoolAdapter.SchoolHolde> {
    private Context context;
    private List<SearchSchoolBean.ListBean> list;
    /**
     * The keyword used for highlighting and for the title test. equals is called on it, so it must
     * be non-null by the time rows bind.
     */
    private String value;

    public SeachNewSchoolAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public List<SearchSchoolBean.ListBean> getList() {
        return list;
    }

    /**
     * Replaces the list and keyword together and redraws, so the highlight always matches the
     * current results.
     */
    public void setList(List<SearchSchoolBean.ListBean> list, String value) {
        this.list = list;
        this.value = value;
        notifyDataSetChanged();
    }

    @Override
    public SchoolHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_seach_school, parent, false);
        return new SchoolHolde(view);
    }

    @Override
    public void onBindViewHolder(SchoolHolde holde, int position) {

        // 0xFFEB413D is an opaque ARGB colour for the matched keyword.
        CharSequence data = KeywordUtil.matcherSearchTitle(0xFFEB413D, list.get(position).getName(), value);
        holde.school_name.setText(data);

        // The title shows only on row 0 when the keyword is "". For any other keyword, every row
        // hides it.
        if (position == 0 && value.equals("")) {
            holde.fujin_school_title.setVisibility(View.VISIBLE);
        } else {
            holde.fujin_school_title.setVisibility(View.GONE);
        }
        holde.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onItemClick != null) {
                    onItemClick.clike(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SchoolHolde extends RecyclerView.ViewHolder {
        private TextView school_name;
        private TextView fujin_school_title;

        public SchoolHolde(@NonNull View itemView) {
            super(itemView);
            school_name = itemView.findViewById(R.id.school_name);
            fujin_school_title = itemView.findViewById(R.id.fujin_school_title);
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
