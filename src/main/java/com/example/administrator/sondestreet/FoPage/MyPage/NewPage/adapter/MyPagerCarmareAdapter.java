/*
 * Lists a user's photo posts, one row each with a date, an optional address and a nine-grid of the
 * post's pictures. The adapter starts on an empty list. setList swaps in a new list, and getList
 * hands back the same reference the adapter reads, so edits made through it show on the next bind.
 * A null userid marks the viewer's own page and makes each row's delete control visible. Each bind
 * rebuilds the ImageInfo list from the row's photos and gives it to a new
 * ClickNineGridViewAdapter.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetFindUserPhotoListBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchAdapter.ClickNineGridViewAdapter;
import com.example.administrator.sondestreet.MyView.BottomDialog;
import com.example.administrator.sondestreet.R;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPagerCarmareAdapter extends RecyclerView.Adapter<MyPagerCarmareAdapter.MyPagerCarmareHolder> {
    private Context context;
    private List<GetFindUserPhotoListBean.ListBean> list;
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();
    /**
     * Null means the viewer's own page; any non-null value hides the delete control on every row.
     */
    private String userid;
    /**
     * Overwritten on every bind; each row's grid keeps its own list through the adapter it was
     * given, not through this field.
     */
    private List<ImageInfo> imglist;


    public MyPagerCarmareAdapter(Context context, String userid) {
        this.context = context;
        list = new ArrayList<>();
        this.userid = userid;
    }
    public List<GetFindUserPhotoListBean.ListBean>getList(){
        return list;
    }

    public void setList(List<GetFindUserPhotoListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyPagerCarmareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mypager_camera_item, parent, false);
        return new MyPagerCarmareHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyPagerCarmareHolder holder, final int position) {
        if (userid == null) {
            holder.delete_layout.setVisibility(View.VISIBLE);
        } else {
            holder.delete_layout.setVisibility(View.GONE);
        }
        // An address counts as present only when it is non-null and non-empty. The date then gets
        // a " · " separator so time and address read as one line, as in "date · address".
        if (list.get(position).getAddress()!=null&&!list.get(position).getAddress().equals("")){
            holder.time.setText(list.get(position).getDate()+" · ");
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(list.get(position).getAddress());
        }else {
            holder.time.setText(list.get(position).getDate());
            holder.address.setVisibility(View.GONE);
        }

        imglist = new ArrayList<>();
        // The big image URL comes from getUrl and the thumbnail from getImg, one ImageInfo per
        // photo in the same order.
        for (int i = 0; i < list.get(position).getPhotos().size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setBigImageUrl(list.get(position).getPhotos().get(i).getUrl());
            imageInfo.setThumbnailUrl(list.get(position).getPhotos().get(i).getImg());
            imglist.add(imageInfo);
        }
        holder.nineView.setAdapter(new ClickNineGridViewAdapter(context, imglist));

        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoMap(position);
            }
        });

        // The delete control opens a BottomDialog in "mySelfPage" mode; its delete callback passes
        // the row's id and bound position to delTrendsByUid.
        holder.delete_layout.setOnClickListener(new View.OnClickListener() {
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
        return list.size();
    }

    private void delTrendsByUid(String id, final int groupPosition) {

    }

    class MyPagerCarmareHolder extends RecyclerView.ViewHolder {
        private TextView time, address;
        private NineGridView nineView;
        private RelativeLayout delete_layout;

        public MyPagerCarmareHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.time);
            address = (TextView) itemView.findViewById(R.id.address);
            nineView = (NineGridView) itemView.findViewById(R.id.nineView);
            delete_layout = (RelativeLayout) itemView.findViewById(R.id.delete_layout);
        }
    }

    private void gotoMap(int position){
    }

    public interface OnItemSelectListener {
        void onItemSelectClick(int groupPosition, int itemPostion);
    }

    public OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

}
