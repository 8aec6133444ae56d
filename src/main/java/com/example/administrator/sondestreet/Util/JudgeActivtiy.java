/*
 * Reports whether an activity can still be used. The result is false when the activity is null,
 * finishing or restricted, or on API 17 and above when it is destroyed. isDestroyed exists only
 * from API 17, hence the version check; any exception or error it throws is printed and the result
 * stays true.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public class JudgeActivtiy {
	public static boolean isUseable(Activity context) {
		boolean flage = true;
		if (context == null || context.isFinishing() || context.isRestricted()) {
			flage = false;
		}
		else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				try {
					if (context.isDestroyed()) {
						flage = false;
					}
				}
				catch (Exception | Error e) {
					e.printStackTrace();
				}
			}
		}

		return flage;
	}

	/**
	 * Runs the same checks as the Activity overload after casting the Context.
	 */
	public static boolean isUseable(Context context) {
		boolean flage = true;
		// The cast throws ClassCastException when context is not an Activity, such as an application
		// context.
		Activity c =(Activity) context;
		if (c == null || c.isFinishing() || c.isRestricted()) {
			flage = false;
		}
		else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				try {
					if (c.isDestroyed()) {
						flage = false;
					}
				}
				catch (Exception | Error e) {
					e.printStackTrace();
				}
			}
		}

		return flage;
	}

}
