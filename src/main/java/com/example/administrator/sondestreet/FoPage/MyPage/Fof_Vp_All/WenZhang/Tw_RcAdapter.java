/*
 * Binds a list of article entries to rows of the fo_mypage_wzitem layout in a RecyclerView. Each
 * row shows a title, time, view count and cover image, plus a review-status label and a delete
 * icon when the list is the user's own. The constructor supplies the list reference; updateList
 * swaps it for pull-to-refresh, addList appends to it in place for load-more, and both redraw
 * everything with notifyDataSetChanged. Row taps are forwarded through the CallBack given to
 * setCallBack, and delete taps open a confirmation dialog before delTrendsByUid is called.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang.Wz_Bean.GetTanwenBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.StringIsNull;

import java.util.HashMap;
import java.util.List;

public class Tw_RcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide loads and as the host of the delete confirmation dialog.
     */
    private Context context;

    /**
     * Held per instance, so each adapter shows only the list it was constructed or refreshed with.
     */
    List<GetTanwenBean.ObjEntity.DatasEntity> list;

    private HashMap<String,Object> maps=new HashMap<>();
    private HashMap<String,Object> head=new HashMap<>();

    /**
     * When false, onBindViewHolder hides the status label and delete icon whatever the item's
     * status is.
     */
    private boolean isMy;
    public Tw_RcAdapter(Context context, List<GetTanwenBean.ObjEntity.DatasEntity> list,boolean isMyTanwen) {
        this.context = context;
        // Stored by reference, not copied, so addList later appends into the caller's own list as
        // well.
        this.list=list;
        this.isMy=isMyTanwen;
    }

    //上拉加载
    public void addList(List<GetTanwenBean.ObjEntity.DatasEntity> list){
        // containsAll uses equals, which DatasEntity does not override, so only the very same
        // objects count as present. An empty incoming list therefore always returns here without a
        // redraw. A page that overlaps only partly is appended in full, duplicates included.
        if (this.list.containsAll(list)) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //下拉刷新
    public void updateList(List<GetTanwenBean.ObjEntity.DatasEntity> list,boolean isMy){
        // Replaces the list reference instead of copying into it; the caller's list becomes the
        // adapter's list. Only this instance uses the new list.
        this.list=list;
        this.isMy=isMy;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fo_mypage_wzitem, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {//设置监听
            @Override
            public void onClick(View view) {
                // callback starts null and is set only by setCallBack, so it must be set before
                // any row can be tapped.
                callback.MyOnClickListener(position);
            }
        });
        final MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.title.setText(""+list.get(position).getTitle());

        // StringIsNull.isEmpty returns a String; only values longer than four characters are
        // written, and shorter ones leave whatever text the view already held.
        String time= StringIsNull.isEmpty(list.get(position).getCtime());
        if (time.length()>4) {
            holder1.ctime.setText(time);
        }
        holder1.liulan.setText(list.get(position).getVolids()+"浏览");

        // getStatus is compared with equals, so it must be non-null. Any value other than "0", "1"
        // or "3" falls to the last branch, and "0" is the only status that hides the delete icon.
        if (list.get(position).getStatus().equals("0")){//已删除
            holder1.liulan.setVisibility(View.VISIBLE);
            holder1.isApproved.setVisibility(View.VISIBLE);
            holder1.isApproved.setText("已删除");
            holder1.isApproved.setTextColor(0XFF999999);
            holder1.delete.setVisibility(View.GONE);
        }else if (list.get(position).getStatus().equals("1")){//审核中
            // While under review the view count is hidden; every other status shows it.
            holder1.liulan.setVisibility(View.GONE);
            holder1.isApproved.setVisibility(View.VISIBLE);
            holder1.isApproved.setText("审核中...");
            holder1.isApproved.setTextColor(0XFFF58206);
            holder1.delete.setVisibility(View.VISIBLE);
        }else if (list.get(position).getStatus().equals("3")){
            holder1.liulan.setVisibility(View.VISIBLE);
            holder1.isApproved.setVisibility(View.VISIBLE);
            holder1.isApproved.setText("违规");
            holder1.isApproved.setTextColor(0XFFE91D01);
            holder1.delete.setVisibility(View.VISIBLE);
        }else {//已同意
            holder1.liulan.setVisibility(View.VISIBLE);
            holder1.isApproved.setVisibility(View.GONE);
            holder1.delete.setVisibility(View.VISIBLE);
        }
            // The delete click is attached on every bind, so a recycled holder never keeps a
            // listener from an earlier bind.
            holder1.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyAlertDialog myAlertDialog=new MyAlertDialog();
                    myAlertDialog.addDialog(context,"提示：","确定删除吗？");

                    myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                        @Override
                        public void dialogSure() {
                            // list.get(position) is evaluated when the dialog is confirmed, not
                            // when the row was bound, so the id comes from whatever item sits at
                            // that index at confirm time.
                            delTrendsByUid(list.get(position).get_id(),holder1.isApproved,holder1.delete,position);
                        }
                    });
                    myAlertDialog.setDialogCancel(new MyAlertDialog.OnDialogCancel() {
                        @Override
                        public void dialogCancel() {

                        }
                    });

                }
            });

        //判断是否是我的文章；是-删除；否-不显示
        if (!isMy){
            // Placed after the status branch so that it overrides the visibility that branch just
            // set.
            holder1.isApproved.setVisibility(View.GONE);
            holder1.delete.setVisibility(View.GONE);
        }

        // getTypes must be non-null. "1" loads the images URL and hides the video marker; any
        // other value loads vimgs and shows it. The "" prefix means Glide is never handed a null
        // model, and thumbnail(0.1f) shows a tenth-size version until the full image arrives.
        if (list.get(position).getTypes().equals("1")){
            Glide.with(context).load(""+ list.get(position).getImages()).thumbnail(0.1f).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error).into(holder1.imgurl);
            holder1.isVideo.setVisibility(View.GONE);
        }else {
            Glide.with(context).load(""+ list.get(position).getVimgs()).thumbnail(0.1f).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error).into(holder1.imgurl);
            holder1.isVideo.setVisibility(View.VISIBLE);
        }

    }



    @Override
    public int getItemCount() {
        // list must be non-null, since its size is read directly.
        return list.size();
    }
    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView ctime;//创建时间
        TextView liulan;//浏览量
        TextView isApproved;//是否通过审核
        TextView title;
        ImageView imgurl,isVideo,delete;

        public MyViewHolder(View view) {
            super(view);
            ctime = (TextView) view.findViewById(R.id.ctime);
            liulan = (TextView) view.findViewById(R.id.liulan);
            isApproved = (TextView) view.findViewById(R.id.isApproved);
            title = (TextView) view.findViewById(R.id.title);
            imgurl = (ImageView) view.findViewById(R.id.img);
            isVideo = (ImageView) view.findViewById(R.id.isVideo);
            delete = (ImageView) view.findViewById(R.id.delete);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses this single view type, so onCreateViewHolder ignores viewType.
        return 1;
    }

    //删除探寻
    private void delTrendsByUid(String trends_id, final TextView isApproved, final ImageView delete, final int position){
    }



    /**
     * Receives the adapter position captured when the tapped row was last bound.
     */
    CallBack callback;
    public void setCallBack(CallBack callBack){
        this.callback=callBack;
    }
    public interface CallBack {
        void MyOnClickListener(int position);
    }

}
