/*
 * Shows the photo wall as a grid and keeps a placeholder rule on the list it is given. A bean with
 * url "add" is inserted at index 0 while there is no placeholder and fewer than five items, and
 * index 0 is dropped when the list reaches six. setList and the delete button both apply this rule
 * to the caller's own list object, and a tap on the placeholder calls back through OnAddPhoto.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class AddPhotoWallAdapter extends RecyclerView.Adapter<AddPhotoWallAdapter.MyHolder> {

    private Context context;
    /**
     * Same object the activity passed in, so every edit made here changes the caller's list.
     */
    private List<GetaddUsersBackImgBean.ObjBean> list;

    public AddPhotoWallAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GetaddUsersBackImgBean.ObjBean> list) {
        this.list = list;

        // Example: [p1, p2, p3] becomes [add, p1, p2, p3]. Five photos without a placeholder stay
        // as they are, because the wall is full. Six items with the placeholder at 0 lose the
        // placeholder.
        if (!judgeIsContainsAdd() && list.size() < 5) {
            this.list.add(0, new GetaddUsersBackImgBean.ObjBean("add","1"));
        }else if (list.size() == 6){
            this.list.remove(0);
        }

        notifyDataSetChanged();
    }

    private boolean judgeIsContainsAdd() {
        for (GetaddUsersBackImgBean.ObjBean objBean : list) {
            if (objBean.getUrl().equals("add")){
                return true;
            }
        }
        return false;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_addphotowall, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Here the tile is matched exactly with equals, as in judgeIsContainsAdd.
        if (list.get(position).getUrl().equals("add")) {
            Glide.with(context).load(R.drawable.homepage_icon_upload).into(holder.img);
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getUrl()).error(R.drawable.rc_image_error).placeholder(R.drawable.rc_image_error).into(holder.img);
        }

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the placeholder reacts to a tap; setOnAddPhoto must have been called first.
                if (list.get(position).getUrl().equals("add")){
                    onAddPhoto.addPhoto();
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time and then reapplies the placeholder
                // rule, so deleting one of five photos leaves four and brings the placeholder back
                // at index 0.
                list.remove(position);
                if (!judgeIsContainsAdd() && list.size() < 5){
                    list.add(0,new GetaddUsersBackImgBean.ObjBean("add","1"));
                }else if (list.size() == 6){
                    list.remove(0);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setList, so the grid can be attached while it has no data.
        return list != null ? list.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        CustomRoundAngleImageView img;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.people)
        ImageView people;

        public MyHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


    private OnAddPhoto onAddPhoto;

    public void setOnAddPhoto(OnAddPhoto onAddPhoto) {
        this.onAddPhoto = onAddPhoto;
    }

    interface OnAddPhoto {
        void addPhoto();
    }
}
