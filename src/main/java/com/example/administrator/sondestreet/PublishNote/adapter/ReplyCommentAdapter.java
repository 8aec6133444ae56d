/*
 * Shows one comment thread in a RecyclerView. Adapter position 0 is a header row drawn from
 * commentsBean, and each later position shows one reply from list, shifted down by one. Binding
 * fills in the avatar, name, badges, sex icon, like state, time and location, and attaches click
 * handlers. Those handlers first change the bean and the visible row, then post like or delete
 * requests through YYHttp and report actions to the host through OnReplyCommentClick. The host
 * supplies data with setList or upDataList and must register the callback with setOnReplyClick
 * before any row can be clicked.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.MyCommentTextView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.BaseMassageDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PlJbDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.PublishNote.PlJvbaoActivity;
import com.example.administrator.sondestreet.PublishNote.bean.FindReplyInfoDisplayBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetpraiseComRepBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CharmUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 回复评论适配器
 */

public class ReplyCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
       /**
        * Host callback. Several click handlers call it without a null check, so setOnReplyClick
        * must run before rows are shown: the header like toggle, the header trash can, replying to
        * a row and confirming a reply delete.
        */
       public OnReplyCommentClick onReplyCommentClick;
       private Context context;
       /**
        * Replies shown under the header. Index i in this list is adapter position i + 1.
        */
       private List<FindReplyInfoDisplayBean.ObjBean.ReplyBean> list;  //其他评论数据
       /**
        * Source of the header row. Its reply_num is a string that upDataList and the reply-delete
        * confirm parse, change and write back.
        */
       private FindReplyInfoDisplayBean.ObjBean.CommentsBean commentsBean; //顶部评论数据
       /**
        * Only getItemViewType and onCreateViewHolder compare these two view types, so any two
        * distinct ints work.
        */
       private final int TYPE_NORMAL = 1000;
       private final int TYPE_HEADER = 1001;
       /**
        * Reused by every like request: praiseComRep clears and refills it on each call instead of
        * making a new map.
        */
       private HashMap<String,Object> maps = new HashMap<>();  //点赞评论请求参数
       /**
        * Request parameters for reply deletion, cleared and refilled by getReplyDel in the same
        * way.
        */
       private HashMap<String,Object> delmaps = new HashMap<>();
       /**
        * One badge builder shared by all rows. Both bind methods call clear() before setting
        * values, so badge settings from the previously bound row do not leak into the next one.
        */
       private MyIdCardUtils.Builder myIdCardUtils;
       private VibrateUtil vibrateUtil;
    /**
     * The context must be an Activity, because it is cast to Activity here and in the login
     * redirects. Starting with an empty list and an empty bean makes getItemCount return 1 before
     * any data is set.
     */
    public ReplyCommentAdapter(Context context){
        this.context = context;
        list = new ArrayList<>();
        commentsBean = new FindReplyInfoDisplayBean.ObjBean.CommentsBean();
        myIdCardUtils = new MyIdCardUtils.Builder(context);
        vibrateUtil = VibrateUtil.getInstance((Activity) context);
    }
    /**
     * Returns the live list, not a copy. Changes a caller makes only appear after the next notify
     * call.
     */
    public List<FindReplyInfoDisplayBean.ObjBean.ReplyBean> getList(){
        return list;
    }
    /**
     * Replaces the replies and the header bean without notifying, so the caller must call
     * notifyDataSetChanged itself. A null list would make getItemCount throw.
     */
    public void setList(List<FindReplyInfoDisplayBean.ObjBean.ReplyBean> list, FindReplyInfoDisplayBean.ObjBean.CommentsBean commentsBean){
        this.list = list;
        this.commentsBean = commentsBean;
    }
    /**
     * Swaps in the new list and raises the header count by exactly one, whatever the size
     * difference between the lists. For example "5" becomes "6". Integer.valueOf throws
     * NumberFormatException if reply_num is not a decimal integer.
     */
    public void upDataList(List<FindReplyInfoDisplayBean.ObjBean.ReplyBean> list){
        this.list = list;
        int reply_num = Integer.valueOf(commentsBean.getReply_num());
        reply_num++;
        commentsBean.setReply_num(String.valueOf(reply_num));
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // One header row plus the replies. An empty list still gives 1, so the header is always
        // laid out.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. Every other position is a reply row.
        if(position == 0){
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView does the attaching.
        if(viewType == TYPE_HEADER){
            View view = LayoutInflater.from(context).inflate(R.layout.reply_comment_top_item,parent,false);
            return new TopCommentHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.reply_comment_other_item,parent,false);
        return new OtherCommentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // Reply rows get position - 1 so it indexes list directly. Adapter position 1 maps to list
       // index 0.
       if(holder instanceof TopCommentHolder){
           getTopCommentData((TopCommentHolder) holder,position);
       }
       if(holder instanceof OtherCommentHolder){
           getOtherCommentData((OtherCommentHolder)holder,position - 1);
       }
    }

    /**
     * 获取顶部评论的数据
     */
    private void getTopCommentData(final TopCommentHolder holder, int position) {
        // When commentsBean is null, nothing in the header is bound and no listeners are attached.
        if(commentsBean != null){
            Glide.with(context)
                    .load(commentsBean.getHead())
                    .error(R.drawable.rc_headicon_error)
                    .into(holder.head_img.getBigCircleImageView());
            holder.name.setText(commentsBean.getName());
            // Resets the shared builder before this row's VIP, fan relation and crown badges are
            // applied.
            myIdCardUtils.clear();
            myIdCardUtils.setVip(commentsBean.getVip())
                    .setfansIcon(commentsBean.getFans(),holder.relation)
                    .setCrownImg(holder.vip_crown)
                    .build();
            // Sex value 1 shows the boy icon. Every other value, including 0, shows the girl icon.
            if(commentsBean.getSex() == 1){
                holder.sexImg.setImageResource(R.drawable.public_icon_boy);
            }else{
                holder.sexImg.setImageResource(R.drawable.public_icon_girl);
            }
            // Praise 1 means the current user has liked the comment: red count text and red icon.
            // Any other value uses grey.
            if(commentsBean.getPraise() == 1){
                holder.praise_number.setTextColor(0xfff55050);
                holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_red_news);
            }else{
                holder.praise_number.setTextColor(0xff666666);
                holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_news);
            }
            // Count display rules: 0 or less is hidden, 1 to 9998 is shown as plain digits (42
            // shows "42"), and 9999 or more is formatted by CharmUtil.getCharm2.
            if(commentsBean.getPraise_num() <= 0){
                holder.praise_number.setVisibility(View.GONE);
            }else if(commentsBean.getPraise_num() > 0 && commentsBean.getPraise_num() < 9999){
                holder.praise_number.setVisibility(View.VISIBLE);
                holder.praise_number.setText("" + commentsBean.getPraise_num());
            }else{
                holder.praise_number.setVisibility(View.VISIBLE);
                holder.praise_number.setText(CharmUtil.getCharm2(String.valueOf(commentsBean.getPraise_num())));
            }
            holder.content.setText(commentsBean.getContents());
            // Del_comments 1 shows the trash can. The same flag blocks the report option on long
            // press.
            if(commentsBean.getDel_comments() == 1){
                holder.garbage.setVisibility(View.VISIBLE);
            }else{
                holder.garbage.setVisibility(View.GONE);
            }
            // Time is hidden when empty. The " · " separator is added only when a location is
            // present, so the time and adress views read as one line.
            if(JudgeNullUtil.isNull(commentsBean.getTime())){
                holder.time.setVisibility(View.GONE);
            }else{
                holder.time.setVisibility(View.VISIBLE);
                if(JudgeNullUtil.isNull(commentsBean.getRo())){
                    holder.time.setText(commentsBean.getTime());
                }else{
                    holder.time.setText(commentsBean.getTime() + " · ");
                }
            }
            // Location text is set even when empty, so a recycled row does not keep an old
            // location.
            holder.adress.setText(commentsBean.getRo());
            // Built from the string count, so changes made by upDataList or a reply delete show
            // here once the header is bound again.
            holder.reply_number.setText("相关回复共" + commentsBean.getReply_num() + "条");
            // Like toggle on the header. It updates the bean and views at once, then sends the
            // request and tells the host. A user who is not logged in is sent to PhoneLogin
            // instead.
            holder.praise_layout.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if (User.getInstance().isLogin()) {
                        //判断是否点赞
                        if(commentsBean.getPraise() == 1){
                            //取消点赞
                            holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_news);
                            // Unlike: the new count is one less. For example, 1 becomes 0 and the
                            // number is hidden; 10000 becomes 9999 and is formatted with
                            // CharmUtil.getCharm.
                            int a = commentsBean.getPraise_num() - 1;
                            commentsBean.setPraise(0);
                            commentsBean.setPraise_num(a);
                            if (a == 0) {
                                holder.praise_number.setVisibility(View.GONE);
                            } else {
                                holder.praise_number.setVisibility(View.VISIBLE);
                                if (a > 0 && a < 9999) {
                                    holder.praise_number.setText("" + a);
                                } else {
                                    holder.praise_number.setText(CharmUtil.getCharm(String.valueOf(a)));
                                }
                            }
                            // Text color set on unlike. It stays until the row is bound again.
                            holder.praise_number.setTextColor(0xff333333);
                            // Header requests use type "1" and reply requests use type "2". Form
                            // "2" is sent on unlike and "1" on like. The host receives the same
                            // form as an int.
                            praiseComRep("1","2",commentsBean.get_id());
                            onReplyCommentClick.praiseComment(commentsBean.get_id(),2);
                        }else{
                            // Liking plays the ring and a 500 ms vibration. Unliking gives no
                            // feedback.
                            vibrateUtil.playRing();
                            vibrateUtil.vibrate(500);
                            //添加点赞
                            holder.praise_number.setTextColor(0xfff55050);
                            holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_red_news);
                            // Like: the new count is one more. The a == 0 branch below is only
                            // taken if the stored count was -1.
                            int a = commentsBean.getPraise_num() + 1;
                            commentsBean.setPraise(1);
                            commentsBean.setPraise_num(a);
                            if (a == 0) {
                                holder.praise_number.setVisibility(View.GONE);
                            } else {
                                holder.praise_number.setVisibility(View.VISIBLE);
                                if (a > 0 && a < 9999) {
                                    holder.praise_number.setText("" + a);
                                } else {
                                    holder.praise_number.setText(CharmUtil.getCharm(String.valueOf(a)));
                                }
                            }
                            praiseComRep("1","1",commentsBean.get_id());
                            onReplyCommentClick.praiseComment(commentsBean.get_id(),1);
                        }
                    }else{
                    IntentUtil.showIntent((Activity)context, PhoneLogin.class,false,2);
                   }
                }
            });
            //长按举报
            holder.top_layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long press on the header only does something for comments the user cannot
                    // delete (del_comments not 1). It builds a PlJbDialog and wires its report
                    // button. Returning false leaves the long click unconsumed.
                    if(commentsBean.getDel_comments() != 1){   //不可删除的评论才能举报
                        PlJbDialog dialog = new PlJbDialog(context);
                        dialog.setOnJbClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reporting needs a login. The comment id goes to PlJvbaoActivity
                                // as the "pl_id" extra, and the dialog is closed on both branches.
                                if (User.getInstance().isLogin()) {
                                    Intent intent = new Intent(context, PlJvbaoActivity.class);
                                    intent.putExtra("pl_id", commentsBean.get_id());
                                    context.startActivity(intent);
                                } else {
                                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                                }
                                dialog.closeDialog();
                            }
                        });
                    }
                    return false;
                }
            });
            //头像点击事件
            holder.head_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Avatar tap opens the commenter's page through IntentNormalPageUtil, using
                    // the comment's user id.
                    IntentNormalPageUtil.intentNormalPage(context,commentsBean.getUserid());
                }
            });
            //删除评论
            holder.garbage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting the header comment is left entirely to the host. This handler shows
                    // no confirm dialog and sends no request.
                    onReplyCommentClick.delReplyComment(commentsBean.get_id());
                }
            });
        }
    }

    /**
     * 获取其他评论的数据
     */
    private void getOtherCommentData(final OtherCommentHolder holder, final int position) {
        // Here position is a list index, not an adapter position. The click listeners below
        // capture it, and notifyDataSetChanged after a removal rebinds every row so the captured
        // indices stay current.
        Glide.with(context)
                .load(list.get(position).getHead())
                .error(R.drawable.rc_headicon_error)
                .into(holder.head_img.getBigCircleImageView());
        holder.name.setText(list.get(position).getName());
        myIdCardUtils.clear();
        myIdCardUtils.setVip(list.get(position).getVip())
                .setfansIcon(list.get(position).getFans(),holder.relation)
                .setCrownImg(holder.vip_crown)
                .build();
        if(list.get(position).getSex() == 1){
            holder.sexImg.setImageResource(R.drawable.public_icon_boy);
        }else{
            holder.sexImg.setImageResource(R.drawable.public_icon_girl);
        }
        // Same like styling as the header: praise 1 is red, anything else is grey.
        if(list.get(position).getPraise() == 1){
            holder.praise_number.setTextColor(0xfff55050);
            holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_red_news);
        }else{
            holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_news);
            holder.praise_number.setTextColor(0xff666666);
        }
        // Same count display rules as the header: hidden at 0 or less, digits below 9999,
        // CharmUtil.getCharm2 from 9999 up.
        if(list.get(position).getPraise_num() <= 0){
            holder.praise_number.setVisibility(View.GONE);
        }else if(list.get(position).getPraise_num() > 0 && list.get(position).getPraise_num() < 9999){
            holder.praise_number.setVisibility(View.VISIBLE);
            holder.praise_number.setText("" + list.get(position).getPraise_num());
        }else{
            holder.praise_number.setVisibility(View.VISIBLE);
            holder.praise_number.setText(CharmUtil.getCharm2(String.valueOf(list.get(position).getPraise_num())));
        }

        // A non-empty To_name marks a reply aimed at another user. MyCommentTextView then draws
        // "name : " before the text, together with the target id, role and color 0xff5a7eb0.
        // getTo_name must not be null, because equals is called on it.
        if(!list.get(position).getTo_name().equals("")){
           holder.content.setCommentTextHf(context,list.get(position).getTo_name() + " : ",list.get(position).getReples(),list.get(position).getTouid(),list.get(position).getUser_role(),0xff5a7eb0);
        }else{
            holder.content.setText(list.get(position).getReples());
        }
        holder.name.setText(list.get(position).getName());
        if(list.get(position).getDel_comments() == 1){
            holder.garbage.setVisibility(View.VISIBLE);
        }else{
            holder.garbage.setVisibility(View.GONE);
        }
        // The time and separator logic matches the header: " · " only when a location follows.
        if(JudgeNullUtil.isNull(list.get(position).getTime())){
            holder.time.setVisibility(View.GONE);
        }else{
            holder.time.setVisibility(View.VISIBLE);
            if(JudgeNullUtil.isNull(list.get(position).getRo())){
                holder.time.setText(list.get(position).getTime());
            }else{
                holder.time.setText(list.get(position).getTime() + " · ");
            }
        }
        holder.adress.setText(list.get(position).getRo());
        // Like toggle on a reply. It mirrors the header version but sends type "2" and does not
        // call the host.
        holder.praise_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(User.getInstance().isLogin()){
                  if(list.get(position).getPraise() == 1){
                      holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_news);
                      // Unlike lowers the stored count by one. A result of 0 hides the number, and
                      // 9999 or more goes through CharmUtil.getCharm.
                      int a = list.get(position).getPraise_num() - 1;
                      list.get(position).setPraise(0);
                      list.get(position).setPraise_num(a);
                      if(a == 0){
                          holder.praise_number.setVisibility(View.GONE);
                      }else{
                          holder.praise_number.setVisibility(View.VISIBLE);
                          if(a > 0 && a < 9999){
                              holder.praise_number.setText("" + a);
                          }else{
                              holder.praise_number.setText(CharmUtil.getCharm(String.valueOf(a)));
                          }
                      }
                      holder.praise_number.setTextColor(0xff333333);
                      praiseComRep("2","2",list.get(position).get_id());
                  }else{
                      // As with the header, only liking plays the ring and the 500 ms vibration.
                      vibrateUtil.playRing();
                      vibrateUtil.vibrate(500);
                      holder.praise_number.setTextColor(0xfff55050);
                      holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_red_news);
                      // Like raises the stored count by one and marks the reply as praised before
                      // the request is sent.
                      int a = list.get(position).getPraise_num() + 1;
                      list.get(position).setPraise(1);
                      list.get(position).setPraise_num(a);
                      if(a == 0){
                          holder.praise_number.setVisibility(View.GONE);
                      }else{
                          holder.praise_number.setVisibility(View.VISIBLE);
                          if(a > 0 && a < 9999){
                              holder.praise_number.setText("" + a);
                          }else{
                              holder.praise_number.setText(CharmUtil.getCharm(String.valueOf(a)));
                          }
                      }
                      praiseComRep("2","1",list.get(position).get_id());
                  }
              }else{
                  IntentUtil.showIntent((Activity)context, PhoneLogin.class,false,2);
              }
            }
        });
        holder.head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar tap opens the replier's page, using the user id read from list at the
                // captured index.
                IntentNormalPageUtil.intentNormalPage(context,list.get(position).getUserid());
            }
        });
        //回复评论
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a reply row starts a reply to it. This needs a login and a bound phone.
                // If haveBindPhone returns false, this handler does nothing more. The host gets
                // the list index, name, user id, reply id and header id.
                if(User.getInstance().isLogin()){
                    if(NeedBindPhoneUtil.haveBindPhone(context)){
                        onReplyCommentClick.getReplyHf(position,list.get(position).getName(),list.get(position).getUserid(),list.get(position).get_id(),commentsBean.get_id());
                    }
                }else{
                    IntentUtil.showIntent((Activity)context, PhoneLogin.class,false,2);
                }
            }
        });

        holder.garbage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog has no title. The left "否" button only closes it, and the
                // right "是" button runs the delete.
                final BaseMassageDialog dialog = new BaseMassageDialog(context);
                dialog.isHaveTitle(false);
                dialog.setContentText("是否删除");
                dialog.setLeftBtnText("否");
                dialog.setRightBtnText("是");
                dialog.setOnLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.close();
                    }
                });
                dialog.setOnRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Lowers the header count by one. b is true when it reaches zero, telling
                        // the host that no replies remain. For example "1" becomes 0 and b is
                        // true.
                        int reply_num = Integer.valueOf(commentsBean.getReply_num());
                        reply_num --;
                        commentsBean.setReply_num(String.valueOf(reply_num));
                        boolean b = false;
                        if(reply_num == 0){
                            b = true;
                        }
                        // Both the host callback and the request read list.get(position), so they
                        // must run before the remove. Running them after it would send the next
                        // reply's id, or throw IndexOutOfBoundsException for the last row.
                        onReplyCommentClick.delReplyHf(position,commentsBean.get_id(),list.get(position).get_id(),b);
                        getReplyDel("2",list.get(position).get_id());
                        list.remove(position);
                        // A full refresh rather than notifyItemRemoved, so every row binds again
                        // and its listeners capture the shifted list indices.
                        notifyDataSetChanged();
                        dialog.close();
                    }
                });
            }
        });
    }

    /**
     * Views of the header row. top_layout exists only here, as the long-press target, and
     * reply_number only appears in the header.
     */
    class TopCommentHolder extends RecyclerView.ViewHolder{
          private LinearLayout top_layout;
          private  YYCodeImageView head_img;
          private  TextView name;        //名字
          private  TextView time;        //评论时间
          private  TextView adress;      //地址
          private  TextView relation;    //粉丝关系
          private  TextView content;     //内容
          private  TextView reply_number;//回复评论数
          private  TextView praise_number;//点赞数
          private  ImageView praise_img;   //点赞图标
          private ImageView vip_crown;
          private  ImageView sexImg;   //性别
          private  ImageView garbage;   //垃圾桶
          private LinearLayout praise_layout;//点赞区域
        public TopCommentHolder(View itemView) {
            super(itemView);
            top_layout = (LinearLayout)itemView.findViewById(R.id.top_layout);
            head_img = (YYCodeImageView)itemView.findViewById(R.id.head_img);
            name = (TextView)itemView.findViewById(R.id.name);
            time = (TextView)itemView.findViewById(R.id.time);
            adress = (TextView)itemView.findViewById(R.id.adress);
             praise_number = (TextView)itemView.findViewById(R.id.praise_number);
            content = (TextView)itemView.findViewById(R.id.content);
            reply_number = (TextView)itemView.findViewById(R.id.reply_number);
            relation = (TextView)itemView.findViewById(R.id.relation);
            praise_img = (ImageView)itemView.findViewById(R.id.praise_img);
            sexImg = (ImageView)itemView.findViewById(R.id.sex);
            garbage = (ImageView)itemView.findViewById(R.id.garbage);
            praise_layout = (LinearLayout)itemView.findViewById(R.id.praise_layout);
            vip_crown = (ImageView)itemView.findViewById(R.id.vip_crown);
        }
    }

    /**
     * Views of a reply row. content is a MyCommentTextView so it can draw the reply-to prefix, and
     * there is no reply count.
     */
    class OtherCommentHolder extends RecyclerView.ViewHolder{
        private  YYCodeImageView head_img;
        private  TextView name;        //名字
        private  TextView time;        //评论时间
        private  TextView adress;      //地址
        private  TextView relation;    //粉丝关系
        private  MyCommentTextView content;     //内容
        private  TextView praise_number;//点赞数
        private  ImageView praise_img;   //点赞图标
        private ImageView vip_crown;
        private  ImageView sexImg;   //性别
        private  ImageView garbage;   //垃圾桶
        private LinearLayout praise_layout;//点赞区域
        public OtherCommentHolder(View itemView) {
            super(itemView);
            head_img = (YYCodeImageView)itemView.findViewById(R.id.head_img);
            name = (TextView)itemView.findViewById(R.id.name);
            time = (TextView)itemView.findViewById(R.id.time);
            adress = (TextView)itemView.findViewById(R.id.adress);
            praise_number = (TextView)itemView.findViewById(R.id.praise_number);
            content = (MyCommentTextView)itemView.findViewById(R.id.content);
            relation = (TextView)itemView.findViewById(R.id.relation);
            praise_img = (ImageView)itemView.findViewById(R.id.praise_img);
            sexImg = (ImageView)itemView.findViewById(R.id.sex);
            garbage = (ImageView)itemView.findViewById(R.id.garbage);
            praise_layout = (LinearLayout)itemView.findViewById(R.id.praise_layout);
            vip_crown = (ImageView)itemView.findViewById(R.id.vip_crown);
        }
    }

    /**
     * Picks the profile target. Role 4 is handled as a shop. If the logged-in user id is null,
     * every id is treated as another user. Another user's shop sends "uid" plus mine=0, and
     * another normal user sends only "uid".
     */
    public void setMyIntent(String user_id,int user_role){ //进入用户个人页面
        if(user_role == 4){
            //进入商家
            if(User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(user_id)){
                goToShopMyPage();
            }else{
                goToShopOtherPage(user_id);  //进入他人店铺
            }
        }else{
            //进入普通用户
            if(User.getInstance().getUserId() != null &&  User.getInstance().getUserId().equals(user_id)){
                goToMyPage();
            }else{
                goToOtherPage(user_id);
            }
        }
    }
    /**
     * 进入自己店铺的页面
     *
     */
    private void goToShopMyPage() {
        // Own profile: PersonalPageActivity with mine=1 and no uid. goToMyPage builds the same
        // intent.
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mine",1);
        context.startActivity(intent);
    }

    /**
     * 进入他人店铺的页面
     * @param user_id
     */
    private void goToShopOtherPage(String user_id) {
        // Another user's shop: the target id goes in "uid" with mine explicitly 0.
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("uid",user_id);
        intent.putExtra("mine",0);
        context.startActivity(intent);
    }
    /**
     * 进入自己的页面
     */

    private void goToMyPage() {
        // Own page for a normal user, with the same extras as goToShopMyPage.
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mine",1);
        context.startActivity(intent);
    }

    /**
     * 进入他人的页面
     * @param user_id
     */

    private void goToOtherPage(String user_id) {
        // Another normal user: only "uid" is passed and mine is not set.
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("uid",user_id);
        context.startActivity(intent);
    }

    /**
     * 点赞评论
     */
    private void praiseComRep(String type, String form, String code) {
        // Posts type, form and code to content/praiseComRep. On status 200 the server message is
        // shown as a toast, and errors are ignored. The UI state the caller already changed is
        // kept whatever the result.
        maps.clear();
        maps.put("type", type);
        maps.put("form", form);
        maps.put("code", code);
        new YYHttp(context).post("content/praiseComRep", maps, GetpraiseComRepBean.class, new YYHttp.OnSuccess<GetpraiseComRepBean>() {
            @Override
            public void onSuccess(GetpraiseComRepBean bean) {
                if (bean.getStatus() == 200) {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Posts type and _id to content/replyDel. The delete flow uses type "2" for replies. As with
     * likes, the toast appears only on status 200 and errors are ignored.
     */
    private void getReplyDel(String type,String _id){
        delmaps.clear();
        delmaps.put("type",type);
        delmaps.put("_id",_id);
        new YYHttp(context).post("content/replyDel", delmaps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
            }
        });
    }
    /**
     * Must be called before rows can be clicked, since several handlers call the listener without
     * checking it.
     */
    public void setOnReplyClick(OnReplyCommentClick onReplyCommentClick){
        this.onReplyCommentClick = onReplyCommentClick;
    }
    /**
     * Actions the adapter hands to the host screen. Only the header like calls praiseComment, and
     * only the header trash can calls delReplyComment.
     */
    public interface OnReplyCommentClick{
        void getReplyHf(int position,String name,String toUserid,String replayId,String topReplyId);  //对回复评论进行回复,选择一个回复，position,toName,toUserid,topId
        /**
         * form is 1 after a like and 2 after an unlike of the header comment.
         */
        void praiseComment(String idCode,int form);
        void delReplyComment(String replayId);
        /**
         * position is the list index before removal, and b is true when the header's reply count
         * reached zero.
         */
        void delReplyHf(int position,String topCommentId,String replyId,boolean b);
    }
}
