/*
 * Fills the shop-info views from a response that may arrive before or after the view exists.
 * onCreateView and getAcData both call showData, which returns early until both the response and
 * the views are present. Whichever call comes second does the drawing. A later getAcData redraws
 * with the new response.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindShopInfoByIdBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.PriceUtil;

/**
 * Shop-info tab of the take-out shop: name, delivery time and range, delivery fees by distance and
 * the phone number (tap to dial). Filled from the shop info the shop page loads (getAcData).
 */
public class ShopMessageF extends BaseFragment {
    private TextView name, time, range, delivery, tel;
    /**
     * Null until getAcData runs. The dial listener and showData both check it.
     */
    private GetfindShopInfoByIdBean response;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_message, container, false);
        name = view.findViewById(R.id.name);
        time = view.findViewById(R.id.time);
        range = view.findViewById(R.id.range);
        delivery = view.findViewById(R.id.delivery);
        tel = view.findViewById(R.id.tel);
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before data arrives do nothing. ACTION_DIAL only opens the dialer with the
                // number filled in and does not place the call.
                if (response != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + response.getObj().getTel())));
                }
            }
        });
        // Covers the case where getAcData ran before the view existed.
        showData();
        return view;
    }

    public void getAcData(GetfindShopInfoByIdBean response) {
        this.response = response;
        showData();
    }

    private void showData() {
        // A null name means onCreateView has not run, so the other TextViews are null too.
        if (response == null || name == null) {
            return;
        }
        GetfindShopInfoByIdBean.ObjBean obj = response.getObj();
        name.setText(obj.getShop_name());
        time.setText("配送时间：" + obj.getDelivery_time());
        // max_distance is an int, and appending "" turns it into the string that
        // DistanceUtil.getDistance takes.
        range.setText("配送范围：" + DistanceUtil.getDistance(obj.getMax_distance() + ""));
        StringBuilder sb = new StringBuilder();
        if (obj.getDelivery() != null) {
            for (GetfindShopInfoByIdBean.ObjBean.DeliveryBean bean : obj.getDelivery()) {
                // Each tier becomes one line of "min - max  起送¥amount" ending in a newline. With
                // two tiers the text holds two lines, each ending in "\n".
                sb.append(DistanceUtil.getDistance(bean.getDistance_min() + "")).append(" - ")
                        .append(DistanceUtil.getDistance(bean.getDistance_max() + "")).append("  起送¥")
                        .append(PriceUtil.showMoney100(bean.getMoney())).append("\n");
            }
        }
        // An empty builder still sets the text, which clears the tier lines left by an earlier
        // response.
        delivery.setText(sb.toString());
        tel.setText("商家电话：" + obj.getTel());
    }
}
