/*
 * Collects a report for one item: the user ticks preset reasons and may add text, getReason joins
 * them, and report posts them as JSON. Submit first checks that the reason is not empty, then that
 * the user is logged in, and only then sends; a 200 reply opens Report_Ar_Dispose and closes this
 * form.
 */
package com.example.administrator.sondestreet.MinutelyPage.ReportPage;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.PublishNote.bean.NotenewReportFunctionBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Report a note ("tid", titled "title"): preset reasons plus free text, sent as type 1; then the
 * report-received page.
 */
public class Report_Article extends BaseActivity {
    /**
     * The four preset boxes in display order; getReason reads them in this order.
     */
    private CheckBox[] reasons;
    private EditText rpArEdit;
    private String tid;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_report_article);
    }

    @Override
    public void initView() {
        // May be null if the caller omits the extra; it is sent unchanged as the report code.
        tid = getIntent().getStringExtra("tid");
        ((TextView) findViewById(R.id.rp_title)).setText(getIntent().getStringExtra("title"));
        reasons = new CheckBox[]{findViewById(R.id.rp_ad), findViewById(R.id.rp_ds), findViewById(R.id.rp_rm), findViewById(R.id.rp_qz)};
        rpArEdit = findViewById(R.id.rp_ar_edit);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rp_tijiao).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                String reason = getReason();
                // Empty only when no box is ticked and the text field is blank.
                if (reason.isEmpty()) {
                    MyToast.addToast("请至少选择一项");
                } else if (!User.getInstance().isLogin()) {
                    // A logged-out user is sent to login and nothing is sent; submit must be
                    // tapped again afterwards.
                    IntentUtil.showIntent(Report_Article.this, PhoneLogin.class, false, 2);
                } else {
                    report(reason);
                }
            }
        });
    }

    /**
     * Joins the labels of ticked boxes, then the typed text, with "|" between parts; ticking the
     * first and third boxes and typing "spam" gives "label1|label3|spam".
     */
    private String getReason() {
        List<String> parts = new ArrayList<>();
        for (CheckBox box : reasons) {
            if (box.isChecked()) {
                parts.add(box.getText().toString());
            }
        }
        // Any text counts, even spaces only, since only the length is checked.
        if (rpArEdit.getText().length() > 0) {
            parts.add(rpArEdit.getText().toString());
        }
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // No separator goes before the first part, so the result has no leading or trailing
            // "|".
            sb.append(sb.length() == 0 ? "" : "|").append(part);
        }
        return sb.toString();
    }

    private void report(String reason) {
        NotenewReportFunctionBean bean = new NotenewReportFunctionBean();
        bean.setType(1);
        bean.setReason(reason);
        bean.setCode(tid);
        // Type 1 with the joined reason and tid is posted to "content/newReportFunction"; the
        // callback's bean is the server reply, which hides the request bean of the same name.
        new YYHttp(this).josn("content/newReportFunction", new Gson().toJson(bean), GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    startActivity(new Intent(Report_Article.this, Report_Ar_Dispose.class));
                    // Finishing after opening the result screen keeps back from returning to the
                    // filled form.
                    finish();
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }
        });
    }
}
