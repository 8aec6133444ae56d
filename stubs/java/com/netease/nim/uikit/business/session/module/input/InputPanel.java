// Stand-in for the NetEase UIKit's input panel: a text box (watched by the fragment's AitManager)
// with a send button and a "+" button that opens the panel of actions. Built in code.
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.util.List;

public class InputPanel {
    public interface OnCollapse {
        void isHideAllInput(boolean hide);

        void showDialog(boolean show);
    }

    private final MessageFragment fragment;
    private final OnCollapse collapse;
    private final LinearLayout view;
    private final EditText editText;
    private final LinearLayout actionPanel;

    public InputPanel(final MessageFragment fragment, OnCollapse collapse) {
        this.fragment = fragment;
        this.collapse = collapse;
        Context context = fragment.getContext();
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        editText = new EditText(context);
        bar.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        fragment.getAitManager().watch(editText);
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionPanel.getVisibility() == View.VISIBLE) {
                    hideActionPanelLayout();
                } else {
                    hideInputMethod();
                    actionPanel.setVisibility(View.VISIBLE);
                    notifyCollapse(false);
                }
            }
        });
        bar.addView(more);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                fragment.sendMessage(MessageBuilder.createTextMessage(fragment.getAccount(), fragment.getSessionType(), text));
                editText.setText("");
            }
        });
        bar.addView(send);
        view.addView(bar);
        actionPanel = new LinearLayout(context);
        actionPanel.setVisibility(View.GONE);
        view.addView(actionPanel);
    }

    public View getView() {
        return view;
    }

    /**
     * All actions go in one row of buttons here; the UIKit lays them out in pages of a grid.
     */
    public void setActions(List<BaseAction> actions) {
        actionPanel.removeAllViews();
        if (actions == null) {
            return;
        }
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(fragment, i);
            Button button = new Button(view.getContext());
            button.setText(action.getTitleId() != 0 ? view.getContext().getString(action.getTitleId()) : action.getClass().getSimpleName());
            if (action.getIconResId() != 0) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            actionPanel.addView(button);
        }
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    public void hideActionPanelLayout() {
        if (actionPanel.getVisibility() == View.VISIBLE) {
            actionPanel.setVisibility(View.GONE);
            notifyCollapse(true);
        }
    }

    private void notifyCollapse(boolean hide) {
        if (collapse != null) {
            collapse.isHideAllInput(hide);
        }
    }
}
