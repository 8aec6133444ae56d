/*
 * Gives fragments a fixed view setup. onCreateView inflates initLayout's layout without attaching
 * it, binds views with ButterKnife, then calls initView, initData and initListener in that order.
 * onDestroyView releases the binding.
 */
package com.example.administrator.sondestreet.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates initLayout(), binds the views, then runs initView, initData and
 * initListener.
 */
public abstract class BaseFragmentNewest extends Fragment {

    /**
     * The simple name of the runtime subclass, not of this base class.
     */
    protected final String TAG = getClass().getSimpleName();
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initLayout(), container, false);
        // Binding comes before the init calls so that they can use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData(getContext());
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding follows each view destruction, since a fragment can outlive its view and bind
        // a new one later.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Scrolls the page back to its top; pages with a list override it.
     */
    public void goTop() {
    }

    public abstract int initLayout();

    public abstract void initView(View view);

    public abstract void initData(Context context);

    public abstract void initListener();
}
