/*
 * Hosts a mention editor: typing @ or # in the AtEditText opens a picker screen for people or
 * keywords, and the item picked there is inserted into the text as the matching token. The text
 * watcher records the cursor and starts the picker, and onActivityResult reads the returned bean
 * and hands it to the editor. Both pickers share request code 123, so results are told apart only
 * by their result codes.
 */
package com.example.administrator.sondestreet.PublishNote.atPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.MyView.AtEditText;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.AtUserBean;
import com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage.AtUserActivity;
import com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage.KeyWordActivity;
import com.example.administrator.sondestreet.R;

public class AtActivity extends AppCompatActivity {

    private String testStr = "@测试@user:13000000000123功能";
    private AtEditText editText;
    /**
     * Selection start recorded when @ or # was typed, which is the position just after that
     * character; addAt and addKw offset from it.
     */
    private int cursor;
    private int starEd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atmain);
        editText =  findViewById( R.id.editText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("beforeTextChanged : ", "s=" + s + "   start=" + start + "   count=" + count);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start 输入内容开始位置，before 删除的内容 ，count 新增的内容
                if (before == 0 && count == 1) {
                    // Only a single inserted character with nothing removed is checked, so pasting
                    // @abc or replacing a selection never opens a picker; the new character sits
                    // at index start.
                    if (s.toString().length() > 0) {
                        if (s.toString().substring(start, start + 1).equals("@")) {
                            //记录光标位置
                            cursor = editText.getSelectionStart();
                            //跳转到选择人员界面
                            Intent intent = new Intent(AtActivity.this, AtUserActivity.class);
                            startActivityForResult(intent, 123);
                        }
                    }
                    if (s.toString().length() > 0) {
                        if (s.toString().substring(start, start + 1).equals("#")) {
                            //记录光标位置
                            cursor = editText.getSelectionStart();
                            //跳转到选择关键字界面
                            Intent intent = new Intent(AtActivity.this, KeyWordActivity.class);
                            startActivityForResult(intent, 123);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //选取人员或关键字数据返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker that closes without setting result data delivers null here, and then nothing is
        // inserted.
        if (data == null) {
            return;
        }
        //人员
        if (resultCode == 336) {
            // Result code 336 carries a person under the user extra and inserts it with the @
            // prefix. Result code 337 below reads the same extra as a keyword and inserts it with
            // #.
            AtUserBean bean = (AtUserBean) data.getSerializableExtra("user");
            if(bean!=null){
                editText.addTextData(bean,"@");
            }
        }

        //关键字
        if (resultCode == 337) {
            AtUserBean bean = (AtUserBean) data.getSerializableExtra("user");
            if(bean!=null){
                editText.addTextData(bean,"#");
            }
        }

    }


    /**
     * Rebuilds the whole text from the editor's span for the person and moves the cursor past the
     * name; for cursor 5 and name Ann the selection lands at 8.
     */
    private void addAt(AtUserBean bean) {
        //回填到编辑框
        editText.setText(editText.getSpanAt(editText, bean.getId(), bean.getName(), bean.getRole()));
        //跳转到人员姓名后
        editText.setSelection(cursor + bean.getName().length());
    }

    private void addKw(AtUserBean bean) {
        //回填到编辑框
        editText.setText(editText.getSpanKw(editText, bean.getId(), bean.getName()));
        //跳转到关键字后
        editText.setSelection(cursor + bean.getName().length());
    }

    /**
     * 获取光标位置
     */
    private int getEditTextCursorIndex(EditText view) {
        // Returns -1 when the view has no selection or cursor.
        return view.getSelectionStart();

    }



}
