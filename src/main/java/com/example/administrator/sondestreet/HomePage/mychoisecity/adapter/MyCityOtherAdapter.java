/*
 * Lists the cities of one letter group, one name per row, and turns a tap into a city choice. A
 * tap posts a MapSeachCityEvent built from that city's name, coordinates, is_city value, code and
 * level, and then a CityfinishEvent, both on the default EventBus. When the takeout flag is 1, the
 * tap also stores the name in the static TakeOutSeachBean.city_name. MyCityChoiseAdapter creates
 * one instance per group row and sets the flag before attaching it.
 */
package com.example.administrator.sondestreet.HomePage.mychoisecity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.TakeOutSeachBean;
import com.example.administrator.sondestreet.HomePage.mychoisecity.bean.ChioseCityBean;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.event.CityfinishEvent;
import com.example.administrator.sondestreet.event.MapSeachCityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
*城市选择的市其他城市适配器
*
*
* */
public class MyCityOtherAdapter extends RecyclerView.Adapter<MyCityOtherAdapter.MyOtherHolder> {
    private Context context;
    private List<ChioseCityBean.ObjBean.CityBean> list;
    private Activity activity;
    private boolean isMyData;
    //是不是外卖页面跳转过来的
    private int isTakeOut=0;
    public MyCityOtherAdapter(Context context, List<ChioseCityBean.ObjBean.CityBean> list,boolean isMyData) {
        this.context = context;
        // Keeps the caller's list reference; the list must be non-null, because getItemCount reads
        // its size.
        this.list = list;
        this.isMyData=isMyData;
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        activity= (Activity) context;
    }

    public void setIsTakeOut(int takeOut) {
        isTakeOut = takeOut;
    }

    @Override
    public MyOtherHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mycity_other_item, parent, false);
        MyOtherHolder myOtherHolder = new MyOtherHolder(view);
        return myOtherHolder;
    }

    @Override
    public void onBindViewHolder(MyOtherHolder holder, final int position) {
        holder.city_name.setText(list.get(position).getCity());//城市
        // The handler reads list with the position captured when this row was bound, so it reports
        // the city that was shown at that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLoge.addLoge("onBindViewHolder",list.get(position).getLat()+"   -=-==   "+ list.get(position).getLon()+"        "+ list.get(position).getGb_code()+"    "+ list.get(position).getLevel());
                EventBus.getDefault().post(new MapSeachCityEvent(list.get(position).getCity(), list.get(position).getLat(), list.get(position).getLon(), list.get(position).getIs_city(), list.get(position).getGb_code(), list.get(position).getLevel()));
                EventBus.getDefault().post(new CityfinishEvent());
                MyLoge.addLoge("Sdfawefargrtgt",isTakeOut+"   -----");
                // The takeout city name is written only after both events have been posted.
                if (isTakeOut==1){
                    TakeOutSeachBean.city_name = list.get(position).getCity();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyOtherHolder extends RecyclerView.ViewHolder {
        private TextView city_name;

        public MyOtherHolder(View view) {
            super(view);
            city_name = itemView.findViewById(R.id.city_name);
        }
    }
}
