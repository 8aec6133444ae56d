/*
 * Shows a two-column grid of image strings through FiveImageAdapter, along with a description, a
 * next button and a cancel icon. The views and the adapter are created only in onCreate, which
 * Dialog runs on first show. Until then, imageRefresh can only store a list. Image and delete taps
 * go from the adapter's listener into this dialog's own OnItemClickLisenter. Showing the dialog,
 * cancelling it and pressing next with a listener set all set MyApplicition.inJifen to 0.
 */
package com.example.administrator.sondestreet.LoginPage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.LoginPage.adapter.FiveImageAdapter;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;

public class DynamicDialog extends Dialog  {
    ImageView dimg_dynamic_cancel;

    /**
     * Given to the adapter in onCreate as the same object, so the grid reads whatever list is held
     * at that moment.
     */
    private ArrayList<String> imageList;
    private TextView dtv_dynamic_desc;
    private TextView btv_dynamic_next;
    private RecyclerView rcv_dynamic_list;
    private FiveImageAdapter adapter;

    Context mContext;
    private OnItemClickLisenter mOnItemClickLisenter;
    private OnOkClickLisenter onOkClickLisenter;

    public interface OnOkClickLisenter {
        void onOkClick();
    }

    public interface OnItemClickLisenter {
        void onItemClick(int position);

        void onItemDelClick(int position);
    }

    public DynamicDialog(Context context,ArrayList<String> imageList) {
        super(context, R.style.dialog_dyna);
        mContext = context;
        this.imageList =imageList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dynamic_dialog);
        dimg_dynamic_cancel = findViewById(R.id.dimg_dynamic_cancel);
        dtv_dynamic_desc = findViewById(R.id.dtv_dynamic_desc);
        btv_dynamic_next = findViewById(R.id.btv_dynamic_next);
        rcv_dynamic_list = findViewById(R.id.rcv_dynamic_list);
        // The adapter is built only here, so adapter stays null until the dialog is first created.
        adapter = new FiveImageAdapter(mContext, imageList);
        // Two columns: items 0 and 1 fill the first row, items 2 and 3 the second, and so on.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
        rcv_dynamic_list.setLayoutManager(mLayoutManager);
        rcv_dynamic_list.setAdapter(adapter);
        dtv_dynamic_desc.setText(Html.fromHtml("选择 4 张（吃喝玩）照片，领<font color='#FC2A2A'>50金币</font>"));
        // Without an OK listener, next does nothing. With one, inJifen is reset before the
        // callback runs. The dialog is not dismissed here.
        btv_dynamic_next.setOnClickListener(v -> {
            if(onOkClickLisenter!=null) {
                MyApplicition.inJifen=0;
                onOkClickLisenter.onOkClick();
            }
        });

        // Cancel resets inJifen and closes without calling any listener.
        dimg_dynamic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                MyApplicition.inJifen=0;
                dismiss();
            }
        });

        // mOnItemClickLisenter is read at tap time, so a listener set after onCreate still
        // receives taps.
        adapter.setOnItemClickLisenter(new FiveImageAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClick(int position) {
                if(null != mOnItemClickLisenter)
                    mOnItemClickLisenter.onItemClick(position);
            }

            @Override
            public void onItemDelClick(int position) {
                if(null != mOnItemClickLisenter)
                    mOnItemClickLisenter.onItemDelClick(position);
            }
        });
    }


    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        mOnItemClickLisenter = onItemClickLisenter;
    }

    /**
     * Returns this so it can be chained with show().
     */
    public DynamicDialog setOnOkClickLisenter(OnOkClickLisenter onOkClickLisenter) {
        this.onOkClickLisenter = onOkClickLisenter;
        return this;
    }

    /**
     * A non-null list is always stored but only pushed to the adapter when it is non-empty and onCreate
     * has run. A null or empty list keeps the old rows on screen.
     */
    public void imageRefresh(ArrayList<String> images){
                if (images!=null) this.imageList = images;
                if (images!=null&&images.size()>0&&adapter!=null){
                        adapter.updataList(images);
                }
    }

    @Override
    public void show() {
        // Clears inJifen on every show, before the window appears.
        MyApplicition.inJifen=0;
        super.show();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
