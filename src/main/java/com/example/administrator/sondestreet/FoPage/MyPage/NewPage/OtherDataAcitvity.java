/*
 * Shows another user's profile details on a screen opened with a "uid" extra. addlayout sets a
 * dark status-bar font, inflates activity_otherdata, binds the fields, and stores uid and context.
 * findHeInformation reads both, so addlayout must run before initView. initView posts the uid as
 * userid to users/findHeInformation and makes the title-bar back action finish the screen. A 200
 * status fills the text fields and toggles four certification labels; any other status shows the
 * server message in a toast.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetfindHeInformationBean;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 他页里，其他人资料页
 */

public class OtherDataAcitvity extends BaseActivity {


    /**
     * ButterKnife.bind in addlayout fills these fields, so each id must exist in
     * activity_otherdata.
     */
    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.profession)
    TextView profession;
    @BindView(R.id.certSchool)
    TextView certSchool;
    @BindView(R.id.certCrown)
    TextView certCrown;
    @BindView(R.id.certCompany)
    TextView certCompany;
    @BindView(R.id.industry)
    TextView industry;
    @BindView(R.id.certAd)
    TextView certAd;
    /**
     * Taken from the "uid" intent extra; it is null if the extra is absent and is sent as-is.
     */
    private String uid;
    /**
     * Kept for YYHttp and MyToast; it is set in addlayout.
     */
    private Context context;

    @Override
    public void addlayout() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_otherdata);
        // Must follow setContentView, since the binding searches the window's views.
        ButterKnife.bind(this);
        uid = getIntent().getStringExtra("uid");
        context = this;
    }

    @Override
    public void initView() {
        findHeInformation();
        this.bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });
    }

    private void findHeInformation() {
        // The only request parameter is userid.
        HashMap<String,Object> map=new HashMap<>();
        map.put("userid",uid);
        new YYHttp(context).post("users/findHeInformation", map, GetfindHeInformationBean.class, new YYHttp.OnSuccess<GetfindHeInformationBean>() {
            @Override
            public void onSuccess(GetfindHeInformationBean bean) {
                // Fields are touched only on status 200; otherwise just the message is shown.
                if (bean.getStatus()==200){
                    name.setText(bean.getObj().getName());
                    // A sex of 1 shows 男, and any other value, including 0, shows 女.
                    sex.setText(bean.getObj().getSex()==1?"男":"女");
                    birthday.setText(bean.getObj().getBirthday());
                    height.setText(bean.getObj().getHeight());
                    city.setText(bean.getObj().getCity_name());
                    content.setText(bean.getObj().getContent());
                    school.setText(bean.getObj().getSchool());
                    industry.setText(bean.getObj().getIndustry());
                    company.setText(bean.getObj().getCompany());
                    profession.setText(bean.getObj().getPosition());

                    // Each label is visible only when its flag equals 2. For example, adv_cert 1
                    // hides certAd.
                    certAd.setVisibility(bean.getObj().getAdv_cert()==2?View.VISIBLE:View.GONE);
                    certCrown.setVisibility(bean.getObj().getIs_authen()==2?View.VISIBLE:View.GONE);
                    certCompany.setVisibility(bean.getObj().getCompany_cert()==2?View.VISIBLE:View.GONE);
                    certSchool.setVisibility(bean.getObj().getSchool_cert()==2?View.VISIBLE:View.GONE);

                }else{
                    MyToast.addToast(context,bean.getMessage());
                }
            }
        });
    }
}
