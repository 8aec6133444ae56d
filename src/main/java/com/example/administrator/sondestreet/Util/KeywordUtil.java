/*
 * Builds SpannableStrings in which given keywords are drawn in a foreground colour. The single-key
 * and list variants colour only the first occurrence of each key, found with indexOf. The array
 * and prefix variants quote each key as a regex and colour every occurrence.
 */
package com.example.administrator.sondestreet.Util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordUtil {

	private static String[] filterStr={
			"[","]","{","}","\\"
	};
	public static SpannableString matcherSearchTitle(int color, String text, String key) {
		SpannableString spanString = new SpannableString(text);
		// A null or empty key returns the text with no span.
		if (key == null || key.length() == 0) {
			return spanString;
		}
		// Only the first occurrence is coloured. Example: text "abcab" with key "ab" colours
		// offsets 0 to 2 only.
		if (text.contains(key)) {
			ForegroundColorSpan span = new ForegroundColorSpan(color);
			spanString.setSpan(span, text.indexOf(key), text.indexOf(key) + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spanString;

	}

	/**
	 * Each key is matched as plain text, so keys with characters like "[" or "\\" match those
	 * characters. Every match of every key is coloured.
	 */
	public static SpannableString matcherSearchTitle(int color, String text, String[] keys){
		SpannableString spanString = new SpannableString(text);
		for(int i=0;i<keys.length;i++){
				Pattern p=Pattern.compile(Pattern.quote(keys[i]));
				Matcher m=p.matcher(spanString);//匹配
				int startIndex = 0;
				while(m.find()){
					startIndex = m.start();
					int endIndex=	m.end();
					spanString.setSpan(new ForegroundColorSpan(color),startIndex, endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
		}

		return spanString;
	}

	/**
	 * Colours every quoted match of keys. For each match it also adds a transparent span over the
	 * first startText.length() characters, hiding that prefix; with no match the prefix stays
	 * visible. startText must not be longer than text.
	 */
	public static SpannableString matcherSearchTitle(int color, String text, String keys,String startText) {
		SpannableString spanString = new SpannableString(text);
		Pattern p=Pattern.compile(Pattern.quote(keys));
		Matcher m=p.matcher(spanString);//匹配
		int startIndex = 0;
		while(m.find()){
			startIndex = m.start();
			int endIndex=	m.end();
			spanString.setSpan(new ForegroundColorSpan(color),startIndex, endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT),0,startText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return spanString;
	}
	/**
	 * Colours the first occurrence of each list entry and skips keys that indexOf does not find.
	 * Example: title "red and blue" with keys ["blue","x"] colours offsets 8 to 12.
	 */
	public static SpannableString getDoubleString(int color,String title,List<String> keys){
		SpannableString spanString=new SpannableString(title);
		for(int i=0;i<keys.size();i++) {
			int start = title.indexOf(keys.get(i));
			if (start >= 0) {
				spanString.setSpan(new ForegroundColorSpan(color), start, start + keys.get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spanString;
	}

}
