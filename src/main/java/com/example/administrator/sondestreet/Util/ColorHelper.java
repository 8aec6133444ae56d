/*
 * Mixes each channel on its own in a straight line, clamping fraction to 0..1 first.
 */
package com.example.administrator.sondestreet.Util;

/**
 * Blends two ARGB colours: fraction 0 gives from, 1 gives to.
 */
public class ColorHelper {

    public static int computeColor(int from, int to, float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        // >>> keeps the top byte positive. Example: 0x00 to 0xFF at 0.5 gives 127, because the
        // cast truncates 127.5.
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
