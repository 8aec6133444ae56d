/*
 * Declares an empty class with no fields or methods.
 */
package com.example.administrator.sondestreet.Util;

public class LocationOverLay {
}
