/*
 * Builds a bottom-anchored dialog where the user picks a preset red-packet amount or types one,
 * adds an optional message, and has it checked against quotas before it is passed on. The
 * constructor inflates and wires every view, so setMoneyBean (preset amounts plus single and daily
 * quotas) and setOnCommitListener can be called before show. show(targetId) stores the recipient,
 * clears the message and draws a random question as its hint. The checked radio button sets money;
 * on commit the amount must pass both quota checks before OnCommitListener receives the user id,
 * target id, amount and message and the dialog closes.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.MoneyBean;
import com.example.administrator.sondestreet.MyView.MyRadioGroup;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.netease.nim.uikit.User;

import java.io.Serializable;

/**
 * 发送红包对话框
 */

public class ReceiveDialog implements Serializable{

    private String TAG="ReceiveDialog==";

    private Dialog dialog;
    private Context mContext;

    View inflate;

    private TextView redpackage_rule;
    private ImageView close;

    private MyRadioGroup radio_group;
    private EditText edit_text;
    private EditText edit_title;
    private TextView commit_money;

    /**
     * Amount in yuan to send; follows the checked preset button and is read from the custom field
     * only at commit.
     */
    private double money=1;

    public OnCommitListener onCommitListener;
    private MoneyBean moneyBean;

    private RelativeLayout custom_money_layout;

    /**
     * Preset amounts in yuan for the first five buttons, by position; setMoneyBean replaces them
     * from the bean.
     */
    private int [] defaltMoney={1,5,8,15,99};
    /**
     * Question pool; show draws one as the title hint, and commit sends it as the message when the
     * title is left empty.
     */
    private String [] defautString={"你觉得离开学校还会有单纯的爱情吗？",
            "如果要约会的话，你喜欢去什么地方？",
            "你喜欢什么小动物呢?",
            "如果有钱有时间，最想去做什么？",
            "你玩王者荣耀吗？什么段位？",
            "喜欢什么类型的男生或女生？",
            "你希望自己的恋爱对象有哪些优点？",
            "好看的皮囊和有趣的灵魂，你会喜欢哪一个？",
            "你如何看待现在的自己？",
            "可以聊聊吗？",
            "你喜欢哪个明星，有追星吗？",
            "简单介绍一下你自己吧，例如兴趣爱好身高体重。",
            "你平时喜欢什么类型的电影？",
            "你喜欢什么类型的运动呢？",
            "你喜欢阅读什么类型的书籍？",
            "最不能忍受男生或女生的缺点有哪些？",
            "最希望去哪个城市生活，为什么？",
            "你觉得恋爱中该不该AA制？",
            "能推荐一部你觉得好看的剧或者电影吗?",
            "你健身吗？有没有马甲线/腹肌？"};
    private String defaultText;
    //私聊对象的Id
    private String targetId;
    private RewardRuleDialog rewardRuleDialog;



    /**
     * For each radio button but the last, the matching list entry is parsed and divided by 100
     * with integer division, so "500" and "550" both give 5; that number becomes the button's
     * label in 元 and its preset. With a null obj the existing presets stay. money is then reset to
     * the first preset, even for a null bean.
     */
    public void setMoneyBean(MoneyBean moneyBean)
    {
        this.moneyBean=moneyBean;
        if(moneyBean!=null) {
            for (int i = 0; i < radio_group.getChildCount() - 1; i++) {
                RadioButton button = (RadioButton) radio_group.getChildAt(i);
                button.setText((moneyBean.getObj()==null?defaltMoney[i]:(Integer.parseInt(moneyBean.getObj().getList().get(i))/100)) + "元");
                defaltMoney[i]=moneyBean.getObj()==null?defaltMoney[i]:(Integer.parseInt(moneyBean.getObj().getList().get(i))/100);
            }
        }
        money=defaltMoney[0];
    }

    /**
     * Views exist as soon as this returns, so the setters can be used before show.
     */
    public ReceiveDialog(Context mContext) {
        this.mContext = mContext;
        rewardRuleDialog=new RewardRuleDialog(mContext);
        initView();
    }

    private void initView() {

        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);

        inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_receive, null);
        dialog.setContentView(inflate);

        redpackage_rule=inflate.findViewById(R.id.redpackage_rule);
        close=inflate.findViewById(R.id.close);
        radio_group=inflate.findViewById(R.id.radio_group);
        edit_text=inflate.findViewById(R.id.edit_text);
        edit_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        edit_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        edit_title=inflate.findViewById(R.id.edit_title);
        text_question=inflate.findViewById(R.id.text_question);
        commit_money=inflate.findViewById(R.id.commit_money);
        custom_money_layout=inflate.findViewById(R.id.custom_money_layout);

        TextUtil.setPoint(edit_text);

        // Read after setContentView, which gives the root its layout params; widening them to the
        // screen width lets the bottom sheet span the whole width.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        /// 获取屏幕尺寸  屏幕宽度
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = screenWidth;
        inflate.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity( Gravity.BOTTOM); //可以设置显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);   //添加动画

        initListener();
    }

    private TextView text_question;

    private void initListener() {

        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty shows the hint at 16sp normal, matching the setup in initView; once
                // anything is typed the amount grows to 21sp bold.
                if (TextUtils.isEmpty(edit_text.getText().toString())) {
                    edit_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    edit_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    edit_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
                    edit_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

            }
        });


        edit_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // INVISIBLE rather than GONE keeps the prompt's space, so the layout does not
                // shift while typing.
                if (TextUtils.isEmpty(s.toString())) {
                    text_question.setVisibility(View.VISIBLE);
                } else {
                    text_question.setVisibility(View.INVISIBLE);
                }

            }
        });



        redpackage_rule.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                rewardRuleDialog.showDialog();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each preset button copies its preset into money and hides the custom field; the custom
        // button only reveals the field and leaves money as it was until commit reads the typed
        // text.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.radio_button11:
                        money=defaltMoney[0];
                        custom_money_layout.setVisibility(View.GONE);
                        break;
                    case R.id.radio_button12:
                        money=defaltMoney[1];
                        custom_money_layout.setVisibility(View.GONE);
                        break;
                    case R.id.radio_button13:
                        money=defaltMoney[2];
                        custom_money_layout.setVisibility(View.GONE);
                        break;
                    case R.id.radio_button21:
                        money=defaltMoney[3];
                        custom_money_layout.setVisibility(View.GONE);
                        break;
                    case R.id.radio_button22:
                        money=defaltMoney[4];
                        custom_money_layout.setVisibility(View.GONE);
                        break;
                    case R.id.radio_button23:
                        custom_money_layout.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });

        commit_money.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Both checks below need quota data, so nothing is sent without it.
                if(moneyBean ==null||moneyBean.getObj()==null)
                {
                    MyToast.addToast(mContext,"获取当日限额失败,请检查网络重新进入聊天发送");
                    return;
                }
                // Remaining daily allowance in yuan: day_quota 20000 and sums 15000 give 50.0.
                double remian_money=(moneyBean.getObj().getDay_quota()-moneyBean.getObj().getSums())*1.0/100;
                // Only the custom button reads the typed amount; an empty field counts as 0, so the
                // range check below refuses it.
                if(radio_group.getCheckedRadioButtonId() == R.id.radio_button23){
                    if(!TextUtils.isEmpty(edit_text.getText().toString()))
                    {
                        money=Double.valueOf(edit_text.getText().toString());
                    }else
                    {
                        money=0;
                    }
                }
                MyLoge.addLoge(TAG,money+"");

                // Amount must lie in [1, single_quota/100]; with single_quota 10000 the cap is
                // 100.0, so 0.5 and 120 are refused while 100 passes.
                if((money-1<0)||(money-(moneyBean.getObj().getSingle_quota()*1.0/100))>0)
                {
                    MyToast.addToast(mContext,"红包金额范围为1-"+moneyBean.getObj().getSingle_quota()/100+"元");
                }else
                {
                    // With 50.0 left today, 99 passes the single check but is refused here; an
                    // amount equal to the remainder is still allowed.
                    if(money-remian_money>0)
                    {//红包金额超过今日最大限额
                        MyToast.addToast(mContext,"每日限额"+ moneyBean.getObj().getDay_quota()/100
                                        +"元，今日最高还可发送"+TextUtil.getDouble2String(remian_money)+"元");
                        return;
                    }
                    commit();
                }

            }
        });
    }

    private void commit() {

        // An untouched title sends the hint drawn in show, so the message is never empty once show
        // has run.
        String reason=TextUtils.isEmpty(edit_title.getText().toString())?defaultText:edit_title.getText().toString();
        MyLoge.addLoge("sdfsefawefaefawfawgd1111111",User.getInstance().getUserId()+"   --    "+targetId+"   ---   "+money+"   ---   "+reason);
        // onCommitListener must be set before the user can commit.
        onCommitListener.onCommitClick(User.getInstance().getUserId(),targetId,money,reason);
        dismiss();

    }


    public void dismiss() {
        if (dialog!=null)
        dialog.dismiss();
    }

    /**
     * Each call resets the title and draws a new hint; Math.random() is below 1, so the index
     * stays within 0 to length-1. The amount field and checked button are not reset, so they carry
     * over between shows.
     */
    public void show(String targetId) {
        this.targetId=targetId;
        edit_title.setText("");
        defaultText=defautString[(int) (Math.random()*defautString.length)];
        edit_title.setHint(defaultText);

        // mContext must be an AppCompatActivity for this cast; when isUseable rejects it the
        // dialog is not shown.
        if (dialog != null&& JudgeActivtiy.isUseable((AppCompatActivity) mContext))
            dialog.show();
    }

    //提交金额接口
    public void setOnCommitListener(OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    /**
     * Receives the id from User, the target from show, the amount in yuan and the typed message or
     * hint.
     */
    public interface OnCommitListener {
        void onCommitClick(String userId, String targetId, double money, String title);
    }
}
