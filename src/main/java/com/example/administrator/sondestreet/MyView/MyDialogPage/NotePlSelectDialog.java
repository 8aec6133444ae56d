/*
 * Builds a centered dialog from notepl_select_dialog with two tappable text views, time and hot,
 * whose click handlers the caller supplies. The dialog is built once in the constructor and reused
 * by show and close. The listener setters rely on the views found during construction.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class NotePlSelectDialog {
    private Context context;
    private Dialog dialog;
    private TextView time,hot;



    public NotePlSelectDialog(Context context) {
        this.context = context;
        init();
    }



    private void init(){
        // Built with the default dialog theme. The content is added with MATCH_PARENT width and
        // WRAP_CONTENT height, and the window background is then made transparent, so only the
        // inflated layout's own background shows.
        dialog= new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.notepl_select_dialog,null);
        time = view.findViewById(R.id.time);
        hot = view.findViewById(R.id.hot);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
        );
        dialog.addContentView(view,params);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        //3、设置窗口动画
        dialog.getWindow().setWindowAnimations(R.style.DialogOutAndInStyle);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }
    public void show(){
        if (dialog != null) {
            dialog.show();
        }
    }
    public void close(){
        if (dialog != null) {
            // Uses cancel rather than dismiss; cancel also notifies any cancel listener before
            // dismissing, though none is registered here.
            dialog.cancel();
        }
    }

    public void setTimeListener(View.OnClickListener clickListener){
        time.setOnClickListener(clickListener);
    }

    public void setHotListener(View.OnClickListener clickListener){
        hot.setOnClickListener(clickListener);
    }
}
