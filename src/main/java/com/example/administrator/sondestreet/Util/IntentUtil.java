/*
 * Starts and finishes activities and then plays a window transition chosen by an integer code. The
 * showIntent2 and showIntentForResult methods build an explicit Intent, copy each non-empty
 * key/value string pair into its extras, start the target, and in showIntent2 may finish the
 * caller. The showIntent variants do not start the target at all; they hand the caller to
 * OneKeyLogin's login page. closeIntent and closeSetResult finish the caller, and closeSetResult
 * first sets a result Intent built the same way. Each of these calls gotoAnim last, because
 * overridePendingTransition applies to the startActivity or finish call just made; setAnim is a
 * wider code table that callers apply themselves.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.example.administrator.sondestreet.LoginPage.OneKeyLogin;
import com.example.administrator.sondestreet.R;

public class IntentUtil {
	//anim 切换效果
	//0:无切换效果
	//1:左右切换
	//2：上下切换 登录界面

	public static void showIntent2(Activity activity, Class<?> className, String[] key, String[] value, boolean finishCurrent, int animIndex) {
		Intent intent = new Intent(activity, className);
		// The loop runs over value's length and reads key with the same index, so key must be at
		// least as long as value. Pairs where either string is null or empty are skipped. Example:
		// key {"id","name"} with value {"7",""} puts only id=7.
		if (value != null && value.length > 0) {
			for (int i = 0; i < value.length; i++) {
				if (!TextUtils.isEmpty(key[i]) && !TextUtils.isEmpty(value[i])) {
					intent.putExtra(key[i], value[i]);
				}
			}
		}
		activity.startActivity(intent);
		if (finishCurrent) {
			activity.finish();
		}
		// false selects the opening (enter) side of each code in gotoAnim.
		gotoAnim(activity, animIndex, false);
	}

	//检查登录的跳转
	public static void showIntent(Activity activity, Class<?> className, String[] key, String[] value, boolean finishCurrent, int animIndex) {
		// className, key and value are unused here: the caller is passed to
		// OneKeyLogin.goLoginPage instead of starting className.
		MyLoge.addLoge("OneKeyLogin", "进入判断");
		OneKeyLogin.getInstance().goLoginPage(activity);
		if (finishCurrent) {
			activity.finish();
		}
		gotoAnim(activity, animIndex, false);
	}

	public static void showIntentForResult(Activity activity, Class<?> className, int resultCode, String[] key, String[] value, int anim) {
		Intent intent = new Intent(activity, className);
		if (value != null && value.length > 0) {
			for (int i = 0; i < value.length; i++) {
				if (!TextUtils.isEmpty(key[i]) && !TextUtils.isEmpty(value[i])) {
					intent.putExtra(key[i], value[i]);
				}
			}
		}
		// resultCode is sent as the request code, so the caller's onActivityResult receives it as
		// requestCode.
		activity.startActivityForResult(intent, resultCode);
		gotoAnim(activity, anim, false);
	}

	//单个的 直接跳
	public static void showIntentForResult(Activity activity, Class<?> className, int resultCode, int anim) {
		// Null arrays skip the extras loop, so the Intent carries no extras.
		showIntentForResult(activity, className, resultCode, null, null, anim);
	}


	//检查登录
	public static void showIntent(Activity activity, Class<?> className, boolean finishCurrent, int animIndex) {
		showIntent(activity, className, null, null, finishCurrent, animIndex);
	}

	public static void showIntent2(Activity activity, Class<?> className, boolean finishCurrent, int animIndex) {
		showIntent2(activity, className, null, null, finishCurrent, animIndex);
	}

	//结束界面
	public static void closeIntent(Activity activity, int anim) {
		activity.finish();
		gotoAnim(activity, anim, true);
	}

	public static void closeSetResult(Activity activity, int resultCode, String[] key, String[] value, int anim) {
		// An Intent with no target only carries the result data for setResult.
		Intent intent = new Intent();
		if (value != null && value.length > 0) {
			for (int i = 0; i < value.length; i++) {
				if (!TextUtils.isEmpty(key[i]) && !TextUtils.isEmpty(value[i])) {
					intent.putExtra(key[i], value[i]);
				}
			}
		}
		// setResult comes before finish so the result is set while the activity is still
		// finishing.
		activity.setResult(resultCode, intent);
		activity.finish();
		gotoAnim(activity, anim, true);
	}

	public static void closeSetResult(Activity activity, int resultCode, int anim) {
		closeSetResult(activity, resultCode, null, null, anim);
	}

	/**
	 * Maps a code to overridePendingTransition. Code 0 and unknown codes leave the system default.
	 * Codes 1 and 2 set only the enter animation when opening and only the exit animation when
	 * closing, with 0 meaning no animation for the other side.
	 */
	private static void gotoAnim(Activity activity, int anim, boolean isclose) {


		switch (anim) {
			case 0:

				break;
			case 1:
				if (isclose) {
					activity.overridePendingTransition(0, R.anim.out_to_finsh);
				} else {
					activity.overridePendingTransition(R.anim.in_from_finsh2, 0);
				}

				break;
			case 2:
				// On API level 26 (Android O) code 2 sets nothing, so the system default
				// transition plays.
				if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
					if (isclose) {
						activity.overridePendingTransition(0, R.anim.login_out_to_finsh);
					} else {
						activity.overridePendingTransition(R.anim.login_close_from_finsh, 0);
					}
				}


				break;

			default:

				break;
		}
	}


	/**
	 * Unlike gotoAnim, this adds codes 3 to 5. Codes 1, 3 and 5 set both enter and exit
	 * animations, and code 2 has no API level check.
	 */
	public static void setAnim(Activity activity, int anim, boolean isClose) {

		switch (anim) {
			case 0:
				break;
			case 1:
				if (isClose) {
					activity.overridePendingTransition(R.anim.out_to_left, R.anim.out_to_finsh);
				} else {
					activity.overridePendingTransition(R.anim.in_from_finsh2, R.anim.in_from_finsh);
				}
				break;
			case 2:
				if (isClose) {
					activity.overridePendingTransition(0, R.anim.login_out_to_finsh);
				} else {
					activity.overridePendingTransition(R.anim.login_close_from_finsh, 0);
				}
				break;
			case 3:
				if (isClose) {
					activity.overridePendingTransition(R.anim.out_to4, R.anim.out_to_finsh);
				} else {
					activity.overridePendingTransition(R.anim.in_from_finsh2, R.anim.in_to4);
				}
				break;
			case 4:
				if (isClose) {
					activity.overridePendingTransition(0, R.anim.login_out_to_finsh);
				} else {
					activity.overridePendingTransition(R.anim.login_close_from_finsh, R.anim.login_to4);
				}
				break;
			case 5:
				if (isClose) {
					activity.overridePendingTransition(R.anim.out_to_left_addred, R.anim.out_to_finsh_addred);
				} else {
					activity.overridePendingTransition(R.anim.in_from_left_addred, R.anim.in_from_finsh_addred);
				}

				break;
			default:
				break;
		}
	}
}
