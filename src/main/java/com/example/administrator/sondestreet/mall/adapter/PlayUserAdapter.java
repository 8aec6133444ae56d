/*
 * Shows a list of participant slots as fixed-width cards. An entry with no user id is an empty
 * slot: it shows an add icon and reports an invite click. Any other entry shows the avatar and
 * name, an extra icon when its role is "1", and a sex icon, and reports a profile click. Callers
 * pass the list and the card width through setList, which redraws everything. The header base
 * class asks getCount and getViewType, creates holders in onCreateContentView and binds them in
 * onBindView, which hands them to getData; clicks go to the one listener set through
 * setOnClickListener, along with the list position.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.mall.model.PlayDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class PlayUserAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    private static int NULL_TYPE = 1000;
    private static int NINE_TYPE = 1;
    private Context context;
    private List<PlayDetailsModel.ObjBean.PeoplesBean> list;
    private MyIdCardUtils.Builder builder;
    private RecyclerView mRecyclerView;
    private OnInviteClickListener onInviteClickListener;
    /**
     * Card width in pixels, set by setList and applied to every card in getData; it stays 0 until
     * setList is called.
     */
    private int width;
    private int fullzy;

    public int getFullzy() {
        return fullzy;
    }

    public void setFullzy(int fullzy) {
        this.fullzy = fullzy;
        notifyDataSetChanged();
    }

    public PlayUserAdapter(Context context) {
        super(context);
        this.context = context;
        builder = new MyIdCardUtils.Builder(context);
        list = new ArrayList<>();
    }

    /**
     * The caller's list object is kept as is, not copied, so later changes to it appear only after
     * another notify call; a null list makes getCount report 0.
     */
    public void setList(List<PlayDetailsModel.ObjBean.PeoplesBean> list, int width) {
        this.list = list;
        this.width = width;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Every position reports NINE_TYPE, so there is one content layout and onCreateContentView
     * ignores its type argument.
     */
    @Override
    public int getViewType(int index) {
        try {
            return NINE_TYPE;
        } catch (Exception e) {
            return NULL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentView(ViewGroup viewGroup, int i) {
        // Passing the parent with attach set to false gives the item layout params from the parent
        // without adding it, since RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.play_user_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders of any other class are left untouched.
        if (viewHolder instanceof ViewHolder) {
            getData((ViewHolder) viewHolder,i);
        }
    }

    private void getData(ViewHolder mHolder,final int i) {
        // Layout params are reset on every bind, so each card gets the width from setList and a
        // height of 90 dp; at density 2.0 that is 180 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,dip2px(context,90));
        mHolder.ill_user_item.setLayoutParams(layoutParams);
        PlayDetailsModel.ObjBean.PeoplesBean bean = list.get(i);
        String userid = bean.getUserid();
        // The name is shown first because a recycled holder may have hidden it while it held an
        // empty slot.
        mHolder.itv_user_name.setVisibility(View.VISIBLE);
        // A null user id marks an empty slot: the three user views are hidden and the avatar view
        // shows the add icon instead.
        if (userid==null){
            // 空位：显示邀请按钮
            mHolder.iimg_user_hg.setVisibility(View.GONE);
            mHolder.iimg_user_sex.setVisibility(View.GONE);
            mHolder.itv_user_name.setVisibility(View.GONE);
            mHolder.iimg_user_icon.setImageResource(R.mipmap.jbs_add_icon);
            // The click captures position i at bind time; if no listener is set, the click does
            // nothing.
            mHolder.ill_user_item.setOnClickListener(view -> {
                if (onInviteClickListener!=null){
                    onInviteClickListener.onInviteClick(i);
                }
            });
        }else{
            // For a filled slot getRole and getSex are called with equals, so both must be
            // non-null; any value other than "1" hides this icon.
            if (bean.getRole().equals("1")){
                mHolder.iimg_user_hg.setVisibility(View.VISIBLE);
            }else{
                mHolder.iimg_user_hg.setVisibility(View.GONE);
            }
            String head = bean.getHead();
            // Loads the avatar from head into the round image through GlideUtil.
            GlideUtil.load(context,head,mHolder.iimg_user_icon);
            mHolder.itv_user_name.setText(bean.getName());
            // Shown again here because an earlier empty-slot bind on this holder may have hidden
            // it.
            mHolder.iimg_user_sex.setVisibility(View.VISIBLE);
            // A sex value of "1" picks the boy icon; every other value picks the girl icon.
            if (bean.getSex().equals("1")){
                mHolder.iimg_user_sex.setImageResource(R.mipmap.play_jbs_boy_1);
            }else{
                mHolder.iimg_user_sex.setImageResource(R.mipmap.play_jbs_girl_1);
            }
            mHolder.ill_user_item.setOnClickListener(view -> {
                if (onInviteClickListener!=null){
                    onInviteClickListener.onToPersonal(i);
                }
            });
        }

    }
    /**
     * Converts dp to pixels by screen density, adding 0.5 before the int cast so the result rounds
     * to nearest: 90 dp at density 1.5 gives 135.0 + 0.5, which truncates to 135.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * ButterKnife.bind fills the annotated fields from the item view, so every id listed here must
     * exist in play_user_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ill_user_item)
        LinearLayout ill_user_item;
        @BindView(R.id.iimg_user_hg)
        ImageView iimg_user_hg;
        @BindView(R.id.iimg_user_icon)
        RoundImageView iimg_user_icon;
        @BindView(R.id.itv_user_name)
        TextView itv_user_name;
        @BindView(R.id.iimg_user_sex)
        ImageView iimg_user_sex;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; a single listener receives both invite and profile clicks.
     */
    public void setOnClickListener(OnInviteClickListener onInviteClickListener){
        this.onInviteClickListener = onInviteClickListener;
    }
    /**
     * Both callbacks receive the adapter list index that was captured when the card was bound.
     */
    public interface OnInviteClickListener{
        void onInviteClick(int position);
        void onToPersonal(int position);
    }
    /**
     * Only the first RecyclerView is stored, since the assignment happens only while mRecyclerView
     * is still null; any exception is printed instead of thrown.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            //mRecyclerView == null说明是第一次赋值
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
    }
}
