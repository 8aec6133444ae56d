/*
 * Shows a list of products, one row per product, and any product whose sum is 0 becomes an empty
 * item_kong row. A product with properties gets a nested ShopCarDialogAdapter2 listing its specs.
 * A product without properties gets one image, title, price and add/remove control. Count changes
 * are written straight into the shared beans, as spec num or product sum, and then
 * OnUpChangeNotif.upChange is called. setOnUpChangeNotif must therefore run before the user can
 * change any count.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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

public class ShopCarDialogAdapter extends YYBaseAdapter<GetfindProductInfoBean.ObjBean.ProductsBean> {

    /**
     * Called directly from both count-change paths in onBindViewHolderBase.
     */
    public OnUpChangeNotif onUpChangeNotif;

    public void setOnUpChangeNotif(OnUpChangeNotif onUpChangeNotif) {
        this.onUpChangeNotif = onUpChangeNotif;
    }

    public interface OnUpChangeNotif {
        void upChange();
    }

    public ShopCarDialogAdapter(Context context, List<GetfindProductInfoBean.ObjBean.ProductsBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the full product row; any other type gets a KongHolder, which binds no
        // views.
        if (viewType == 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_shopcardialog, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_kong, parent, false);
            return new KongHolder(view);
        }

    }

    @Override
    public int getItemViewTypeBase(int position) {
        // A sum of 0 gives type 1, the empty-row branch of getMyHolder. For example, taking a
        // single product's count from 1 to 0 stores 0, notifyItemChanged rebinds the position, and
        // it comes back as an empty row.
        if (getList().get(position).getSum() == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        GetfindProductInfoBean.ObjBean.ProductsBean data = getList().get(position);
        // KongHolder rows have no views to fill and are skipped.
        if (holder instanceof ViewHolder) {
            ViewHolder holders = (ViewHolder) holder;
            // Both visibilities are set on every bind because a recycled holder may have last
            // shown the other kind of product.
            if (data.getProperties().size() > 0) {
                holders.oneLayout.setVisibility(View.GONE);
                holders.recyclerView.setVisibility(View.VISIBLE);
                holders.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new LinearLayoutManager and ShopCarDialogAdapter2 are built on each bind. The
                // nested adapter gets this product's spec list, price and image, so every spec row
                // shows the product image.
                holders.recyclerView.setAdapter(new ShopCarDialogAdapter2(getContext(), data.getSpecsShopList(), data.getPrice(), data.getProduct_img(), new ShopCarDialogAdapter2.OnUpChangeNotify() {
                    @Override
                    public void upChange() {
                        // The product sum is rebuilt from all spec counts after any spec change.
                        // For example, specs at 2, 0 and 1 give a sum of 3.
                        int sum = 0;
                        for (GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean shopBean : data.getSpecsShopList()) {
                            sum += shopBean.getNum();
                        }
                        data.setSum(sum);
                        onUpChangeNotif.upChange();
                    }
                }));
            } else {
                holders.oneLayout.setVisibility(View.VISIBLE);
                holders.recyclerView.setVisibility(View.GONE);
                holders.title.setText(data.getProduct_name());
                GlideUtil.load(getContext(), data.getProduct_img(), holders.img);
                holders.addView.setNumber(data.getSum());
                holders.addView.setOnNumberChangeListener(new YYAddRemoveView.OnNumberChangeListener() {
                    @Override
                    public void changeNum(int num) {
                        // The count is stored before notifyItemChanged, so the rebind and
                        // getItemViewTypeBase read the new value.
                        data.setSum(num);
                        notifyItemChanged(position);
                        onUpChangeNotif.upChange();
                    }
                });
                holders.info.setText("");
                // The unit price is shown as-is, not multiplied by the sum.
                holders.price.setMoney100(data.getPrice() + "");
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundRectImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.oneLayout)
        RelativeLayout oneLayout;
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
