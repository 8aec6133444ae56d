/*
 * Declares one static method whose body is empty.
 */
package com.example.administrator.sondestreet.Util;

public class JsonToString {
	public static void jsontoString(){
	}
}
