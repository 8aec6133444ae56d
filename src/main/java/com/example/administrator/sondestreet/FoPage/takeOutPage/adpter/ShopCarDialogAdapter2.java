/*
 * Lists the specs of one product, where a spec whose num is 0 becomes an empty item_kong row. Each
 * visible row shows the spec name, pnameInfo text, size price, the image string passed in, and an
 * add/remove control. A count change writes num into the shared spec bean, rebinds that row, then
 * calls the OnUpChangeNotify given to the constructor. In ShopCarDialogAdapter that callback turns
 * the spec counts into the product sum.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindProductInfoBean;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYAddRemoveView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class ShopCarDialogAdapter2 extends YYBaseAdapter<GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean> {

    private double price;
    public OnUpChangeNotify onUpChangeNotif;

    /**
     * One image string for the whole list, loaded into every spec row.
     */
    private String imgStr;

    public interface OnUpChangeNotify {
        void upChange();
    }

    public ShopCarDialogAdapter2(Context context, List<GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean> list, double price, String imgStr, OnUpChangeNotify onUpChangeNotify) {
        super(context, list);
        this.price = price;
        this.imgStr = imgStr;
        // The callback is called directly on every count change, so callers must pass a non-null
        // one.
        this.onUpChangeNotif = onUpChangeNotify;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_shopcardialog2, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_kong, parent, false);
            return new KongHolder(view);
        }
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // A num of 0 gives type 1, which getMyHolder turns into an empty KongHolder row.
        if (getList().get(position).getNum() == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean data = getList().get(position);
        // Empty rows are KongHolders and have nothing to bind.
        if (holder instanceof ViewHolder) {
            ViewHolder holders = (ViewHolder) holder;
            holders.title.setText(data.getName());
            holders.info.setText(data.getPnameInfo());
            holders.addView.setNumber(data.getNum());
            holders.addView.setOnNumberChangeListener(new YYAddRemoveView.OnNumberChangeListener() {
                @Override
                public void changeNum(int num) {
                    // num is stored before notifyItemChanged so the rebind reads it; going from 1
                    // to 0 turns this position into an empty row. Only then is the callback told,
                    // so any total it builds from the beans already includes the new count.
                    data.setNum(num);
                    notifyItemChanged(position);
                    onUpChangeNotif.upChange();
                }
            });
            holders.price.setMoney100(data.getSize_price() + "");
            // The same imgStr is loaded for each spec, not a per-spec image.
            GlideUtil.load(getContext(), imgStr, holders.img);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundRectImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price)
        MoneyTextView price;
        @BindView(R.id.addView)
        YYAddRemoveView addView;
        @BindView(R.id.info)
        TextView info;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class KongHolder extends RecyclerView.ViewHolder {
        KongHolder(View view) {
            super(view);
        }
    }

}
