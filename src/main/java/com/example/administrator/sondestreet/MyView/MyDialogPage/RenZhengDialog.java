/*
 * Lets the user pick between school certification and occupation certification. While the dialog
 * sets up, it requests the user's profile and caches the fields it needs. Choosing an option packs
 * the relevant subset of those fields into a DataBean and opens CrownWebActivity, with a type
 * extra of "sm" for school or "occ" for occupation. The dialog then closes. The request is
 * asynchronous, so a quick tap, an error response or a non-200 status means the bean carries nulls
 * and zero certification flags.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.DataBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.GetDataBean;
import com.example.administrator.sondestreet.FoPage.vipPage.CrownWebActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class RenZhengDialog extends YYBaseDialog {
    /**
     * These cached profile fields are written only by getData's success branch and read only by
     * goAuthorPage. They stay null, and the two int flags stay 0, until a status-200 response
     * arrives.
     */
    private String mschool;
    private String mcompany;
    private String mindustry;
    private String mposition;
    private String mschool_id;
    private String mcompany_id;
    private String mindustry_id;
    private String mposition_id;
    private String college;
    private String college_id;
    private String major;
    private String major_id;
    private int school_cert;
    private int company_cert;

    public RenZhengDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_certselect;
    }

    @Override
    protected void initData(View contentView) {
        View close = contentView.findViewById(R.id.close);
        View school = contentView.findViewById(R.id.school);
        View zhiye = contentView.findViewById(R.id.zhiye);
        // Tapping outside the dialog does nothing. Only the close button or one of the two choices
        // dismisses it.
        setCanceledOnTouchOutside(false);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the dialog's context before the dialog is closed.
                goAuthorPage(1);
                closeDialog();
            }
        });
        zhiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAuthorPage(2);
                closeDialog();
            }
        });
        // The fetch starts while the views are being wired, so its result may land after the user
        // has already made a choice.
        getData();
    }

    //获取用户基本信息
    private void getData() {
        MyEasyHttp.get("users/findInformationByUId", GetDataBean.class, new MyEasyHttp.OnResult<GetDataBean>() {
            @Override
            public void onSuccess(GetDataBean obj) {
                // Any other status leaves the cached fields as they were. onError does nothing
                // either.
                if (obj.getStatus() == 200) {
                    mposition = obj.getObj().getPosition();
                    mcompany = obj.getObj().getCompany();
                    mindustry = obj.getObj().getIndustry();
                    mschool = obj.getObj().getSchool();
                    mposition_id = obj.getObj().getPosition_id();
                    mcompany_id = obj.getObj().getCompany_id();
                    mindustry_id = obj.getObj().getIndustry_id();
                    mschool_id = obj.getObj().getSchool_id();
                    college = obj.getObj().getCollege();
                    college_id = obj.getObj().getCollege_id();
                    major = obj.getObj().getMajor();
                    major_id = obj.getObj().getMajor_id();
                    school_cert = obj.getObj().getSchool_cert();
                    company_cert = obj.getObj().getCompany_cert();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * A stageType of 1 sends school, college and major data. A value of 2 sends company, industry
     * and position data. Any other value opens nothing.
     */
    private void goAuthorPage(int stageType) {
        if (stageType == 1) {
            DataBean info = new DataBean();
            info.setSchool(mschool);
            info.setSchool_id(mschool_id);
            info.setCollege(college);
            info.setCollege_id(college_id);
            info.setMajor(major);
            info.setMajor_id(major_id);
            info.setSchool_cert(school_cert);
            Intent intent = new Intent(getContext(), CrownWebActivity.class);
            intent.putExtra("type","sm");
            // putExtra with this object compiles only because DataBean is Serializable or
            // Parcelable.
            intent.putExtra("info",info);
            getContext().startActivity(intent);
        } else if (stageType == 2) {
            DataBean info = new DataBean();
            info.setCompany(mcompany);
            info.setCompany_id(mcompany_id);
            info.setIndustry(mindustry);
            info.setIndustry_id(mindustry_id);
            info.setPosition(mposition);
            info.setPosition_id(mposition_id);
            info.setCompany_cert(company_cert);
            Intent intent = new Intent(getContext(), CrownWebActivity.class);
            intent.putExtra("type","occ");
            intent.putExtra("info",info);
            getContext().startActivity(intent);
        }
    }
}
