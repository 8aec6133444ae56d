/*
 * Adapter for a hot-city grid whose rows use the adapter_city_item layout and a holder whose views
 * are bound by ButterKnife. Rows come only from upData, so until upData is called the list is null
 * and no rows are shown. The OnClick interface declares a callback that takes a city name and a
 * code, and setOnClick stores it.
 */
package com.example.administrator.sondestreet.HomePage.mychoisecity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.mychoisecity.bean.ChioseCityBean;
import com.example.administrator.sondestreet.R;

import java.util.List;

/*
*城市选择的市热门适配器
*
* */
public class MyCityHotAdapter extends RecyclerView.Adapter<MyCityHotAdapter.MyHolder> {
    private Context context;
    private List<ChioseCityBean.ObjBean> list;
    private OnClick onClick;
    private Activity activity;
    private boolean isMyData;
    public MyCityHotAdapter(Context context,boolean isMyData) {
        this.context = context;
        this.isMyData=isMyData;
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        activity= (Activity) context;
    }

    /**
     * Replaces the list reference and redraws every row; a null list is allowed and shows nothing.
     */
    public void upData(List<ChioseCityBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnClick {
        void click(String city, String gbCode);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public MyCityHotAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_city_item, parent, false);
        MyHolder myHolder=new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before upData runs.
        return list != null ? list.size() : 0;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.text_liner)
        RelativeLayout text_liner;
        @BindView(R.id.circle)
        TextView circle;

        public MyHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row's views; a missing view throws while the
            // holder is being built.
            ButterKnife.bind(this, view);
        }
    }
}
