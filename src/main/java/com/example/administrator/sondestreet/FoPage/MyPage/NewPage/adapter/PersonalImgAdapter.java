/*
 * Shows images as a single-selection list. Each cell loads its image URL and draws itself selected
 * when its position equals selectPosition, where -1 means none. A tap reads the cell's position
 * from its tag and makes it the selection. It then refreshes all rows so the old selection clears,
 * and tells the listener. The context must be an Activity, since binding casts it to check whether
 * the screen is finishing or destroyed before loading.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.List;

public class PersonalImgAdapter extends RecyclerView.Adapter<PersonalImgAdapter.MyHolder> {

    private Context mContext;
    private List<GetaddUsersBackImgBean.ObjBean> mList;

    /**
     * -1 means nothing is selected; setList resets to it because the old index may point at a
     * different image.
     */
    private int selectPosition = -1;

    public PersonalImgAdapter(Context mContext, List<GetaddUsersBackImgBean.ObjBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setList(List<GetaddUsersBackImgBean.ObjBean> mList) {
        this.mList = mList;
        selectPosition = -1;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPositon() {
        return selectPosition;
    }

    /**
     * 条目点击监听
     */
    public interface OnItemClickLisenter {
        void onItemClick(int position);
    }

    private OnItemClickLisenter mOnItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.mOnItemClickLisenter = onItemClickLisenter;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_personal_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The tag holds the position from the latest bind, and the click handler reads it back.
        holder.itemView.setTag(position);
        holder.itemView.setSelected(position == selectPosition);
        // Glide refuses to start a load for a destroyed Activity, so the image load is skipped
        // once the screen is finishing or gone.
        if (!isDestroy((Activity) mContext)) {
            GlideUtil.loadOverride(mContext, mList.get(position).getUrl(), holder.rimg_persional_content, 50);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = (int) view.getTag();
                // A full refresh, so the previously selected cell also rebinds and clears its
                // selected state.
                setSelectPosition(index);
                if (mOnItemClickLisenter != null) {
                    mOnItemClickLisenter.onItemClick(index);
                }
            }
        });
    }

    public static boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices rely on the null
        // and isFinishing checks.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        ImageView rimg_persional_content;

        public MyHolder(View itemView) {
            super(itemView);
            rimg_persional_content = itemView.findViewById(R.id.rimg_persional_content);
        }
    }
}
