/*
 * Screen for editing an order remark. It pre-fills the text field from the "put" extra and limits
 * the length while the user types. The confirm button is enabled only while there is text, and
 * confirming returns the text under "data" with result code 666 before closing.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

public class TakeOutRemarkActivity extends BaseActivityNewest {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.myText)
    TextView myText;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.edit)
    EditText edit;

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_takeout_remark;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
                // Reaching 50 characters shows a toast and deletes the last character, so typing
                // the 50th character leaves 49. Editing the Editable here re-runs this callback,
                // so a paste that jumps to 60 is trimmed one character per pass until it stops at
                // 49.
                if(s.toString().length()>=50){
                    MyToast.addToast("最多只能备注50个字");
                    s.delete(s.toString().length()-1,s.toString().length());
                }
                // The confirm button's clickability and background follow whether the field is
                // empty, so an empty remark cannot be confirmed through it.
                if(s.toString().length()>0){
                    sureBtn.setBackgroundResource(R.drawable.radius_add_chat_people_suer_ed);
                    sureBtn.setClickable(true);
                }else{
                    sureBtn.setClickable(false);
                    sureBtn.setBackgroundResource(R.drawable.radius_takeout_remark_btn);
                }
            }
        });

        // Pre-filling happens after the watcher is attached, so setText runs afterTextChanged and
        // the button is enabled for an existing remark. The cursor is then moved to the end.
        if(!JudgeNullUtil.isNull(getIntent().getStringExtra("put"))){
            edit.setText(getIntent().getStringExtra("put"));
            edit.setSelection(edit.getText().toString().length());
        }

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                intent.putExtra("data",edit.getText().toString());
                // The caller reads the remark from the "data" extra when the result code is 666.
                // The back button only finishes, with no result.
                setResult(666 , intent);
                finish();
            }
        });

    }
}
