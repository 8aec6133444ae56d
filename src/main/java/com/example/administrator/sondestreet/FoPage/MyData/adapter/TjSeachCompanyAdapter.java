/*
 * Lists company-name suggestions with the current search text marked by KeywordUtil, followed by
 * one footer row that shows either a loading indicator or an end-of-data message. getItemCount is
 * always the list size plus one, and getItemViewType returns the footer type only for the last
 * position. onCreateViewHolder and onBindViewHolder both branch on that type. setList_one swaps in
 * new suggestions and setNodata flips the footer state, and each redraws all rows.
 */
package com.example.administrator.sondestreet.FoPage.MyData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyData.SeachCompanyActivity;
import com.example.administrator.sondestreet.FoPage.MyData.bean.SearchCompanyHintBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.KeywordUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

//recycleview的适配器
public class TjSeachCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<SearchCompanyHintBean.ListBean>list_one;
    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder.
     */
    private final int TOP=0;//头部
    private final int BOTTOM=1;//底部
    /**
     * False keeps the footer in its loading state; true switches it to the end-of-data text.
     */
    private boolean isNodata=false;//是否没有更多数据

    public TjSeachCompanyAdapter(Context context){
        this.context=context;
        list_one=new ArrayList<>();
    }

    public void setNodata(boolean nodata) {
        isNodata = nodata;
        notifyDataSetChanged();
    }

    public List<SearchCompanyHintBean.ListBean> getList_one() {
        return list_one;
    }

    public void setList_one(List<SearchCompanyHintBean.ListBean> list_one) {
        this.list_one = list_one;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TOP builds the footer.
        if (viewType==TOP){
            View view= LayoutInflater.from(context).inflate(R.layout.item_seach_company_one,parent,false);
            return new TjHolder(view);
        }
        View view= LayoutInflater.from(context).inflate(R.layout.base_footview_layout,parent,false);
        return new BootomHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TjHolder){
            getTjData((TjHolder)holder,position);
        }
        if (holder instanceof BootomHolder){
            getBottomData((BootomHolder)holder,position);
        }
    }

    //底部数据
    public void getBottomData(BootomHolder holder, int position) {
        if (isNodata){
            // Hides the progress image and shows the end-of-data text in its place.
            holder.progress.setVisibility(View.GONE);
            holder.more_tv.setText("没有更多数据");
        }else{
            holder.progress.setVisibility(View.VISIBLE);
            holder.more_tv.setText("加载更多...");
        }
    }
    //头部数据联想公司
    public void getTjData(TjHolder holder, final int position) {
        // SeachCompanyActivity.value is read at bind time, so rows bound before the search text
        // changes keep their old marking until they are bound again.
        holder.company_name.setText(KeywordUtil.matcherSearchTitle(0xffeb413d, list_one.get(position).getName(), SeachCompanyActivity.value));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound.
                onItemClick.clike(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 suggestions, positions 0 to 2 are TOP rows and position 3 is the footer; with an
        // empty list, position 0 is the footer alone.
        if (list_one.size()==position){
            return BOTTOM;
        }
        return TOP;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so the count is never below 1.
        return list_one.size()+1;
    }

    //自定义监听
    public OnItemClick onItemClick;
    public  void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    //监听接口
    public interface OnItemClick {
        void clike(int position);
    }

    //内部类

    class BootomHolder extends RecyclerView.ViewHolder{
        private GifImageView progress;
        private TextView more_tv;
        public BootomHolder(View itemView) {
            super(itemView);
            progress = (GifImageView)itemView.findViewById(R.id.progress);
            more_tv = (TextView)itemView.findViewById(R.id.more_tv);
        }
    }


    class TjHolder extends RecyclerView.ViewHolder {
        private TextView company_name;

        public TjHolder(View itemView) {
            super(itemView);
            company_name = (TextView) itemView.findViewById(R.id.company_name);
        }
    }
}
