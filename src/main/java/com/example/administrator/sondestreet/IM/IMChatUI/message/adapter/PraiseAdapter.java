/*
 * RecyclerView adapter for a feed of notification rows about posts, where each item's froms value
 * picks a like, reply or second-level reply layout. setList swaps in the data and refreshes, and
 * onBindViewHolder fills a recycled holder from the item at its position: avatar, name decorations
 * through one shared builder, time, post thumbnail and title, then styling and reply text chosen
 * by froms. Click handlers open NotesDetails with the item's btid (and, for second-level replies,
 * a commentId), or PersonalPageActivity for the row's user. Because holders are reused, every bind
 * sets visibility, backgrounds and listeners on both sides of each branch rather than relying on
 * layout defaults. All click handlers write into the one intent field before starting it.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.PraiseItemBean;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.joooonho.SelectableRoundedImageView;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class PraiseAdapter extends RecyclerView.Adapter<PraiseAdapter.PraiseAllHolder> {

    /**
     * Starts empty so getItemCount is 0 before setList, and is replaced by reference rather than
     * copied, so getList hands back the same object the adapter reads.
     */
    private List<PraiseItemBean.ObjBean> list;
    private Context context;
    private Intent intent;
    /**
     * One builder serves every row; onBindViewHolder clears it before each use so a previous row's
     * values do not carry into the next.
     */
    private MyIdCardUtils.Builder builder;

    public PraiseAdapter(Context context) {
        this.context = context;
        this.builder = new MyIdCardUtils.Builder(context);

        this.list = new ArrayList<>();
    }

    /**
     * Returns the live backing list; changes made through it show only after a notify call.
     */
    public List<PraiseItemBean.ObjBean> getList() {
        return list;
    }

    /**
     * The list must not be null, because getItemCount and onBindViewHolder call methods on it
     * directly.
     */
    public void setList(List<PraiseItemBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public PraiseAllHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving it to RecyclerView to attach the view.
        View view = LayoutInflater.from(context).inflate(R.layout.praise_item, parent, false);
        PraiseAllHolder holder = new PraiseAllHolder(view);
        return holder;
    }

    /**
     * froms:
     * 1 赞
     * 2 回复
     * 3 二级回复
     */
    @Override
    public void onBindViewHolder(final PraiseAllHolder holder, final int position) {

        // Only the last row hides its divider; with 5 items, position 4 is GONE and 0 to 3 are
        // VISIBLE, and the else branch is needed because a recycled holder may have been the last
        // row before.
        if (position == list.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        //头像
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_image_error).into(holder.head_img.getBigCircleImageView());

        // Reset before chaining the setters so fields such as vip or fans from the last bound item
        // are not reused.
        builder.clear();
        builder.setName(holder.name, list.get(position).getName())
                .setVip(list.get(position).getVip()).setCrownImg(holder.vip_crown)
                .setSex(holder.sex, list.get(position).getSex())//性别
                .setAuthenticationImg(list.get(position).getIs_card(), null)//认证
                .setAuthenticationImgHead(holder.head_img.getSmallCircleImageView())//头像认证标识
                .setfansIcon(list.get(position).getFans(), holder.relation)
                .build();

        holder.time.setText(list.get(position).getTime());

        // The thumbnail shows only when the item has a non-empty image URL; otherwise it is GONE.
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(list.get(position).getImg())) {
            holder.note_img.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getImg()).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error).into(holder.note_img);//帖子图片
        } else {
            holder.note_img.setVisibility(View.GONE);
        }

        // With a title the row shows bname and the title inside textLayout; with an empty title it
        // hides textLayout and shows bname alone in note_person1, so exactly one of the two views
        // is visible.
        if (!TextUtils.isEmpty(list.get(position).getTitle())) {
            holder.note_person1.setVisibility(View.GONE);
            holder.textLayout.setVisibility(View.VISIBLE);
            holder.note_person.setText(list.get(position).getBname());
            holder.content.setText(list.get(position).getTitle());
        } else {
            holder.note_person1.setVisibility(View.VISIBLE);
            holder.textLayout.setVisibility(View.GONE);
            holder.note_person1.setText(list.get(position).getBname());
        }

        //帖子
        holder.content_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, NotesDetails.class);
                intent.putExtra("btid", list.get(position).getBtid());
                context.startActivity(intent);
            }
        });
        //个人信息
        holder.to_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every path opens PersonalPageActivity: the current user gets mine=1 with no uid,
                // another user gets uid, and mine=0 is added only when user_role is non-empty and
                // not "4". A null current user id never matches, so such rows always take the uid
                // path.
                if (!TextUtils.isEmpty(list.get(position).getUser_role()) && !list.get(position).getUser_role().equals("4")) {
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
                        Intent intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine", 1);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine", 0);
                        intent.putExtra("uid", list.get(position).getUserid());
                        context.startActivity(intent);
                    }
                } else {
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine", 1);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("uid", list.get(position).getUserid());
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Fresh lists are built on each bind and handed to SpannableStringBuilderUtil, so the
        // clear calls inside the branches operate on lists that are already empty.
        List<String> name_list = new ArrayList<>();
        List<String> uid_list = new ArrayList<>();
        List<Integer> user_list = new ArrayList<>();
        holder.itemView.setOnClickListener(null);
        // froms must be non-null since equals is called on it; a value other than "1", "2" or "3"
        // changes none of the styling and reply text below.
        if (list.get(position).getFroms().equals("1")) {

            // A like has no reply text, so replay_text is hidden and only the post block gets the
            // gray fill.
            holder.replay_layout.setBackgroundColor(Color.WHITE);//点赞，去掉背景色

            holder.replay_text.setVisibility(View.GONE);

            holder.content_layout.setBackgroundColor(Color.parseColor("#F7F7F7"));
            //点赞文字信息
            holder.praise_text.setText(list.get(position).getContents());
            // On a like row the text opens the same post detail as the post block.
            holder.praise_text.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());
                    context.startActivity(intent);
                }
            });

        } else if (list.get(position).getFroms().equals("2")) {
            // Reply rows swap the fills: replay_layout and replay_text turn gray and the post
            // block turns white.
            holder.replay_layout.setBackgroundColor(Color.parseColor("#F7F7F7"));//回复，添加背景色
            holder.replay_text.setVisibility(View.VISIBLE);
            holder.replay_text.setBackgroundColor(Color.parseColor("#F7F7F7"));

            holder.content_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            //回复文字信息
            holder.praise_text.setText(list.get(position).getContents());
            holder.praise_text.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());
                    context.startActivity(intent);
                }
            });
            // For name2 "Amy" and reples "hi" the text becomes "Amy: hi", so the name is at the
            // start where the linked span is expected.
            String reple_text = list.get(position).getName2() + ": " + list.get(position).getReples();

            name_list.clear();
            uid_list.clear();
            user_list.clear();

            // user_role_2 is parsed here as well as below, so it must be a decimal integer string;
            // a non-numeric value throws NumberFormatException during bind.
            MyLoge.addLoge("<<<<position=", position + "  " + list.get(position).getName2() + "   " + list.get(position).getUserid2() + "  " + Integer.parseInt(list.get(position).getUser_role_2()));
            //信息
            name_list.add(list.get(position).getName2());
            uid_list.add(list.get(position).getUserid2());
            // The three lists are parallel: index 0 holds the replier's name, uid and role, and
            // together with the ARGB colour 0xff5a7eb0 they are passed to getStringBuilderLinkAt
            // with the target TextView.
            user_list.add(Integer.parseInt(list.get(position).getUser_role_2()));

            holder.replay_text.setText(SpannableStringBuilderUtil.getStringBuilderLinkAt(context, reple_text, uid_list, user_list, name_list, 0xff5a7eb0, holder.replay_text));
            holder.replay_text.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());
                    context.startActivity(intent);
                }
            });

        } else if (list.get(position).getFroms().equals("3")) {
            holder.replay_layout.setBackgroundColor(Color.parseColor("#F7F7F7"));//二级回复，添加背景色
            holder.replay_text.setVisibility(View.VISIBLE);
            holder.replay_text.setBackgroundColor(Color.parseColor("#F7F7F7"));

            holder.content_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            //二级回复文字信息
            holder.praise_text.setText(list.get(position).getContents());
            holder.praise_text.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());
                    context.startActivity(intent);
                }
            });
            // For name2 "Amy", name3 "Bob" and reples "hi" this yields "Amy 回复Bob: hi", holding
            // both names that the lists below describe.
            String reple_text = list.get(position).getName2() + " 回复" + list.get(position).getName3() + ": " + list.get(position).getReples();


            name_list.clear();
            uid_list.clear();
            user_list.clear();

            //二级回复信息
            name_list.add(list.get(position).getName2());
            name_list.add(list.get(position).getName3());
            uid_list.add(list.get(position).getUserid2());
            uid_list.add(list.get(position).getUserid3());

            // Both role strings must parse as integers or the bind throws.
            user_list.add(Integer.parseInt(list.get(position).getUser_role_2()));
            user_list.add(Integer.parseInt(list.get(position).getUser_role_3()));

            holder.replay_text.setText(SpannableStringBuilderUtil.getStringBuilderLinkAt(context, reple_text, uid_list, user_list, name_list, 0xff5a7eb0, holder.replay_text));

            //二级回复
            holder.replay_text.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());//帖子
                    // commentId is added only when comments is non-empty, so the detail screen
                    // receives just btid otherwise.
                    if (!TextUtils.isEmpty(list.get(position).getComments())) {//回复id
                        intent.putExtra("commentId", list.get(position).getComments());
                    }
                    context.startActivity(intent);
                }
            });
            // Only second-level reply rows set a whole-row click; it is cleared on every bind
            // before the row type is chosen.
            holder.itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the current list, so it changes only when setList swaps in another
        // list or the caller edits the one from getList.
        return list.size();
    }

    /**
     * Looks up every row view once when the holder is created, so binds only set values and
     * listeners.
     */
    class PraiseAllHolder extends RecyclerView.ViewHolder {
        private YYCodeImageView head_img;
        private TextView name;
        private ImageView sex;
        private ImageView vip_crown;
        private TextView relation;
        private TextView praise_text;
        private TextView time;

        private TextView content;
        private SelectableRoundedImageView note_img;

        private TextView praise_reply;
        private TextView replay_text;

        private TextView note_person, note_person1;

        private LinearLayout content_layout, replay_layout, textLayout;
        private LinearLayout to_homepage;
        private View view_line;

        public PraiseAllHolder(View itemView) {
            super(itemView);
            head_img = (YYCodeImageView) itemView.findViewById(R.id.head_img);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            relation = (TextView) itemView.findViewById(R.id.relation);

            praise_text = (TextView) itemView.findViewById(R.id.praise_text);

            time = (TextView) itemView.findViewById(R.id.time);

            content = (TextView) itemView.findViewById(R.id.content);
            note_img = (SelectableRoundedImageView) itemView.findViewById(R.id.note_img);

            praise_reply = (TextView) itemView.findViewById(R.id.praise_reply);
            replay_text = (TextView) itemView.findViewById(R.id.replay_text);

            note_person = (TextView) itemView.findViewById(R.id.note_person);
            note_person1 = (TextView) itemView.findViewById(R.id.note_person1);


            textLayout = (LinearLayout) itemView.findViewById(R.id.textLayout);

            content_layout = (LinearLayout) itemView.findViewById(R.id.content_layout);
            replay_layout = (LinearLayout) itemView.findViewById(R.id.replay_layout);
            to_homepage = (LinearLayout) itemView.findViewById(R.id.to_homepage);
            view_line = itemView.findViewById(R.id.view_line);
            vip_crown = (ImageView) itemView.findViewById(R.id.vip_crown);
        }
    }
}
