/*
 * Lets the user withdraw a fixed amount (30, 50 or 100) from the wallet balance passed in as the
 * "nowMoney" intent extra. addlayout reads that extra and binds the views, then initView shows the
 * masked phone number, hooks this activity as the TextWatcher of the three inputs and installs the
 * click listeners. afterTextChanged sets isCommit only when every field is filled, and the commit
 * click checks isCommit and the balance. It then builds a signed SendtransferMoneyApplyBean and
 * hands it to MyPayWalletDialog. The SMS button starts a background countdown that posts to
 * MyHandler and fires the code request at the same time.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.Wallet.bean.SendtransferMoneyApplyBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.SignBySmsBean;
import com.example.administrator.sondestreet.LoginPage.MessageCodeRequestUtil;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyPayWalletDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CompileUtil;
import com.example.administrator.sondestreet.Util.EncoderByMd5Util;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;

public class Fo_Wallet_TakeMoney extends BaseActivity implements
        TextWatcher  {

	@BindView(R.id.takeMoney_return) RelativeLayout takeMoneyReturn;
	@BindView(R.id.alipay_layout) LinearLayout alipayLayout;
	@BindView(R.id.alipay_indicator) View alipayIndicator;
	@BindView(R.id.alipay_text) TextView alipayText;
	@BindView(R.id.weixin_layout) LinearLayout weixinLayout;
	@BindView(R.id.weixin_indicator) View weixinIndicator;
	@BindView(R.id.weixin_text) TextView weixinText;
	@BindView(R.id.phone) TextView phone;  //显示手机号码
	@BindView(R.id.counts_money) TextView counts_money;  //显示账户金额
	@BindView(R.id.inputName) EditText inputName;
	@BindView(R.id.inputID) EditText inputID;
	@BindView(R.id.yanzhengEd) EditText yanzhengEd;
	@BindView(R.id.yanzhengBt) TextView yanzhengBt;
	@BindView(R.id.rb_1) RadioButton rb_1;
	@BindView(R.id.rb_2) RadioButton rb_2;
	@BindView(R.id.rb_3) RadioButton rb_3;
	@BindView(R.id.choice_money) RadioGroup choice_money;
	@BindView(R.id.commit) Button commit;
	//两个线性布局按钮
	@BindView(R.id.select_alipay_layout) LinearLayout select_alipay_layout;
	@BindView(R.id.select_weixin_layout) LinearLayout select_weixin_layout;
	/**
	 * Kept in step with commit's clickability by afterTextChanged; the commit listener also
	 * returns early while it is false, so submission is gated twice.
	 */
	private boolean isCommit;

	private Context context;
	/**
	 * Raw balance text from the intent; it is only parsed as a number when commit is tapped.
	 */
	private String nowMoneyS;
	private HashMap<String, Object> head = new HashMap<>();
	private HashMap<String, Object> maps = new HashMap<>();

	//手机验证码倒计时
	private MyHandler timeHandler;
	//http请求
	private String transferMoneyUrl = HttpUrl.url+"pay/transferMoney/";

	/**
	 * Holds the withdrawal amount as a string, parsed wherever it is used; it starts at "30", the
	 * same value the rb_1 case assigns.
	 */
	private String select_money="30";  //默认选中的钱数
	@Override
	public void addlayout() {
		ImmersionBar.with(this).statusBarDarkFont(true).init();
		nowMoneyS = getIntent().getStringExtra("nowMoney");
		setContentView(R.layout.fo_wallet_takemoney);
		// Must come after setContentView, because binding looks the annotated ids up in the
		// inflated layout.
		ButterKnife.bind(this);
		context = this;
	}

	@Override
	public void initView() {
		// Puts the screen in its initial alipay state: weixinLayout is pushed off to the left
		// almost instantly while alipayLayout slides in from the right.
		Fo_Wallet_TakeMoney.this.start(alipayLayout, weixinLayout);
		counts_money.setText(String.format("%s", nowMoneyS));
		// Stays disabled until afterTextChanged finds all fields filled.
		commit.setClickable(false);
		timeHandler = new MyHandler(this);
		if (User.getInstance().getPhone()!=null&&CompileUtil.isMobileNO(User.getInstance().getPhone())){
			// Keeps the first three characters and those at index 7 to 10, e.g. 13812345678
			// becomes 138****5678, so the number must have at least 11 characters.
			phone.setText(User.getInstance().getPhone().substring(0, 3)+"****"+User.getInstance().getPhone().substring(7, 11)); //隐藏手机号部分数字
		}else {
			MyToast.addToast(context, "请先去设置页面绑定手机号码");
		}
		inputName.addTextChangedListener(this);
		inputID.addTextChangedListener(this);
		yanzhengEd.addTextChangedListener(this);
		setOnClick();
	}
    public void getPayDate(){
		if (getIntent().getStringExtra("payname")!=null&&!getIntent().getStringExtra("payname").equals("")){
			inputName.setHint(getIntent().getStringExtra("payname"));
		}

		if (getIntent().getStringExtra("payid")!=null&&!getIntent().getStringExtra("payid").equals("")){
			if (getIntent().getStringExtra("payid").contains("@")){
				String stringExtra = getIntent().getStringExtra("payid");
				String payid=stringExtra.substring(0, stringExtra.indexOf("@"));
				// The tail starts at the '@' itself, so the separator survives in the hint.
				String partner=stringExtra.substring(stringExtra.indexOf("@"), stringExtra.length());
				String substring = payid.substring(0, 2) + "****" + payid.substring(payid.length() - 2, payid.length());
				substring=substring+partner;
				MyLoge.addLoge("getStringExtra",stringExtra+"       "+payid+"     "+partner+"      "+substring);
				inputID.setHint(substring);
			}else {
				String stringExtra = getIntent().getStringExtra("payid");
				MyLoge.addLoge("sdfsdfsdfsdfsdfs",stringExtra);
				String s2 = stringExtra.substring(0, 3)  + "****" + stringExtra.substring(7, 11);
				inputID.setHint(s2);
			}
		}
	}

	private void setOnClick() {
		//单选按钮点击
		choice_money.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Each case paints the checked button red, greys the other two and records the
				// matching amount; an id outside the three cases changes neither colours nor
				// amount.
				switch (checkedId) {
					case R.id.rb_1:
						rb_1.setTextColor(0xFFF55050);
						rb_2.setTextColor(0xFF666666);
						rb_3.setTextColor(0xFF666666);
						select_money="30";
						break;
					case R.id.rb_2:
						rb_1.setTextColor(0xFF666666);
						rb_2.setTextColor(0xFFF55050);
						rb_3.setTextColor(0xFF666666);
						select_money="50";
						break;
					case R.id.rb_3:
						rb_1.setTextColor(0xFF666666);
						rb_2.setTextColor(0xFF666666);
						rb_3.setTextColor(0xFFF55050);
						select_money="100";
						break;
				}

				//动画效果
				choiceMoney(findViewById(group.getCheckedRadioButtonId()));
			}
		});
		//两个线性布局点击
		select_alipay_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the tab already shown does nothing, so the slide animation is not
				// replayed.
				if (alipayIndicator.getVisibility()==View.VISIBLE)
					return;
				// Mirror of change: weixinLayout leaves to the right and alipayLayout comes back
				// in from the left.
				Fo_Wallet_TakeMoney.this.changeBack(alipayLayout, weixinLayout);
				alipayIndicator.setVisibility(View.VISIBLE);
				weixinIndicator.setVisibility(View.INVISIBLE);
                alipayText.setTextColor(0xFF333333);
                weixinText.setTextColor(0xFF999999);
			}
		});
		select_weixin_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (weixinIndicator.getVisibility()==View.VISIBLE)
					return;
				// alipayLayout slides out to the left while weixinLayout enters from the right.
				change(alipayLayout, weixinLayout);
				alipayIndicator.setVisibility(View.INVISIBLE);
				weixinIndicator.setVisibility(View.VISIBLE);
                weixinText.setTextColor(0xFF333333);
                alipayText.setTextColor(0xFF999999);
			}
		});
		//获取验证码
		yanzhengBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    //判断电话号码是否符合规则
				if (CompileUtil.isMobileNO(User.getInstance().getPhone())){
					// Disabled before the countdown starts, so a second tap cannot launch a second
					// timer thread; MyHandler re-enables it on the final message.
					yanzhengBt.setClickable(false);
					yanzhengBt.setBackgroundResource(R.drawable.radius_txyanzheng); //点击样式
					yanzhengBt.setTextColor(0xFF333333);  //字体颜色
					new Thread(new Runnable() {
						@Override
						public void run() {
							// Sends 61 messages, 60 down to 0, about one second apart; the handler
							// shows each number and treats 0 as the end.
							for (int i=60;i>=0;i--){
								try {
									// timeHandler was created in initView on the main thread, so
									// these messages are handled there and can touch the views
									// even though this loop runs on a worker thread.
									timeHandler.sendEmptyMessage(i);
									Thread.sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

						}
					}).start();
					//网络请求
					getSmsCode();
				}else {
					MyToast.addToast(context, "手机号错误");
				}
			}
		});
		//返回
		takeMoneyReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Fo_Wallet_TakeMoney.this.finish();
			}
		});
		//提交按钮
		commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Guards against a click that slips through while the fields are incomplete.
				if (!isCommit){
					return;
				}
				// With a balance of "40", 30 goes on to the dialog while 50 or 100 only shows the
				// toast.
				if (Double.parseDouble(select_money)<=Double.parseDouble(nowMoneyS)){
					//网络请求
					transferMoneyApply();
				}else {
					MyToast.addToast(context, "提现金额不能大于现有金额");
				}
			}
		});
	}

	//网络请求获取手机验证码
	private void getSmsCode() {
		// The countdown has already started by now, whatever the outcome of this request; the
		// response handler below does nothing with the result.
		String msgJson = MessageCodeRequestUtil.getMsgJson(this, User.getInstance().getPhone().toString(), "3");
		MyLoge.addLoge("getMsgJson=",msgJson);
		YYHttp yyHttp = new YYHttp(context);
		yyHttp.josn("users/getSmsCode", msgJson, SignBySmsBean.class, new YYHttp.OnSuccess<SignBySmsBean>() {
			@Override
			public void onSuccess(SignBySmsBean signBySmsBean) {

			}
		});
	}

	//提现，弹出支付确认框
	private void transferMoneyApply() {
		SendtransferMoneyApplyBean bean = new SendtransferMoneyApplyBean();
		bean.setTel(User.getInstance().getPhone());
		bean.setCode(yanzhengEd.getText().toString());
		bean.setUser_no(inputID.getText().toString());
		bean.setReal_name(inputName.getText().toString());
		// Fee is 1% of the amount with a floor of 0.1: 30 gives 0.3, 50 gives 0.5, 100 gives 1.0,
		// so the floor never applies to the offered amounts.
		double f = Math.max((Double.parseDouble(select_money) / 100), 0.1d);
		BigDecimal bigDecimal = new BigDecimal(f);
		// Rounds the fee half-up to two decimals, e.g. 0.3 becomes 0.30.
		double c= bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//手续费
		// Net amount is the selected amount minus the rounded fee, e.g. 30 - 0.3 = 29.7.
		double b = Double.parseDouble(select_money)-Double.parseDouble(c+"");
		// Rounded up to at most two decimals in the default locale; the string is read back with
		// Double.parseDouble below, which expects a dot as separator and no grouping.
		String m = formatDouble3(b);//提现金额
		// Amounts are sent in hundredths as double strings, e.g. 30 becomes "3000.0".
		bean.setSum(Double.parseDouble(select_money)*100+"");
		bean.setCover_charge(c*100+"");
		bean.setMoney(Double.parseDouble(m)*100+"");//提现金额
		bean.setAddress(User.getInstance().getAddr()+"");

		// Computed last, after every setter, so whatever toSignString reads is already filled in;
		// the MD5 hex is upper-cased.
		bean.setSign(EncoderByMd5Util.stringToMD5(bean.toSignString()).toUpperCase());

		// The dialog gets the formatted net amount and the fee for display; on success it opens
		// TakeMoneySuccess with the returned money and closes this screen.
		new MyPayWalletDialog(context, bean, m, c+"", new MyPayWalletDialog.OnPayClick() {
			@Override
			public void success(String money) {
				Intent intent=new Intent(context,TakeMoneySuccess.class);
				intent.putExtra("money",money);
				startActivity(intent);
				finish();

			}
		});
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		
	}
	/**
	 * RoundingMode.UP rounds away from zero, so 29.701 gives "29.71", while 29.7 stays "29.7"
	 * because trailing zeros are not forced.
	 */
	public static String formatDouble3(double d) {
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMaximumFractionDigits(2);  //保留两位小数
		nf.setRoundingMode(RoundingMode.UP);
		return nf.format(d);
	}
	/**
	 * Shared by all three EditTexts, so any edit re-checks every field and sets the button state,
	 * its background and isCommit together.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		//各项都填写后才可提交
		if (phone.getText().toString().length() > 0 
				&& inputName.getText().toString().length() > 0 
				&& inputID.getText().toString().length() > 0 
				&& yanzhengEd.getText().toString().length() > 0) {
			
			commit.setClickable(true);
			isCommit = true;
			commit.setBackgroundResource(R.drawable.radius_txcommited);
		} else {
			commit.setClickable(false);
			isCommit = false;
			commit.setBackgroundResource(R.drawable.radius_txcommit);
		}
	}
	
	
	/**
	 * 开始切换时的动画.
	 * @param layoutEnter
	 * @param layoutLeave
	 */
	private void start(LinearLayout layoutEnter, LinearLayout layoutLeave) {
		// 位移属性动画
		ObjectAnimator leftAnim = ObjectAnimator.ofFloat(layoutLeave,
				"translationX", 0.0f,
				-ScreenUtil.getScreenWidth(context));
		// The 1 ms duration makes the leaving layout jump off-screen while the entering one takes
		// 500 ms to slide in.
		leftAnim.setDuration(1);
		leftAnim.setInterpolator(new AnticipateOvershootInterpolator());

		ObjectAnimator rightAnim = ObjectAnimator.ofFloat(layoutEnter,
				"translationX", ScreenUtil.getScreenWidth(context),
				0.0f);
		rightAnim.setDuration(500);
		rightAnim.setInterpolator(new AnticipateOvershootInterpolator());
		// 动画集合
		AnimatorSet animSet = new AnimatorSet();
		animSet.playTogether(leftAnim, rightAnim);
		animSet.start();
	}

	/**
	 * 切换选项卡时的动画.
	 * @param layoutLeave
	 * @param layoutEnter
	 */
	private void change(LinearLayout layoutLeave, LinearLayout layoutEnter) {
		// 位移属性动画
		ObjectAnimator leftAnim = ObjectAnimator.ofFloat(layoutLeave,
				"translationX", 0.0f,
				-ScreenUtil.getScreenWidth(context));
		leftAnim.setInterpolator(new AnticipateOvershootInterpolator());

		ObjectAnimator rightAnim = ObjectAnimator.ofFloat(layoutEnter,
				"translationX", ScreenUtil.getScreenWidth(context),
				0.0f);
		rightAnim.setInterpolator(new AnticipateOvershootInterpolator());

		// 动画集合
		AnimatorSet animSet = new AnimatorSet();
		animSet.playTogether(leftAnim, rightAnim);
		// The duration set on the AnimatorSet applies to both child animators, so the two layouts
		// move in step.
		animSet.setDuration(500);
		animSet.start();
	}

	private void changeBack(LinearLayout layoutEnter, LinearLayout layoutLeave) {
		// 位移属性动画
		ObjectAnimator leftAnim = ObjectAnimator.ofFloat(layoutLeave,"translationX", 0.0f,ScreenUtil.getScreenWidth(context));
		leftAnim.setInterpolator(new AnticipateOvershootInterpolator());

		// The entering layout starts one screen width to the left, the opposite of change.
		ObjectAnimator rightAnim = ObjectAnimator.ofFloat(layoutEnter,"translationX", -ScreenUtil.getScreenWidth(context),0.0f);
		rightAnim.setInterpolator(new AnticipateOvershootInterpolator());

		// 动画集合
		AnimatorSet animSet = new AnimatorSet();
		animSet.playTogether(leftAnim, rightAnim);
		animSet.setDuration(500);
		animSet.start();
	}
	/**
	 * 选中动画
	 * @param view 要进行动画的view
	 */
	private void choiceMoney(View view){
		// 缩放
		ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view,"scaleX", 1.0f, 0.8f,1.0f);
		scaleXAnim.setInterpolator(new AccelerateDecelerateInterpolator());

		ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view,
				"scaleY", 1.0f, 0.8f, 1.0f);
		scaleYAnim.setInterpolator(new AccelerateDecelerateInterpolator());

		// 动画集合
		AnimatorSet animSet = new AnimatorSet();
		animSet.playTogether(scaleXAnim, scaleYAnim);
		animSet.setDuration(300);
		animSet.start();
		
	}

	/**
	 * Static and holding only a WeakReference, so countdown messages still queued after the
	 * activity closes do not keep it in memory.
	 */
	private static class MyHandler extends Handler{
		private WeakReference<Activity> reference;
		private MyHandler(Activity activity) {
			reference=new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The cast holds because the only instance is built in initView with this activity.
			Fo_Wallet_TakeMoney fo_wallet_takeMoney = (Fo_Wallet_TakeMoney) reference.get();
			// 页面已被回收时倒计时消息直接忽略
			if (fo_wallet_takeMoney == null) {
				return;
			}
			// Message 0 is the last one the countdown thread sends; it restores the label,
			// clickability and colours of the button.
			if (msg.what==0){
				fo_wallet_takeMoney.yanzhengBt.setText("获取验证码");
				fo_wallet_takeMoney.yanzhengBt.setClickable(true);
				fo_wallet_takeMoney.yanzhengBt.setBackgroundResource(R.drawable.radius_txyanzhenged);
				fo_wallet_takeMoney.yanzhengBt.setTextColor(0xFFF54B4B);
			}else {
				fo_wallet_takeMoney.yanzhengBt.setText(msg.what+"");
			}
		}
	}

}
