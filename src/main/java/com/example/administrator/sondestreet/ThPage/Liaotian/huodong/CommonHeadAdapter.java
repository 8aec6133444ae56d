/*
 * Shows a row of round avatar images, one for each image address in the given list, loaded with
 * Glide into each holder's YYCodeImageView. Each item after the first is given the fixed size
 * passed in and is pulled 6dp to the left so that the avatars overlap.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.ArrayList;
import java.util.List;

public class CommonHeadAdapter extends RecyclerView.Adapter<CommonHeadAdapter.MyHolder>{

    private List<String> headList = new ArrayList<>();
    private Context context;
    private int headSize;

    public CommonHeadAdapter(Context context, List<String> headList, int headSize) {
        this.context = context;
        this.headList = headList;
        // headSize arrives in dp and is stored in pixels. It becomes the width and height of every
        // avatar except the first.
        this.headSize = PxtoDpUntils.dp2pxInt(context,headSize);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_head_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Position 0 keeps its layout size and margin. With three heads, the second and third each
        // overlap the one before by 6dp.
        if (position>0){
          LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) holder.head.getLayoutParams();
            layoutParam.setMargins(-PxtoDpUntils.dp2pxInt(context,6),0,0,0);
            layoutParam.height = layoutParam.width = headSize;
        }

        Glide.with(context).load(headList.get(position)).error(R.drawable.rc_headicon_error).placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context, headSize)).into(holder.head.getBigCircleImageView());
    }

    @Override
    public int getItemCount() {
        return headList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head)
        YYCodeImageView head;
        public MyHolder(View view){
            super(view);
            // Looks up head in the row view. Binding fails with an exception if the layout has no
            // R.id.head.
            ButterKnife.bind(this,view);
        }
    }
}
