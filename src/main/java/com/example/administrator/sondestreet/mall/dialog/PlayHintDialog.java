/*
 * Lists a user's group plays. The header shows the count passed in as num, and the rows come from
 * the given list of BordersBean. Tapping a row starts PlayDetailsActivity with that row's order
 * and product ids, then closes the dialog. The constructor stores the list, and onCreate hands it
 * to PlayListAdapter. Row positions index back into the same list, so the adapter's order must
 * match it. show() resets MyApplicition.inJifen to 0.
 */
package com.example.administrator.sondestreet.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.mall.activity.PlayDetailsActivity;
import com.example.administrator.sondestreet.mall.adapter.PlayListAdapter;
import com.example.administrator.sondestreet.mall.model.FindBorderModel;

import java.util.List;

public class PlayHintDialog extends Dialog {

    Context mContext;
    RecyclerView rcv_play_list;
    TextView tv_play_num;
    private String num;

    public PlayHintDialog(Context context, String num, List<FindBorderModel.ObjBean.BordersBean> imageList) {
        super(context, R.style.dialog_play);
        this.mContext = context;
        this.num = num;
        // The list is kept by reference. Later changes made by the caller before onCreate runs are
        // what the adapter receives.
        this.imageList = imageList;
    }

    private PlayListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_hint_dialog);
        tv_play_num = (TextView) findViewById(R.id.tv_play_num);
        rcv_play_list = (RecyclerView) findViewById(R.id.rcv_play_list);
        // num is inserted as-is, so "3" shows as 他的组局中(3).
        tv_play_num.setText("他的组局中(" + num + ")");
        adapter = new PlayListAdapter(mContext);
        rcv_play_list.setLayoutManager(new LinearLayoutManager(mContext));
        rcv_play_list.setAdapter(adapter);
        adapter.setList(imageList);
        adapter.setOnItemClickListener(new PlayListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The activity is started from the dialog's context with orderId and productId
                // extras. The dialog closes only after the launch call returns.
                Intent intent = new Intent(mContext, PlayDetailsActivity.class);
                intent.putExtra("orderId", imageList.get(position).getOrder_id());
                intent.putExtra("productId", imageList.get(position).getProduct_id());
                mContext.startActivity(intent);
                dismiss();
            }
        });
    }


    private OnClickLisenter mOnClickLisenter;
    private List<FindBorderModel.ObjBean.BordersBean> imageList;

    public PlayHintDialog setOnItemClickLisenter(OnClickLisenter onClickLisenter) {
        this.mOnClickLisenter = onClickLisenter;
        return this;
    }

    public interface OnClickLisenter {
        void onItemClick(int position);
    }


    @Override
    public void show() {
        // Zeroes the shared static counter on each display.
        MyApplicition.inJifen = 0;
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
