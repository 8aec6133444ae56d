/*
 * Routes a link string to a screen. Links containing the app host open either the points mall page
 * or a note detail, and other links open the in-app web view with the given image and title. A url
 * that JudgeNullUtil.isNull rejects, or a note link that cannot be parsed, shows a toast instead.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.talk.TalkWebActivity;

public class LinkIntentUtil {

	public static void intentLink(Context context, String url, String img, String iconText){
		MyLoge.addLoge("LinkIntentUtil",url+"...");
		if (!JudgeNullUtil.isNull(url)) {
			if (url.contains("app-host.example")) {
				if (url.contains("/native/mall/hot_goods")) {
					Intent intent = new Intent(context, JiFenActivity.class);
					intent.putExtra("url", url);
					intent.putExtra("goMyGold", 2);
					context.startActivity(intent);
				} else {
					try {
						// The note id is the text between "_id=" and "&unionid=". Example:
						// "...?b_id=42&unionid=x" gives "42". If "&unionid=" is absent or comes
						// before the id, substring throws and the toast is shown.
						String notesId = url.substring(url.indexOf("_id=") + 4, url.indexOf("&unionid="));
						Intent intent = new Intent(context, NotesDetails.class);
						intent.putExtra("btid", notesId);
						context.startActivity(intent);
					} catch (Exception e) {
						MyToast.addToast("链接地址错误！");
					}

				}

			} else {
				Intent intent = new Intent(context, TalkWebActivity.class);
				intent.putExtra("webUrl", url);
				intent.putExtra("imgUrl", img);
				intent.putExtra("titleText", iconText);
				context.startActivity(intent);
			}
		}else {
			MyToast.addToast("链接地址有误！");
		}
	}
}
