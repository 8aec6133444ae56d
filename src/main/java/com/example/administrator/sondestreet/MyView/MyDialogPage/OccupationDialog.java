/*
 * Builds a right-anchored dialog from dialog_occupation holding two vertical lists, rv_title and
 * rv_content. Each list is bound to its own adapter, created with only the context. The dialog is
 * built once in the constructor and shown later through show. Outside taps do not close it and the
 * class has no close method, so it closes through the dialog's default cancel handling, such as
 * the back key.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.MyView.adapter.OccupationContentAdapter;
import com.example.administrator.sondestreet.MyView.adapter.OccupationTitleAdapter;
import com.example.administrator.sondestreet.R;

public class OccupationDialog {
    private Context context;
    private Dialog dialog;
    private RecyclerView rv_title,rv_content;
    private OccupationTitleAdapter occupationTitleAdapter;
    private OccupationContentAdapter occupationContentAdapter;

    public OccupationDialog(Context context) {
        this.context = context;
        initView();
    }

    private void initView(){
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_occupation, null);
        rv_title = view.findViewById(R.id.rv_title);
        rv_content = view.findViewById(R.id.rv_content);
        // Neither adapter is given items here; this class never passes data to them after
        // construction.
        occupationTitleAdapter = new OccupationTitleAdapter(context);
        occupationContentAdapter = new OccupationContentAdapter(context);
        rv_title.setLayoutManager(new LinearLayoutManager(context));
        rv_title.setAdapter(occupationTitleAdapter);

        rv_content.setLayoutManager(new LinearLayoutManager(context));
        rv_content.setAdapter(occupationContentAdapter);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        //设置动画
        window.setWindowAnimations(R.style.rightDialog);
        //设置显示位置
        window.setGravity(Gravity.RIGHT);
    }
    public void show(){
        if (dialog != null) {
            dialog.show();
        }
    }
}
