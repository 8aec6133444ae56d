/*
 * Wraps a Dialog that lists NearByRefer.ObjBean rows through NearRedManAdapter, with a per-row
 * action, an add-all button and a cancel image. Clicks are forwarded to two optional callback
 * interfaces that the caller sets through setters returning this, so calls can be chained. The
 * dialog consumes every key event, so the back key does not close it.
 */
package com.example.administrator.sondestreet.HomePage.Focus;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Focus.bean.NearByRefer;
import com.example.administrator.sondestreet.HomePage.Focus.focus_adapter.NearRedManAdapter;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;

public class NearRedManDialog {

    Dialog dialog;
    ImageView bimg_red_cancel;
    RecyclerView rcv_recommend_list;
    TextView btv_add_collect;
    Context context;
    NearRedManAdapter adapter;
    /**
     * Null until setData is called; the constructor builds the adapter with this null value.
     */
    ArrayList<NearByRefer.ObjBean> strings;

    /**
     * Callback for the add-all button; it receives the dialog's context.
     */
    public interface OnAllCollectClickListener {
        void onAllCollectClick(Context context);
    }
    /**
     * Callback for one row's action; it receives the row position and that row's state TextView,
     * passed through from the adapter.
     */
    public interface OnCollectClickListener {
        void onCollectClick(Context context, int position, TextView btv_state);
    }

    private OnAllCollectClickListener onAllCollectClickListener;
    private OnCollectClickListener onCollectClickListener;

    public NearRedManDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(this.context, R.style.dialog);
        this.dialog.setContentView(R.layout.near_red_man_dialog);
        bimg_red_cancel = (ImageView) this.dialog.findViewById(R.id.bimg_red_cancel);
        rcv_recommend_list = (RecyclerView) this.dialog.findViewById(R.id.rcv_recommend_list);
        btv_add_collect = (TextView) this.dialog.findViewById(R.id.btv_add_collect);

        adapter = new NearRedManAdapter(this.context, strings);
        rcv_recommend_list.setLayoutManager(new LinearLayoutManager(this.context));
        // The listener fields are read at click time, so callbacks set after construction still
        // take effect.
        adapter.setOnItemClickLisenter(new NearRedManAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClick(int position, TextView btv_state) {
                if (onCollectClickListener != null) {
                    onCollectClickListener.onCollectClick(context, position, btv_state);
                }
            }
        });
        rcv_recommend_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        btv_add_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAllCollectClickListener != null) {
                    onAllCollectClickListener.onAllCollectClick(context);
                }
            }
        });

        bimg_red_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;//不会调用系统
            }
        });
    }


    /**
     * Replaces the adapter's rows with the given list and keeps a reference to it.
     */
    public NearRedManDialog setData(ArrayList<NearByRefer.ObjBean> strings) {
        this.strings = strings;
        adapter.updataList(strings);
        return this;
    }

    public NearRedManDialog show() {
        dialog.show();
        return this;
    }

    /**
     * hide keeps the dialog for a later show, while dismiss removes it.
     */
    public NearRedManDialog hide() {
        dialog.hide();
        return this;
    }

    public NearRedManDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public NearRedManDialog setOnAllCollectClickListener(OnAllCollectClickListener onAllCollectClickListener) {
        this.onAllCollectClickListener = onAllCollectClickListener;
        return this;
    }

    public NearRedManDialog setOnCollectClickListener(OnCollectClickListener onCollectClickListener) {
        this.onCollectClickListener = onCollectClickListener;
        return this;
    }

}
