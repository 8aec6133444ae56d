/*
 * Runs a filter screen with two kinds of controls: a vertical list of sections fed by
 * ClassesAdapter, and nine tappable rows. The rows form a seven-row group where one row is chosen
 * at a time, plus a two-row pair that works the same way. initView looks up every view, attaches
 * the section list and routes the rows to onClick. onClick highlights the tapped row with the
 * line_onclick background, a visible tick and changetv text, and resets its siblings to line_btn,
 * hidden and defaulttv. restartBtn clears all rows and both text fields, then asks the adapter to
 * rebind one or both sections depending on what the set and mset maps hold.
 */
package com.example.administrator.sondestreet.HomePage.SelfDom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.SelfDom.SelfDomBeanPage.User;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChacaterActivity extends BaseActivity implements View.OnClickListener{
    private ImageView selfdom_back;
    private RecyclerView rcy;
    private ClassesAdapter classesAdapter;

    /**
     * Rows 1 to 7 make up the seven-row group; rows 8 and 9 make up the pair.
     */
    private LinearLayout line1;
    private LinearLayout line2;
    private LinearLayout line3;
    private LinearLayout line4;
    private LinearLayout line5;
    private LinearLayout line6;
    private LinearLayout line7;
    private LinearLayout line8;
    private LinearLayout line9;

    /**
     * One tick image for each of rows 1 to 7, shown only for the selected row.
     */
    private ImageView ageiv1;
    private ImageView ageiv2;
    private ImageView ageiv3;
    private ImageView ageiv4;
    private ImageView ageiv5;
    private ImageView ageiv6;
    private ImageView ageiv7;

    /**
     * sexn goes with row 8 and sexv with row 9; selecting either row shows its own image and hides
     * the other.
     */
    private ImageView sexn;
    private ImageView sexv;

    private EditText edit1;
    private EditText edit2;

    /**
     * Row labels that are recoloured on selection; sextvn belongs to row 8 and agetvv to row 9.
     */
    private TextView agetv1;
    private TextView agetv2;
    private TextView agetv3;
    private TextView agetv4;
    private TextView agetv5;
    private TextView agetv6;
    private TextView agetv7;
    private TextView sextvn;
    private TextView agetvv;


    private boolean ishow = true;
    /**
     * Maps keyed by section position, 0 or 1, which restartBtn reads to pick the sections to
     * refresh. set is only created in addlayout, so it stays null until that method has run.
     */
    private HashMap set;
    private HashMap mset = new HashMap();

    @Override
    public void addlayout() {
        // initView's findViewById calls search this content view, so it has to be set before those
        // lookups run.
        setContentView(R.layout.ho_selfdom);

        set = new HashMap();
    }

    /**
     * Sends all nine row clicks to this activity's onClick, where the view id picks the case.
     */
    private void setEvent() {
        line1.setOnClickListener(this);
        line2.setOnClickListener(this);
        line3.setOnClickListener(this);
        line4.setOnClickListener(this);
        line5.setOnClickListener(this);
        line6.setOnClickListener(this);
        line7.setOnClickListener(this);
        line8.setOnClickListener(this);
        line9.setOnClickListener(this);
    }

    @Override
    public void initView() {
        selfdom_back = (ImageView) findViewById(R.id.selfdom_back);
        selfdom_back.setOnClickListener(this);

        rcy = (RecyclerView) findViewById(R.id.rcy_classes);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        rcy.setLayoutManager(layoutManager);
        // The adapter keeps the two sections built once here; restartBtn later rebinds rows of
        // this same adapter instance.
        classesAdapter = new ClassesAdapter(getStrs());
        rcy.setAdapter(classesAdapter);

        line1 = (LinearLayout) findViewById(R.id.item_line1);
        line2 = (LinearLayout) findViewById(R.id.item_line2);
        line3 = (LinearLayout) findViewById(R.id.item_line3);
        line4 = (LinearLayout) findViewById(R.id.item_line4);
        line5 = (LinearLayout) findViewById(R.id.item_line5);
        line6 = (LinearLayout) findViewById(R.id.item_line6);
        line7 = (LinearLayout) findViewById(R.id.item_line7);
        line8 = (LinearLayout) findViewById(R.id.item_line8);
        line9 = (LinearLayout) findViewById(R.id.item_line9);

        ageiv1 = (ImageView) findViewById(R.id.age1);
        ageiv2 = (ImageView) findViewById(R.id.age2);
        ageiv3 = (ImageView) findViewById(R.id.age3);
        ageiv4 = (ImageView) findViewById(R.id.age4);
        ageiv5 = (ImageView) findViewById(R.id.age5);
        ageiv6 = (ImageView) findViewById(R.id.age6);
        ageiv7 = (ImageView) findViewById(R.id.age7);

        sexn = (ImageView) findViewById(R.id.sex1);
        sexv = (ImageView) findViewById(R.id.sex2);

        edit1 = (EditText) findViewById(R.id.edit1);
        edit2 = (EditText) findViewById(R.id.edit2);

        agetv1 = (TextView) findViewById(R.id.vis_tv1);
        agetv2 = (TextView) findViewById(R.id.vis_tv2);
        agetv3 = (TextView) findViewById(R.id.vis_tv3);
        agetv4 = (TextView) findViewById(R.id.vis_tv4);
        agetv5 = (TextView) findViewById(R.id.vis_tv5);
        agetv6 = (TextView) findViewById(R.id.vis_tv6);
        agetv7 = (TextView) findViewById(R.id.vis_tv7);
        sextvn = (TextView) findViewById(R.id.vis_tvs1);
        agetvv = (TextView) findViewById(R.id.vis_tvs2);

        // The rows are used here, so this comes after line1..line9 are looked up above.
        setEvent();
    }

    /**
     * Builds two sections, each with its own 50-entry list from getLists and a title. List order
     * fixes the first title at adapter position 0 and the second at position 1, the positions
     * restartBtn refreshes.
     */
    private List<User> getStrs() {
        List<User> lisst = new ArrayList<>();
        lisst.add(new User(getLists(),"品类"));
        lisst.add(new User(getLists(),"风格"));
        return lisst;
    }

    /**
     * Makes 50 labels numbered 0 to 49; the closed section grid in ClassesAdapter reads the first
     * six, so this count must not drop below six.
     */
    private List<String> getLists(){
        List<String> llist = new ArrayList<>();
        for (int i = 0;i < 50;i++){
            llist.add("第" + i +"个");
        }
        return llist;
    }

    /**
     * Clears the visible choices through cleanAllView before deciding which sections the adapter
     * rebinds.
     */
    public void restartBtn(View view) {
         cleanAllView();

        // Cases: set holding only key 0, with mset empty, has size 1 and lacks key 1, so only
        // section 0 is rebound. A non-empty mset passes both tests whatever set holds, so section
        // 1 is rebound. Two entries in set with mset empty rebind every section. An empty set with
        // an empty mset rebinds nothing.
        if (set.size() == 1 || mset.size() != 0){
            if (set.containsKey(1) || mset.size() != 0){
                classesAdapter.singleRes(1);
            }else if (set.containsKey(0)){
                classesAdapter.singleRes(0);
            }
        }else if(set.size() == 2){
            classesAdapter.restart();
        }
        //若两个都有，则刷新recyclerview所有的日子；若有一个则刷新相应的；
    }

    @Override
    public void onClick(View v) {
            // Ids that match no case fall through with no effect.
            int id = v.getId();
            switch (id){
                case R.id.selfdom_back :
                    finish();
                    break;
                // Each of rows 1 to 7 highlights itself and hands the other six rows, ticks and
                // labels to cleanView. The order inside each group of six does not matter, because
                // cleanView resets them all alike.
                case R.id.item_line1 :
                    line1.setBackground(getResources().getDrawable(R.drawable.line_onclick));
                    ageiv1.setVisibility(View.VISIBLE);
                    agetv1.setTextColor(getResources().getColor(R.color.changetv));
                    cleanView(line2,line3,line4,line5,line6,line7,ageiv2,ageiv3,ageiv4,ageiv5,ageiv6,ageiv7,agetv2,agetv3,agetv4,agetv5,agetv6,agetv7);
                    break;
                case R.id.item_line2 :
                    line2.setBackground(getResources().getDrawable(R.drawable.line_onclick));
                    ageiv2.setVisibility(View.VISIBLE);
                    agetv2.setTextColor(getResources().getColor(R.color.changetv));
                    cleanView(line1,line3,line4,line5,line6,line7,ageiv1,ageiv3,ageiv4,ageiv5,ageiv6,ageiv7,agetv1,agetv3,agetv4,agetv5,agetv6,agetv7);
                    break;
                case R.id.item_line3 :
                    line3.setBackground(getResources().getDrawable(R.drawable.line_onclick));
                    ageiv3.setVisibility(View.VISIBLE);
                    agetv3.setTextColor(getResources().getColor(R.color.changetv));
                    cleanView(line1,line2,line4,line5,line6,line7,ageiv1,ageiv2,ageiv4,ageiv5,ageiv6,ageiv7,agetv2,agetv1,agetv4,agetv5,agetv6,agetv7);
                    break;
                case R.id.item_line4 :
                    line4.setBackground(getResources().getDrawable(R.drawable.line_onclick));
                    ageiv4.setVisibility(View.VISIBLE);
                    agetv4.setTextColor(getResources().getColor(R.color.changetv));
                    cleanView(line1,line3,line2,line5,line6,line7,ageiv1,ageiv3,ageiv2,ageiv5,ageiv6,ageiv7,agetv2,agetv3,agetv1,agetv5,agetv6,agetv7);
                    break;
                case R.id.item_line5 :
                    line5.setBackground(getResources().getDrawable(R.drawable.line_onclick));
                    ageiv5.setVisibility(View.VISIBLE);
                    agetv5.setTextColor(getResources().getColor(R.color.changetv));
                    cleanView(line1,line3,line4,line2,line6,line7,ageiv1,ageiv3,ageiv4,ageiv2,ageiv6,ageiv7,agetv2,agetv3,agetv4,agetv1,agetv6,agetv7);
                    break;
                case R.id.item_line6 :
                    line6.setBackground(getResources().getDrawable(R.drawable.line_onclick));
                    ageiv6.setVisibility(View.VISIBLE);
                    agetv6.setTextColor(getResources().getColor(R.color.changetv));
                    cleanView(line1,line3,line4,line5,line2,line7,ageiv1,ageiv3,ageiv4,ageiv5,ageiv2,ageiv7,agetv2,agetv3,agetv4,agetv5,agetv1,agetv7);
                    break;
                case R.id.item_line7 :
                    line7.setBackground(getResources().getDrawable(R.drawable.line_onclick));
                    ageiv7.setVisibility(View.VISIBLE);
                    agetv7.setTextColor(getResources().getColor(R.color.changetv));
                    cleanView(line1,line3,line4,line5,line6,line2,ageiv1,ageiv3,ageiv4,ageiv5,ageiv6,ageiv2,agetv2,agetv3,agetv4,agetv5,agetv6,agetv1);
                    break;
                // Rows 8 and 9 form a pair, so each case resets the other row directly instead of
                // calling cleanView, which takes exactly six views of each kind.
                case R.id.item_line8 :
                    line8.setBackground(getResources().getDrawable(R.drawable.line_onclick));
                    sexn.setVisibility(View.VISIBLE);
                    sextvn.setTextColor(getResources().getColor(R.color.changetv));
                    line9.setBackground(getResources().getDrawable(R.drawable.line_btn));
                    sexv.setVisibility(View.GONE);
                    agetvv.setTextColor(getResources().getColor(R.color.defaulttv));
                    break;
                case R.id.item_line9 :
                    line9.setBackground(getResources().getDrawable(R.drawable.line_onclick));
                    sexv.setVisibility(View.VISIBLE);
                    agetvv.setTextColor(getResources().getColor(R.color.changetv));
                    line8.setBackground(getResources().getDrawable(R.drawable.line_btn));
                    sexn.setVisibility(View.GONE);
                    sextvn.setTextColor(getResources().getColor(R.color.defaulttv));
                    break;
            }
    }
    /**
     * Resets six rows to line_btn, hides six ticks and sets six labels to defaulttv. Callers pass
     * every member of the seven-row group except the selected one, so after the call only that row
     * stays highlighted.
     */
    private void cleanView(LinearLayout v1,LinearLayout v2,LinearLayout v3,LinearLayout v4,LinearLayout v5,
                           LinearLayout v6,ImageView iv1,ImageView iv2,ImageView iv3,ImageView iv4,ImageView iv5,ImageView iv6,
                           TextView tv1,TextView tv2,TextView tv3,TextView tv4,TextView tv5,TextView tv6){
        v1.setBackground(getResources().getDrawable(R.drawable.line_btn));
        v2.setBackground(getResources().getDrawable(R.drawable.line_btn));
        v3.setBackground(getResources().getDrawable(R.drawable.line_btn));
        v4.setBackground(getResources().getDrawable(R.drawable.line_btn));
        v5.setBackground(getResources().getDrawable(R.drawable.line_btn));
        v6.setBackground(getResources().getDrawable(R.drawable.line_btn));
        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        iv4.setVisibility(View.GONE);
        iv5.setVisibility(View.GONE);
        iv6.setVisibility(View.GONE);
        tv1.setTextColor(getResources().getColor(R.color.defaulttv));
        tv2.setTextColor(getResources().getColor(R.color.defaulttv));
        tv3.setTextColor(getResources().getColor(R.color.defaulttv));
        tv4.setTextColor(getResources().getColor(R.color.defaulttv));
        tv5.setTextColor(getResources().getColor(R.color.defaulttv));
        tv6.setTextColor(getResources().getColor(R.color.defaulttv));
    }
    /**
     * 将所有选项恢复为未选中状态并清空输入框
     */
    private void cleanAllView(){
        // Unlike cleanView, this covers all nine rows, both pair images and both pair labels, so
        // it undoes every choice onClick can make.
        line2.setBackground(getResources().getDrawable(R.drawable.line_btn));
        line3.setBackground(getResources().getDrawable(R.drawable.line_btn));
        line4.setBackground(getResources().getDrawable(R.drawable.line_btn));
        line5.setBackground(getResources().getDrawable(R.drawable.line_btn));
        line6.setBackground(getResources().getDrawable(R.drawable.line_btn));
        line7.setBackground(getResources().getDrawable(R.drawable.line_btn));
        line1.setBackground(getResources().getDrawable(R.drawable.line_btn));
        line8.setBackground(getResources().getDrawable(R.drawable.line_btn));
        line9.setBackground(getResources().getDrawable(R.drawable.line_btn));

        ageiv2.setVisibility(View.GONE);
        ageiv3.setVisibility(View.GONE);
        ageiv4.setVisibility(View.GONE);
        ageiv5.setVisibility(View.GONE);
        ageiv6.setVisibility(View.GONE);
        ageiv7.setVisibility(View.GONE);
        ageiv1.setVisibility(View.GONE);

        sexn.setVisibility(View.GONE);
        sexv.setVisibility(View.GONE);

        edit1.setText("");
        edit2.setText("");

        agetv1.setTextColor(getResources().getColor(R.color.defaulttv));
        agetv2.setTextColor(getResources().getColor(R.color.defaulttv));
        agetv3.setTextColor(getResources().getColor(R.color.defaulttv));
        agetv4.setTextColor(getResources().getColor(R.color.defaulttv));
        agetv5.setTextColor(getResources().getColor(R.color.defaulttv));
        agetv6.setTextColor(getResources().getColor(R.color.defaulttv));
        agetv7.setTextColor(getResources().getColor(R.color.defaulttv));
        sextvn.setTextColor(getResources().getColor(R.color.defaulttv));
        agetvv.setTextColor(getResources().getColor(R.color.defaulttv));
    }


}
