/*
 * Builds and immediately shows a centered, non-cancelable wheel picker over a list of strings, and
 * reports the chosen index to an OnLoopListener. The constructor preselects the item equal to
 * AllImageData.default_time. The wheel's selection callback keeps time in step with scrolling, and
 * the confirm button passes time out before dismissing. Any dismissal, from confirm or cancel,
 * resets OrderData.TIME_GO to 0.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.mainModel.AllImageData;

import java.util.List;

public class AreaTimeDialog {
    private Dialog dialog;
    private TextView success, cancle, title;
    private WheelView wheelview;
    private Context mContext;
    private List<String> list;
    /**
     * Index into list of the current selection; it starts at 0 and is overwritten by the default
     * match and by every wheel scroll.
     */
    private int time;

    public interface OnLoopListener {
        void onLoopListener(int time);
    }

    /**
     * Must be set before the confirm button is pressed, since its click handler calls it without a
     * null check.
     */
    public OnLoopListener onLoopListener;

    public void setOnLoopListener(OnLoopListener onLoopListener) {
        this.onLoopListener = onLoopListener;
    }

    public AreaTimeDialog(Context context, List<String> list1) {
        mContext = context;
        list = list1;
        initView(list);
    }

    private void initView(List<String> list) {
        // 默认选中与 default_time 相同的项
        for (int i = 0; i < list.size(); i++) {
            // The loop has no break, so the last match wins; e.g. list ["10","20","30"] with
            // default_time "20" leaves time at 1, and no match keeps 0.
            if (AllImageData.default_time != null && AllImageData.default_time.equals(list.get(i))) {
                time = i;
            }
        }
        dialog = new Dialog(mContext, R.style.mydialog);
        // Together with setCancelable(false), neither outside touches nor the back key close it,
        // so only the two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false); //点击加载框以外的区域
        dialog.setCancelable(false);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.area_time_dialog_layout, null);
        success = inflate.findViewById(R.id.success);
        cancle = inflate.findViewById(R.id.cancle);
        title = inflate.findViewById(R.id.title);
        wheelview = inflate.findViewById(R.id.wheelview);
        MyLoge.addLoge("wheelview", "" + list.toString());
        // The adapter reads the list passed to the constructor by reference, not a copy, for both
        // item text and count.
        wheelview.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return list.get(index);
            }

            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }
        });
        wheelview.setCyclic(false);
        wheelview.setDividerColor(0xffdcdcdc);
        wheelview.setTextColorCenter(0xffe91d01);
        wheelview.setTextColorOut(0xffaaaaaa);
        wheelview.setCurrentItem(time);
        wheelview.setLineSpacingMultiplier(2f);
        wheelview.setTextSize(21);
        wheelview.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int curItem) {
                // Scrolling from index 1 to 2 sets time to 2, which a later confirm passes to
                // onLoopListener.
                time = curItem;
                MyLoge.addLoge("setOnItemSelectedListener", "" + curItem + "-=-=");
            }
        });
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoopListener.onLoopListener(time);
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate); //自定义布局应该在这里添加，要在dialog.show()的前面

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p); //设置生效
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
        // Registered after show, which still catches every later dismissal from either button.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                OrderData.TIME_GO = 0;
            }
        });
    }

}
