/*
 * Bottom dialog that lists twelve tableware choices (no tableware, one to ten portions, more than
 * ten) in a RecyclerView. Tapping a row clears every flag, reports that row's title through
 * OnItemClick, marks the row as clicked and closes the dialog. initData refills the list each time
 * it runs, so earlier highlight state is discarded. Back press and outside taps are disabled, so
 * the dialog ends only through cancel or a choice.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.TakeOrderDialogBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

import java.util.ArrayList;
import java.util.List;

public class TakeOrderDialog extends YYBaseDialog {
    private OnItemClick onItemClick;
    /**
     * Backing data for the adapter, changed in place so the adapter built in initData reads the
     * same list.
     */
    private List<TakeOrderDialogBean> list = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    /**
     * Stores the callback that each row tap reports its title to.
     */
    public TakeOrderDialog(@NonNull Context context, OnItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
    }
    public TakeOrderDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initData(View view) {
        // Refilled before the adapter is built, so the list starts with twelve unclicked entries
        // every time initData runs.
        initListData();
        setGravity(BOTTOM);
        // With both cancel paths off, the cancel view and a row tap are the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setWindowsMatch();
        ViewHolder holder = new ViewHolder(view);
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        holder.recyclerView.setLayoutManager( new LinearLayoutManager(getContext()));

        adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_takeorederdialog, viewGroup, false);
                return new AdapterViewHolder(inflate);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                AdapterViewHolder adapterViewHolder = (AdapterViewHolder) viewHolder;
                adapterViewHolder.title.setText(list.get(i).getTitle());
                // ARGB colours with full alpha: the clicked entry gets 0xffff5656 and all others
                // 0xff333333.
                adapterViewHolder.title.setTextColor(list.get(i).isClick()?0xffff5656:0xff333333);
                adapterViewHolder.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing every flag first keeps at most one entry marked; the tapped
                        // entry is set only after its title has been reported.
                        for (TakeOrderDialogBean bean :list){
                            bean.setClick(false);
                        }
                        onItemClick.itemClick(list.get(i).getTitle());
                        list.get(i).setClick(true);
                        // The redraw updates the colours, but the dialog closes right after, and
                        // the flags survive only until initData rebuilds the list.
                        notifyDataSetChanged();
                        closeDialog();
                    }
                });

            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_takeorder;
    }

    /**
     * Fills twelve entries: index 0 is the no-tableware option, indices 1 to 10 become "1份" to
     * "10份", and index 11 is the more-than-ten option.
     */
    private void initListData(){
        list.clear();
        for (int i = 0; i < 12; i++) {
            if (i == 0){
                list.add(new TakeOrderDialogBean("无需餐具",false));
            }else if (i<11){
                list.add(new TakeOrderDialogBean(i+"份",false));
            }else {
                list.add(new TakeOrderDialogBean("10份以上",false));
            }
        }

    }
    /**
     * Holds the dialog's list and cancel views, filled by ButterKnife.bind from the dialog's root
     * view.
     */
    static  class  ViewHolder{
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.cancel)
        TextView cancel;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

     /**
      * Row holder for item_takeorederdialog; binding fills title from the row view.
      */
     static class AdapterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title)
        TextView title;
        AdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Receives the title string of the chosen row.
     */
    public interface OnItemClick{
        void itemClick(String title);
    }
}
