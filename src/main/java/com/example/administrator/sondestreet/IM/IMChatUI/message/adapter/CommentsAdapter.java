/*
 * Shows a list of comment and reply entries as RecyclerView rows: each row has the author's avatar
 * and badges, the time, the note's image and title, and the comment text laid out by the entry's
 * "froms" code. Data arrives through setList; onCreateViewHolder inflates rows whose views
 * MyHolder caches, and onBindViewHolder fills them. onBindViewHolder first calls initListener for
 * long-press and tap handlers, then sets click handlers for the comment text of that row type.
 * Taps open NotesDetails, ReplyActivity or PersonalPageActivity, and long presses go through
 * jubao. Every row shares the list, the single MyIdCardUtils builder and the intent field.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.ReplyActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommentsBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PlJbDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.PlJvbaoActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.joooonho.SelectableRoundedImageView;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is read at bind time and again inside click listeners through the captured position, so
 * it must keep the same order between binding and the user's tap.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyHolder> {
    private Context context;
    private List<CommentsBean.ObjBean> list;
    /**
     * One builder serves every row, so its state must be reset before each row is filled (see
     * onBindViewHolder).
     */
    private MyIdCardUtils.Builder builder;
    /**
     * Each click handler overwrites this field just before starting its activity, so it never
     * carries meaning from one click to the next.
     */
    private Intent intent;

    /**
     * The list starts empty, so getItemCount is 0 and no rows appear until setList is called.
     */
    public CommentsAdapter(Context context) {
        this.context = context;
        builder = new MyIdCardUtils.Builder(context);
        list = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list, not a copy; a caller that changes it must notify the adapter
     * itself.
     */
    public List<CommentsBean.ObjBean> getList() {
        return list;
    }

    /**
     * Keeps the given list by reference and redraws every row, since notifyDataSetChanged makes no
     * attempt to diff old and new contents.
     */
    public void setList(List<CommentsBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // layout params still come from the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.comments_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // Listeners are set again on every bind because holders are recycled, and each new
        // listener captures this row's position.
        initListener(holder, position);
        // Both branches are needed because a recycled holder keeps its last visibility; with 5
        // items, position 4 hides the divider and positions 0 to 3 show it.
        if (position == list.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_image_error).into(holder.head_img.getBigCircleImageView());
        // Clearing first stops the name, VIP, sex and fans values of the previously bound row from
        // carrying into this one.
        builder.clear();
        builder.setName(holder.name, list.get(position).getName())
                .setVip(list.get(position).getVip())
                .setCrownImg(holder.vip_crown)
                .setSex(holder.head_img.getSmallCircleImageView(), list.get(position).getSex())
                .setfansIcon(list.get(position).getFans(), holder.relation)
                .build();
        holder.time.setText(list.get(position).getTime());
        // An empty or null image hides the thumbnail, so a recycled row never shows the image of
        // an earlier note.
        if (!TextUtils.isEmpty(list.get(position).getImg())) {
            holder.note_img.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getImg()).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error).into(holder.note_img);
        } else {
            holder.note_img.setVisibility(View.GONE);
        }
        // With a title, the note author's name and the title sit together in textLayout; without
        // one, only the author's name is shown in note_person1 and textLayout is hidden.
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
        // These three lists run in parallel: entry i of each describes the same user, in the order
        // that user appears in the text passed with them.
        final List<String> nameList = new ArrayList<>();
        final List<String> useridList = new ArrayList<>();
        final List<Integer> userrolList = new ArrayList<>();
        // Code "1" is a plain comment: the white reply area and grey content area frame only the
        // comment text, and the second text view is hidden.
        if ("1".equals(list.get(position).getFroms())) {
            holder.replay_layout.setBackgroundColor(Color.WHITE);
            holder.praise_text.setVisibility(View.VISIBLE);
            holder.replay_text.setVisibility(View.GONE);
            holder.content_layout.setBackgroundColor(Color.parseColor("#F7F7F7"));
            holder.praise_text.setText(list.get(position).getContents());
            // Opens the note with isComment true and no commentId.
            holder.praise_text.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());
                    intent.putExtra("isComment", true);
                    context.startActivity(intent);
                }
            });
        } else if (list.get(position).getFroms().equals("2")) {
            holder.replay_layout.setBackgroundColor(Color.parseColor("#F7F7F7"));
            holder.praise_text.setVisibility(View.VISIBLE);
            holder.replay_text.setVisibility(View.VISIBLE);
            holder.replay_text.setBackgroundColor(Color.parseColor("#F7F7F7"));
            holder.content_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // The first line is the reply prefix, then name2, then the comment contents; name2's
            // id and role go into the parallel lists so the formatter gets the same user the text
            // names.
            String body = "回复" + list.get(position).getName2() + ": " + list.get(position).getContents();
            nameList.clear();
            useridList.clear();
            userrolList.clear();
            // getUser_role_2 must hold an integer string, because both this log line and the list
            // below parse it with Integer.parseInt.
            MyLoge.addLoge("<<<<position=",position+"  "+list.get(position).getName2()+"   "+
                    list.get(position).getUserid2()+"  "+Integer.parseInt(list.get(position).getUser_role_2()));
            nameList.add(list.get(position).getName2());
            useridList.add(list.get(position).getUserid2());
            userrolList.add(Integer.parseInt(list.get(position).getUser_role_2()));
            // The colour 0xff5a7eb0 is opaque (alpha ff); the same value is used for every
            // formatted line in this adapter.
            holder.praise_text.setText(SpannableStringBuilderUtil.getStringBuilderLinkAt(context, body, useridList, userrolList,
                    nameList, 0xff5a7eb0, holder.praise_text));


             // The second line reuses the same three lists, so they are cleared first; otherwise
             // name2 would appear twice when the formatter reads the lists.
             body = list.get(position).getName2() + ": " + list.get(position).getReples();
            nameList.clear();
            useridList.clear();
            userrolList.clear();
            nameList.add(list.get(position).getName2());
            useridList.add(list.get(position).getUserid2());
            userrolList.add(Integer.parseInt(list.get(position).getUser_role_2()));
            holder.replay_text.setText(SpannableStringBuilderUtil.getStringBuilderLinkAt(context, body, useridList, userrolList,
                    nameList, 0xff5a7eb0, holder.replay_text));

            // Tapping the reply opens the note with isComment false and passes the comment id only
            // when there is one, so the receiver can tell when no commentId was given.
            holder.praise_text.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());
                    intent.putExtra("isComment", false);
                    if(!TextUtils.isEmpty(list.get(position).getComments())){
                        intent.putExtra("commentId",list.get(position).getComments());
                    }
                    context.startActivity(intent);
                }
            });
            // Tapping the quoted text below opens the note with isComment true and no commentId,
            // unlike the tap on praise_text above.
            holder.replay_text.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());
                    intent.putExtra("isComment", true);
                    context.startActivity(intent);
                }
            });
        } else if (list.get(position).getFroms().equals("3")) {
            holder.replay_layout.setBackgroundColor(Color.parseColor("#F7F7F7"));
            holder.replay_text.setVisibility(View.VISIBLE);
            holder.replay_text.setBackgroundColor(Color.parseColor("#F7F7F7"));
            holder.content_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Built like the first line of code "2", with name3 as the only user in the lists.
            String body1 = "回复" + list.get(position).getName3() + ": " + list.get(position).getContents();
            nameList.clear();
            useridList.clear();
            userrolList.clear();

            nameList.add(list.get(position).getName3());
            useridList.add(list.get(position).getUserid3());
            userrolList.add(Integer.parseInt(list.get(position).getUser_role_3()));
            holder.praise_text.setText(SpannableStringBuilderUtil.getStringBuilderLinkAt(context, body1, useridList, userrolList,
                    nameList, 0xff5a7eb0, holder.praise_text));


             // For example, with name3 "A", name4 "B" and reples "ok", the body reads "A", the
             // reply prefix, "B: ok"; the lists hold A then B in that same order, with ids and
             // roles matched by index.
             body1 = list.get(position).getName3() + " 回复" + list.get(position).getName4() + ": " + list.get(position).getReples();
            nameList.clear();
            useridList.clear();
            userrolList.clear();
            nameList.add(list.get(position).getName3());
            nameList.add(list.get(position).getName4());
            useridList.add(list.get(position).getUserid3());
            useridList.add(list.get(position).getUserid4());
            // Both user_role_3 and user_role_4 must be integer strings or parseInt throws during
            // binding.
            userrolList.add(Integer.parseInt(list.get(position).getUser_role_3()));
            userrolList.add(Integer.parseInt(list.get(position).getUser_role_4()));
            holder.replay_text.setText(SpannableStringBuilderUtil.getStringBuilderLinkAt(context, body1, useridList, userrolList,
                    nameList, 0xff5a7eb0, holder.replay_text));


            // In this case both text views open the note with isComment false and the optional
            // commentId, so the two handlers behave the same.
            holder.praise_text.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());
                    intent.putExtra("isComment", false);
                    if(!TextUtils.isEmpty(list.get(position).getComments())){
                        intent.putExtra("commentId",list.get(position).getComments());
                    }
                    context.startActivity(intent);
                }
            });
            holder.replay_text.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBtid());
                    intent.putExtra("isComment", false);
                    if(!TextUtils.isEmpty(list.get(position).getComments())){
                        intent.putExtra("commentId",list.get(position).getComments());
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView vip_crown;
        private YYCodeImageView head_img;
        private TextView name, relation, praise_text, time, content;
        private SelectableRoundedImageView note_img;
        private TextView praise_reply, replay_text, note_person1, note_person;
        private LinearLayout textLayout;
        private LinearLayout content_layout, replay_layout, to_homepage;
        private View view_line;

        /**
         * Every id here must exist in comments_item, since the fields are used without null checks
         * during binding.
         */
        MyHolder(View item) {
            super(item);
            vip_crown = item.findViewById(R.id.vip_crown);
            head_img = item.findViewById(R.id.head_img);
            name = item.findViewById(R.id.name);
            relation = item.findViewById(R.id.relation);
            praise_text = item.findViewById(R.id.praise_text);
            time = item.findViewById(R.id.time);
            content = item.findViewById(R.id.content);
            note_img = item.findViewById(R.id.note_img);
            praise_reply = item.findViewById(R.id.praise_reply);
            replay_text = item.findViewById(R.id.replay_text);
            note_person1 = item.findViewById(R.id.note_person1);
            textLayout = item.findViewById(R.id.textLayout);
            note_person = item.findViewById(R.id.note_person);
            content_layout = item.findViewById(R.id.content_layout);
            replay_layout = item.findViewById(R.id.replay_layout);
            to_homepage = item.findViewById(R.id.to_homepage);
            view_line = item.findViewById(R.id.view_line);
        }
    }

    /**
     * Long presses on the row and on its inner areas all call jubao with the captured position and
     * return its result.
     */
    private void initListener(final MyHolder holder, final int position) {
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return jubao(position);
            }
        });

        holder.content_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return jubao(position);
            }
        });

        holder.to_homepage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return jubao(position);
            }
        });

        holder.replay_text.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return jubao(position);
            }
        });

        holder.praise_text.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return jubao(position);
            }
        });

        // A reply starts only if NeedBindPhoneUtil.haveBindPhone returns true for this context.
        holder.praise_reply.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (NeedBindPhoneUtil.haveBindPhone(context)) {
                    // The type is "1" when froms ends with "1" and "2" otherwise; for example
                    // froms "1" gives "1", while "2" or "3" give "2".
                    String type = list.get(position).getFroms().endsWith("1") ? "1" : "2";
                    // A local intent is used here, so the shared intent field is left untouched.
                    Intent intent = new Intent(context, ReplyActivity.class);
                    intent.putExtra("userid", User.getInstance().getUserId());
                    intent.putExtra("comments", list.get(position).getComments());
                    intent.putExtra("touid", list.get(position).getUserid());
                    intent.putExtra("type", type);
                    // r_id takes getId1, the same id that jubao sends as pl_id.
                    intent.putExtra("r_id", list.get(position).getId1());
                    intent.putExtra("name", list.get(position).getName());
                    context.startActivity(intent);
                }
            }
        });

        // A tap on the content area opens the note with only btid, with no isComment or commentId.
        holder.content_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, NotesDetails.class);
                intent.putExtra("btid", list.get(position).getBtid());
                context.startActivity(intent);
            }
        });

        holder.to_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // user_role must be an integer string. In both branches the signed-in user is sent
                // to their own page with mine set to 1, and anyone else goes to the page for that
                // uid.
                if (Integer.parseInt(list.get(position).getUser_role()) == 4) {
                    // The null check on the current user id comes first so that equals is never
                    // called on null when nobody is signed in.
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine", 1);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, PersonalPageActivity.class);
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

        // A tap anywhere else on the row opens the note the same way the content area does.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                intent = new Intent(context, NotesDetails.class);
                intent.putExtra("btid", list.get(position).getBtid());
                context.startActivity(intent);
            }
        });

    }

    // Offers a report dialog for comments written by other users; asks to log in first.
    private boolean jubao(final int position) {
        MyLoge.addLoge("123456", "=========");
        // A signed-in user is required; the cast means the adapter's context must be an Activity
        // for this path to work.
        if (!User.getInstance().isLogin()) {
            IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
            return false;
        }
        // A comment written by the signed-in user gets no report option, because getUserid is
        // compared with the current user id.
        if (list.get(position).getUserid().equals(User.getInstance().getUserId())) {
            return false;
        } else {
            PlJbDialog dialog = new PlJbDialog(context);
            // Choosing report opens PlJvbaoActivity with the comment's getId1 as pl_id, then
            // closes the dialog.
            dialog.setOnJbClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PlJvbaoActivity.class);
                    intent.putExtra("pl_id", list.get(position).getId1());
                    context.startActivity(intent);
                    dialog.closeDialog();
                }
            });
        }
        // Every path returns false, so none of the long-click listeners consumes the event.
        return false;
    }
}
