/*
 * Lists AMap PoiItem results for a place search, highlighting the query held in
 * ChoiceMapSearch.searchStr within each title and within an address built from province, city,
 * district and snippet. A row click passes title, latitude, longitude and city name to the
 * registered OnItemClick listener. setAllPoi swaps in a new list and redraws all rows.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.example.administrator.sondestreet.HomePage.choiseMap.ChoiceMapSearch;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.KeywordUtil;

import java.util.List;

public class MapSearchFragmentAdapter extends RecyclerView.Adapter<MapSearchFragmentAdapter.MyHolder> {
    private List<PoiItem> list;
    private Context context;
    public OnItemClick onItemClick;
    public OnOtherItemClick onOtherItemClick;
    public MapSearchFragmentAdapter(Context context){
        this.context=context;
    }
    public void setAllPoi(List<PoiItem> list){
        // The list is kept by reference; getItemCount treats null as empty.
        this.list=list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_searchfragment_address, parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // With no query string set, the row's icon, text and address visibility stay as the holder
        // last had them.
        if(ChoiceMapSearch.searchStr!=null) {
            holder.seach_img.setImageResource(R.drawable.home_map_search_result_icon_location);
            holder.title.setText(KeywordUtil.matcherSearchTitle(-1359555,list.get(position).getTitle(), ChoiceMapSearch.searchStr));
            // The address is the four fields joined with no separator, e.g. province "A", city
            // "B", district "C" and snippet "D" give "ABCD", and it is matched with the same first
            // argument as the title.
            holder.address.setText(KeywordUtil.matcherSearchTitle(-1359555,list.get(position).getProvinceName()+list.get(position).getCityName()+list.get(position).getAdName()+list.get(position).getSnippet(), ChoiceMapSearch.searchStr));
            // Visibility follows this row's address, now that it is set.
            if (holder.address.getText().toString().length() == 0) {
                holder.address.setVisibility(View.GONE);
            } else {
                holder.address.setVisibility(View.VISIBLE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing without a listener or when the POI has no LatLonPoint, so the
                // callback always receives real coordinates.
                if(onItemClick!=null){
                    if(list.get(position).getLatLonPoint()!=null) {
                        onItemClick.itemClick(list.get(position).getTitle(), list.get(position).getLatLonPoint().getLatitude(), list.get(position).getLatLonPoint().getLongitude(),list.get(position).getCityName());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list never set yet counts as zero rows.
        return list!=null?list.size():0;
    }
    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.seach_img)
        ImageView seach_img;
        public MyHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class,
            // so the ids here must exist in item_searchfragment_address.
            ButterKnife.bind(this,view);
        }
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }
    public interface OnItemClick{
        /**
         * Receives the tapped POI's title, latitude, longitude and city name.
         */
        void itemClick(String title,double lat,double lon,String addressCity);
    }
    public void setOnOtherItemClick(OnOtherItemClick onOtherItemClick){
        this.onOtherItemClick=onOtherItemClick;
    }
    public interface OnOtherItemClick{
        void itemClick();
    }
}
