/*
 * Shows a comment input dialog at the bottom of the screen, with focus put in the text field. The
 * send button turns blue while there is text and grey when the field is empty. Tapping the button
 * always closes the dialog, then either shows a toast asking for input or passes the text to the
 * listener set with setOnBtnClickListener.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class MyPlDialog extends YYBaseDialog {

    private EditText editText;
    private TextView btn;
    public MyPlDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData(View inflate) {

        setGravity(BOTTOM);
        setWindowsMatch();
        editText=(EditText)inflate.findViewById(R.id.edit);
        btn=(TextView)inflate.findViewById(R.id.btn);
        // Making the field focusable in touch mode and requesting focus puts the cursor in the
        // field as soon as the dialog opens.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint("优质评论更容易获得对方及时回信");
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the colour changes, so the button stays clickable when empty and the real
                // empty check happens on click. The values are opaque ARGB colours.
                if (charSequence.length()>0){
                    btn.setTextColor(0xff4883d0);
                }else {
                    btn.setTextColor(0xffcacaca);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed first, and the text is still read from editText after that.
                // The check is an exact match with "", so text made only of spaces is passed to
                // the listener.
                closeDialog();
                if (editText.getText().toString().equals("")){
                    MyToast.addToast(getContext(),"还没输入内容呢!");
                }else {
                    onBtnClickListener.onBtnClick(editText.getText().toString());
                }
            }
        });
        // Called last, after all views and listeners in the layout have been set up.
        setPlWindows();
    }
    public OnBtnListener onBtnClickListener;

    public void setOnBtnClickListener(OnBtnListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnListener{
        void onBtnClick(String str);
    }


    @Override
    public int layoutRes() {
        return R.layout.note_detail_edittext_layout;
    }
}
