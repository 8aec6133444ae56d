/*
 * Picks the next point for color 2 on a board held as a flat list of MMGBean points spaced mg
 * apart. runRenji resets every score, scores each point whose color is 0 through judgeAll, keeps
 * the highest, marks it 2 and redraws the view. judgeAll runs four line counters (judgeHeng,
 * judgeShu, judgeZuoxie, judgeYouxie) once for color 1 and once for color 2, then compares the
 * result with the bonus from judgeShuangsan. Every counter finds a neighbour by scanning the whole
 * list for an exact coordinate match, so one scoring pass costs about the list size squared.
 * Scores are stored on the beans themselves through setFenshu.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.view.View;

import com.netease.nim.uikit.MyLoge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MMGRenJi {
    /**
     * The constructor stores the caller's list reference, and runRenji changes score and color on
     * those beans in place, so the caller sees the chosen move.
     */
    private List<MMGBean> list;
    /**
     * Distance between neighbouring points; neighbours are found as x or y plus or minus a
     * multiple of mg, so coordinates must line up exactly with this step or no neighbour is ever
     * matched.
     */
    private int mg;
    /**
     * Scratch list used only by judgeShuangsan, cleared at the start of each use.
     */
    private List<Integer> listNum=new ArrayList<>();
    public MMGRenJi(List<MMGBean> list,int mg) {
        this.list=list;
        this.mg=mg;
    }

    /**
     * Returns the chosen bean after setting its color to 2. The list must not be empty, since
     * list.get(0) throws on an empty list.
     */
    public MMGBean runRenji(View mmgView){
        for (MMGBean mmgBean : list) {
            // Every score, occupied points included, goes back to 0 so a score left from an
            // earlier call cannot win the selection below.
            mmgBean.setFenshu(0);
            if (mmgBean.getColor()==0){

                judgeAll(mmgBean);
            }

        }
        // Selection starts from the first entry whatever its color; only empty points can replace
        // it later.
        MMGBean mmgBean=list.get(0);

        for (MMGBean mmgBean1 : list) {
            // Strict less-than keeps the earlier point on a tie: with empty points scored 15, 30,
            // 30 in list order, the first 30 is chosen.
            if (mmgBean.getFenshu()<mmgBean1.getFenshu()&&mmgBean1.getColor()==0){
                mmgBean.setFenshu(mmgBean1.getFenshu());
                mmgBean=mmgBean1;
            }
        }
        MyLoge.addLoge("runRenji",mmgBean.getFenshu()+"   "+mmgBean.getColor()+"   i:");

        // invalidate asks mmgView to redraw, which Android requires on the UI thread.
        mmgBean.setColor(2);
        mmgView.invalidate();
        return mmgBean;
    }

    /**
     * Scores one empty point: each counter result is a run length from 0 to 8. Example: longest
     * color-1 run 3 gives 30; longest color-2 run 2 gives 20 - 5 = 15; the point scores 30. With a
     * color-2 run of 3 it would score 35 instead.
     */
    private void judgeAll(MMGBean mmgBean) {
        int[] zjs=new int[4];

        zjs[0]=judgeHeng(mmgBean,1);
        zjs[1]=judgeShu(mmgBean,1);
        zjs[2]=judgeZuoxie(mmgBean,1);
        zjs[3]=judgeYouxie(mmgBean,1);

        int[] jqjs=new int[4];
        jqjs[0]=judgeHeng(mmgBean,2);
        jqjs[1]=judgeShu(mmgBean,2);
        jqjs[2]=judgeZuoxie(mmgBean,2);
        jqjs[3]=judgeYouxie(mmgBean,2);


        // The longest color-1 run times 10.
        int blockScore=getMax(zjs)*10;

        int jqjsf=getMax(jqjs);
        int jqjsfe=getMax(jqjs)*10;

        // Color-2 runs above 2 get +5 and shorter ones -5, so a color-2 run of 3 (35) beats a
        // color-1 run of 3 (30), while a color-2 run of 2 (15) loses to a color-1 run of 2 (20).
        if (jqjsf>2){
            jqjsfe=jqjsfe+5;
        }else {
            jqjsfe=jqjsfe-5;
        }

        if (blockScore>jqjsfe){
            jqjsfe=blockScore;
        }

        // The bonus is computed for color 2 only and replaces the line score only when it is
        // larger.
        int hui = judgeShuangsan(mmgBean, 2);
        if (hui>jqjsfe){
            jqjsfe=hui;
        }

        mmgBean.setFenshu(jqjsfe);


    }

    /**
     * Counts color stones to the left (x decreasing) and then to the right at the same y, up to
     * four steps each way, so the result is 0 to 8. A step with no point at that coordinate does
     * not stop the walk; only a point of another color does.
     */
    private int judgeHeng(MMGBean mmgBean,int color) {
        boolean walking=true;
        int hengs = 1;
        int jsqyyygzhjnhh = 0;
        while (hengs < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() - mg * hengs == mmgBean1.getX()&&mmgBean.getY()==mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh++;


                        }else {
                            // break leaves only the list scan; the while loop sees walking false
                            // on its next pass and stops.
                            walking=false;
                            break;
                        }

                    }
                }
            }else {
                break;
            }

            hengs++;
        }
        // walking is reset so a stop on the left side does not block the right-hand walk.
        walking=true;
        hengs=1;
        while (hengs < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() + mg * hengs == mmgBean1.getX()&&mmgBean.getY()==mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh++;


                        }else {
                            walking=false;
                            break;
                        }

                    }
                }
            }else {
                break;
            }

            hengs++;
        }
        MyLoge.addLoge("jude","ppph"+jsqyyygzhjnhh);
   return jsqyyygzhjnhh;
    }

    /**
     * Same walk as judgeHeng on the vertical line: first y increasing, then y decreasing, at the
     * same x.
     */
    private int judgeShu(MMGBean mmgBean,int color){
        boolean walking=true;
        int jsqyyygzhjnhh=0;
        int shu= 1;
        while (shu < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() == mmgBean1.getX()&&mmgBean.getY()+ mg * shu==mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh++;
                        }else {
                            walking=false;
                            break;
                        }
                    }
                }
            }else {
                break;
            }

            shu++;
        }
        walking=true;
        shu = 1;
        while (shu < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() == mmgBean1.getX()&&mmgBean.getY()- mg * shu==mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh++;
                        }else {
                            walking=false;
                            break;
                        }
                    }
                }
            }else {

                break;
            }

            shu++;
        }
        MyLoge.addLoge("jude","ppps"+jsqyyygzhjnhh);
        return jsqyyygzhjnhh;
    }

/**
*左斜
*/
    private int judgeZuoxie(MMGBean mmgBean,int color){
        // Walks the diagonal where x and y change together, first both decreasing and then both
        // increasing, with the same stopping rules as judgeHeng.
        boolean walking=true;
        int jsqyyygzhjnhh=0;
        int zuoxie= 1;
        while (zuoxie < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() - mg * zuoxie == mmgBean1.getX()&&mmgBean.getY()- mg * zuoxie == mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh++;
                        }else {
                            walking=false;
                            break;
                        }
                    }
                }
            }else {
                break;
            }

            zuoxie++;
        }
        walking=true;
        zuoxie = 1;
        while (zuoxie < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() + mg * zuoxie == mmgBean1.getX()&&mmgBean.getY()+ mg * zuoxie==mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh++;


                        }else {
                            walking=false;
                            break;
                        }

                    }
                }
            }else {
                break;
            }

            zuoxie++;
        }
        MyLoge.addLoge("jude","pppzx"+jsqyyygzhjnhh);
        return jsqyyygzhjnhh;
    }
    /**
     * Walks the other diagonal: x decreasing with y increasing, then x increasing with y
     * decreasing.
     */
    private int judgeYouxie(MMGBean mmgBean,int color){
        boolean walking=true;
        int jsqyyygzhjnhh=0;
        int zuoxie= 1;
        while (zuoxie < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() - mg * zuoxie == mmgBean1.getX()&&mmgBean.getY() + mg * zuoxie == mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh++;
                        }else {
                            walking=false;
                            break;
                        }
                    }
                }
            }else {
                break;
            }

            zuoxie++;
        }
        walking=true;
        zuoxie = 1;
        while (zuoxie < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() + mg * zuoxie == mmgBean1.getX()&&mmgBean.getY()- mg * zuoxie==mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh++;


                        }else {
                            walking=false;
                            break;
                        }

                    }
                }
            }else {
                break;
            }

            zuoxie++;
        }
        MyLoge.addLoge("jude","pppyx"+jsqyyygzhjnhh);
        return jsqyyygzhjnhh;
    }

    /**
     * Counts the directions in which at least two stones of the given color follow in a row;
     * several such directions give a bonus score.
     */
    private int judgeShuangsan(MMGBean mmgBean,int color){
        // Uses the same walk as the line counters but keeps all eight half-lines separate instead
        // of adding the two sides of a line, in the order left, right, y up, y down and the four
        // diagonal halves.
        boolean walking=true;
        int jsqyyygzhjnhh11=0;
        int hengs = 1;

        while (hengs < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() - mg * hengs == mmgBean1.getX()&&mmgBean.getY()==mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh11++;


                        }else {
                            walking=false;
                            break;
                        }

                    }
                }
            }else {
                break;
            }
            hengs++;
        }

        hengs=1;
        walking=true;
        int jsqyyygzhjnhh22=0;

        while (hengs < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() + mg * hengs == mmgBean1.getX()&&mmgBean.getY()==mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh22++;


                        }else {
                            walking=false;
                            break;
                        }
                    }
                }
            }else {
                break;
            }


            hengs++;
        }

        hengs=1;
        walking=true;
        int jsqyyygzhjnhh33=0;
        while (hengs < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() == mmgBean1.getX()&&mmgBean.getY()+ mg * hengs==mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh33++;
                        }else {
                            walking=false;
                            break;
                        }
                    }
                }
            }else {
                break;
            }
            hengs++;
        }

        hengs=1;
        walking=true;
        int jsqyyygzhjnhh44=0;
        while (hengs < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() == mmgBean1.getX()&&mmgBean.getY()- mg * hengs==mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh44++;


                        }else {
                            walking=false;
                            break;
                        }

                    }

                }
            }else {
                break;
            }


            hengs++;
        }


        hengs=1;
        walking=true;
        int jsqyyygzhjnhh55=0;
        while (hengs < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() - mg * hengs == mmgBean1.getX() && mmgBean.getY() - mg * hengs == mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh55++;
                        }else {
                            walking=false;
                            break;
                        }
                    }
                }
            }else {
                break;
            }
            hengs++;
        }

        hengs=1;
        walking=true;
        int jsqyyygzhjnhh11001=0;
        while (hengs < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() + mg * hengs == mmgBean1.getX() && mmgBean.getY() + mg * hengs == mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhjnhh11001++;
                        }else {
                            walking=false;
                            break;
                        }
                    }
                }
            }else {
                break;
            }
            hengs++;
        }

        hengs=1;
        walking=true;
        int jsqyyygzhj22001=0;
        while (hengs < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() - mg * hengs == mmgBean1.getX() && mmgBean.getY() + mg * hengs == mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhj22001++;

                        }else {
                            walking=false;
                            break;
                        }
                    }
                }
            }else {
                break;
            }
            hengs++;
        }

        hengs=1;
        walking=true;
        int jsqyyygzhj33001=0;
        while (hengs < 5) {
            if (walking){
                for (MMGBean mmgBean1 : list) {
                    if (mmgBean.getX() + mg * hengs == mmgBean1.getX() && mmgBean.getY() - mg * hengs == mmgBean1.getY()) {

                        if (mmgBean1.getColor() == color) {
                            jsqyyygzhj33001++;
                        }else {
                            walking=false;
                            break;
                        }
                    }
                }
            }else {
                break;
            }

            hengs++;
        }



        // Cleared first so counts from the previously scored point are not mixed in.
        listNum.clear();

        listNum.add(jsqyyygzhjnhh11);
        listNum.add(jsqyyygzhjnhh22);
        listNum.add(jsqyyygzhjnhh33);
        listNum.add(jsqyyygzhjnhh44);
        listNum.add(jsqyyygzhjnhh55);
        listNum.add(jsqyyygzhjnhh11001);
        listNum.add(jsqyyygzhj22001);
        listNum.add(jsqyyygzhj33001);

        int a=0;
        for (Integer integer : listNum) {
            // Only half-lines with at least two color stones count toward the bonus.
            if (integer>=2){
                a++;
            }

        }

        // Example: two qualifying half-lines give 28 and three or more give 38; fewer give 0. Two
        // halves of one line, such as two stones left and two right, count as two. 38 beats a
        // single color-2 run of 3 (35) but not a run of 4 (45).
        if (a>1){
            if (a>2){

                return 38;
            }else {
                return 28;
            }

        }else {
            return 0;
        }



    }

    /**
     * Plain maximum starting from the first element; it throws on an empty array, and every caller
     * passes four entries.
     */
    private int getMax(int[] zjs) {
        int qm=zjs[0];
        for (int zj : zjs) {
            if (zj>=qm){
                qm=zj;
            }
        }
        return qm;
    }


}
