/*
 * Shows a list of job entries in a RecyclerView, one row per entry with industry, company,
 * position and a certification badge chosen from the entry's state. The list is handed in through
 * setList, which redraws every row; until then the adapter reports no items. Each row's edit,
 * delete and badge taps are forwarded with the row position to a single OnAdapterClick listener
 * set from outside.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.MyData.AddData.bean.GetCompanyAuthListBean;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class AddOccupationAdapter extends RecyclerView.Adapter<AddOccupationAdapter.MyHolder> {
    private List<GetCompanyAuthListBean.ListBean> list;
    private Context context;

    /**
     * Keeps the caller's list reference rather than copying it, and redraws all rows, so each
     * row's click listeners are re-created with fresh positions.
     */
    public void setList(List<GetCompanyAuthListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public AddOccupationAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, since RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_addoccupation, viewGroup, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int position) {
        myHolder.tvIndustry.setText(list.get(position).getIndustry_name());
        myHolder.tvCompany.setText(list.get(position).getCompany_name());
        myHolder.tvOccupation.setText(list.get(position).getPosition_name());

        // Rows are recycled, so the badge is made visible again first; otherwise a row that was
        // once bound to an unknown state would stay hidden.
        myHolder.ivCert.setVisibility(View.VISIBLE);
        // States 1 to 4 each pick a badge image; any other value, such as 0 or 5, hides the badge.
        switch (list.get(position).getState()) {
            case 1:
                myHolder.ivCert.setImageResource(R.drawable.school_information_btn_authentication);
                break;
            case 2:
                myHolder.ivCert.setImageResource(R.drawable.school_information_btn_in_audit);
                break;
            case 3:
                myHolder.ivCert.setImageResource(R.drawable.school_information_btn_authentication_fail);
                break;
            case 4:
                myHolder.ivCert.setImageResource(R.drawable.school_information_btn_authentication_ed);
                break;
            default:
                myHolder.ivCert.setVisibility(View.GONE);
                break;
        }

        initListener(myHolder,position);
    }

    /**
     * The position is captured when the row is bound, so a tap reports the index the row had at
     * its last bind.
     */
    private void initListener(MyHolder myHolder, final int position) {
        myHolder.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until setOnAdapterClick has supplied a listener.
                if (onAdapterClick != null) {
                    onAdapterClick.changeClick(position);
                }
            }
        });
        myHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterClick != null) {
                    onAdapterClick.deleteClick(position);
                }
            }
        });
        myHolder.ivCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterClick != null) {
                    onAdapterClick.certClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means no data has been set yet, so no rows are shown instead of throwing.
        if (list == null)
            return 0;
        return list.size();
    }

    public OnAdapterClick onAdapterClick;

    public void setOnAdapterClick(OnAdapterClick onAdapterClick) {
        this.onAdapterClick = onAdapterClick;
    }

    public interface OnAdapterClick {
        void changeClick(int position);

        void deleteClick(int position);
        void certClick(int position);
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor and must not be read before the
     * constructor returns.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_industry)
        TextView tvIndustry;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_occupation)
        TextView tvOccupation;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.iv_cert)
        ImageView ivCert;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
