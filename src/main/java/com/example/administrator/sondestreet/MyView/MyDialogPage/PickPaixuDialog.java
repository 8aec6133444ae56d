/*
 * Bottom dialog for choosing one of two sort orders with a MyPickerView. The current choice comes
 * in as str, sets the starting row, and is overwritten as the picker reports selections. Sure
 * closes the dialog and hands the latest str to OnSureClick, while close dismisses without calling
 * it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.MyPickerView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PickPaixuDialog extends YYBaseDialog {
    /**
     * Must be non-null, since initData calls str.equals on it.
     */
    private String str ;
    private OnSureClick onSureClick;

    public PickPaixuDialog(Context context, String str, OnSureClick onSureClick) {
        super(context);
        this.str=str;
        this.onSureClick=onSureClick;
    }

    @Override
    protected void initData(View view) {
        setGravity(BOTTOM);
        setWindowsMatch();
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        List<String> s = new ArrayList<>();
        s.add("综合排序");
        s.add("距离优先");
        viewHolder.pick.setIsLoop(false);
        viewHolder.pick.setData(s);
        // Only an exact match of the first option selects row 0; any other value, such as "距离优先"
        // or an unknown string, selects row 1.
        viewHolder.pick.setSelected(str.equals("综合排序")?0:1);
        viewHolder.pick.setOnSelectListener(new MyPickerView.onSelectListener() {
            @Override
            public void onSelect(String text,int pos) {
                str=text;
            }
        });
        viewHolder.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
                // The listener receives the label text, not the index, and must be non-null.
                onSureClick.sure(str);
            }
        });

    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_pickpaixu;
    }

    static class ViewHolder {
        @BindView(R.id.close)
        TextView close;
        @BindView(R.id.sure)
        TextView sure;
        @BindView(R.id.pick)
        MyPickerView pick;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public interface OnSureClick{
        void sure(String str);
    }
}
