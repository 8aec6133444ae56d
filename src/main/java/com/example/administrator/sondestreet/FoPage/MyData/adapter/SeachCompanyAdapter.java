/*
 * RecyclerView adapter for company search results: one row per ListBean, followed by a single
 * footer row at position list.size(). Result rows highlight the keyword held in the static
 * SeachCompanyActivity.value. The footer's spinner and text follow the isNodata state, which
 * setNodata changes before it redraws the list. A tap on a result row passes its list index to
 * OnItemClick.
 */
package com.example.administrator.sondestreet.FoPage.MyData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyData.SeachCompanyActivity;
import com.example.administrator.sondestreet.FoPage.MyData.bean.GetsearchCompanyBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.KeywordUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 搜索列表
 */
public class SeachCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GetsearchCompanyBean.ListBean> list;
    /**
     * Footer state: 0 shows "no more data" without the spinner, 1 shows loading with the spinner,
     * and 2 shows the pull-up prompt. Any other value leaves the footer as it was last bound.
     */
    private int isNodata = 0;
    /**
     * TOP is the view type for result rows and BOTTOM is the view type for the footer.
     */
    private final int TOP = 0;
    private final int BOTTOM = 1;

    public SeachCompanyAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setNodata(int isNodata) {
        this.isNodata = isNodata;
        notifyDataSetChanged();
    }

    public List<GetsearchCompanyBean.ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference and redraws, so the footer moves to the new list.size().
     */
    public void setList(List<GetsearchCompanyBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_seach_company, parent, false);
          return new CompanyHolde(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.base_footview_layout, parent, false);
            return new ComPanyBootomHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompanyHolde) {
            getCompanyHolde((CompanyHolde) holder, position);
        }
        if (holder instanceof ComPanyBootomHolder) {
            getComPanyBootomHolder((ComPanyBootomHolder) holder, position);
        }
    }

    public void getCompanyHolde(CompanyHolde holde, int position) {
        // The keyword is read from the static field at bind time, so rows bound before it changes
        // keep their old highlight. 0xFFEB413D is an opaque ARGB colour.
        CharSequence data = KeywordUtil.matcherSearchTitle(0xFFEB413D, list.get(position).getName(), SeachCompanyActivity.value);
        holde.company_name.setText(data);
        holde.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClick is used without a null check, so setOnItemClick is expected to be
                // called before rows are tapped.
                onItemClick.clike(position);
            }
        });
    }

    public void getComPanyBootomHolder(ComPanyBootomHolder holder, int position) {
        if (isNodata == 0) {
            holder.progress.setVisibility(View.GONE);
            holder.more_tv.setText("没有更多数据");
        } else if (isNodata == 1) {
            holder.progress.setVisibility(View.VISIBLE);
            holder.more_tv.setText("加载更多...");
        } else if (isNodata == 2) {
            holder.progress.setVisibility(View.GONE);
            holder.more_tv.setText("上拉加载更多结果");
        }

    }

    @Override
    public int getItemViewType(int position) {
        //1代表底部
        if (list.size() == position) {
            return BOTTOM;
        } else {
            return TOP;
        }
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    class CompanyHolde extends RecyclerView.ViewHolder {
        private TextView company_name;

        public CompanyHolde(@NonNull View itemView) {
            super(itemView);
            company_name = itemView.findViewById(R.id.company_name);
        }
    }


    //上拉加载更多
    class ComPanyBootomHolder extends RecyclerView.ViewHolder {
        private GifImageView progress;
        private TextView more_tv;

        public ComPanyBootomHolder(@NonNull View itemView) {
            super(itemView);
            progress = itemView.findViewById(R.id.progress);
            more_tv = itemView.findViewById(R.id.more_tv);
        }
    }

    public SeachCompanyAdapter.OnItemClick onItemClick;

    public void setOnItemClick(SeachCompanyAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 点击事件接口
     */
    public interface OnItemClick {
        void clike(int position);
    }


}
