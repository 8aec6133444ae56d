/*
 * Builds a bottom sheet in code. It is a vertical list of white 50dp text rows on a light grey
 * background; the entries are chosen by the type string, and a cancel row follows 8dp below them.
 * Each entry row closes the sheet and then calls either delete() or modify() on the caller's
 * ButtomClick; which one is fixed by a flag when the row is added. The window has a transparent
 * background, sits at the bottom of the screen, spans its full width, and closes when the user
 * taps outside it.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

/**
 * Bottom action sheet for a post or a comment; the entries depend on type:
 * "mySelfPage" 删除 -> delete(); "CommentDelete" 删除 -> modify(); "noteReply" 回复 -> modify(),
 * 举报 -> delete(); "CommentJuBao" 举报 -> modify(). 取消 closes it; an entry closes it too.
 */
public class BottomDialog extends Dialog {

    /**
     * The row listeners call this; it is assigned before any row is added.
     */
    private final ButtomClick buttomClick;

    public BottomDialog(Context context, String type, ButtomClick buttomClick) {
        super(context, R.style.BottomDialog);
        this.buttomClick = buttomClick;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xfff5f5f5);
        // The type is compared against fixed literals, so a null or unknown type adds no entries
        // and leaves only the cancel row.
        if ("mySelfPage".equals(type)) {
            addItem(root, "删除", true);
        } else if ("CommentDelete".equals(type)) {
            addItem(root, "删除", false);
        } else if ("noteReply".equals(type)) {
            addItem(root, "回复", false);
            addItem(root, "举报", true);
        } else if ("CommentJuBao".equals(type)) {
            addItem(root, "举报", false);
        }
        TextView cancel = item(context, "取消");
        LinearLayout.LayoutParams lp = itemParams(context);
        // The larger top margin lets the grey background show as a wide band that sets the cancel
        // row apart from the entries.
        lp.topMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
        root.addView(cancel, lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // With the window background transparent and the width MATCH_PARENT, only the rows' own
        // white and grey colors show across the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void addItem(LinearLayout root, String text, final boolean isDelete) {
        TextView item = item(getContext(), text);
        LinearLayout.LayoutParams lp = itemParams(getContext());
        // Every row after the first gets a 1 px top margin, so the grey background shows through
        // as a hairline divider between rows.
        if (root.getChildCount() > 0) {
            lp.topMargin = 1;
        }
        root.addView(item, lp);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed first, so it is already closing whichever callback runs
                // next.
                dismiss();
                if (isDelete) {
                    buttomClick.delete();
                } else {
                    buttomClick.modify();
                }
            }
        });
    }

    private static TextView item(Context context, String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(0xff333333);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundColor(Color.WHITE);
        return item;
    }

    private static LinearLayout.LayoutParams itemParams(Context context) {
        // Rows fill the width and are 50dp high in pixels. For example, density 3 gives 150 px.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Callbacks for entry rows. Which entry reaches which method depends on the type; for example,
     * with "noteReply" the 举报 row calls delete().
     */
    public interface ButtomClick {
        void delete();

        void modify();
    }
}
