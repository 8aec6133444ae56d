/*
 * Shows a list of text labels in a RecyclerView and treats one index, set through setCheck, as the
 * chosen row. Each bind gives the chosen row a highlighted background, larger text and a short
 * pulse, and passes taps on any label to the registered listener with that label's position.
 * setCheck rebinds every row, so changing the index moves the highlight to the new row.
 */
package com.example.administrator.sondestreet.MyView.testPage.ltTestPage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;

import java.util.List;

public class DituAdapter extends RecyclerView.Adapter<DituAdapter.MyViewHolder> {
    private List<String> datas;
    private Context context;
    /**
     * Index of the highlighted row; it starts at 0, so the first label is highlighted until
     * setCheck is called with another value.
     */
    private int check;

    public DituAdapter(List<String> datas, Context context) {
        this.datas = datas;
        this.context = context;
        notifyDataSetChanged();
    }

    public void setCheck(int check) {
        this.check = check;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_text, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView.setText(datas.get(position));
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setOnItemClickListener has been called.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
        // Both branches set the background and the text size because holders are recycled, and a
        // holder that last showed the chosen row would otherwise keep that look.
        if (position == check) {
            holder.textView.setBackgroundResource(R.drawable.background_jianbian);
            holder.textView.setTextSize(14);
            scale(holder.textView);
        } else {
            holder.textView.setBackgroundResource(R.drawable.background_jianbian_normal);
            holder.textView.setTextSize(12);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.single_textview);
        }
    }


    /**
     * Pulses the view to 1.2 times its size on both axes and back to 1 over 500 ms, with the two
     * axis animators started together.
     */
    public void scale(View view) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1, 1.2f, 1});
        objectAnimator.setDuration(500);

        ObjectAnimator objectAnimator2 = new ObjectAnimator();
        objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1, 1.2f, 1});
        objectAnimator2.setDuration(500);

        objectAnimator.start();
        objectAnimator2.start();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
