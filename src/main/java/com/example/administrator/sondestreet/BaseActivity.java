package com.example.administrator.sondestreet;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the older screens: addlayout() sets the content view, then initView() fills it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // addlayout() must set the content view before initView() looks up its views; mContext is
        // already set for both.
        mContext = this;
        addlayout();
        initView();
    }

    public abstract void addlayout();

    public abstract void initView();
}
