/*
 * Shows up to two shop document images whose strings arrive as the intent extras "bus_license" and
 * "icp_img", and lets each shown image be tapped. initView reads both extras into fields and picks
 * a layout from them. With both present, img1 and img2 show them and img3 is hidden. With one
 * present, only img3 shows it. With neither, nothing is loaded and no view is hidden. The click
 * handlers set in initListener read the same fields when tapped, and the title bar's back action
 * finishes the activity.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shoper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.example.administrator.sondestreet.MyView.LookHeadImgDialog;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

public class ShopQualities extends BaseActivityNewest {

    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.img1)
    RoundRectImageView img1;
    @BindView(R.id.img2)
    RoundRectImageView img2;
    @BindView(R.id.img3)
    RoundRectImageView img3;

    /**
     * Set in initView and used by the click handlers, which run later.
     */
    private Context context;
    // 营业执照
    private String bus_license;
    /**
     * Second image string, taken from the "icp_img" extra; it may be null.
     */
    private String icp_img;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.shop_qualits;
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        context = this;
        bus_license = getIntent().getStringExtra("bus_license");
        icp_img = getIntent().getStringExtra("icp_img");
        // Both strings present: a two-image layout, with img1 holding bus_license and img2 holding
        // icp_img.
        if( bus_license != null && icp_img != null ){
            img3.setVisibility(View.GONE);
            GlideUtil.load(context,bus_license,img1);
            GlideUtil.load(context,icp_img,img2);
        }else{
            // Exactly one string present. If both are null, no branch runs and the views stay
            // untouched.
            if( bus_license != null || icp_img != null ){
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                // Loads whichever string is non-null. For example, with bus_license null and
                // icp_img "x", img3 loads "x".
                GlideUtil.load(context,bus_license == null ? icp_img : bus_license,img3);
            }
        }
    }

    @Override
    protected void initListener() {
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes bus_license as it is at tap time, which is null if the extra was absent.
                new LookHeadImgDialog(context,bus_license);
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LookHeadImgDialog(context,icp_img);
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same preference as the single-image case in initView, so the dialog
                // gets the string img3 is showing.
                new LookHeadImgDialog(context,bus_license != null ? bus_license : icp_img );
            }
        });
        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });
    }
}
