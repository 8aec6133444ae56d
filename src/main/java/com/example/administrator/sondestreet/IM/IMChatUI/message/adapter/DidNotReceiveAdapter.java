/*
 * Lists reward entries in a RecyclerView, each row showing the sender's profile, the amounts and a
 * countdown that steps the entry's current amount down. A full bind fills every view and starts
 * the timer from remaining(), which fixes each entry's step end in ends on its first bind. A bind
 * with the "time" payload only refreshes the current amount and restarts the timer. When a step
 * ends, the entry's stime, end, real_money and once move on and the row is notified with "time",
 * which loops back into the partial bind; when once is 5, the OnItemSelectListener gets the
 * position instead.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetRewardInterfaceBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DidNotReceiveAdapter extends RecyclerView.Adapter<DidNotReceiveAdapter.DidNotRecriveHolder> {
    /**
     * Entries by adapter position. setList keeps the caller's list object itself and getList
     * returns it, so the step changes made here are visible to the caller.
     */
    private List<GetRewardInterfaceBean.ObjBean> list;
    private Context context;
    /**
     * One builder is shared by every row; each full bind clears it and then sets it up for that
     * row's name, crown, fans and verification views.
     */
    private MyIdCardUtils.Builder builder;
    /**
     * When each entry's current step ends, on the elapsedRealtime clock. It is fixed from stime at
     * the entry's first bind, so a row bound again goes on counting from where it was.
     */
    private Map<GetRewardInterfaceBean.ObjBean, Long> ends = new HashMap<>();

    /**
     * Starts with an empty list, so getItemCount is 0 until setList. The context must be an
     * Activity, because the row click casts it to one when sending a logged-out user to login.
     */
    public DidNotReceiveAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        builder = new MyIdCardUtils.Builder(context);
    }

    public List<GetRewardInterfaceBean.ObjBean> getList() {
        return list;
    }

    public void setList(List<GetRewardInterfaceBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public DidNotRecriveHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_didnotereceive, viewGroup, false);
        return new DidNotRecriveHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final DidNotRecriveHolder holder, final int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // RecyclerView passes an empty payload list for ordinary binds, which go to the full bind
        // below.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is checked, and only "time", sent by the step-end handlers,
            // is acted on; any other payload leaves the row unchanged.
            if (payloads.get(0).equals("time")) {
                holder.time_money.setText("¥" + PriceUtil.getTwoPoint(list.get(position).getReal_money() / 100));
                // The step's end was moved on by an hour when the last step ended.
                holder.time.start(remaining(list.get(position)));
                holder.time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        // position is read when the timer fires, so rows added or removed since
                        // the bind are followed; a row no longer in the adapter is skipped.
                        final int position = holder.getAdapterPosition();
                        if (list != null && position != RecyclerView.NO_POSITION && position < list.size()) {
                            MyLoge.addLoge("DidNotRecriveHoldersssss", list.get(position).getOnce() + "   +++++++");
                            // When a countdown ends with once at 5, no further step is made; what
                            // happens to the row is left to the listener.
                            if (list.get(position).getOnce() == 5) {
                                onItemSelectListener.onItemSelectClick(position);
                            } else {
                                // Each step restarts a one-hour countdown, from the end of the last.
                                list.get(position).setStime("3600");
                                // ends.get finds a value because remaining() stored this entry's
                                // end at bind, before its timer could run. Adding the hour to the
                                // old end rather than to now keeps the step boundaries on whole
                                // hours even if the callback fires late.
                                ends.put(list.get(position), ends.get(list.get(position)) + 3600 * 1000);
                                // The amount drops by a fifth of once_money for each step, using
                                // once before it is incremented. With once_money 1000 and once 1,
                                // real_money becomes 800 and once becomes 2; with once 4 it
                                // becomes 200 and once becomes 5, so the next end calls the
                                // listener.
                                list.get(position).setReal_money(list.get(position).getOnce_money() * (1 - list.get(position).getOnce() * 0.2));
                                list.get(position).setOnce(list.get(position).getOnce() + 1);
                                // The payload makes RecyclerView call the three-argument bind,
                                // which only resets the amount text and the timer.
                                notifyItemChanged(position, "time");
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(final DidNotRecriveHolder holder, final int position) {
        // A full bind goes on with the time left of the entry's step, so a row scrolled back or
        // bound again after a notify keeps the time already counted down.
        holder.time.start(remaining(list.get(position)));
        // This handler runs the same step logic as the one in the partial bind, so either bind
        // path moves an entry on in the same way.
        holder.time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                final int position = holder.getAdapterPosition();
                if (list != null && position != RecyclerView.NO_POSITION && position < list.size()) {
                    MyLoge.addLoge("DidNotRecriveHoldersssss", list.get(position).getOnce() + "   ------");
                    if (list.get(position).getOnce() == 5) {
                        onItemSelectListener.onItemSelectClick(position);
                    } else {
                        list.get(position).setStime("3600");
                        ends.put(list.get(position), ends.get(list.get(position)) + 3600 * 1000);
                        list.get(position).setReal_money(list.get(position).getOnce_money() * (1 - list.get(position).getOnce() * 0.2));
                        list.get(position).setOnce(list.get(position).getOnce() + 1);
                        notifyItemChanged(position, "time");
                    }
                }
            }
        });

        // Clearing first keeps one row's settings from carrying over into the next row bound with
        // the shared builder.
        builder.clear();
        builder.setVip(list.get(position).getVip())
                .setNameColor(holder.name, list.get(position).getName())
                .setCrownImg(holder.vip_crown)
                .setfansIcon(list.get(position).getFans(), holder.user_relation)
                .setAuthenticationImg(list.get(position).getIs_card(), holder.authentication)
                .build();
        // A sex of 1 gets one badge icon; any other value, including 0, gets the other.
        if (list.get(position).getSex() == 1) {
            Glide.with(context)
                    .load(R.drawable.public_icon_list_boy_hongbao)
                    .into(holder.head_img.getSmallCircleImageView());
        } else {
            Glide.with(context)
                    .load(R.drawable.public_icon_list_girl_hongbao)
                    .into(holder.head_img.getSmallCircleImageView());
        }
        // Loads the head image from the entry's URL and shows the error drawable if the load
        // fails.
        Glide.with(context)
                .load(list.get(position).getHead())
                .error(R.drawable.rc_headicon_error)
                .into(holder.head_img.getBigCircleImageView());
        holder.jianjie.setText(list.get(position).getContents());
        // Each amount is divided by 100 before PriceUtil formats it to two decimal places after
        // the yuan sign.
        holder.money_text.setText("累计赠送我¥" + PriceUtil.getTwoPoint(list.get(position).getMoney() / 100));
        holder.now_money.setText("红包金额¥" + PriceUtil.getTwoPoint(list.get(position).getOnce_money() / 100));
        holder.time_money.setText("¥" + PriceUtil.getTwoPoint(list.get(position).getReal_money() / 100));

        // Both click handlers use the position captured at this bind, not the holder's current
        // adapter position.
        holder.head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //跳转主页
                gotoPage(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users open a one-to-one chat with the entry's user; a null or empty
                // userid shows a toast instead. Logged-out users are sent to the phone login page.
                if (User.getInstance().isLogin()) {
                    if (list.get(position).getUserid() != null && !list.get(position).getUserid().equals("")) {
                        IMMessageSendUtil.intentP2P(context, list.get(position).getUserid());
                    } else {
                        MyToast.addToast(context, "该用户已注销");
                    }
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            }
        });
    }

    /**
     * Milliseconds left of the entry's current step. stime holds seconds as a string; "3600" ends
     * the step 3,600,000 ms after the first bind, and a non-numeric value throws
     * NumberFormatException. A step that ended while its row was off screen gets 1 ms, so it ends
     * at once.
     */
    private long remaining(GetRewardInterfaceBean.ObjBean item) {
        // Only the first call for an entry sets its end; after that, ends changes only when a
        // step-end handler adds an hour to it.
        if (!ends.containsKey(item)) {
            ends.put(item, SystemClock.elapsedRealtime() + Long.parseLong(item.getStime()) * 1000);
        }
        return Math.max(1, ends.get(item) - SystemClock.elapsedRealtime());
    }

    //前往个人主页
    private void gotoPage(int position) {
        // A null logged-in user id always leads to the other user's page; only an exact id match
        // opens the user's own PersonalPageActivity.
        if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
            //进入个人主页
            Intent intent = new Intent(context, PersonalPageActivity.class);
            context.startActivity(intent);
        } else {
            IntentNormalPageUtil.intentNormalPage(context, list.get(position).getUserid());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binds only set their contents.
     */
    class DidNotRecriveHolder extends RecyclerView.ViewHolder {
        private TextView time_money, now_money, money_text, jianjie, name;
        private CountdownView time;
        private YYCodeImageView head_img;
        private RelativeLayout huifu_layout;
        private TextView user_relation;
        private ImageView authentication;
        private ImageView vip_crown;

        public DidNotRecriveHolder(View itemView) {
            super(itemView);
            time = (CountdownView) itemView.findViewById(R.id.time);
            vip_crown = itemView.findViewById(R.id.vip_crown);
            user_relation = itemView.findViewById(R.id.user_relation);
            authentication = itemView.findViewById(R.id.authentication);
            head_img = (YYCodeImageView) itemView.findViewById(R.id.head_img);
            name = itemView.findViewById(R.id.name);
            jianjie = (TextView) itemView.findViewById(R.id.jianjie);
            money_text = (TextView) itemView.findViewById(R.id.money_text);
            huifu_layout = itemView.findViewById(R.id.huifu_layout);
            now_money = itemView.findViewById(R.id.now_money);
            time_money = itemView.findViewById(R.id.time_money);
        }
    }

    /**
     * Set through setOnItemSelectListener; the step-end handlers call it with the row's current
     * position when a countdown ends with once at 5.
     */
    public OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        public void onItemSelectClick(int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
