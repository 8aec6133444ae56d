/*
 * Builds the city-picker screen as one RecyclerView. Position 0 is a header row showing the user's
 * current city, and each later position is a letter group whose cities are listed by a nested
 * MyCityOtherAdapter. Tapping the header or a city posts a MapSeachCityEvent for that city and
 * then a CityfinishEvent on the default EventBus. When the takeout flag is 1, the tap also stores
 * the city name in TakeOutSeachBean. setIsTakeOut should be called before rows bind, because the
 * flag is copied into each nested adapter only when its group row binds.
 */
package com.example.administrator.sondestreet.HomePage.mychoisecity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.TakeOutSeachBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.OlderSeachBean;
import com.example.administrator.sondestreet.HomePage.mychoisecity.bean.ChioseCityBean;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.event.CityfinishEvent;
import com.example.administrator.sondestreet.event.MapSeachCityEvent;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
*城市选择适配器
*
* */
public class MyCityChoiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    //头部
    private static final int TOP = 0;
    //热门
    private static final int HOT = 1;
    //其他的
    private static final int DOWN = 2;
    /**
     * Letter groups: entry i is drawn at position i + 1, because position 0 is the header.
     */
    private List<ChioseCityBean.ObjBean> other_list;
    private MyCityHotAdapter myCityHotAdapter;
    private MyCityOtherAdapter myCityOtherAdapter;
    private Activity activity;
    /**
     * Only forwarded, unchanged, to the nested adapters.
     */
    private boolean isMyData;
    //是否是外卖的城市选择
    private int isTakeOut = 0;
    public MyCityChoiseAdapter(Context context,boolean isMyData) {
        this.context = context;
        this.isMyData=isMyData;
        other_list = new ArrayList<>();
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        activity= (Activity) context;
    }

    public void setIsTakeOut(int takeOut) {
        isTakeOut = takeOut;
    }

    public List<ChioseCityBean.ObjBean> getOther_list() {
        return other_list;
    }

    /**
     * Replaces the list reference and redraws all rows; a null list would make getItemCount throw.
     */
    public void setOther_list(List<ChioseCityBean.ObjBean> other_list) {
        this.other_list = other_list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.city_top_item, parent, false);
            CityHeadHolder headHolder = new CityHeadHolder(view);
            return headHolder;
        } else if (viewType == HOT) {
            View view = LayoutInflater.from(context).inflate(R.layout.city_hot_item, parent, false);
            CityHotHolder hotHolder = new CityHotHolder(view);
            return hotHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.city_other_item, parent, false);
            CityOtherHolder otherHolder = new CityOtherHolder(view);
            return otherHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CityHeadHolder) {
            headType((CityHeadHolder) holder, position);
        }
        if (holder instanceof CityHotHolder) {
            hotType((CityHotHolder) holder, position);
        }
        if (holder instanceof CityOtherHolder) {
            otherType((CityOtherHolder) holder, position);
        }
    }

    public void headType(CityHeadHolder holder, int position) {
        // The label reads the User singleton at bind time, while the click handler reads it again
        // at click time, so the two can differ if the current city changes in between.
        holder.city.setText(User.getInstance().getNow_myCity());
        holder.now_adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Passes the fixed values 1 and 5 in the argument positions where
                    // MyCityOtherAdapter passes is_city and level, and passes the static
                    // OlderSeachBean.area_code where it passes the city's code.
                    EventBus.getDefault().post(new MapSeachCityEvent(User.getInstance().getNow_myCity(), User.getInstance().getNow_myLat(), User.getInstance().getNow_myLon(),1,OlderSeachBean.area_code,5));
                    EventBus.getDefault().post(new CityfinishEvent());
                MyLoge.addLoge("Sdfawefargrtgt",isTakeOut+"   ++++++++++");
                // The takeout city name is written only after both events have been posted.
                if (isTakeOut==1){
                    TakeOutSeachBean.city_name = User.getInstance().getNow_myCity();
                }
            }

        });
    }

    public void hotType(CityHotHolder holder, int position) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        holder.hotRecyclerView.setLayoutManager(gridLayoutManager);
        myCityHotAdapter = new MyCityHotAdapter(context,isMyData);
        holder.hotRecyclerView.setAdapter(myCityHotAdapter);
    }

    public void otherType(CityOtherHolder holder, int position) {
        MyLoge.addLoge("otherType",other_list.size()+"");
        // position - 1 skips the header row. For example, with three groups getItemCount is 4, and
        // positions 1 to 3 read groups 0 to 2.
        holder.zimu.setText(other_list.get(position - 1).getLetter());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.otherRecyclerView.setLayoutManager(linearLayoutManager);
        // A fresh nested adapter is built on every bind, so this field holds only the adapter for
        // the group bound most recently.
        myCityOtherAdapter = new MyCityOtherAdapter(context, other_list.get(position - 1).getCity(),isMyData);
        //是不是外卖界面跳转的
        myCityOtherAdapter.setIsTakeOut(isTakeOut);
        holder.otherRecyclerView.setAdapter(myCityOtherAdapter);
        myCityOtherAdapter.notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty group list still shows the header.
        return other_list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 maps to TOP; every other position maps to DOWN.
        if (position == 0) {
            return TOP;
        } else {
            return DOWN;
        }
    }

    //综合的
    class CityHeadHolder extends RecyclerView.ViewHolder {
        private TextView city;
        private TextView now_city;
        private LinearLayout now_city_liner;
        private RelativeLayout text_liner;
        private LinearLayout now_adress;

        public CityHeadHolder(View itemView) {
            super(itemView);
            city = itemView.findViewById(R.id.city);
            now_city = itemView.findViewById(R.id.now_city);
            now_city_liner = itemView.findViewById(R.id.now_city_liner);
            text_liner = itemView.findViewById(R.id.text_liner);
            now_adress = itemView.findViewById(R.id.now_adress);
        }
    }

    //热门的
    class CityHotHolder extends RecyclerView.ViewHolder {
        private RecyclerView hotRecyclerView;

        public CityHotHolder(View itemView) {
            super(itemView);
            hotRecyclerView = itemView.findViewById(R.id.hotRecyclerView);
        }
    }

    //其他的
    class CityOtherHolder extends RecyclerView.ViewHolder {
        private RecyclerView otherRecyclerView;
        private TextView zimu;

        public CityOtherHolder(View itemView) {
            super(itemView);
            otherRecyclerView = itemView.findViewById(R.id.otherRecyclerView);
            zimu = itemView.findViewById(R.id.zimu);
        }
    }

}
