/*
 * Lists third-level categories, each with a title and a nested four-column grid of its
 * fourth-level names. The grid is built by SearchCategoryCotent. A category that is not spread and
 * has more than eight names shows only its first seven plus a "更多..." cell. Taps in a nested grid
 * are forwarded with the tapped text, the row position and the third-level name.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.FullyGridLayoutManager;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetHotLookBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :热词对应的数据列表
 */
public class SearchCategoryList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GetHotLookBean.ObjBean.CategoryBean> list;

    public SearchCategoryList(Context context, List<GetHotLookBean.ObjBean.CategoryBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Replaces the list reference and rebinds every row, which rebuilds every nested grid.
     */
    public void updateList(List<GetHotLookBean.ObjBean.CategoryBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ho_searchcategory_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        // Filled only when the row needs truncating. An empty list means the full list is shown.
        List<GetHotLookBean.ObjBean.CategoryBean.Grade4ListBean> grade4List = new ArrayList<>();
        grade4List.clear();
        // For example, twelve names that are not spread become names 0 to 6 plus "更多...", giving
        // eight cells, or two rows of four. Eight names or fewer are shown whole.
        if (list.get(position).getGrade4List().size() > 8 && !list.get(position).isSpread()) {
            for (int i = 0; i < 7; i++) {
                grade4List.add(list.get(position).getGrade4List().get(i));
            }
            grade4List.add(new GetHotLookBean.ObjBean.CategoryBean.Grade4ListBean("更多..."));
        }
        holder1.title.setText(list.get(position).getGrade3_name());
        // The truncated list is used only when it was built and the row is still not spread;
        // otherwise the bean's full list goes to the nested adapter.
        SearchCategoryCotent adapter = new SearchCategoryCotent(context, grade4List.size() > 0 && !list.get(position).isSpread()?grade4List:list.get(position).getGrade4List());
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps another row's grid. The span count of 4 sets the columns.
        FullyGridLayoutManager linearLayoutManager = new FullyGridLayoutManager(context, 4);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        holder1.itemRecyc.setLayoutManager(linearLayoutManager);
        holder1.itemRecyc.setAdapter(adapter);
        // Wraps the nested text callback and adds the bound row position and third-level name.
        adapter.setOnItemClick(new SearchCategoryCotent.OnItemClick() {
            @Override
            public void itemClick(String text) {
                if (onItemClick != null) {
                    onItemClick.itemClick(text,position,list.get(position).getGrade3_name());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView itemRecyc;
        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemRecyc = (RecyclerView) itemView.findViewById(R.id.itemRecyc);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * Gets the tapped cell text, the outer row position and that row's third-level name.
     */
    public interface OnItemClick{
        void itemClick(String text,int position,String grade3_name);
    }

    public OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
