/*
 * Screen for writing an activity's detail text, up to 500 characters. It starts from the "content"
 * extra and keeps a live character counter. On save it returns the text to the caller under
 * "huodong" with result code 333 and closes. If the user leaves with non-empty text, by the back
 * icon or the system back key, a two-button dialog asks first: the right button saves under the
 * same limit, and the left one closes without setting a result.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomAllDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

public class DetailsHuodong extends BaseActivityNewest {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_save)
    TextView ivSave;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.editLength)
    TextView editLength;
    private String content;
    private Context context;
    private ChatRoomAllDialog dialog;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_detailshuodong;
    }

    @Override
    protected void initView() {
        content = getIntent().getStringExtra("content");
        context = this;
        // The dialog is built here because initListener attaches its button handlers and relies on
        // it existing. It has no title, only its content line.
        dialog = new ChatRoomAllDialog(context);
        dialog.setLeftBtnText("取消");
        dialog.setLeftBtnTextColor(0x7fffffff);
        dialog.setRightBtnText("确定");
        dialog.setRightBtnTextColor(0xfff55050);
        dialog.setContentText("是否保存修改内容");
        dialog.isHaveTitle(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        dialog.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm path: the text is checked only against the 500 limit, because the dialog
                // is shown only when text is present. Above the limit the dialog is closed but the
                // screen stays open.
                dialog.close();
                if (edit.getText().toString().length()>500){
                    MyToast.addToast("字数不能超过500");
                }else {
                    // The launching intent is reused as the result, so it still carries the extras
                    // it arrived with, plus "huodong". The caller must match result code 333.
                    Intent intent = getIntent();
                    intent.putExtra("huodong", edit.getText().toString());
                    setResult(333, intent);
                    finish();
                }
            }
        });
        dialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.close();
                finish();
            }
        });
        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is refused with a hint, and 501 characters is refused with the limit
                // message. Anything from 1 to 500 characters is returned.
                if (edit.getText().toString().length() > 0) {
                    if (edit.getText().toString().length()>500){
                        MyToast.addToast("字数不能超过500");
                    }else {
                        Intent intent = getIntent();
                        intent.putExtra("huodong", edit.getText().toString());
                        setResult(333, intent);
                        finish();
                    }
                } else {
                    MyToast.addToast("请填写活动详情");
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edit.getText().toString().length() > 0) {
                    dialog.show();
                } else {
                    finish();
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editLength.setText(s.length() + "");
                // The counter shows the current length and switches to the confirm button's color
                // once the length passes 500. For example, 500 keeps the normal color and 501
                // switches.
                if (s.length() > 500) {
                    editLength.setTextColor(0xfff55050);
                } else {
                    editLength.setTextColor(0x99ffffff);
                }
            }
        });
        // Setting the text after the watcher is attached makes the counter show the starting
        // length at once. The cursor is then placed at the end.
        if (content != null) {
            edit.setText(content);
            edit.setSelection(content.length());
        }
    }

    @Override
    protected int setStatusBar() {
        return 1;
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the back icon, so non-empty text cannot be
        // left by either path without going through the dialog.
        if (edit.getText().toString().length() > 0) {
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }
}
