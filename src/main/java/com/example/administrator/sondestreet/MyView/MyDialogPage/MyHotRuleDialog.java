/*
 * Builds and immediately shows a centered popup, sized to its content, that lists one hot-spot
 * entry's fields. The constructor stores the context and seven strings, then calls initview.
 * initview inflates my_hot_rule_dialog, copies each string into its TextView and makes the confirm
 * image dismiss the dialog. It then sizes, animates and centers the window before showing it.
 * Nothing else is exposed, so constructing the object is what makes the dialog appear, and only
 * the confirm image or an outside tap closes it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class MyHotRuleDialog {
    private Context mContext;
    private Dialog dialog;
    private String number;
    private String title;
    private String coll;
    private String time;
    private String parise;
    private String comment;
    private String intransit;
    /**
     * The arguments come in the order number, title, time, parise, coll, intransit, comment, which
     * differs from the field order, so callers must pass time before parise and coll.
     */
    public MyHotRuleDialog(Context mContext, String number, String title, String time, String parise, String coll, String intransit, String comment) {
        this.mContext=mContext;
        this.number=number;
        this.title=title;
        this.time=time;
        this.parise=parise;
        this.coll=coll;
        this.intransit=intransit;
        this.comment=comment;
        initview(mContext,number,title,time,parise,coll,intransit,comment);
    }

    /**
     * Each call builds and shows a new Dialog and points the dialog field at it, so a second call
     * leaves the first dialog on screen with nothing here able to reach it.
     */
    public void initview(Context context, String number, String title, String time, String parise, String coll, String intransit, String comment){
        dialog = new Dialog(mContext,R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);//设置点击外部关闭dialog
        View inflate= LayoutInflater.from(mContext).inflate(R.layout.my_hot_rule_dialog, null);

        TextView hot_number =(TextView) inflate.findViewById(R.id.hot_number);//本期热点名字
        TextView hot_title =(TextView) inflate.findViewById(R.id.hot_title);//本期规则名字
        TextView hot_time =(TextView) inflate.findViewById(R.id.hot_time);//发行于
        TextView hot_parise =(TextView) inflate.findViewById(R.id.hot_parise);//应援人员
        TextView hot_coll =(TextView) inflate.findViewById(R.id.hot_coll);//收藏人数
        TextView hot_comment =(TextView) inflate.findViewById(R.id.hot_comment);//热点评论
        TextView hot_intransit =(TextView) inflate.findViewById(R.id.hot_intransit);//人流中数
        ImageView sure_btn =(ImageView) inflate.findViewById(R.id.sure_btn);//确定按钮


        // A null string passed here reaches setText unchanged, and a TextView shows that as empty
        // text.
        hot_number.setText(number);
        hot_title.setText(title);
        hot_coll.setText(coll);
        hot_time.setText(time);
        hot_parise.setText(parise);
        hot_comment.setText(comment);
        hot_intransit.setText(intransit);

        //关闭
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialog is read when the click happens, so the button closes whichever Dialog the
                // field holds at that moment.
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // The layout params are fetched, edited and written back with setAttributes; changing lp
        // alone would not resize the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);//添加动画
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }
}
