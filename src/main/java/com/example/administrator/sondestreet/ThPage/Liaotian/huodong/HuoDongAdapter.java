/*
 * Shows a list of activity entries in a RecyclerView. Each row has an image, time, description,
 * info text, a coloured state label, a title shortened to fit, and a horizontal row of head images
 * from a nested adapter. Callers set the room and host values with setInfo and replace the rows
 * with upData. Tapping a row opens the details screen with those values plus the entry id. The
 * listener reads roomId and isHost when the row is tapped, so the latest setInfo values are the
 * ones sent.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.huodong.bean.HuoDongListBean;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

class HuoDongAdapter extends RecyclerView.Adapter<HuoDongAdapter.MyViewHolder> {


    private Context context;
    /**
     * Passed unchanged to the details screen as the "isHost" extra. It is 0 until setInfo is
     * called.
     */
    private int isHost;
    /**
     * Sent as the "roomId" extra. It stays empty until setInfo is called.
     */
    private String roomId = "";
    private List<HuoDongListBean.ObjBean.ListBean> data = new ArrayList<>();

    public HuoDongAdapter(Context context) {
        this.context = context;
    }

    public void setInfo(int isHost, String roomId) {
        this.isHost = isHost;
        this.roomId = roomId;
    }


    /**
     * Keeps the given list itself rather than a copy and redraws every row. A null list would make
     * getItemCount throw.
     */
    public void upData(List<HuoDongListBean.ObjBean.ListBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.huodong_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The listener captures the position at bind time and looks up the entry id in data when
        // the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HuoDongDetailsActivity.class);
                intent.putExtra("roomId", roomId);
                intent.putExtra("aid", data.get(position).get_id());
                intent.putExtra("isHost", isHost);
                context.startActivity(intent);

            }
        });

        GlideLoadUtils.getInstance().glideLoad(context, data.get(position).getImg(), holder.image, R.drawable.rc_image_error);
        holder.time.setText(data.get(position).getSTime());
        holder.number.setText(data.get(position).getDescribe());

        holder.content.setText(data.get(position).getInfo());


        // States 1 to 4 each get their own label text and colour. Any other value, including 0,
        // falls through to the last branch.
        if (data.get(position).getState() == 1) {
            holder.status1.setText("报名中");
            holder.status1.setTextColor(Color.parseColor("#41FF41"));
        } else if (data.get(position).getState() == 2) {
            holder.status1.setText("进行中");
            holder.status1.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (data.get(position).getState() == 3) {
            holder.status1.setText("已结束");
            holder.status1.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (data.get(position).getState() == 4) {
            holder.status1.setText("已满员");
            holder.status1.setTextColor(Color.parseColor("#FF4545"));
        }else {
            holder.status1.setText("已删除");
            holder.status1.setTextColor(Color.parseColor("#FFFFFF"));
        }


        // The title gets less room while the second status label is shown
        if (data.get(position).getExists() == 1) {
            holder.status2.setVisibility(View.VISIBLE);
            // With the second label shown, titles of up to 7 characters stay whole. Longer titles
            // keep their first 8 characters plus "...", so a 10-character title shows 8 characters
            // and "...".
            if (data.get(position).getTitle().length() <= 7) {
                holder.title.setText(data.get(position).getTitle());
            } else {
                String str = data.get(position).getTitle().substring(0, 8) + "...";
                holder.title.setText(str);
            }

        } else {
            holder.status2.setVisibility(View.GONE);
            // Without the second label the limit rises: titles of up to 11 characters stay whole,
            // and longer ones keep 12. A 15-character title shows 12 characters and "...".
            if (data.get(position).getTitle().length() <= 11) {
                holder.title.setText(data.get(position).getTitle());
            } else {
                String str = data.get(position).getTitle().substring(0, 12) + "...";
                holder.title.setText(str);
            }

        }

        // A new horizontal layout manager and head adapter are created on every bind, so a
        // recycled row never keeps the previous entry's head list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.childRc.setLayoutManager(linearLayoutManager);
        CommonHeadAdapter adapter = new CommonHeadAdapter(context, data.get(position).getHeadList(), 22);
        holder.childRc.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        CustomRoundAngleImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.status1)
        TextView status1;
        @BindView(R.id.status2)
        TextView status2;
        @BindView(R.id.child_Rc)
        RecyclerView childRc;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;

        /**
         * Binding here fills all eight view fields once per inflated row, before onBindViewHolder
         * uses them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
