/*
 * A report screen where the user ticks any of three reasons and may type extra text, then submits
 * a report on the item whose id arrives in the intent extra "pl_id". The field rp_Checked counts
 * the active inputs: one for each ticked reason plus one when the text box is non-empty. The click
 * and text listeners keep that count current, and isButton repaints the submit button from it. On
 * submit, with a non-zero count and a logged-in user, getReportFunction joins the chosen texts
 * through getData and sends them, then the screen opens Report_Ar_Dispose and closes.
 */
package com.example.administrator.sondestreet.PublishNote;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Ar_Dispose;
import com.example.administrator.sondestreet.PublishNote.bean.NotenewReportFunctionBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

public class PlJvbaoActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pl_ad_img)
    ImageView plAdImg;
    @BindView(R.id.pl_ad)
    RelativeLayout plAd;
    @BindView(R.id.pl_ds_img)
    ImageView plDsImg;
    @BindView(R.id.pl_ds)
    RelativeLayout plDs;
    @BindView(R.id.pl_rma_img)
    ImageView plRmaImg;
    @BindView(R.id.pl_rma)
    RelativeLayout plRma;
    @BindView(R.id.rp_ar_edit)
    EditText rpArEdit;
    @BindView(R.id.rp_ar_ednum)
    TextView rpArEdnum;
    @BindView(R.id.pl_tijiao)
    Button plTijiao;
    /**
     * Number of active inputs; the listeners move it up or down with each tick image and with the
     * text box, and 0 means nothing is chosen.
     */
    private int rp_Checked;
    /**
     * Whether the text box currently counts toward rp_Checked, so the watcher changes the count
     * only when the box goes from empty to non-empty or back, not on every keystroke.
     */
    private boolean isTextChange = false;
    @BindView(R.id.jb_ad)
    TextView jb_ad;
    @BindView(R.id.jb_ds)
    TextView jb_ds;
    @BindView(R.id.jb_rm)
    TextView jb_rm;
    /**
     * Reasons joined with '|', built by getData just before sending.
     */
    private String all_text = "";
    /**
     * Id of the reported item from the launching intent; getStringExtra gives null when the extra
     * is absent, and the value is sent as it is.
     */
    private String pl_id;
    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_pljb);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        pl_id= getIntent().getStringExtra("pl_id");
        initListener();
    }
    /**
     * Wires all input handlers; it reads the bound views, which only ButterKnife.bind in addlayout
     * sets.
     */
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each reason row toggles its tick image and moves the counter the same way, so the
        // counter follows visibility: ticking two rows gives 2, and unticking one gives 1 with the
        // button still active.
        plAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (plAdImg.getVisibility()==View.VISIBLE){
                    plAdImg.setVisibility(View.GONE);
                    rp_Checked--;
                }else {
                    plAdImg.setVisibility(View.VISIBLE);
                    rp_Checked++;
                }
                isButton();
            }
        });

        plDs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (plDsImg.getVisibility()==View.VISIBLE){
                    plDsImg.setVisibility(View.GONE);
                    rp_Checked--;
                }else {
                    plDsImg.setVisibility(View.VISIBLE);
                    rp_Checked++;
                }
                isButton();
            }
        });
        plRma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (plRmaImg.getVisibility()==View.VISIBLE){
                    plRmaImg.setVisibility(View.GONE);
                    rp_Checked--;
                }else {
                    plRmaImg.setVisibility(View.VISIBLE);
                    rp_Checked++;
                }
                isButton();
            }
        });
        rpArEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing "abc" raises the counter on the first character only, and deleting back
                // to empty lowers it once; isTextChange blocks repeats in between.
                if (editable.length()>0&&!isTextChange){
                    rp_Checked++;
                    isTextChange=true;
                    isButton();
                }
                if (editable.length()==0&&isTextChange){
                    rp_Checked--;
                    isTextChange=false;
                    isButton();
                }
                // Shows the current length over 250 after every change, for example "12/250".
                rpArEdnum.setText(editable.length()+"/250");

            }
        });
        plTijiao.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // A count of 0 means no tick and no text, so only a toast is shown and nothing is
                // sent.
                if (rp_Checked==0){
                    MyToast.addToast("请至少选择一项");
                }else {
                    // When the user is logged out, no report is sent and the login screen is
                    // opened instead.
                    if (User.getInstance().isLogin()){
                        // The request is only started here; the screen moves on to
                        // Report_Ar_Dispose and finishes without waiting for the response.
                        getReportFunction();
                        Intent intent = new Intent(PlJvbaoActivity.this, Report_Ar_Dispose.class);
                        startActivity(intent);
                        finish();
                    }else {
                        IntentUtil.showIntent(PlJvbaoActivity.this, PhoneLogin.class,false,2);
                    }

                }
            }
        });
    }

    /**
     * Chooses the submit button's background from one test: whether rp_Checked is zero.
     */
    private void isButton() {
        if (rp_Checked==0){
            plTijiao.setBackgroundResource(R.drawable.btn_unclicked);
        }else {
            plTijiao.setBackgroundResource(R.drawable.btn_rad_select);
        }
    }
    /**
     * Builds all_text in a fixed order: first reason, second reason, third reason, then the typed
     * text, adding a '|' separator only when something comes before. With the first and third
     * reasons ticked and "spam" typed, the result is the jb_ad text, '|', the jb_rm text, '|',
     * "spam".
     */
    public void getData() {
        if (plAdImg.getVisibility()==View.VISIBLE){
            // Plain assignment rather than append, since this is the first piece in the order.
            all_text=   jb_ad.getText().toString();

        }
        if (plDsImg.getVisibility()==View.VISIBLE){
            if (!all_text.equals("")){
                all_text=all_text+"|"+jb_ds.getText().toString();
            }else {
                all_text=jb_ds.getText().toString();
            }

        }
        if (plRmaImg.getVisibility()==View.VISIBLE){
            if (!all_text.equals("")){
                all_text=all_text+"|"+jb_rm.getText().toString();
            }else {
                all_text=jb_rm.getText().toString();
            }
        }
        if (rpArEdit.getText().toString()!=null&&!rpArEdit.getText().toString().equals("")){
            if (!all_text.equals("")){
                all_text=all_text+"|"+rpArEdit.getText().toString();
            }else {
                all_text=rpArEdit.getText().toString();
            }
        }

    }
    /**
     * Packs the joined reasons and the item id into a NotenewReportFunctionBean, turns it into
     * JSON with Gson and hands it to YYHttp for the "content/newReportFunction" path, reading the
     * reply as a GetBaseBean.
     */
    public void getReportFunction() {
        getData();
        NotenewReportFunctionBean bean = new NotenewReportFunctionBean();
        // The type is fixed at 4 for every report sent from this screen.
        bean.setType(4);
        bean.setReason(all_text);
        bean.setCode(pl_id);

        String josn= new Gson().toJson(bean);
        new YYHttp(this).josn("content/newReportFunction", josn, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                // Only a status of 200 shows the server's message; any other status shows nothing.
                if(bean.getStatus()==200){
                    MyToast.addToast(PlJvbaoActivity.this,bean.getMessage());

                }

            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {

            }
        });

    }
}
