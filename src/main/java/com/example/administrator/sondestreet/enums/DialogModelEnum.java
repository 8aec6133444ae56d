/*
 * Pairs each of two dialog modes with a fixed integer code, and converts a code back to its
 * constant through a hand-written switch.
 */
package com.example.administrator.sondestreet.enums;

public enum DialogModelEnum {
    PAYWAY(0),
    TAOBAO_APPROVE(1);

    private int value = 0;
    private DialogModelEnum(int value) {
        this.value = value;
    }

    /**
     * Overloads the generated valueOf(String) by parameter type; any code other than 0 or 1 yields
     * null, so callers must check the result.
     */
    public static DialogModelEnum valueOf(int value) {    //    手写的从int到enum的转换函数
        switch (value) {
            case 0:
                return PAYWAY;
            case 1:
                return TAOBAO_APPROVE;
            default:
                return null;
        }
    }

    public int value() {
        return this.value;
    }
}
