/*
 * Shows requests to join a chat room. Each row has the applicant's avatar, name, request text and
 * note, plus either accept/reject buttons or a result label. upData replaces the list and redraws
 * it. onBindViewHolder chooses which controls to show from each item's state. The accept and
 * reject buttons change that state in place and pass the applicant id, record id and room id to
 * the OnSelectedListener set through setOnSelectedListener. When the request text is wider than
 * the space for it, checkText shortens the room name inside the brackets rather than cutting the
 * end of the line.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GroupApplyBean;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupApplyAdapter extends RecyclerView.Adapter<GroupApplyAdapter.MyViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before the first upData call. upData then keeps the
     * caller's list object itself.
     */
    private List<GroupApplyBean.ObjBean.ListBean> datas = new ArrayList<>();

    /**
     * Available width in pixels for the request text: screen width minus 24dp. For example, if
     * 24dp converts to 72 pixels, a 1080-pixel screen gives 1008. It is computed once, in the
     * constructor.
     */
    private float textViewWidth;

    public GroupApplyAdapter(Context context) {
        this.context = context;
        textViewWidth = ScreenUtils.getScreenWidth(context) - PxtoDpUntils.dp2px(context, 24.0F);
    }

    public void upData(List<GroupApplyBean.ObjBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.group_apply_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        GlideLoadUtils.getInstance().glideLoad(context, datas.get(position).getHead(), holder.head.getBigCircleImageView(),
                R.drawable.rc_headicon_error);
        holder.name.setText(datas.get(position).getName());
        /* 申请状态  1审核中  2已同意  3已拒绝 */
        if (datas.get(position).getState() == 1) {
            // Both visibilities are set on every bind because holders are reused. A recycled row
            // that last showed a result must get its buttons back when the item is still in state
            // 1.
            holder.applyChoiceLayout.setVisibility(View.VISIBLE);
            holder.applyResult.setVisibility(View.GONE);
        } else {
            holder.applyChoiceLayout.setVisibility(View.GONE);
            holder.applyResult.setVisibility(View.VISIBLE);
            // Every state other than 1 and 2 gets the rejected label, not just state 3.
            if (datas.get(position).getState() == 2) {
                holder.applyResult.setText("已同意");
            } else {
                holder.applyResult.setText("已拒绝");
            }
        }
        // checkText measures with this TextView's own paint, so the fit test uses the font the row
        // draws with.
        holder.applyText.setText(checkText(holder.applyText, "申请加入【" + datas.get(position).getcName() + "】私密聊天室"));
        holder.applyContent.setText(datas.get(position).getMark());//不要省略

        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Listeners are set again on every bind, so the captured position belongs to the
                // item this holder currently shows. A tap opens that applicant's page by userid.
                IntentNormalPageUtil.intentNormalPage(context, datas.get(position).getUserid());
            }
        });
        holder.applyYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's state is also stored as 2, so a later rebind of this position keeps
                // the result label instead of bringing back the buttons.
                holder.applyChoiceLayout.setVisibility(View.GONE);
                holder.applyResult.setVisibility(View.VISIBLE);
                holder.applyResult.setText("已同意");
                datas.get(position).setState(2);
                // The listener is optional. Without one, the choice only changes the local state
                // and view.
                if (onSelectedListener != null) {
                    onSelectedListener.onSelectedYes(datas.get(position).getUserid(), datas.get(position).get_id(), datas.get(position).getChat_room_id());
                }

            }
        });
        holder.applyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.applyChoiceLayout.setVisibility(View.GONE);
                holder.applyResult.setVisibility(View.VISIBLE);
                // Mirrors the accept path, storing state 3.
                datas.get(position).setState(3);
                holder.applyResult.setText("已拒绝");
                if (onSelectedListener != null) {
                    onSelectedListener.onSelectedNo(datas.get(position).getUserid(), datas.get(position).get_id(), datas.get(position).getChat_room_id());
                }
            }
        });
        holder.applyResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the result label shows its current text as a toast.
                MyToast.addToast(context, holder.applyResult.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through GroupApplyAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        YYCodeImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.apply_no)
        TextView applyNo;
        @BindView(R.id.apply_yes)
        TextView applyYes;
        @BindView(R.id.apply_choice_layout)
        LinearLayout applyChoiceLayout;
        @BindView(R.id.apply_result)
        TextView applyResult;
        @BindView(R.id.apply_text)
        TextView applyText;
        @BindView(R.id.apply_content)
        TextView applyContent;
        @BindView(R.id.divider)
        View divider;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /***
     * 检测是TextView文本是否超过了控件长度 并处理
     *
     * @param textView
     * @param text
     */
    private String checkText(TextView textView, String text) {
        float w = textView.getPaint().measureText(text); // 文本宽度
        if (textViewWidth >= w) {
            return text;
        }
        // 超过控件宽度，则截取【】中的内容
        float measureContent1;
        float measureContent2;
        int len = text.lastIndexOf("】");
        // Without a closing 】 there is no bracketed part to trim, so the full text is returned.
        if (len == -1) {
            return text;
        }
        // Splits at the last 】. content1 is everything before it. content2 is "..." followed by 】
        // and the rest. For example, 申请加入【ABCDEF】私密聊天室 gives content1 申请加入【ABCDEF and content2
        // ...】私密聊天室.
        String content1 = text.substring(0, len);
        String content2 = "..." + text.substring(len);
        measureContent1 = textView.getPaint().measureText(content1);
        measureContent2 = textView.getPaint().measureText(content2);
        // If the ellipsis and tail alone are wider than the available width, trimming cannot help,
        // so the text is returned whole.
        if (measureContent2 > textViewWidth) {
            return text;
        }

        // Drops one character at a time from the end of content1 until both parts fit. With a
        // width of 300, content2 at 100 and content1 at 260, characters are removed until content1
        // measures at most 200. The loop ends, at the latest, when content1 is empty, because
        // content2 alone was already checked to fit.
        while (textViewWidth - measureContent1 < measureContent2) {
            content1 = content1.substring(0, content1.length() - 1);
            measureContent1 = textView.getPaint().measureText(content1);
        }
        return String.format("%s%s", content1, content2);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Null until setOnSelectedListener is called.
     */
    private OnSelectedListener onSelectedListener;

    /**
     * Callers receive get_id as _id and getChat_room_id as gid, in that order after the
     * applicant's userid.
     */
    public interface OnSelectedListener {
        void onSelectedYes(String userId, String _id, String gid);

        void onSelectedNo(String userId, String _id, String gid);
    }

}
