/*
 * A dialog for applying to join a private chat room. The user types a reason of up to 30
 * characters without newlines, and the reason is posted to the server together with the room id
 * given at construction. The layout, input filters, live character counter and button handlers are
 * all set up once in the constructor. showDialog and closeDialog only act when
 * JudgeActivtiy.isUseable accepts the context, which they cast to AppCompatActivity.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;

import java.util.Arrays;
import java.util.HashMap;

public class ChatRoomSecretDialog {
    private Dialog dialog;
    private Context mContext;
    /**
     * The room id, sent as "_id" with every application from this instance.
     */
    private String _id;

    public ChatRoomSecretDialog(Context mContext,String _id) {
        this.mContext = mContext;
        this._id=_id;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_chatroomsecret, null);
        EditText edit = v.findViewById(R.id.edit);
        // This must run before the length filter is appended, because setEditTextInputSpace
        // replaces the whole filter array. Running it afterwards would drop the 30-character
        // limit.
        setEditTextInputSpace(edit);
        TextView sure = v.findViewById(R.id.sure);
        TextView cancel = v.findViewById(R.id.cancel);
        TextView number = v.findViewById(R.id.number);

        //在已有的换行过滤之外再限制长度
        InputFilter[] oldFilters = edit.getFilters();
        InputFilter[] filters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        filters[oldFilters.length] = new InputFilter.LengthFilter(30);
        edit.setFilters(filters);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter reflects the filtered text. For example, typing 12 characters shows
                // "12/30", and it stops at "30/30" because the length filter rejects more.
                number.setText(editable.length()+"/30");
            }
        });


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty reason keeps the dialog open and only shows a toast. Whitespace-only
                // text counts as non-empty and is submitted.
                if (edit.getText().toString().length() == 0) {
                    MyToast.addToast("请填写申请理由");
                    return;
                }
                addPrivacyChatRoom(edit.getText().toString());
                // The dialog closes right after the request is sent, without waiting for the
                // server's answer. The result is reported only by the success toast.
                closeDialog();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        dialog.setContentView(v);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER);
    }

    public void setEditTextInputSpace(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only input that is exactly a single newline is blocked, by replacing it with an
                // empty string. Returning null accepts any other input unchanged, including pasted
                // text that contains newlines among other characters.
                if (source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        }});
    }
    //申请
    private void addPrivacyChatRoom(String mark){
        HashMap<String,Object> map=new HashMap<>();
        map.put("mark",mark);
        map.put("_id",_id);
        // "mark" carries the reason and "_id" the room. Success shows a confirmation toast, while
        // a failure is silently ignored with no message to the user.
        MyEasyHttp.post("chat/addPrivacyChatRoom",map,GetBaseBean.class,new MyEasyHttp.OnResult<GetBaseBean>(){
            @Override
            public void onSuccess(GetBaseBean backbean) {
                MyToast.addToast("提交成功");
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    public void showDialog() {
        // Showing is skipped when the activity is not usable, which avoids attaching a window to
        // an activity that may be finishing.
        if(dialog!=null&& JudgeActivtiy.isUseable((AppCompatActivity)mContext)){
            dialog.show();
        }
    }

    public void closeDialog() {
        // Used both by the buttons and from outside. It applies the same activity check as
        // showDialog before dismissing.
        if(dialog!=null&&JudgeActivtiy.isUseable((AppCompatActivity)mContext)){
            dialog.dismiss();
        }
    }
}
