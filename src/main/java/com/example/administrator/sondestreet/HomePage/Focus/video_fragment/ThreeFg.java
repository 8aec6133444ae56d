/*
 * Fragment whose view is just the three_fg layout. It is inflated with an inflater from
 * getContext() against the container, without attaching, so the fragment machinery adds the
 * returned view.
 */
package com.example.administrator.sondestreet.HomePage.Focus.video_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.R;

public class ThreeFg extends BaseFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View view=mInflater.inflate(R.layout.three_fg, container, false);
        return view;
    }
}
