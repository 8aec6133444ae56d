/*
 * Lists a user's videos, one row each with a title, a view count and a status label. Rows come
 * from setList; until it is called the list is null and getItemCount reports zero rows. The status
 * string decides the label's text and colour and whether the view-count block shows. A null uid
 * marks the viewer's own page, which shows the more control; its dialog's delete callback leads to
 * delTrendsByUid.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetFindUserVideoListBean;
import com.example.administrator.sondestreet.MyView.BottomDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CharmUtil;
import com.example.administrator.sondestreet.Util.ScreenUtil;

import java.util.HashMap;
import java.util.List;

public class MyPagerVideoAdapter extends RecyclerView.Adapter<MyPagerVideoAdapter.MyPagerVideoHolder> {
    private Context context;
    private List<GetFindUserVideoListBean.ListBean> list;
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();
    /**
     * Null means the viewer's own page; non-null hides the more control on every row.
     */
    private String uid;

    public MyPagerVideoAdapter(Context context, String uid) {
        this.context = context;
        this.uid = uid;
    }


    public void setList(List<GetFindUserVideoListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyPagerVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mypager_video_item, parent, false);
        return new MyPagerVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(MyPagerVideoHolder holder, final int position) {
        final int screen_w = ScreenUtil.getScreenWidth(context) / 2;

        holder.title.setText(list.get(position).getTitle());
        // The view count is passed as a string to CharmUtil.getCharm2, and the result is followed
        // by the "views" suffix.
        holder.see.setText(CharmUtil.getCharm2("" + list.get(position).getPageViews()) + "次浏览");

        // Status codes: "0" shows a grey deleted label, "1" an orange under-review label and "3" a
        // red violation label, and each also shows the view-count block. Any other non-null code
        // hides both. With a null status this whole block is skipped.
        if (list.get(position).getStatus() != null) {
            if (list.get(position).getStatus().equals("0")) {
                holder.type_text.setText("已删除");
                holder.type_text.setTextColor(0xff999999);
                holder.type_text.setVisibility(View.VISIBLE);
                holder.liulanLayout.setVisibility(View.VISIBLE);
            } else if (list.get(position).getStatus().equals("1")) {
                holder.type_text.setText("审核中");
                holder.type_text.setTextColor(0xfff58206);
                holder.type_text.setVisibility(View.VISIBLE);
                holder.liulanLayout.setVisibility(View.VISIBLE);
            } else if (list.get(position).getStatus().equals("3")) {
                holder.type_text.setText("违规");
                holder.type_text.setTextColor(0xffe91d01);
                holder.type_text.setVisibility(View.VISIBLE);
                holder.liulanLayout.setVisibility(View.VISIBLE);
            } else {
                holder.type_text.setVisibility(View.GONE);
                holder.liulanLayout.setVisibility(View.GONE);
            }
        }


        if (uid == null) {
            holder.more_layout.setVisibility(View.VISIBLE);
        } else {
            holder.more_layout.setVisibility(View.GONE);
        }

        // The listener is attached on every row, but the control is visible only when uid is null.
        holder.more_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BottomDialog(context, "mySelfPage", new BottomDialog.ButtomClick() {
                    @Override
                    public void delete() {
                        delTrendsByUid(list.get(position).getId(), position);
                    }

                    @Override
                    public void modify() {

                    }
                }).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows before setList runs, while list is still null.
        return list != null ? list.size() : 0;
    }

    private void delTrendsByUid(String id, final int groupPosition) {

    }

    class MyPagerVideoHolder extends RecyclerView.ViewHolder {
        private TextView type_text, title, see;
        private RelativeLayout more_layout;
        private LinearLayout liulanLayout;

        public MyPagerVideoHolder(View itemView) {
            super(itemView);
            type_text = (TextView) itemView.findViewById(R.id.type_text);
            title = (TextView) itemView.findViewById(R.id.title);
            see = (TextView) itemView.findViewById(R.id.see);
            liulanLayout = (LinearLayout) itemView.findViewById(R.id.liulanLayout);
            more_layout = (RelativeLayout) itemView.findViewById(R.id.more_layout);
        }
    }

}
