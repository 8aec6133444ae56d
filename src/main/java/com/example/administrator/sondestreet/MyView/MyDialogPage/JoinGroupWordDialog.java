/*
 * Shows a centred dialog with a name, a title and a time, and lets the user join a chat room with
 * the stored key. The constructor does all the work: it stores the arguments, then initView
 * inflates, fills, wires and shows the dialog, so callers never call show themselves. The join
 * button dismisses the dialog and then posts the key to the join-by-code endpoint. The parsed
 * JoinByCodeBean either opens the room through GroupUtil, using the returned id, name and image,
 * or has its server message shown as a toast.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;

import java.util.HashMap;

public class JoinGroupWordDialog {
    private String title;
    private String time;
    private String name;
    private String key;
    private ImageView close;
    private TextView name1;
    private TextView title1;
    private TextView time1;
    private Dialog dialog;
    private TextView join;
    private Context mContext;

    /**
     * The context must be an AppCompatActivity, because initView and closeDialog both cast it. Any
     * other Context fails with a ClassCastException during construction.
     */
    public JoinGroupWordDialog(Context context, String key, String name, String title, String time) {
        mContext = context;
        this.key = key;
        this.name = name;
        this.title = title;
        this.time = time;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        // A tap outside leaves the dialog open, so the close and join buttons are the intended
        // exits; setCancelable is left at its default.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_join_group_word, null);
        close = view.findViewById(R.id.close);
        name1 = view.findViewById(R.id.name1);
        title1 = view.findViewById(R.id.title1);
        time1 = view.findViewById(R.id.time1);
        join = view.findViewById(R.id.join);

        name1.setText(name);

        title1.setText(title);

        time1.setText(time);

        // Both dimensions are WRAP_CONTENT, so the card keeps the size of its inflated layout
        // instead of stretching to the window.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(view, params);

        // set dialog background transparent
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        // set enter and exit animation
        dialog.getWindow().setWindowAnimations(
                R.style.DialogOutAndInStyle);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request starts. closeDialog only returns
                // early when the activity is unusable, so joinGroup still runs in that case.
                closeDialog();
                joinGroup();
            }
        });
        // The dialog is shown only when JudgeActivtiy.isUseable accepts the activity; otherwise it
        // is built but never displayed.
        if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (!JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            return;
        }
        // When the activity check fails, the dialog is left alone and not dismissed.
        if (dialog != null)
            dialog.dismiss();
    }

    private void joinGroup() {
        HashMap<String, Object> map = new HashMap<>();
        // The key given to the constructor is sent as the "uuid" parameter.
        map.put("uuid", key);
        MyEasyHttp.post("chat/joinChatRoomByCode", map, JoinByCodeBean.class, new MyEasyHttp.OnResult<JoinByCodeBean>() {
            @Override
            public void onSuccess(JoinByCodeBean bean) {
                // Both 200 and 300 take the success path, so a status of 300 still opens the room
                // from obj. Any other status, for example 400, shows bean.getMessage() instead.
                if (bean.getStatus() == 200 || bean.getStatus() == 300) {
                    GroupUtil.joinChatRoomIntent(mContext, bean.getObj().get_id(), bean.getObj().getName(), bean.getObj().getImgUrl());
                } else {
                    MyToast.addToast(mContext, bean.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                // The error text is discarded, and a fixed network-error toast is shown.
                MyToast.addToast("网络错误");
            }
        });
    }

    /**
     * This is the response shape handed to MyEasyHttp.post: a numeric status, a message for
     * failures, and obj with the room details.
     */
    public static class JoinByCodeBean {

        private int status;
        private String message;
        private ObjBean obj;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ObjBean getObj() {
            return obj;
        }

        public void setObj(ObjBean obj) {
            this.obj = obj;
        }

        /**
         * Holds the room's _id, name and imgUrl, which are passed in that order to
         * GroupUtil.joinChatRoomIntent.
         */
        public static class ObjBean {

            private String name;
            private String imgUrl;
            private String _id;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
