/*
 * Carries a voucher id string, an integer position and a list of voucher beans together. The list
 * reference is stored as given, not copied, so later changes to the sender's list are visible to
 * the receiver.
 */
package com.example.administrator.sondestreet.event;

import com.example.administrator.sondestreet.MinutelyPage.BuyShopPage.ShopCarPayBean.findVoucherListByUidBean;

import java.util.List;

/**
 * 点击支付页面如果位置发生改变默认不使用酒币
 */

public class NewVoucherEvent {
    /**
     * The empty-string default never survives construction, since the only constructor always
     * assigns voucherid, even when the argument is null.
     */
    private String voucherid="";
    private int position;
    private List<findVoucherListByUidBean.ObjBean> mList;


    public NewVoucherEvent(String voucherid, int position, List<findVoucherListByUidBean.ObjBean> mList) {
        this.voucherid = voucherid;
        this.position = position;
        this.mList = mList;
    }

    public String getVoucherid() {
        return voucherid;
    }

    public void setVoucherid(String voucherid) {
        this.voucherid = voucherid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<findVoucherListByUidBean.ObjBean> getmList() {
        return mList;
    }

    public void setmList(List<findVoucherListByUidBean.ObjBean> mList) {
        this.mList = mList;
    }
}
