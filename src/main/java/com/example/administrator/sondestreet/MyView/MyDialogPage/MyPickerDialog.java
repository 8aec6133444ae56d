/*
 * Shows a two-level category picker at the bottom of the screen. The first wheel lists the
 * level-one category names, and the second wheel lists the child names of whichever level-one
 * entry is selected. Both wheel listeners write the shared indices oneIndex and twoIndex, and the
 * confirm button reads them. Changing the first wheel rebuilds the second wheel and resets it to
 * its first item. On confirm, the listener set through setOnSelectClick gets "class1_id,class2_id"
 * and a display name.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetTakeOutClassListBean;
import com.example.administrator.sondestreet.MyView.MyPickerView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

import java.util.ArrayList;
import java.util.List;

public class MyPickerDialog extends YYBaseDialog {

    private MyPickerView picek_one,picek_two;
    private TextView close,success;
    /**
     * The constructor replaces this list with the caller's list, and initData builds both wheels
     * from it.
     */
    List<GetTakeOutClassListBean.ListBeanX> list=new ArrayList<>();
    public MyPickerDialog(Context context,List<GetTakeOutClassListBean.ListBeanX> list) {
        super(context);
        this.list=list;
    }

    @Override
    protected void initData(View inflate) {

        setGravity(BOTTOM);
        setWindowsMatch();

        picek_one=(MyPickerView)inflate.findViewById(R.id.picek_one);
        picek_two=(MyPickerView)inflate.findViewById(R.id.picek_two);
        close=(TextView)inflate.findViewById(R.id.close);
        success=(TextView)inflate.findViewById(R.id.success);
        // Names are added in list order, so wheel position i matches list.get(i), and the
        // listener's position can be used directly as oneIndex.
        final List<String> oneList=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            oneList.add(list.get(i).getClass1_name());
        }
        picek_one.setIsLoop(false);
        picek_two.setIsLoop(false);
        picek_one.setData(oneList);
        picek_one.setSelected(0);
        // The second wheel starts with the children of entry 0, which matches the starting
        // oneIndex of 0.
        final List<String> twoList=new ArrayList<>();

        for (int i=0;i<list.get(0).getList().size();i++){
            twoList.add(list.get(0).getList().get(i).getClass2_name());
        }
        picek_two.setData(twoList);
        picek_two.setSelected(0);
        picek_one.setOnSelectListener(new MyPickerView.onSelectListener() {
            @Override
            public void onSelect(String text,int position) {
                oneIndex=position;
                // The same twoList object is cleared, refilled with the new parent's children, and
                // passed to setData again.
                twoList.clear();
                // twoIndex returns to the first item along with the second wheel.
                twoIndex=0;
                for (int i=0;i<list.get(oneIndex).getList().size();i++){
                    twoList.add(list.get(oneIndex).getList().get(i).getClass2_name());
                }
                picek_two.setData(twoList);
                picek_two.setSelected(0);
            }

        });


        picek_two.setOnSelectListener(new MyPickerView.onSelectListener() {
            @Override
            public void onSelect(String text,int position) {
                twoIndex=position;
            }

        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches send the same id string, for example "3,7" for class1 id 3 and
                // class2 id 7. When the chosen child is "全部", the name sent is the parent's class1
                // name instead of the child's name.
                if (list.get(oneIndex).getList().get(twoIndex).getClass2_name().equals("全部")){
                    mSelectListener.onSelect(list.get(oneIndex).getClass1_id()+","+list.get(oneIndex).getList().get(twoIndex).getClass2_id(),list.get(oneIndex).getClass1_name());

                }else {
                    mSelectListener.onSelect(list.get(oneIndex).getClass1_id()+","+list.get(oneIndex).getList().get(twoIndex).getClass2_id(),list.get(oneIndex).getList().get(twoIndex).getClass2_name());

                }

            }
        });
    }


    public onSelectListener mSelectListener;
    /**
     * Both indices are written only by the wheel listeners and are read on confirm to index into
     * list.
     */
    private int oneIndex=0;
    private int twoIndex=0;


    public interface onSelectListener {
        void onSelect(String id,String name);
    }

    /**
     * Must be called before confirm is tapped, because the confirm handler calls mSelectListener
     * directly.
     */
    public void setOnSelectClick(onSelectListener mSelectListener){
        this.mSelectListener=mSelectListener;
    }


    @Override
    public int layoutRes() {
        return R.layout.dialog_pickview;
    }
}
