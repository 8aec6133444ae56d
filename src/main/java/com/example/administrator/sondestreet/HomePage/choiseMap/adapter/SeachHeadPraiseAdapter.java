/*
 * Shows the avatar images of a search result's praise entries in a RecyclerView, one image per
 * entry. Each bind loads the entry's head URL through Glide into a CustomRoundAngleImageView and
 * falls back to rc_headicon_error when loading fails. The list is supplied through setList and
 * read back through getList.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetSearchSynthesisBean;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class SeachHeadPraiseAdapter extends RecyclerView.Adapter<SeachHeadPraiseAdapter.SeachHeadPraiseHolder> {

    private Context context;
    private List<GetSearchSynthesisBean.ListBean.PraiseHeadBean> list;

    public SeachHeadPraiseAdapter(Context context) {
        this.context = context;
        // The empty list keeps getItemCount at 0 until a list is supplied.
        list = new ArrayList<>();
    }

    public List<GetSearchSynthesisBean.ListBean.PraiseHeadBean> getList() {
        return list;
    }

    public void setList(List<GetSearchSynthesisBean.ListBean.PraiseHeadBean> list) {
        // Replaces the reference without calling notifyDataSetChanged, so the caller must refresh
        // the adapter after setting a new list.
        this.list = list;
    }

    @NonNull
    @Override
    public SeachHeadPraiseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.seach_praise_head_item, parent, false);
        SeachHeadPraiseHolder seachHeadPraiseHolder = new SeachHeadPraiseHolder(view);
        return seachHeadPraiseHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SeachHeadPraiseHolder holder, final int position) {
        // Glide ties the request to the context's lifecycle and cancels any earlier load into the
        // same recycled view, so fast scrolling does not leave an older avatar in place.
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder.head);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class SeachHeadPraiseHolder extends RecyclerView.ViewHolder {
        private CustomRoundAngleImageView head;

        public SeachHeadPraiseHolder(@NonNull View view) {
            super(view);
            head = (CustomRoundAngleImageView) view.findViewById(R.id.head);
        }
    }
}
