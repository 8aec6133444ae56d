/*
 * Info dialog that shows three caller-supplied strings and a license upload status, with an
 * optional entry that opens OpenShopWebActivity. The @BindView fields are filled by
 * ButterKnife.bind in initView. initView also sets the texts, decides settingTv's visibility from
 * openShopTitleStr and prepares the window. Unlike the other dialogs here it is not shown on
 * construction: the caller must call show, close dismisses it, and it can be shown again after
 * that.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MinutelyPage.OpenShopWebActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

public class MyPageDialog {

    @BindView(R.id.licenseImg)
    ImageView licenseImg;
    @BindView(R.id.licenseText)
    TextView licenseText;
    private Context mContext;
    private Dialog dialog;
    private String jjStr;
    private String licenseStr;
    private String returnsStr;
    private String openShopTitleStr;
    private boolean licenseImgBoolean;
    private View inflate = null;
    @BindView(R.id.jj)
    TextView jj;
    @BindView(R.id.license)
    TextView license;
    @BindView(R.id.returns)
    TextView returns;
    @BindView(R.id.settingTv)
    TextView settingTv;

    /**
     * The five-argument form leaves openShopTitleStr null, so settingTv is hidden; licenseStr,
     * returnsStr and jjStr go to the license, returns and jj views.
     */
    public MyPageDialog(Context mContext, String licenseStr, String returnsStr, String jjStr, boolean licenseImgBoolean) {
        this.mContext = mContext;
        this.jjStr = jjStr;
        this.licenseStr = licenseStr;
        this.returnsStr = returnsStr;
        this.licenseImgBoolean = licenseImgBoolean;
        initView();
    }

    /**
     * A non-null openShopTitleStr, even an empty one, makes settingTv visible and becomes the
     * titleStr extra of the page it opens.
     */
    public MyPageDialog(Context mContext, String licenseStr, String returnsStr, String jjStr, boolean licenseImgBoolean, String openShopTitleStr) {
        this.mContext = mContext;
        this.jjStr = jjStr;
        this.openShopTitleStr = openShopTitleStr;
        this.licenseStr = licenseStr;
        this.returnsStr = returnsStr;
        this.licenseImgBoolean = licenseImgBoolean;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);//设置点击外部关闭dialog
        inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_mypage, null);
        // bind must run on this newly inflated view before any @BindView field is read, because
        // the fields are null until then.
        ButterKnife.bind(this, inflate);

        // licenseText shows 已上传 when licenseImgBoolean is true and 未上传 when it is false.
        if (licenseImgBoolean) {
            licenseImg.setImageResource(R.drawable.homepage_pass_fail);
            licenseText.setText("已上传");
        } else {
            licenseImg.setImageResource(R.drawable.homepage_pass_fail);
            licenseText.setText("未上传");
        }

        //传入标题时才显示认证入口
        if (openShopTitleStr != null) {
            settingTv.setVisibility(View.VISIBLE);
        } else {
            settingTv.setVisibility(View.GONE);
        }

        settingTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The dialog is dismissed first, then the page opens with its title passed as the
                // titleStr extra.
                dialog.dismiss();
                Intent OpenShopWebIntent = new Intent(mContext, OpenShopWebActivity.class);
                // The fallback 我要认证 is used only when openShopTitleStr is null. Example: with
                // openShopTitleStr 开店 the extra titleStr is 开店.
                String titleStr = "我要认证";
                if (openShopTitleStr != null) {
                    titleStr = openShopTitleStr;
                }
                OpenShopWebIntent.putExtra("titleStr", titleStr);
                mContext.startActivity(OpenShopWebIntent);
            }
        });

        jj.setText(jjStr);
        license.setText(licenseStr);
        returns.setText(returnsStr);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);//添加动画
        // No show call here; the window settings take effect when the caller calls show.
        dialogWindow.setGravity(Gravity.CENTER);

    }

    /**
     * close and show can be called any number of times on the same Dialog, which keeps its views
     * and texts.
     */
    public void close() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();

    }
}
