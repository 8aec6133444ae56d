/*
 * Fragment showing the two_fg layout, which contains a RecyclerView of video rows. onCreateView
 * finds video_recycle, gives it a vertical MyLayoutManager, then attaches a new VideoAdapter, so
 * the list shows whatever rows that adapter supplies. Both fields are replaced on every
 * onCreateView call.
 */
package com.example.administrator.sondestreet.HomePage.Focus.video_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.HomePage.Focus.focus_adapter.VideoAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyLayoutManager;

public class TwoFg extends BaseFragment
{
    private RecyclerView recyclerView=null;
    private VideoAdapter adapter=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View view=mInflater.inflate(R.layout.two_fg, container, false);
        recyclerView=(RecyclerView)view.findViewById(R.id.video_recycle);
        // A layout manager must be set before rows can be laid out; without one, RecyclerView
        // displays nothing.
        MyLayoutManager manager = new MyLayoutManager(getContext(),LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter=new VideoAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return view;
    }
}
