/*
 * Screen for writing a text review of one item. It reads an image URL, a title and two ids from
 * the launching Intent, shows the image and title, and posts the typed text. On submit the
 * progress overlay shows and a SendEvaluateBean is sent as JSON to the pay/evaluate path. A 200
 * status opens a dialog whose confirm closes the screen, while any other status toasts the
 * server's message.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyOrder.OrderBeanPage.SendEvaluateBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.SendOutGoodsDialog;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;

import java.util.HashMap;

public class Edit_PJ extends BaseActivity {
    private ImageView img;
    private TextView title;
    private RelativeLayout back;
    private RelativeLayout progressLayout;
    private EditText editpl;
    private TextView editnum;
    private TextView commit;

    private String imgS, titleS, byUserId, _id;
    private HashMap<String, Object> headMap = new HashMap<>();

    private String evaluateUrl = HttpUrl.url + "pay/evaluate/";

    @Override
    public void addlayout() {
        // Extras are read before the layout is set. A missing extra stays null and is passed on
        // unchanged into the request or the views.
        imgS = getIntent().getStringExtra("img");
        titleS = getIntent().getStringExtra("title");
        byUserId = getIntent().getStringExtra("byUserId");
        _id = getIntent().getStringExtra("_id");
        // addlayout must run before initView, because findViewById there searches this content
        // view.
        setContentView(R.layout.fo_order_editpj);
    }

    @Override
    public void initView() {
        img = (ImageView) findViewById(R.id.img);
        title = (TextView) findViewById(R.id.title);
        back = (RelativeLayout) findViewById(R.id.back);
        progressLayout = (RelativeLayout) findViewById(R.id.progressLayout);
        editpl = (EditText) findViewById(R.id.editpl);
        editnum = (TextView) findViewById(R.id.editnum);
        commit = (TextView) findViewById(R.id.commit);

        // Listeners are wired before the data is shown. Both steps need only the views found just
        // above.
        initListener();
        initData();
    }

    /**
     * Uses one drawable both as the placeholder while imgS loads and as the image shown if loading
     * fails.
     */
    private void initData() {
        ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                .load(imgS)
                .placeholder(R.drawable.rc_image_error))
                .error(R.drawable.rc_image_error))
                .into(img);
        title.setText(titleS);

    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused. Text made only of spaces still counts as content
                // and is sent.
                if (editpl.getText().toString().length() > 0) {
                    evaluate(editpl.getText().toString());
                } else {
                    MyToast.addToast(Edit_PJ.this, "请输入评价内容");
                }
            }
        });

        editpl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500, so 12 typed characters give 12/500. This
                // line only displays the count.
                editnum.setText(s.length() + "/500");
            }
        });
    }

    /**
     * 评价
     */
    private void evaluate(String message) {
        // The overlay goes up before the request and is hidden in each callback, so it stays until
        // the server answers or the call fails.
        progressLayout.setVisibility(View.VISIBLE);
        // The two empty strings fill the third and fourth SendEvaluateBean arguments. _id and
        // byUserId come straight from the Intent extras.
        String json = new Gson().toJson(new SendEvaluateBean(_id, byUserId, "", "", message));
        new YYHttp(this).josn("pay/evaluate", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                progressLayout.setVisibility(View.GONE);
                if (bean.getStatus() == 200) {
                    // Confirming the dialog finishes the activity and returns to the previous
                    // screen.
                    new SendOutGoodsDialog(Edit_PJ.this, "评论成功", new SendOutGoodsDialog.setOnListener() {
                        @Override
                        public void sureOrder() {
                            finish();
                        }
                    });
                } else {
                    MyToast.addToast(Edit_PJ.this, bean.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String str) {
                // Hides the overlay here too, so a failed call does not leave the screen blocked.
                progressLayout.setVisibility(View.GONE);
                MyToast.addToast(Edit_PJ.this, "评价失败请重试");
            }
        });
    }
}
