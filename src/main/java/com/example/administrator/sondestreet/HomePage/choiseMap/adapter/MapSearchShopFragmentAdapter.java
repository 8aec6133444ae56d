/*
 * Shows keyword suggestion rows for a map search: each ListBean title with the query from
 * ChoiceMapSearch.searchStr highlighted, an optional type tag and a result count. The first row
 * uses a different value for its count color and its highlighting than every later row. A click
 * forwards title, iskeyword sign and coordinates to OnItemClick unless the row reports zero
 * results. upData replaces the list and rebinds all rows.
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

import com.example.administrator.sondestreet.HomePage.choiseMap.ChoiceMapSearch;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetsearchMapListBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.KeywordUtil;
import com.netease.nim.uikit.MyLoge;

import java.util.List;

public class MapSearchShopFragmentAdapter  extends RecyclerView.Adapter<MapSearchShopFragmentAdapter.MyHolder> {
    private List<GetsearchMapListBean.ListBean> list;
    private Context context;
    public OnItemClick onItemClick;

    public MapSearchShopFragmentAdapter(Context context){
        this.context=context;
    }
    public void upData(List<GetsearchMapListBean.ListBean> list){
        // Stores the list by reference; a null list is counted as zero rows.
        this.list=list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_searchfragment_addressshop, parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // Row 0 uses -11892515 both as the count's text color and as the first argument to
        // matcherSearchTitle; other rows use -7829368 for the count and -1359555 for matching.
        if(position==0){
            holder.number.setTextColor(-11892515);
            holder.content_text.setText(KeywordUtil.matcherSearchTitle(-11892515, list.get(position).getTitle(), ChoiceMapSearch.searchStr));
        }else{
            holder.number.setTextColor(-7829368);
            holder.content_text.setText(KeywordUtil.matcherSearchTitle(-1359555, list.get(position).getTitle(), ChoiceMapSearch.searchStr));
        }
        // iskeyword 2 shows a "实体店" (physical store) tag, 3 a "商品" (goods) tag, and any other
        // value hides it, which also clears a tag left by a recycled row.
        if(list.get(position).getIskeyword()==2){
            holder.type_layer.setVisibility(View.VISIBLE);
            holder.type_layer.setText("实体店");
            holder.type_layer.setBackgroundResource(R.drawable.map_seach_shop_style);
        }else if(list.get(position).getIskeyword()==3){
            holder.type_layer.setVisibility(View.VISIBLE);
            holder.type_layer.setText("商品");
            holder.type_layer.setBackgroundResource(R.drawable.map_seach_shoping_style);
        }else{
            holder.type_layer.setVisibility(View.GONE);
        }
        // The count text is shown with the suffix "条结果", e.g. "12" becomes "12条结果".
        holder.number.setText(list.get(position).getNumber_text()+"条结果");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row whose count text is exactly "0" ignores taps, so no callback fires for an
                // empty result.
                if(onItemClick!=null&&!list.get(position).getNumber_text().equals("0")){
                    MyLoge.addLoge("++++++++++++++++getLat=",list.get(position).getLat()+"\ngetLon="+list.get(position).getLon());
                    // The iskeyword value is passed as the sign, letting the listener tell store
                    // and goods rows apart.
                    onItemClick.itemClick(list.get(position).getTitle(),list.get(position).getIskeyword(),list.get(position).getLat(),list.get(position).getLon());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as zero rows.
        return list!=null?list.size():0;
    }
    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_text)
        TextView content_text;
        @BindView(R.id.type_layer)
        TextView type_layer;
        @BindView(R.id.number)
        TextView number;
        public MyHolder(View view) {
            super(view);
            // Binds the annotated fields through the matching _ViewBinding class.
            ButterKnife.bind(this,view);
        }
    }
    /*更多店铺的回调监听事件*/
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }
    public interface OnItemClick{
        /**
         * sign carries the row's iskeyword value; lat and lon come straight from the row.
         */
        void itemClick(String title,int sign,double lat,double lon);
    }
}
