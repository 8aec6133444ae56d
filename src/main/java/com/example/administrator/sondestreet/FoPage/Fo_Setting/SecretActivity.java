/*
 * Shows a settings screen with three info rows (hangye, zhiye, jiaoyu). Each row holds either the
 * user's stored value with a selectable image, or a link to MyInfoActivity when the value is
 * empty. Every onResume fetches users/findPrivacyObject, fills the rows through initShowUi and
 * stores the server's type in choiseType. Returning from MyInfoActivity therefore reloads the rows
 * and replaces any unsaved choice. Tapping an image sets choiseType to 1, 2 or 3 and marks only
 * that image; save posts the current choiseType to users/savePrivacyObject and closes the screen
 * on status 200.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.bean.GetFindPrivacyObjectBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnLoginOutClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class SecretActivity extends BaseActivity {

    /**
     * Set to this activity in addlayout; the response callbacks cast it back to Activity, which
     * holds only because of that assignment.
     */
    private Context context;
    private TextView hangye;
    private TextView zhiye;
    private TextView jiaoyu;
    private TextView save;
    private ImageView hangyeImg;
    private ImageView zhiyeImg;
    private ImageView jiaoyuImg;
    /**
     * Selected row code shared by the tap handlers, the fetch and the save: 1 is zhiye, 2 is
     * jiaoyu, 3 is hangye, and 0 marks none; it stays 0 until a fetch or a tap sets it.
     */
    private int choiseType;
    private TextView hangye_go;
    private TextView zhiye_go;
    private TextView jiaoyu_go;
    /**
     * Reused request body for savePrivacyObject; it is cleared before each post so it carries only
     * the type key.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private MyLogeLoardingDialog myLogeLoardingDialog;
    private RelativeLayout back;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_secret);
        context = this;
    }

    @Override
    public void initView() {
        // Shown here and closed only in the findPrivacyObject callback, so the dialog stays up
        // until the first fetch answers.
        myLogeLoardingDialog = new MyLogeLoardingDialog(context);
        myLogeLoardingDialog.show();
        hangye = findViewById(R.id.hangye_text);
        zhiye = findViewById(R.id.zhiye_text);
        jiaoyu = findViewById(R.id.jiaoyu_text);
        save = findViewById(R.id.save);
        hangyeImg = findViewById(R.id.hangye_img);
        zhiyeImg = findViewById(R.id.zhiye_img);
        jiaoyuImg = findViewById(R.id.jiaoyu_img);
        hangye_go = findViewById(R.id.hangye_go);
        zhiye_go = findViewById(R.id.zhiye_go);
        jiaoyu_go = findViewById(R.id.jiaoyu_go);
        back = findViewById(R.id.back);
        initListener();
    }

    private void initListener() {
        hangyeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These codes must match the cases in initShowUi, which maps 3 to hangyeImg, 2 to
                // jiaoyuImg and 1 to zhiyeImg.
                choiseType = 3;
                choiseImg(hangyeImg);
            }
        });
        jiaoyuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiseType = 2;
                choiseImg(jiaoyuImg);
            }
        });
        zhiyeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiseType = 1;
                choiseImg(zhiyeImg);
            }
        });

        // The three go links are visible only for rows whose value is empty (see initShowUi), and
        // all of them open the same MyInfoActivity.
        hangye_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MyInfoActivity.class));
            }
        });

        zhiye_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MyInfoActivity.class));
            }
        });

        jiaoyu_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MyInfoActivity.class));
            }
        });

        back.setOnClickListener(new OnLoginOutClickListener() {
            @Override
            public void onLoginOutClick(View v) {
                SecretActivity.this.finish();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePrivacyObject();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once in initView re-reads the values each time the screen
        // returns to the front, such as after MyInfoActivity closes.
        getFindPrivacyObject();
    }


    private void getFindPrivacyObject() {
        new YYHttp(context).get("users/findPrivacyObject", GetFindPrivacyObjectBean.class, new YYHttp.OnSuccess<GetFindPrivacyObjectBean>() {
            @Override
            public void onSuccess(GetFindPrivacyObjectBean result) {
                // Skips all view and dialog work when JudgeActivtiy.isUseable reports false for
                // this activity.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (result.getStatus() == 200) {
                    // The server's type overwrites any choice tapped before this response. For
                    // example, tapping jiaoyuImg (2) and then receiving type 3 leaves choiseType
                    // at 3 with hangyeImg marked.
                    choiseType = result.getObj().getType();
                    initShowUi(choiseType, result.getObj().getIndustry(), result.getObj().getCompany(), result.getObj().getSchool());
                    // The loading dialog opened in initView is closed on every status. On any
                    // other status the toast is shown as well.
                    myLogeLoardingDialog.close();
                } else {
                    myLogeLoardingDialog.close();
                    MyToast.addToast(context, result.getMessage());
                }
            }
        });

    }


    private void savePrivacyObject() {
        maps.clear();
        // Sends whatever choiseType holds: the fetched type if nothing was tapped, otherwise the
        // last tapped row's code.
        maps.put("type", choiseType);
        new YYHttp(context).post("users/savePrivacyObject", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean result) {
                if (result.getStatus() == 200) {
                    // On status 200 the screen closes only if JudgeActivtiy.isUseable still
                    // reports true; on any other status the server message is toasted and the
                    // screen stays open.
                    if (JudgeActivtiy.isUseable((Activity) context)) {
                        finish();
                    }

                } else {
                    MyToast.addToast(context, result.getMessage());
                }
            }
        });

    }


    /**
     * Each row follows one rule. An empty value, as judged by JudgeNullUtil.isNull, hides the
     * row's image, shows its go link and sets a fixed text. Otherwise the image shows, the link
     * hides and the value is displayed.
     */
    private void initShowUi(int type, String hangye_info, String zhiye_info, String jiaoyu_info) {

        if (JudgeNullUtil.isNull(hangye_info)) {
            hangyeImg.setVisibility(View.GONE);
            hangye_go.setVisibility(View.VISIBLE);
            hangye.setText("暂无信息");
        } else {
            hangyeImg.setVisibility(View.VISIBLE);
            hangye_go.setVisibility(View.GONE);
            hangye.setText(hangye_info);
        }
        if (JudgeNullUtil.isNull(zhiye_info)) {
            zhiyeImg.setVisibility(View.GONE);
            zhiye_go.setVisibility(View.VISIBLE);
            zhiye.setText("暂无信息");
        } else {
            zhiyeImg.setVisibility(View.VISIBLE);
            zhiye_go.setVisibility(View.GONE);
            zhiye.setText(zhiye_info);
        }
        if (JudgeNullUtil.isNull(jiaoyu_info)) {
            jiaoyuImg.setVisibility(View.GONE);
            jiaoyu_go.setVisibility(View.VISIBLE);
            jiaoyu.setText("暂无信息");
        } else {
            jiaoyuImg.setVisibility(View.VISIBLE);
            jiaoyu_go.setVisibility(View.GONE);
            jiaoyu.setText(jiaoyu_info);
        }

        // Marks at most one image with the y drawable; for example, type 2 sets jiaoyuImg to y and
        // the other two to n. A type outside 0 to 3 matches no case, so the images keep the
        // drawables they already had.
        switch (type) {
            case 0:
                hangyeImg.setImageResource(R.drawable.my_set_privacy_n);
                zhiyeImg.setImageResource(R.drawable.my_set_privacy_n);
                jiaoyuImg.setImageResource(R.drawable.my_set_privacy_n);
                break;
            case 1:
                hangyeImg.setImageResource(R.drawable.my_set_privacy_n);
                zhiyeImg.setImageResource(R.drawable.my_set_privacy_y);
                jiaoyuImg.setImageResource(R.drawable.my_set_privacy_n);
                break;
            case 2:
                hangyeImg.setImageResource(R.drawable.my_set_privacy_n);
                zhiyeImg.setImageResource(R.drawable.my_set_privacy_n);
                jiaoyuImg.setImageResource(R.drawable.my_set_privacy_y);
                break;
            case 3:
                hangyeImg.setImageResource(R.drawable.my_set_privacy_y);
                zhiyeImg.setImageResource(R.drawable.my_set_privacy_n);
                jiaoyuImg.setImageResource(R.drawable.my_set_privacy_n);
                break;
        }
    }


    /**
     * Resets all three images before marking the tapped one, so exactly one shows the y drawable;
     * reversing the order would clear the mark just set.
     */
    private void choiseImg(ImageView view) {
        hangyeImg.setImageResource(R.drawable.my_set_privacy_n);
        zhiyeImg.setImageResource(R.drawable.my_set_privacy_n);
        jiaoyuImg.setImageResource(R.drawable.my_set_privacy_n);
        view.setImageResource(R.drawable.my_set_privacy_y);
    }
}
