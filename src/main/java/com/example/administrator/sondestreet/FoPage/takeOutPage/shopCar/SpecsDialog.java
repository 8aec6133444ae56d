/*
 * Runs one add flow for a product's spec picker. initData takes the starting price from any top
 * spec already clicked, and the adapter callback updates that price whenever a top-level spec is
 * picked. The add button calls addToCart, which checks stock against the total count in
 * specsShopList. It then merges the chosen combination into that same list object, notifies the
 * listener and closes. The list passed to the constructor is mutated in place, so the caller
 * holding it sees the new or incremented entry.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.Specs2Adapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.SpecsAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindProductInfoBean;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.YYBaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose a product's specs (size + properties) and put one of that combination into the cart
 * (specsShopList); the listener then gets the product's new count and a redraw call.
 */
public class SpecsDialog extends YYBaseDialog {
    private String productName;
    private List<GetfindProductInfoBean.ObjBean.ProductsBean.PropertiesBean> properties;
    /**
     * Starts as the passed-in price, then the selected top spec replaces it. addToCart stores this
     * value in a new cart entry.
     */
    private int price;
    /**
     * Compared against the sum of counts across every combination in specsShopList, not against
     * one combination.
     */
    private int remaSum;
    private List<GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean> specsShopList;
    private OnNumChangeListener onNumChangeListener;
    private MoneyTextView priceTv;

    public SpecsDialog(Context context, String productName, List<GetfindProductInfoBean.ObjBean.ProductsBean.PropertiesBean> properties,
                       int price, int remaSum, List<GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean> specsShopList,
                       OnNumChangeListener onNumChangeListener) {
        super(context);
        this.productName = productName;
        this.properties = properties;
        this.price = price;
        this.remaSum = remaSum;
        this.specsShopList = specsShopList;
        this.onNumChangeListener = onNumChangeListener;
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_specs;
    }

    @Override
    protected void initData(View view) {
        setWindowsMatch();
        setGravity(CENTER);
        ((TextView) view.findViewById(R.id.name)).setText(productName);
        priceTv = view.findViewById(R.id.price);
        // If several top specs are marked clicked, the last one in iteration order sets the price.
        // A non-numeric price string throws NumberFormatException.
        for (GetfindProductInfoBean.ObjBean.ProductsBean.PropertiesBean bean : properties) {
            for (GetfindProductInfoBean.ObjBean.ProductsBean.Specs2Bean specs : bean.getSpecsList()) {
                if (specs.isTop() && specs.isClick()) {
                    price = Integer.parseInt(specs.getPrice());
                }
            }
        }
        priceTv.setMoney100(price + "");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SpecsAdapter(getContext(), properties, new Specs2Adapter.OnSpecsListener() {
            @Override
            public void onSpecs(String money, boolean isTop) {
                // Only top-level picks change the price. Other property picks leave it as it is.
                if (isTop) {
                    price = Integer.parseInt(money);
                    priceTv.setMoney100(money);
                }
            }
        }));
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        view.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart();
            }
        });
    }

    private void addToCart() {
        // Example: remaSum 5 with entries of count 2 and 3 gives a sum of 5, so the toast shows
        // and nothing is added.
        if (getSum() >= remaSum) {
            MyToast.addToast(getContext(), "库存不足");
            return;
        }
        String productId = null;
        int packingFee = 0;
        List<String> names = new ArrayList<>();
        for (GetfindProductInfoBean.ObjBean.ProductsBean.PropertiesBean bean : properties) {
            for (GetfindProductInfoBean.ObjBean.ProductsBean.Specs2Bean specs : bean.getSpecsList()) {
                // Clicked specs are collected in properties order and then spec order. The same
                // selection therefore always produces the same joined name string.
                if (specs.isClick()) {
                    names.add(specs.getName());
                    // Overwritten by each clicked spec, so the last clicked one in iteration order
                    // supplies the packing fee.
                    packingFee = specs.getPacking_fee();
                    // The result is the last clicked top spec's id, or the first clicked spec's id
                    // when no top spec is clicked. It is null if nothing is clicked.
                    if (specs.isTop() || productId == null) {
                        productId = specs.getProduct_id();
                    }
                }
            }
        }
        // Example: clicked specs named "large" then "spicy" give "large,spicy". With nothing
        // clicked the result is the empty string.
        String pnameInfo = TextUtils.join(",", names);
        GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean shopBean = null;
        for (GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean bean : specsShopList) {
            // Matching uses the exact joined string. If several entries match, the last one wins.
            if (pnameInfo.equals(bean.getPnameInfo())) {
                shopBean = bean;
            }
        }
        if (shopBean == null) {
            // A new combination starts at count 1 and keeps the price in effect at this moment.
            specsShopList.add(new GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean(productId, productName, pnameInfo, price, packingFee, 1));
        } else {
            shopBean.setNum(shopBean.getNum() + 1);
        }
        // The listener receives the total across all combinations after this add, then upDataUi is
        // called.
        onNumChangeListener.numChange(getSum());
        onNumChangeListener.upDataUi();
        closeDialog();
    }

    /**
     * Returns the total of every entry's count, which is 0 for an empty list.
     */
    private int getSum() {
        int sum = 0;
        for (GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean bean : specsShopList) {
            sum += bean.getNum();
        }
        return sum;
    }

    /**
     * Implemented by the caller. numChange always runs before upDataUi.
     */
    public interface OnNumChangeListener {
        void numChange(int num);

        void upDataUi();
    }
}
