/*
 * Shows school records as card rows and reports taps on each row's edit, delete and certification
 * controls, by position, to a single OnViewListener. The list arrives through updata, which keeps
 * the caller's list object itself rather than a copy, so remove also changes the caller's list.
 * onBindViewHolder chooses the card background and visible fields from the row's type and the
 * badge image from its state. Each click listener captures the position the row was bound at, and
 * row ids are the hash of each row object.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddSchoolAdapter extends RecyclerView.Adapter<AddSchoolAdapter.MyHolder> {

    private Context context;
    private List<SchoolCardBean.ListBean> datas = new ArrayList<>();
    private OnViewListener onViewListener;

    public AddSchoolAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replacing the whole list rebinds every row.
     */
    public void updata(List<SchoolCardBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * notifyItemRemoved is followed by a full notifyDataSetChanged, so the remaining rows are
     * rebound and their click listeners capture the shifted positions. For example, after row 1 is
     * removed, the old row 2 is rebound as position 1.
     */
    public void remove(int p) {
        datas.remove(p);
        notifyItemRemoved(p);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_school, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.tv_school.setText(datas.get(position).getSchool_name());
        holder.tv_year.setText(datas.get(position).getSchool_time());
        // Types 1 and 2 hide college, major and badge; any other type shows them. Each branch sets
        // all three visibilities because holders are reused across rows of different types.
        if (datas.get(position).getType() == 1) {
            holder.background.setBackgroundResource(R.drawable.school_information_pic_primary_school_card);
            holder.tv_college.setVisibility(View.GONE);
            holder.tv_major.setVisibility(View.GONE);
            holder.iv_cert.setVisibility(View.GONE);
        } else if (datas.get(position).getType() == 2) {
            holder.background.setBackgroundResource(R.drawable.school_information_pic_middle_school_card);
            holder.tv_college.setVisibility(View.GONE);
            holder.tv_major.setVisibility(View.GONE);
            holder.iv_cert.setVisibility(View.GONE);
        } else {
            holder.tv_college.setVisibility(View.VISIBLE);
            holder.tv_major.setVisibility(View.VISIBLE);
            holder.iv_cert.setVisibility(View.VISIBLE);
            holder.background.setBackgroundResource(R.drawable.school_information_pic_university_card);
            holder.tv_college.setText(datas.get(position).getCollege_name());
            holder.tv_major.setText(datas.get(position).getMajor_name());
        }
        // States 4, 3 and 2 each get their own badge drawable, and any other state gets the
        // default one; the badge is set even on the type 1 and 2 cards that hide it.
        if (datas.get(position).getState() == 4) {
            holder.iv_cert.setImageResource(R.drawable.school_information_btn_authentication_ed);
        } else if (datas.get(position).getState() == 3) {
            holder.iv_cert.setImageResource(R.drawable.school_information_btn_authentication_fail);
        } else if (datas.get(position).getState() == 2) {
            holder.iv_cert.setImageResource(R.drawable.school_information_btn_in_audit);
        } else {
            holder.iv_cert.setImageResource(R.drawable.school_information_btn_authentication);
        }
        // If no listener has been set, taps are ignored.
        holder.tv_change.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (onViewListener != null) {
                    onViewListener.onEdited(position);
                }
            }
        });
        holder.tv_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (onViewListener != null) {
                    onViewListener.onDeleted(position);
                }
            }
        });
        holder.iv_cert.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (onViewListener != null) {
                    onViewListener.onCert(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        return datas.get(position).hashCode();
    }


    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.background)
        RelativeLayout background;
        @BindView(R.id.tv_school)
        TextView tv_school;
        @BindView(R.id.tv_college)
        TextView tv_college;
        @BindView(R.id.tv_year)
        TextView tv_year;
        @BindView(R.id.tv_major)
        TextView tv_major;
        @BindView(R.id.tv_change)
        TextView tv_change;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.iv_cert)
        ImageView iv_cert;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setOnCertListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
    }

    /**
     * Each callback receives the position captured when the row was last bound.
     */
    public interface OnViewListener {
        void onCert(int position);

        void onEdited(int position);

        void onDeleted(int position);
    }
}
