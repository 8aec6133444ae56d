/*
 * RecyclerView adapter for a province picker whose row 0 is a header showing the current location,
 * followed by one body row per entry of mProvices. Each time the header binds, it starts a lookup
 * through LocationUtil, but only if the location permissions are granted and location is enabled.
 * The callback writes into the shared fields type, p_name and c_name, and the header click reads
 * them later. A tap on a body row looks up that province in cityMap and opens CityActivity with
 * its cities.
 */
package com.example.administrator.sondestreet.FoPage.MyData.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.example.administrator.sondestreet.FoPage.MyData.CityActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PermissionXXUtil;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择城市
 */
public class ProviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType: position 0 uses HEAD_TYPE and every later
     * position uses BODY_TYPE.
     */
    private static int HEAD_TYPE = 0;
    private static int BODY_TYPE = 1;
    private Context context;
    /**
     * Passed unchanged to CityActivity as the "city_name" extra.
     */
    private String now_city_name;
    private List<String> mProvices;
    /**
     * Maps a province name to its city list. It is read only when a body row is tapped, so
     * setCityMap does not redraw.
     */
    private Map<String, List<String>> cityMap;
    /**
     * Any non-empty value puts the label on row 1. The name itself is never compared with the
     * province on that row.
     */
    private String now_Provices;

    public String getNow_Provices() {
        return now_Provices;
    }

    public void setNow_Provices(String now_Provices) {
        this.now_Provices = now_Provices;
    }

    public Map<String, List<String>> getCityMap() {
        return cityMap;
    }

    public void setCityMap(Map<String, List<String>> cityMap) {
        this.cityMap = cityMap;
    }

    public List<String> getmProvices() {
        return mProvices;
    }

    public void setmProvices(List<String> mProvices) {
        this.mProvices = mProvices;
        notifyDataSetChanged();
    }

    public String getNow_city_name() {
        return now_city_name;
    }

    public void setNow_city_name(String now_city_name) {
        this.now_city_name = now_city_name;
    }


    public ProviceAdapter(Context context) {
        this.context = context;
        mProvices = new ArrayList<>();
        cityMap = new HashMap<>();
        permissionXXUtil = new PermissionXXUtil(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type falls back to the body layout and holder.
        if (viewType == HEAD_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.provice_head_item, parent, false);
            return new ProviceHeadHolder(view);
        } else if (viewType == BODY_TYPE) {
            View view2 = LayoutInflater.from(context).inflate(R.layout.provice_item, parent, false);
            return new ProviceBodyHolder(view2);
        } else {
            View view3 = LayoutInflater.from(context).inflate(R.layout.provice_item, parent, false);
            return new ProviceBodyHolder(view3);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProviceHeadHolder) {
            getTop((ProviceHeadHolder) holder, position);
        }
        if (holder instanceof ProviceBodyHolder) {
            getBody((ProviceBodyHolder) holder, position);
        }
    }

    private void getTop(ProviceHeadHolder holder, int position) {
        // All three permissions and the location check must pass. Otherwise type becomes 0 and the
        // header shows the prompt text.
        if (XXPermissions.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CHANGE_WIFI_STATE") && permissionXXUtil.isLocationEnabled(context)) {
            try {
                // type is set to 1 before the lookup answers. It falls back to 0 only if the
                // LocationUtil constructor throws.
                type = 1;
                new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
                    @Override
                    public void receiveLocation(AMapLocation amapLoctaion) {
                        // Runs when a location arrives. A header tap before that passes the p_name
                        // and c_name of an earlier lookup, or null if no lookup has answered yet.
                        c_name = amapLoctaion.getCity();
                        p_name = amapLoctaion.getProvince();
                        // replace removes every occurrence of the character, so "广东省" becomes
                        // "广东".
                        if (p_name != null && p_name.contains("省")) {
                            p_name = p_name.replace("省", "");
                        }
                        // The test checks c_name for "市" but checks the User singleton's current
                        // city for "区". When it passes, both characters are removed from c_name,
                        // for example "深圳市" becomes "深圳".
                        if (c_name != null && (c_name.contains("市") || User.getInstance().getNowCity().contains("区"))) {
                            c_name = c_name.replace("市", "").replace("区", "");
                        }
                        holder.now_city.setText(p_name + "  " + c_name);

                    }
                });
            } catch (Exception e) {
                type = 0;
                holder.now_city.setText("请打开定位");
            }
        } else {
            type = 0;
            holder.now_city.setText("请打开定位");
        }
        // The listener reads type, p_name and c_name when the tap happens, not when the row was
        // bound. onItemSelectListener has no null check, so it must be set before the header is
        // tapped.
        holder.now_liner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.onItemSelectClick(type, p_name, c_name);
            }
        });
    }

    /**
     * State shared by getTop, its location callback and the header click. There is a single header
     * row, so only one set of values is needed.
     */
    private int type;
    private String p_name;
    private String c_name;

    private PermissionXXUtil permissionXXUtil;

    private void getBody(ProviceBodyHolder holder, int position) {
        //最近一次选择的省数据
        if (now_Provices != null && !now_Provices.equals("") && position == 1) {
            holder.pr_text.setVisibility(View.VISIBLE);
        } else {
            holder.pr_text.setVisibility(View.GONE);
        }
        // Body positions are shifted by the header, so position 1 maps to mProvices[0].
        holder.pr_name.setText(mProvices.get(position - 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转市
                updateCityAndArea(mProvices.get(position - 1));
            }
        });

        MyLoge.addLoge("getBody", (position - 1) + "   -=-=  " + mProvices.size());

        //页腳
        if (position == mProvices.size()) {
            holder.bootom_layout.setVisibility(View.VISIBLE);
            holder.bootom_view.setVisibility(View.GONE);
        } else {
            holder.bootom_layout.setVisibility(View.GONE);
            holder.bootom_view.setVisibility(View.VISIBLE);
        }
    }

    //跳转市
    private void updateCityAndArea(String cp_name) {
        // CityActivity starts only when the province has a non-empty city list. The cast requires
        // the stored list to be an ArrayList.
        List<String> citys = cityMap.get(cp_name);
        if (citys != null && citys.size() > 0) {
            Intent intent = new Intent(context, CityActivity.class);
            intent.putExtra("city_name", now_city_name);
            intent.putExtra("pr_name", cp_name);
            intent.putStringArrayListExtra("cities", (ArrayList<String>) citys);
            context.startActivity(intent);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD_TYPE;
        } else {
            return BODY_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty province list still shows the location row.
        return mProvices.size() + 1;
    }

    class ProviceHeadHolder extends RecyclerView.ViewHolder {
        private TextView now_city;
        private LinearLayout now_liner;

        public ProviceHeadHolder(@NonNull View itemView) {
            super(itemView);
            now_city = itemView.findViewById(R.id.now_city);
            now_liner = itemView.findViewById(R.id.now_liner);
        }
    }

    class ProviceBodyHolder extends RecyclerView.ViewHolder {
        private TextView pr_name;
        private TextView pr_text;
        private RelativeLayout bootom_layout;
        private View bootom_view;

        public ProviceBodyHolder(@NonNull View itemView) {
            super(itemView);
            pr_name = itemView.findViewById(R.id.pr_name);
            pr_text = itemView.findViewById(R.id.pr_text);
            //页腳
            bootom_layout = itemView.findViewById(R.id.bootom_layout);
            bootom_view = itemView.findViewById(R.id.bootom_view);
        }
    }

    public OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * 点击事件接口
     */
    public interface OnItemSelectListener {
        void onItemSelectClick(int type, String p_name, String c_name);

    }
}
