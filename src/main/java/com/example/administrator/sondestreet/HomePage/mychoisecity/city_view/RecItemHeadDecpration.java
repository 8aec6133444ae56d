package com.example.administrator.sondestreet.HomePage.mychoisecity.city_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.mychoisecity.bean.RecBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Item decoration that leaves room above each row and draws a letter header wherever the row's
 * tage changes from the row before it.
 */
public class RecItemHeadDecpration extends RecyclerView.ItemDecoration {

    private Context context;

    private int headHeight;
    private int lineHeight;
    private Paint  p;
    private Rect rectOver;
    private List<RecBean.CitiListBean>  citiList;
    private   List<String>  index;


    /**
     * Sizes are fixed in dp at construction time, so the context must be non-null here because
     * dip2px reads its display metrics.
     */
    public RecItemHeadDecpration( Context context) {
        this.context = context;

        headHeight=dip2px(40);
        lineHeight=dip2px(2);
        // p is always null in a fresh instance, so this block runs once per constructor call.
        if (p==null){ //初始化
            p=new Paint();
            p.setAntiAlias(true);
            p.setTextSize(dip2px(15));
            rectOver=new Rect();
            index=new ArrayList<>();
            // Header letters are chosen by tage, so only tage values 1 to 7 get distinct letters.
            // A value of 0 or below falls back to "A", and a value above 7 throws when the header
            // is drawn.
            index.add("A");
            index.add("B");
            index.add("C");
            index.add("D");
            index.add("E");
            index.add("F");
            index.add("G");
        }
    }

    @Override
    public void getItemOffsets(Rect outRect,  View view,   RecyclerView parent,  RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // With no list set, rows get no offset at all.
        if (citiList==null||citiList.size()==0){
            return;
        }
        //拿到当前的 tage 与上一个 相比
        int position  = parent.getChildAdapterPosition(view);
        //获取当前item
        RecBean.CitiListBean bean = getBeanByPosition(position);
        if (bean==null)return;
        int tage = bean.getTage();
        // The first row has no previous row, so -1 forces a header above it provided real tage
        // values are never -1.
        int previosTage =-1;
        //获取上一个 tage
        int previosPositon= position -1;
        if (previosPositon>=0){
            RecBean.CitiListBean previosBean = getBeanByPosition(previosPositon);
            if (previosBean==null)return;
            previosTage = previosBean.getTage();
        }
        // Logs once for every row each time offsets are measured.
        Log.e("WANG","当前的Position is "+position+" 当前的Tage 是  "+tage+"   前一个 tage  是  "+previosTage);
        //判断 tage 是否一致 ，不一致 添加头部  ,一致表示是同一个 Head 下面的字
        if (previosTage!=tage){
            //添加头部
            outRect.top=headHeight;
        }else {
            //添加一条线或者  没有东西 占位
            outRect.top=lineHeight;
        }
    }

    @Override
    public void onDraw(Canvas c,  RecyclerView parent,  RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas canvas,  RecyclerView parent,  RecyclerView.State  state) {
        super.onDrawOver(canvas, parent, state);

        if (citiList==null||citiList.size()==0){
            return;
        }

        //获取左右

        int left = parent.getPaddingLeft();
        // Headers span the inner width between the parent's paddings.
        int right = parent.getWidth() - parent.getPaddingRight();
        int childSize = parent.getChildCount();
        // A header is drawn only at the first visible child of each tage run. The top visible
        // child always gets one, which makes the current group's header stay pinned.
        int lastTage =-1 ;// 前一个 tage
        for (int i =0; i< childSize; i++){
            //childView 是实时更新的所以  随着你的滑动会消失
            View  childView = parent.getChildAt(i);
            if (childView==null) continue;
            int position= parent.getChildAdapterPosition(childView); //获取到当前的位置
            int top   =   childView.getTop(); //childView 的Top
            int bottom=   childView.getBottom();

            // Looks up by adapter position without a range check, unlike getItemOffsets. The list
            // must match the adapter, or this throws.
            int tage = citiList.get(position).getTage();//获取Tage
            if (lastTage!=tage){ //绘制
                //绘制的文字  Tage
                String str = index.get(tage-1<0?0:tage-1);
                //判断  top 和  headHeight 的关系
                int max=Math.max(top,headHeight);
                //得到下一个 tage
                int later=position+1;
                //最后一个或者下一个 tage 相同时 头部停在顶部, 否则跟随当前 childView 的 Bottom 被推上去
                if (later>=citiList.size()||tage==citiList.get(later).getTage()){
                    // Max of top and headHeight keeps the header at least one header height from
                    // the top. When the next row starts a new tage, bottom is capped at this child's
                    // bottom, so the header is pushed up as the row scrolls away.
                    bottom=max;
                }else {
                    bottom=Math.min(max,bottom);
                }
                // The white fill hides the rows scrolling under the header before the text goes on
                // top.
                p.setColor(Color.parseColor("#ffffff"));
                canvas.drawRect(left,bottom-headHeight,right,bottom,p);

                //覆盖上面绘制的

                p.setColor(Color.BLACK);
                //绘制文字的起始位置
                p.getTextBounds(str,0,str.length(),rectOver);

                // Centres the text vertically in the header band. For example, with a 120 px
                // header and 40 px text bounds, the baseline sits 40 px above bottom.
                canvas.drawText(str,dip2px(10),bottom-(headHeight-rectOver.height())/2,p);
            }
            //最后赋值 lastTage
            lastTage=tage;


        }

    }

    /**
     * Returns null past the end of the list, so rows beyond it get no offset.
     */
    private RecBean.CitiListBean getBeanByPosition(int position) {
        if (position<citiList.size()){
            return  citiList.get(position);
        }else {
            return  null;
        }
    }

    /**
     * The same list must be in the adapter's order, since positions index it directly.
     */
    public void setCitiList( List<RecBean.CitiListBean> citiList){
        this.citiList=citiList;

    }
    //dip -> px;

    public  int dip2px(float dip){

        float v = this.context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 40 dp at density 2.75 gives 110.5,
        // which becomes 110.
        return (int) (dip*v+0.5f);

    }
}
