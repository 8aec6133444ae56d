/*
 * Reports whether a non-null string holds nothing but spaces and newlines; null gives false, and
 * tabs or other whitespace count as content.
 */
package com.example.administrator.sondestreet.Util;

public class JudgeStringUtil {
	public static boolean judgeIsAllSpace(String msg) {
		if (msg == null) {
			return false;
		}
		int lenght0 = msg.replaceAll("\n", "").replaceAll(" ", "").length();
		return lenght0 == 0;
	}
}
