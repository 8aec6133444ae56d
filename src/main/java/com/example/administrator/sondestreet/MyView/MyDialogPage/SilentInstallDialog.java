/*
 * Shows a modal two-button prompt with a caller-given title and message, labelled either for an
 * update or for an install, and reports the choice through OnCommitClick. Both constructors store
 * their arguments and call init, which builds, binds, labels, wires and shows the dialog. Creating
 * an instance therefore already displays it. show and close act only when the dialog exists and
 * JudgeActivtiy.isUseable passes for the context cast to Activity.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;

public class SilentInstallDialog {
    private Context context;
    private Dialog dialog;
    private String title;
    private String content;
    private OnCommitClick onCommitClick;
    private boolean isNeedDown;
    /**
     * Read only when isNeedDown is true. The five-argument constructor leaves it false, so cancel
     * stays visible.
     */
    private boolean cheQz;

    public SilentInstallDialog(Context context, String title, String content, boolean isNeedDown, OnCommitClick onCommitClick) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.onCommitClick = onCommitClick;
        this.isNeedDown=isNeedDown;
        init();
    }
    public SilentInstallDialog(Context context, String title, String content, boolean isNeedDown,boolean cheQz, OnCommitClick onCommitClick) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.onCommitClick = onCommitClick;
        this.isNeedDown=isNeedDown;
        this.cheQz=cheQz;
        init();
    }

    /**
     * Touch-outside and back-key cancelling are turned off below, so the buttons are the only way
     * out.
     */
    private void init(){
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_silentinstall, null);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.title.setText(title);
        viewHolder.content.setText(content);
        // Example: isNeedDown true with cheQz true shows update labels and hides cancel, forcing
        // commit. isNeedDown false always shows install labels with cancel visible.
        if (isNeedDown) {
            viewHolder.commit.setText("立即更新");
            viewHolder.cancel.setText("下次更新");
            viewHolder.cancel.setVisibility(cheQz ? View.GONE : View.VISIBLE);
        } else {
            viewHolder.commit.setText("立即安装");
            viewHolder.cancel.setText("下次安装");
            viewHolder.cancel.setVisibility(View.VISIBLE);
        }
        viewHolder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before close, so the caller acts while the dialog is still up.
                onCommitClick.commit();
                close();
            }
        });
        viewHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommitClick.cancel();
                close();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        // Goes through show, so an unusable activity means the dialog is never displayed.
        show();
    }

    public interface OnCommitClick{
        void commit();
        void cancel();
    }

    public void show(){
        if(dialog!=null && JudgeActivtiy.isUseable((Activity) context)) {
            dialog.show();
        }
    }

    public  void close(){
        // If the activity has become unusable, the dialog is left as is instead of being
        // dismissed.
        if (dialog != null && JudgeActivtiy.isUseable((Activity) context)) {
          dialog.dismiss();
        }
    }

    /**
     * ButterKnife.bind fills these fields by layout id during construction, before init reads
     * them.
     */
    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.commit)
        TextView commit;
        @BindView(R.id.cancel)
        TextView cancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
