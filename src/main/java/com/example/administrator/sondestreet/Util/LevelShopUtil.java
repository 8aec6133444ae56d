/*
 * Looks up a shop owner's level entry and colours a name by VIP level, reading both from the
 * AllChangeDataBean singleton. vipPath turns a 1-based level into an index into the level list.
 * The vipTextSp overloads compare the level with getMaxVip, where -1 counts as 1, and pick a
 * highlight or a plain colour.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.example.administrator.sondestreet.mainModel.AllChangeDataBean;

public class LevelShopUtil {

	//获取铺主等级
	public static String vipPath(int vip) {
		if (vip<=0) {
			return null;
		}
		// Level 1 maps to index 0, and only positions 0 to 5 (levels 1 to 6) are read. Higher
		// levels or an empty list give null, and for levels in range the list must hold at least
		// vip entries.
		int position = vip - 1;
		if (AllChangeDataBean.getInstance().getLeven_list().size() > 0 && position <= 5) {
			return AllChangeDataBean.getInstance().getLeven_list().get(position);
		} else {
			return null;
		}
	}

	public static SpannableStringBuilder vipTextSp(String name, int is_vip) {
		MyLoge.addLoge("vipTextSp", name + "");
		SpannableStringBuilder style = new SpannableStringBuilder(name);
		MyLoge.addLoge("SpannableStringBuilder", AllChangeDataBean.getInstance().getMaxVip() + "  -=-=");
		// Highlighting needs is_vip strictly above the threshold. With getMaxVip at -1 the
		// threshold is 1, so level 2 is red and level 1 is black.
		if (is_vip > (AllChangeDataBean.getInstance().getMaxVip() == -1 ? 1 : AllChangeDataBean.getInstance().getMaxVip())) {
			style.setSpan(new ForegroundColorSpan(Color.parseColor("#F34314")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return style;
	}

	public static SpannableStringBuilder vipTextSp(String name, int is_vip, int color,int noColor) {
		// A colour of 0 falls back to the same defaults as the two-argument overload, so fully
		// transparent (0) cannot be chosen.
		if (color == 0) {
			color=Color.parseColor("#F34314");
		}
		if (noColor == 0) {
			noColor=Color.parseColor("#000000");
		}
		SpannableStringBuilder style = new SpannableStringBuilder(name);
		if (is_vip > (AllChangeDataBean.getInstance().getMaxVip() == -1 ? 1 : AllChangeDataBean.getInstance().getMaxVip())) {
			style.setSpan(new ForegroundColorSpan(color), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			style.setSpan(new ForegroundColorSpan(noColor), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return style;
	}
}
