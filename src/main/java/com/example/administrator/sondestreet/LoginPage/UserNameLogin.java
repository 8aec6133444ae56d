/*
 * Username-and-password login screen built on BaseActivity. addlayout sets a dark-font status bar,
 * the layout and the resize-on-keyboard input mode, and initView wires up the views. Tapping the
 * number or password field scrolls the ScrollView to y = 250. The login button opens MainActivity
 * and finishes this screen. WX, WB and QQ are looked up but get no listeners.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MainActivity;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

public class UserNameLogin extends BaseActivity {
    private ImageView WX;
    private ImageView WB;
    private ImageView QQ;
    private Button btn;
    private EditText uerNum;
    private EditText pass;
    private ScrollView src;
    @Override
    public void addlayout() {
     ImmersionBar.with(this).statusBarDarkFont(true) .init();
        setContentView(R.layout.login_username);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, leaving the ScrollView room to
        // scroll.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void initView() {
        // These lookups need the layout set in addlayout, so addlayout must run first.
        uerNum= findViewById(R.id.number);
        pass= findViewById(R.id.passwords);
        WX= findViewById(R.id.registerWX);
        WB= findViewById(R.id.registerWB);
        QQ= findViewById(R.id.registerQQ);
        btn= findViewById(R.id.login);
        src= findViewById(R.id.src);
        uerNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click listeners already run on the UI thread, where runOnUiThread runs the
                // Runnable at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        changeLayout();
                    }
                });
            }
        });
        pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        changeLayout();
                    }
                });
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(UserNameLogin.this,MainActivity.class));
                // finish removes this screen from the back stack, so pressing back in MainActivity
                // does not return here.
                finish();
            }
        });
    }

    /**
     * 改变布局
     */
    private void changeLayout(){
        // Scrolls only when not already there: from y = 0 it jumps to 250, and at 250 no call is
        // made.
        if (src.getScrollY()!=250)
        src.scrollTo(0,250);

    }
    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

}
