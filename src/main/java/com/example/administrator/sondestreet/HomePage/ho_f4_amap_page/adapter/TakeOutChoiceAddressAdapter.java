/*
 * Adapter for choosing a delivery address that shows every row in one of two layouts, picked by
 * the mode set through setType. Mode 0 shows saved addresses as contact rows with sex, name, phone
 * and address. Any other mode shows search results: the address name, passed through
 * SpannableStringBuilderUtil together with the input text, and the detailed address below it.
 * getItemViewTypeBase returns the same type for every position, so getMyHolder builds one holder
 * kind and onBindViewHolderBase fills whichever kind it receives. Taps report the row position to
 * an OnItemSelectedListener.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AddressBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class TakeOutChoiceAddressAdapter extends YYBaseAdapter<AddressBean> {

    /**
     * These values double as view types.
     */
    private final int TYPE_HAVE_ADDRESS = 0;
    private final int TYPE_NO_ADDRESS = 1;
    /**
     * Defaults to 0 (TYPE_HAVE_ADDRESS) until setType is called.
     */
    private int type;
    /**
     * Text passed to SpannableStringBuilderUtil for search-result names; only the two-argument
     * setType sets it, so it stays null otherwise.
     */
    private String input;

    OnItemSelectedListener onItemSelectedListener;


    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public TakeOutChoiceAddressAdapter(Context context, List<AddressBean> list) {
        super(context, list);
    }

    /**
     * type 0 为我的
     * type 1 为 输入
     */
    public void setType(int type) {
        // Any value other than 0, e.g. 2 or -1, maps to TYPE_NO_ADDRESS.
        this.type = type==0?TYPE_HAVE_ADDRESS:TYPE_NO_ADDRESS;
    }



    public void setType(int type,String input) {
        this.type = type==0?TYPE_HAVE_ADDRESS:TYPE_NO_ADDRESS;
        this.input = input;
    }


    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder)
        {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Sex 1 shows 先生; any other value shows 女士.
            myViewHolder.sex.setText(getList().get(position).getSex()==1?"先生":"女士");
            myViewHolder.name.setText(getList().get(position).getName());
            myViewHolder.phone.setText(getList().get(position).getPhone());
            myViewHolder.address.setText(getList().get(position).getAddressName());
        }

        if (holder instanceof MyHookViewHolder){
            MyHookViewHolder myHookViewHolder = (MyHookViewHolder) holder;
            // Passes the address name, the stored input and 0xfff55050 to
            // SpannableStringBuilderUtil.getSSB_Singe; input is null unless setType(int, String)
            // was called.
            myHookViewHolder.name.setText(SpannableStringBuilderUtil.getSSB_Singe(getList().get(position).getAddressName(),input, 0xfff55050));
            myHookViewHolder.addressDetail.setText(getList().get(position).getAddressDetail());
        }
        // The listener is read at tap time; position is the value captured when this row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectedListener!=null){
                    onItemSelectedListener.onItemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemViewTypeBase(int position) {

        // Returns the same type for every position, so the whole list uses one layout.
        return type;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        // TYPE_HAVE_ADDRESS inflates the saved-address layout. Any other type inflates the
        // search-result layout.
        if (viewType==TYPE_HAVE_ADDRESS){
            View v = LayoutInflater.from(getContext()).inflate(R.layout.take_out_choice_address_item, parent, false);
            return new MyViewHolder(v);
        }else {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.take_out_choice_address_item2, parent, false);
            return new MyHookViewHolder(v);
        }

    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the matching
     * _ViewBinding class.
     */
    static class MyViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.sex)
        TextView sex;
        @BindView(R.id.phone)
        TextView phone;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Search-result holder; name and addressDetail are filled by ButterKnife.bind in the
     * constructor.
     */
    static class MyHookViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.addressDetail)
        TextView addressDetail;
        @BindView(R.id.name)
        TextView name;



        public MyHookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
