/*
 * Shows a list of strings as one-type RecyclerView image cells loaded through GlideUtil. Tapping a
 * cell's image creates a LookHeadImgDialog for that cell's string.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.LookHeadImgDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class ShopMessageFAdapter extends YYBaseAdapter<String> {
    public ShopMessageFAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder vh = (ViewHolder) holder;

        // Each list string is passed directly to GlideUtil as the image source for its cell.
        GlideUtil.load(getContext(),getList().get(position),vh.img);

        vh.img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The string is read from the list at tap time, using the position captured at the
                // holder's latest bind.
                new LookHeadImgDialog(getContext(),getList().get(position));
            }
        });
    }

    @Override
    public int getItemViewTypeBase(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_shopmessagef, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fields are package-private so that the binding class in this package can assign img.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
