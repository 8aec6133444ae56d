/*
 * Builds and immediately shows one of several promotional popups chosen by a type string, with a
 * second string picking the artwork or variant. initView inflates the layout for the type, keeps
 * references to that layout's views, sizes the window to its content, centres it and calls show,
 * so constructing the object is enough to display it. Afterwards callers attach click handlers and
 * texts through the setters, each of which touches views from only one layout. The gotoNote type
 * also records a preference flag and closes itself from its own button.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.SpUtil;

public class MianDialog {
    private Dialog dialog;
    private View close;
    private ImageView main_one, main_two, main_three;
    private ImageView one_close, two_close, three_close;
    private TextView two_text, one_text, three_text, openshop_one;
    private TextView openshop_two ,openshop_three,openshop_four,openshop_five;
    private Context mContext;
    private String type;
    private String hongbao_type;
    private View one_kai, two_fx, three_lq = null;
    private View openshop_close, openshop_kai, successs = null;
    private RelativeLayout  re_one, re_two = null;

    public MianDialog(Context mContext, String type) {
        this.mContext = mContext;
        this.type = type;
        initView();
    }

    /**
     * Needed for the main_one, main_two, main_three and open_shop types, which call equals on
     * hongbao_type; the two-argument constructor leaves it null and suits only gotoNote or the
     * fallback layout.
     */
    public MianDialog(Context mContext, String type, String hongbao_type) {
        this.mContext = mContext;
        this.type = type;
        this.hongbao_type = hongbao_type;
        initView();
    }

    /**
     * Exactly one branch runs, so only the views of the chosen layout are assigned and the other
     * view fields stay null. The type string must not be null, since equals is called on it.
     */
    private void initView() {
        this.dialog = new Dialog(mContext, R.style.mydialog);
        View view;
        if (this.type.equals("main_one")) {
            this.dialog.setCanceledOnTouchOutside(false);
            view = LayoutInflater.from(mContext).inflate(R.layout.mv_maindialog_main_one, null);
            this.main_one = view.findViewById(R.id.main_one);
            this.one_kai = view.findViewById(R.id.one_kai);
            this.one_close = view.findViewById(R.id.one_close);
            this.one_text = view.findViewById(R.id.one_text);
            // "1" selects the first background; any other value, such as "2", selects the cash
            // version.
            if (this.hongbao_type.equals("1")) {
                this.main_one.setBackgroundResource(R.drawable.open_popup_bg_main_one);
            } else {
                this.main_one.setBackgroundResource(R.drawable.open_popup_bg_cash_main_one);
            }
        } else if (this.type.equals("main_two")) {
            this.dialog.setCanceledOnTouchOutside(false);
            view = LayoutInflater.from(mContext).inflate(R.layout.mv_maindialog_main_two, null);
            this.main_two = view.findViewById(R.id.main_two);
            this.two_fx = view.findViewById(R.id.two_fx);
            this.two_close = view.findViewById(R.id.two_close);
            this.two_text = view.findViewById(R.id.two_text);
            if (this.hongbao_type.equals("1")) {
                this.main_two.setBackgroundResource(R.drawable.share_popup_bg_main_two);
            } else {
                this.main_two.setBackgroundResource(R.drawable.share_popup_bg_cash_main_two);
            }
        } else if (this.type.equals("main_three")) {
            this.dialog.setCanceledOnTouchOutside(false);
            view = LayoutInflater.from(mContext).inflate(R.layout.mv_maindialog_main_three, null);
            this.main_three = view.findViewById(R.id.main_three);
            this.three_lq = view.findViewById(R.id.three_lq);
            this.three_close = view.findViewById(R.id.three_close);
            this.three_text = view.findViewById(R.id.three_text);
            if (this.hongbao_type.equals("1")) {
                this.main_three.setBackgroundResource(R.drawable.receive_popup_bg_main_three);
            } else {
                this.main_three.setBackgroundResource(R.drawable.receive_popup_bg_cash_main_three);
            }
        }else if (this.type.equals("open_shop")){
            // Unlike the other types, this popup closes on an outside tap.
            this.dialog.setCanceledOnTouchOutside(true);
            view = LayoutInflater.from(mContext).inflate(R.layout.mv_main_open_shop_dialog, null);
            openshop_one=view.findViewById(R.id.openshop_one);
            openshop_three=view.findViewById(R.id.openshop_three);
            openshop_two=view.findViewById(R.id.openshop_two);
            openshop_four=view.findViewById(R.id.openshop_four);
            openshop_five=view.findViewById(R.id.openshop_five);
            openshop_close=view.findViewById(R.id.openshop_close);
            openshop_kai=view.findViewById(R.id.openshop_kai);
            re_one=view.findViewById(R.id.re_one);
            re_two=view.findViewById(R.id.re_two);
            successs=view.findViewById(R.id.successs);
            // "1" shows the re_one block; "2" shows re_two, reveals two extra lines and replaces
            // the two closing texts with a keep-sharing prompt; any other value leaves visibility
            // as the layout defines it.
            if (this.hongbao_type.equals("1")) {
                re_one.setVisibility(View.VISIBLE);
                re_two.setVisibility(View.GONE);
            }else if (this.hongbao_type.equals("2")){
              re_one.setVisibility(View.GONE);
              re_two.setVisibility(View.VISIBLE);
              openshop_one.setVisibility(View.VISIBLE);
              openshop_three.setVisibility(View.VISIBLE);
              openshop_four.setText("继续分享给好友");
              openshop_five.setText("让更多好友去您的店铺shopping吧！");
            }

        }
        else if (this.type.equals("gotoNote")){

            // The flag is written as soon as the popup is built, before it appears, under the key
            // gotoNote.
            SpUtil.putBoolean( mContext ,"gotoNote" ,true);

            this.dialog.setCanceledOnTouchOutside(false);
            view = LayoutInflater.from(mContext).inflate(R.layout.goto_note_dialog_layout ,null);

            close = view.findViewById( R.id.close );
            // This type closes itself; no setter in the class reaches its close view.
            close.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            } );
        }
        else {
            // Unknown types reuse the gotoNote layout but attach no close handler and write no
            // preference.
            this.dialog.setCanceledOnTouchOutside(false);
            view = LayoutInflater.from(mContext).inflate(R.layout.goto_note_dialog_layout ,null);

        }

        this.dialog.setContentView(view);
        Window dialogWindow = this.dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Wrap-content on both axes makes the window as big as the inflated layout instead of the
        // theme's default size.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        // Showing here means each new instance is on screen when its constructor returns.
        this.dialog.show();
    }

    /**
     * Works for every type, since initView assigns dialog in all branches.
     */
    public void close() {
        this.dialog.dismiss();
    }

    /**
     * Only valid for open_shop: successs is assigned in that branch alone, so for other types it
     * stays null.
     */
    public void setOnPublishClick(View.OnClickListener onClickListener ){
        successs.setOnClickListener(onClickListener);
    }

    public void setOpenShopCloseListener(View.OnClickListener onClickListener){
        openshop_close.setOnClickListener(onClickListener);
    }

    public void setOpenShopShareListener(View.OnClickListener onClickListener){
        openshop_kai.setOnClickListener(onClickListener);
    }

    /**
     * Sets the open_shop amount line; like the other open_shop setters it requires that type.
     */
    public void setOpenShopMoeny(String moeny){
        openshop_two.setText(moeny);
    }

    /**
     * The one_ setters and setOnKaiClick require type main_one; the two_ and three_ groups below
     * likewise require main_two and main_three.
     */
    public void setOneCloseClick(View.OnClickListener onClickListener) {
        this.one_close.setOnClickListener(onClickListener);
    }

    public void setOneText(String s) {
        this.one_text.setText(s);
    }

    public void setOnKaiClick(View.OnClickListener onClickListener) {
        this.one_kai.setOnClickListener(onClickListener);
    }

    public void setTwoCloseClick(View.OnClickListener onClickListener) {
        this.two_close.setOnClickListener(onClickListener);
    }

    public void setOnTwoText(String s) {
        this.two_text.setText(s);
    }

    public void setOnTwoFxClick(View.OnClickListener onClickListener) {
        this.two_fx.setOnClickListener(onClickListener);
    }

    public void setThreeCloseClick(View.OnClickListener onClickListener) {
        this.three_close.setOnClickListener(onClickListener);
    }

    public void setOnThreeText(String s) {
        this.three_text.setText(s);
    }

    public void setOnThreeLqClick(View.OnClickListener onClickListener) {
        this.three_lq.setOnClickListener(onClickListener);
    }
}
