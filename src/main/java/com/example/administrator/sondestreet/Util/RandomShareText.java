/*
 * Supplies share captions chosen at random. Each method holds a fixed set of captions and returns
 * one picked with Math.random, falling back to the first caption after its switch. MyselfShare is
 * the exception and always returns the fixed string "探街".
 */
package com.example.administrator.sondestreet.Util;

public class RandomShareText {

    public static String shopShare(){
        String text1 = "【私心分享】";
        String text2 = "【只想和你分享】";
        String text3 = "【快来和我一起买】";
        String text4 = "【吃土也要买】";
        String text5 = "【必买推荐】";
        String text6 = "【剁手好物】";

        // Math.random() lies in [0,1), so multiplying by 6 and casting gives 0 to 5; for example,
        // 0.83 × 6 = 4.98 casts to 4 and returns text5.
        int index = (int)(Math.random()*6);
        switch (index){
            case 0:
                return text1;
            case 1:
                return text2;
            case 2:
                return text3;
            case 3:
                return text4;
            case 4:
                return text5;
            case 5:
                return text6;
        }

        // Reached only if the switch misses, which the 0–5 range rules out.
        return text1;
    }

    public static String storeShare(){

        String text1 = "【这家店不可错过】";
        String text2 = "【好店推荐】";
        String text3 = "【信誉老店】";

        // Multiplying by 3 and casting gives 0, 1 or 2, so each caption has a one-in-three chance.
        int index = (int)(Math.random()*3);
        switch (index){
            case 0:
                return text1;
            case 1:
                return text2;
            case 2:
                return text3;
        }

        return text1;
    }

    public static String normalShare(){
        String text1 = "【探街】在家也能逛商场，足不出户知天下！";
        String text2 = "【探街】看得见才放心，搜罗万千身边好物！";
        String text3 = "【探街】我在探街，遇见心爱好物。";
        String text4 = "【探街】逛探街，商品多！红包多！实惠多！";
        // Multiplying by 4 and casting gives 0 to 3; for example, 0.5 × 4 = 2 returns text3.
        int index = (int)(Math.random()*4);
        switch (index){
            case 0:
                return text1;
            case 1:
                return text2;
            case 2:
                return text3;
            case 3:
                return text4;
        }

        return text1;
    }

    public static String gameShare(){
        String text1 = "【红包】还在群里抢红包？我告诉你一个新去处！";
        String text2 = "【红包】告诉你一个免费领红包的方法！";
        String text3 = "【红包】天上掉馅饼，玩游戏还能得红包！";
        String text4 = "【红包】还在群里抢红包？我告诉你一个新去处！";
        String text5 = "【红包】抢红包，不封顶，看人品的时候到了！";
        // text4 has the same wording as text1, so that caption is returned with probability 2/5.
        int index = (int)(Math.random()*5);
        switch (index){
            case 0:
                return text1;
            case 1:
                return text2;
            case 2:
                return text3;
            case 3:
                return text4;
            case 4:
                return text5;
        }

        return text1;
    }

    public static String radPageShare(){
        String text1 = "【放福利】十万现金红包，见者有份，你抢不到算我输";
        String text2 = "【放福利】别的小朋友都提现了，你还没有领红包？";
        String text3 = "【放福利】超级福利，瓜分#100000现金，不用抢，你来就有！";
        String text4 = "【放福利】呼朋唤友分享#100000现金红包！";
        String text5 = "【放福利】我正在参与抢十万红包游戏，兄dei快助我一臂之力！";
        // Multiplying by 5 and casting gives 0 to 4, one index for each caption.
        int index = (int)(Math.random()*5);
        switch (index){
            case 0:
                return text1;
            case 1:
                return text2;
            case 2:
                return text3;
            case 3:
                return text4;
            case 4:
                return text5;
        }

        return text1;
    }

    /**
     * Always returns the same string, with no random choice.
     */
    public static String MyselfShare(){

        return "探街";
    }
}
