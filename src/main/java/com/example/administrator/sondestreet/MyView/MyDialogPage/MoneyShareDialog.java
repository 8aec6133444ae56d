/*
 * Shows a paid-skip popup for a share cooldown: the user may spend gold or watch a video to wait
 * an hour less. initData builds the view holder and click handlers, and setData redraws both
 * option rows and the countdown title from the bean's type, point and ttl values. A tap posts the
 * chosen option to users/consumeAfterShare and, depending on status and message, toasts, notifies
 * the callback or reloads the reward video. The isClick flag, set by setData, gates both taps.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.Common.CommonBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetShareAdvBtrendsInfoBean;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeLinearLayout;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.TextViewDrawableUtil;
import com.example.administrator.sondestreet.base.YYBaseDialog;

import java.util.HashMap;

public class MoneyShareDialog extends YYBaseDialog {

    private String TAG = "MoneyShareDialog";
    private CallBack callBack;
    private ViewHolder holder;
    private GetShareAdvBtrendsInfoBean.ObjBean objBean;
    /**
     * True for bean type 0 or before any bean arrives; types 1 and 2 mark an option as used and
     * block both buttons.
     */
    private boolean isClick = true;
    private boolean isSuccess;

    public MoneyShareDialog(Context context) {
        super(context);
    }

    /**
     * setData dereferences holder, so a non-null bean may be passed here only after initData has
     * run.
     */
    public void setObjBean(GetShareAdvBtrendsInfoBean.ObjBean objBean) {
        this.objBean = objBean;
        setData();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_money_share;
    }

    //用于传值
    HashMap<String, Object> hashMap = new HashMap<>();


    @Override
    protected void initData(View view) {
        // Outside taps do not dismiss; the close view calls closeDialog.
        setCanceledOnTouchOutside(false);
        holder = new ViewHolder(view);
        setData();
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
        holder.money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isClick) {
                    return;
                }
                payGoldAdHttp(1);
            }
        });
        holder.kanshipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isClick) {
                    return;
                }
                payGoldAdHttp(2);
            }
        });
    }


    /**
     * Returns quietly without a bean; a type other than 0, 1 or 2 keeps the earlier texts, icons
     * and isClick, and only the shapes and title are refreshed.
     */
    public void setData() {
        if (objBean == null) {
            return;
        }
        if (objBean.getType() == 0) {
            isClick = true;
            holder.jinbiLayout.setShapeStrokeColor(0xFFFFFAE8);
            holder.shipinLayout.setShapeStrokeColor(0xFFFFF5F1);
            TextViewDrawableUtil.changeTextDrawable(getContext(), holder.money, R.drawable.homepage_icon_gold2, TextViewDrawableUtil.LEFT);
            TextViewDrawableUtil.changeTextDrawable(getContext(), holder.kanshipin, R.drawable.homepage_icon_see, TextViewDrawableUtil.LEFT);
            holder.money.setText("支付" + objBean.getPoint() + "金币，少等1小时");
            holder.kanshipin.setText("看30秒视频，少等1小时");
        } else if (objBean.getType() == 1) {
            isClick = false;
            holder.jinbiLayout.setShapeStrokeColor(0xFFFEDD4E);
            holder.shipinLayout.setShapeStrokeColor(0xFFFFF5F1);
            TextViewDrawableUtil.changeTextDrawable(getContext(), holder.money, R.drawable.homepage_icon_gold_gougou, TextViewDrawableUtil.LEFT);
            TextViewDrawableUtil.changeTextDrawable(getContext(), holder.kanshipin, R.drawable.homepage_icon_see, TextViewDrawableUtil.LEFT);
            holder.money.setText("已支付，减少1小时等待时间");
            holder.kanshipin.setText("看30秒视频，少等1小时");
        } else if (objBean.getType() == 2) {
            isClick = false;
            holder.jinbiLayout.setShapeStrokeColor(0xFFFFFAE8);
            holder.shipinLayout.setShapeStrokeColor(0xFFFF7777);
            TextViewDrawableUtil.changeTextDrawable(getContext(), holder.money, R.drawable.homepage_icon_gold2, TextViewDrawableUtil.LEFT);
            TextViewDrawableUtil.changeTextDrawable(getContext(), holder.kanshipin, R.drawable.homepage_icon_gold_gougou, TextViewDrawableUtil.LEFT);
            holder.money.setText("支付" + objBean.getPoint() + "金币，少等1小时");
            holder.kanshipin.setText("已观看，减少1小时等待时间");
        }
        holder.jinbiLayout.setUseShape();
        holder.shipinLayout.setUseShape();
        // Minutes come from ttl divided by 60, with values under one minute shown as 1: ttl 45
        // gives 45/60f = 0.75, so the text reads 1.
        holder.title.setText("客官“赚钱”的手速好快呀~\n" + (objBean.getTtl() / 60f < 1 ? "1" : objBean.getTtl() / 60) + "分钟后可继续分享...");
    }

    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.kanshipin)
        TextView kanshipin;
        @BindView(R.id.close)
        View close;
        @BindView(R.id.jinbiLayout)
        ShapeLinearLayout jinbiLayout;
        @BindView(R.id.shipinLayout)
        ShapeRelativeLayout shipinLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The argument is the option type sent to the server: 1 pays gold, 2 stands for the video.
     */
    private void payGoldAdHttp(final int moeny) {
        // The shared map is cleared first so only this request's type key is posted.
        hashMap.clear();
        hashMap.put("type", moeny);
        MyEasyHttp.post(getContext(), "users/consumeAfterShare", hashMap, CommonBean.class, new MyEasyHttp.OnResult<CommonBean>() {
            @Override
            public void onSuccess(CommonBean data) {
                if (data.getStatus() == 200) {
                    // A success message triggers a toast and callback only for gold; for the video
                    // option nothing further happens in this branch.
                    if (data.getMessage().contains("成功")) {
                        if (moeny == 1) {//扣币
                            MyToast.addToast("支付成功");
                            if (callBack == null) {
                                return;
                            }
                            callBack.callBack(2, true, objBean);
                        }
                    } else {
                        // A 200 reply without a success message makes the video option release and
                        // reload the reward ad, while the gold option toasts the server text and
                        // still notifies the callback with success true.
                        if (moeny == 2) {//视频
                            releaseRewardVodAd();
                            loadRewardVodAd();
                        } else {
                            MyToast.addToast(data.getMessage());
                            if (callBack == null) {
                                return;
                            }
                            callBack.callBack(2, true, objBean);
                        }
                    }
                } else {
                    // Any other status is only toasted; isClick and the bean stay as they were.
                    MyToast.addToast(data.getMessage());
                }
            }

            @Override
            public void onError(String data) {
                MyToast.addToast(data);
            }
        });
    }

    private void loadRewardVodAd() {
    }


    private void releaseRewardVodAd() {
    }


    private void showRewardVideo() {
    }

    /**
     * type is 2 and isSuccess true in every call made here; objBean is the bean this popup shows.
     */
    public interface CallBack {
        void callBack(int type, boolean isSuccess, GetShareAdvBtrendsInfoBean.ObjBean objBean);
    }
}
