/*
 * Lets the user add a new job entry, or edit one passed in, by choosing industry, company and
 * position and saving them to the server. The entry to edit arrives as a serializable intent
 * extra, and its absence puts the screen in add mode with an empty entry. The three picker screens
 * are only started; values come back as CompanyOverEven events on the main thread, which update
 * both the entry and the text views. After the first fill and after each event, saveIsCommit
 * recomputes whether saving is allowed, and a successful save returns result code 333 and closes
 * the screen.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.AddData.bean.GetCompanyAuthListBean;
import com.example.administrator.sondestreet.FoPage.MyData.AddData.bean.SendCompanyAddAuthBean;
import com.example.administrator.sondestreet.FoPage.MyData.SeachCompanyActivity;
import com.example.administrator.sondestreet.FoPage.MyData.SearchIndustryActivity;
import com.example.administrator.sondestreet.FoPage.MyData.SearchOccupationActivity;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.CompanyOverEven;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditOccupationActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    YYTitleBar titleBar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.mydata_industry)
    TextView mydataIndustry;
    @BindView(R.id.mydata_company)
    TextView mydataCompany;
    @BindView(R.id.mydata_zhiye)
    TextView mydataZhiye;
    @BindView(R.id.freeLayout)
    LinearLayout freeLayout;
    //接口集合
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * The entry being edited or built; event handlers write chosen names and ids into it, and
     * companyAddAuth reads them when posting.
     */
    private SendCompanyAddAuthBean bean;
    private Context context;
    /**
     * isAdd is fixed in initView by whether an entry was passed; isCommit matches the save
     * button's look and is set only by saveIsCommit.
     */
    private boolean isAdd, isCommit;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_editoccupation);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Binding must follow setContentView so the ids can be found in the layout just set.
        ButterKnife.bind(this);
        context = this;

    }

    @Override
    public void initView() {
        // A missing "data" extra yields null and selects add mode; the new entry then has no _id,
        // so the save sends an empty one.
        bean = (SendCompanyAddAuthBean) getIntent().getSerializableExtra("data");
        if (bean == null) {
            isAdd = true;
            titleBar.setText("添加工作经历");
            bean = new SendCompanyAddAuthBean();
        } else {
            isAdd = false;
            titleBar.setText("编辑工作经历");
            initData();
        }

        saveIsCommit();
        initListener();
    }

    private void initData() {
        // Only non-null names are copied, so a view keeps its layout text for any field the passed
        // entry lacks.
        if (bean.getCompany_name() != null)
            mydataCompany.setText(bean.getCompany_name());
        if (bean.getIndustry_name() != null)
            mydataIndustry.setText(bean.getIndustry_name());
        if (bean.getPosition_name() != null)
            mydataZhiye.setText(bean.getPosition_name());


    }

    private void initListener() {
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is blocked with a toast whenever saveIsCommit last found the form
                // incomplete.
                if (!isCommit) {
                    MyToast.addToast(context, "请填写完整再保存!");
                } else {
                    companyAddAuth();
                }
            }
        });
        titleBar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });
        mydataCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SeachCompanyActivity.class);
                startActivity(intent);
            }
        });
        mydataZhiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SearchOccupationActivity.class);
                startActivity(intent);
            }
        });
        mydataIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SearchIndustryActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 判断是否保存按钮是可以提交
     */
    private void saveIsCommit() {
        // The one fixed industry label compared here enables saving on its own, even with company
        // and position empty. For any other industry all three texts must be non-empty; for
        // example, industry and company set but position empty gives isCommit false.
        if (mydataIndustry.getText().toString().equals("自由职业")) {
            tvSave.setBackgroundResource(R.drawable.commit_true);
            isCommit = true;
        } else {
            if (mydataIndustry.getText().toString().length() > 0 &&
                    mydataZhiye.getText().toString().length() > 0 &&
                    mydataCompany.getText().toString().length() > 0) {
                tvSave.setBackgroundResource(R.drawable.commit_true);
                isCommit = true;
            } else {
                tvSave.setBackgroundResource(R.drawable.commit_false);
                isCommit = false;
            }
        }
    }

    /**
     * 保存添加认证
     */
    private void companyAddAuth() {
        // The map is reused across saves, so clearing it keeps nothing from an earlier attempt.
        maps.clear();
        maps.put("type", isAdd == true ? 2 : 1);//1编辑 2添加
        // Null ids and names are sent as empty strings, so every key is present in each request.
        maps.put("industry_id", bean.getIndustry_id() == null ? "" : bean.getIndustry_id());
        maps.put("industry_name", bean.getIndustry_name() == null ? "" : bean.getIndustry_name());
        maps.put("company_id", bean.getCompany_id() == null ? "" : bean.getCompany_id());
        maps.put("company_name", bean.getCompany_name() == null ? "" : bean.getCompany_name());
        maps.put("position_id", bean.getPosition_id() == null ? "" : bean.getPosition_id());
        maps.put("position_name", bean.getPosition_name() == null ? "" : bean.getPosition_name());
        maps.put("_id", bean.get_id() == null ? "" : bean.get_id());

        new YYHttp(context).post("users/companyAddAuth", maps, GetCompanyAuthListBean.class, new YYHttp.OnSuccess<GetCompanyAuthListBean>() {
            @Override
            public void onSuccess(GetCompanyAuthListBean getCompanyAuthListBean) {
                // Only status 200 counts as saved; any other status shows the server message and
                // keeps the screen open for another try.
                if (getCompanyAuthListBean.getStatus() == 200) {
                    // The cast holds because context was set to this activity; setResult and
                    // finish run only when JudgeActivtiy.isUseable accepts it at the time the
                    // reply arrives.
                    if (JudgeActivtiy.isUseable((Activity) context)) {
                        setResult(333, new Intent().putExtra("occ", 1));
                        finish();
                    }
                } else {
                    MyToast.addToast(context, getCompanyAuthListBean.getMessage());
                }


            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String s) {
                // Network failures are only logged; the user sees no message and the screen stays
                // open.
                MyLoge.addLoge("companyAddAuth Error", s);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCompanyOverEven(CompanyOverEven even) {
        // Each of the three parts of the event is applied only when its name is not judged empty,
        // so an event carrying a single choice leaves the other two unchanged.
        if (!JudgeNullUtil.isNull(even.getIndustryName())) {
            bean.setIndustry_name(even.getIndustryName());
            mydataIndustry.setText(even.getIndustryName());
            bean.setIndustry_id(even.getiId());
            if (mydataIndustry.getText().toString().equals("自由职业")) {
                // INVISIBLE rather than GONE hides the layout for the fixed industry label while
                // keeping its space.
                freeLayout.setVisibility(View.INVISIBLE);
            } else {
                freeLayout.setVisibility(View.VISIBLE);
            }
        }
        if (!JudgeNullUtil.isNull(even.getOccupationName())) {
            bean.setPosition_name(even.getOccupationName());
            mydataZhiye.setText(even.getOccupationName());
            bean.setPosition_id(even.getOccupationId());
        }
        if (!JudgeNullUtil.isNull(even.getCompanyName())) {
            bean.setCompany_name(even.getCompanyName());
            mydataCompany.setText(even.getCompanyName());
            bean.setCompany_id(even.getCompanyId());
        }
        // Recomputed after every event so the save button reflects the new choices.
        saveIsCommit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in addlayout; without it EventBus would keep delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
