/*
 * Runs a filter screen where the user enters a number range, picks a sex, age bands, a category
 * and its grades, then sends those choices to other screens. Most selections live in static fields
 * of SelfDomAllBean, so they outlast the activity. initView restores the range and sex from them,
 * the adapter callbacks and the reset button change them, and the commit handler reads them. On
 * commit, getAllCode folds the static maps into delimited strings, sendUpDataSelf broadcasts them
 * in-process (preceded by sendUpDataHo when grade2 is "0"), saveData stores the sex, and the
 * activity closes. initView looks up views in the layout that addlayout sets.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomAdapterPage.SelfDomAdapter_age;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomAdapterPage.SelfDomAdapter_all;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomAdapterPage.SelfDomAdapter_fengge;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomAdapterPage.SelfDomAdapter_pinlei;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomBeanPage.GetNewSettingsBean;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfNewDom extends BaseActivity  {
    private EditText edit1;
    private EditText edit2;
    private RelativeLayout restart;
    private ImageView restart_img;
    private RelativeLayout commit;
    private ImageView sexBoyClick;
    private ImageView sexGirlClick;
    private LinearLayout sexBoyLayout;
    private LinearLayout sexGirlLayout;
    private TextView ageText2;
    private TextView plText2;
    private TextView fgText2;
    private ImageView fgImg,plImg,ageImg;
    private RelativeLayout ageLayout;
    private RelativeLayout plLayout;
    private RelativeLayout fgLayout;
    private RelativeLayout selfdom_back;
    private HashMap<String,Object> head = new HashMap<>();
    private HashMap<String,Object> maps = new HashMap<>();
    private RecyclerView allRcycler,ageRcycler,plRcycler
            ,fgRcycler;
    private MyLoardingDialog loardingDialog;
    private SelfDomAdapter_all allAdapter;
    private SelfDomAdapter_age ageAdapter;
    private SelfDomAdapter_pinlei plAdapter;
    private SelfDomAdapter_fengge fgAdapter;
    private List<GetNewSettingsBean.ObjEntity.AgesEntity> ageList = new ArrayList<>();
    private List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity> plList =new ArrayList<>();
    private List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradeStylesEntity> fgList = new ArrayList<>();
    private List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradesEntity> allList = new ArrayList<>();
    private HashMap<Integer,Boolean> clickPlList = new HashMap<>();
    private HashMap<Integer,Boolean> clickFgList = new HashMap<>();
    private String plCode;
    private String grade2;
    private List<String> ageCodeList = new ArrayList<>();
    /**
     * True while either sex option is selected; while it is true, tapping the unselected option is
     * ignored, so at most one option can be chosen at a time.
     */
    private boolean isSexClick = false;
    @Override
    public void addlayout() {
        // With no "grade2" extra this becomes "0", which the commit handler treats as the general
        // case and broadcasts to both "ho1" and "selfAll".
        if (getIntent().getStringExtra("grade2") != null){
            grade2 = getIntent().getStringExtra("grade2");
        }else {
            grade2 = "0";
        }

        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        setContentView(R.layout.ho_f2_newselfdom);
        // Only the style and category selections and the chosen category code are cleared on each
        // opening; selfAge, selfSex, startED and endED keep their values, so the previous range
        // and sex reappear in initView.
        SelfDomAllBean.selfFg.clear();
        SelfDomAllBean.selfpl.clear();
        SelfDomAllBean.selfClickPl = "0";
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        loardingDialog = new MyLoardingDialog(SelfNewDom.this,true);
        restart_img = findViewById(R.id.restart_img);
        edit1 = findViewById(R.id.edit1);
        edit2 = findViewById(R.id.edit2);
        // "0" marks an unset bound in startED and endED, so an unset bound leaves the field empty
        // instead of showing 0.
        if (!SelfDomAllBean.startED.equals("0"))
        edit1 .setText(SelfDomAllBean.startED);
        if (!SelfDomAllBean.endED.equals("0"))
        edit2.setText(SelfDomAllBean.endED);
        restart = findViewById(R.id.restart);
        commit = findViewById(R.id.commit);
        selfdom_back = findViewById(R.id.selfdom_back);
        sexBoyClick = findViewById(R.id.sexBoyClick);
        sexGirlClick = findViewById(R.id.sexGirlClick);
        sexBoyLayout = findViewById(R.id.sexBoyLayout);
        sexGirlLayout = findViewById(R.id.sexGirlLayout);
        ageText2 = findViewById(R.id.ageText2);
        plText2 = findViewById(R.id.plText2);
        fgText2 = findViewById(R.id.fgText2);
        ageImg = findViewById(R.id.ageImg);
        plImg = findViewById(R.id.plImg);
        fgImg = findViewById(R.id.fgImg);
        ageLayout=findViewById(R.id.ageLayout);
        plLayout = findViewById(R.id.plLayout);
        fgLayout = findViewById(R.id.fgLayout);
        allRcycler = findViewById(R.id.allRecyc);
        ageRcycler = findViewById(R.id.ageRecyc);
        plRcycler = findViewById(R.id.plRecyc);
        fgRcycler = findViewById(R.id.fgRecyc);
        // The adapters are built here because initListenner, called below, registers callbacks on
        // them; the style and category adapters receive this activity's click maps.
        allAdapter = new SelfDomAdapter_all(this,allList);
        fgAdapter = new SelfDomAdapter_fengge(this,fgList,clickFgList);
        ageAdapter = new SelfDomAdapter_age(this);
        plAdapter = new SelfDomAdapter_pinlei(this, plList,clickPlList);
        // The style list is a 4-column grid, and the grades list below is a single vertical
        // column.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,4);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        FullyLinearLayoutManager manager1 = new FullyLinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.VERTICAL);
        manager1.setSmoothScrollbarEnabled(true);
        fgRcycler.setLayoutManager(manager);
        allRcycler.setLayoutManager(manager1);
        ageRcycler.setLayoutManager(new FullyGridLayoutManager(this,4,RecyclerView.VERTICAL,false));
        plRcycler.setLayoutManager(new FullyGridLayoutManager(this,4,RecyclerView.VERTICAL,false));
        ageRcycler.setAdapter(ageAdapter);
        plRcycler.setAdapter(plAdapter);
        fgRcycler.setAdapter(fgAdapter);
        // With nested scrolling off, the grades list does not take part in nested scrolling with
        // its enclosing scroll parent.
        allRcycler.setNestedScrollingEnabled(false);
        allRcycler.setAdapter(allAdapter);

        // initSex needs the sex views found above, and the listeners registered next need the
        // adapters built above.
        initSex();
        getSettings();
        initListenner();
    }


    private void initSex(){
        // selfSex codes, as the click handlers set them: "3" means none, "1" boy, "0" girl; any
        // value other than "3" or "1" ends in the girl branch.
        if (SelfDomAllBean.selfSex.equals("3")){
            sexGirlClick.setVisibility(View.GONE);
            sexBoyClick.setVisibility(View.GONE);
            sexBoyLayout.setBackgroundResource(R.drawable.line_btn);
            sexGirlLayout.setBackgroundResource(R.drawable.line_btn);
            isSexClick = false;
        }
        else if (SelfDomAllBean.selfSex.equals("1")){
            sexBoyClick.setVisibility(View.VISIBLE);
            sexBoyLayout.setBackgroundResource(R.drawable.line_onclick);
            isSexClick = true;
        }else {
            sexGirlClick.setVisibility(View.VISIBLE);
            sexGirlLayout.setBackgroundResource(R.drawable.line_onclick);
            isSexClick = true;}
    }
    private void initListenner(){
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset returns the fields, the category flags and the static selections to
                // defaults; "0" for startED and endED matches the unset marker that initView
                // checks.
                edit1.setText("");
                edit2.setText("");
                initClickListData();
                plAdapter.updateClick(clickPlList);
                // Reset shows the grades of the first category when plList is not empty.
                if (!plList.isEmpty())
                allAdapter.updateList(plList.get(0).getGrades());
                SelfDomAllBean.selfFg.clear();
                SelfDomAllBean.selfpl.clear();
                SelfDomAllBean.selfAge.clear();
                SelfDomAllBean.startED = "0";
                SelfDomAllBean.endED="0";
                // The icon shows screen_select after a reset and screen_select_ed after any
                // selection made through the adapters.
                restart_img.setImageResource(R.drawable.screen_select);
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAllCode must run first because the broadcast extras read the now* fields it
                // fills; for example, grade2 "5" broadcasts only to action "self5".
                getAllCode();

                if (grade2.equals("0")){
                    sendUpDataHo();
                    sendUpDataSelf("selfAll");
                }else {
                    sendUpDataSelf("self"+grade2);
                }
                saveData(SelfDomAllBean.selfSex);
                finish();
            }
        });
        selfdom_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        sexBoyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with boy selected, isSexClick is true; tapping the girl layout finds
                // its check GONE and isSexClick true, so nothing changes until boy is tapped
                // again, which sets selfSex to "3".
                if (sexBoyClick.getVisibility() == View.VISIBLE){
                    sexBoyClick.setVisibility(View.GONE);
                    sexBoyLayout.setBackgroundResource(R.drawable.line_btn);
                    SelfDomAllBean.selfSex = "3";
                    isSexClick = false;
                }else if (!isSexClick){
                    sexBoyClick.setVisibility(View.VISIBLE);
                    sexBoyLayout.setBackgroundResource(R.drawable.line_onclick);
                    isSexClick = true;
                    SelfDomAllBean.selfSex = "1";
                }

            }
        });
        sexGirlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors the boy handler, but selecting here stores "0" in selfSex.
                if (sexGirlClick.getVisibility() == View.VISIBLE){
                    sexGirlClick.setVisibility(View.GONE);
                    sexGirlLayout.setBackgroundResource(R.drawable.line_btn);
                    isSexClick = false;
                    SelfDomAllBean.selfSex = "3";
                }else if (!isSexClick){
                    sexGirlClick.setVisibility(View.VISIBLE);
                    sexGirlLayout.setBackgroundResource(R.drawable.line_onclick);
                    isSexClick = true;
                    SelfDomAllBean.selfSex = "0";
                }
            }
        });

        plLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text doubles as the expand state: "更多" opens the list and switches the
                // label to "收起", and any other text collapses the list.
                if (plText2.getText().toString().equals("更多")){
                    plText2.setText("收起");
                    plRcycler.setVisibility(View.VISIBLE);
                    plImg.setImageResource(R.drawable.perso_open);
                }else{
                    plText2.setText("更多");
                    plRcycler.setVisibility(View.GONE);
                    plImg.setImageResource(R.drawable.drop_down);
                }
            }
        });
        fgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fgText2.getText().toString().equals("更多")){
                    fgText2.setText("收起");
                    fgRcycler.setVisibility(View.VISIBLE);
                    fgImg.setImageResource(R.drawable.perso_open);
                }else{
                    fgText2.setText("更多");
                    fgRcycler.setVisibility(View.GONE);
                    fgImg.setImageResource(R.drawable.drop_down);
                }
            }
        });
        ageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ageText2.getText().toString().equals("更多")){
                    ageText2.setText("收起");
                    ageRcycler.setVisibility(View.VISIBLE);
                    ageImg.setImageResource(R.drawable.perso_open);
                }else{
                    ageText2.setText("更多");
                    ageRcycler.setVisibility(View.GONE);
                    ageImg.setImageResource(R.drawable.drop_down);
                }
            }
        });
        ageAdapter.setOnClickButton(new SelfDomAdapter_age.OnClickButton() {
            @Override
            public void clickButton(int pos, boolean isClick) {
                // Age choices are stored by position in the static clickAgeList, so they remain
                // after this activity closes.
                SelfDomAllBean.clickAgeList.put(pos,isClick);

            }
        });
        plAdapter.setOnClickButton(new SelfDomAdapter_pinlei.OnClickButton() {
            @Override
            public void clickButton(int pos, boolean isClick) {

                // Choosing a category hides the whole style section and fills the grades list with
                // that category's grades; pos indexes plList, so it must be within plList's
                // current size.
                fgLayout.setVisibility(View.GONE);
                fgRcycler.setVisibility(View.GONE);
         plCode = plList.get(pos).getGrade2_code();
         allAdapter.updateList(plList.get(pos).getGrades());
        restart_img.setImageResource(R.drawable.screen_select_ed);
            }
        });
        fgAdapter.setOnClickButton(new SelfDomAdapter_fengge.OnClickButton() {
            @Override
            public void clickButton(int pos, boolean isClick) {
                restart_img.setImageResource(R.drawable.screen_select_ed);
            }
        });

        allAdapter.setOnSelfItemClick(new SelfDomAdapter_all.OnSelfItemClick() {
            @Override
            public void selfItemClcik() {
                restart_img.setImageResource(R.drawable.screen_select_ed);

            }
        });
    }

    /**
     * Marks every style index as unselected and hands the same map to the adapter together with
     * the new list.
     */
    private void initFgClickListData(List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradeStylesEntity> gradeStyles){
        for (int i = 0;i< gradeStyles.size();i++){
            clickFgList.put(i,false);
        }
        fgAdapter.updateList(gradeStyles,clickFgList);
    }
    private void initClickListData(){

        // Age flags are rebuilt as all false only when the stored map is empty or its size differs
        // from ageList; when the sizes match, the existing flags are kept, and an empty ageList
        // adds nothing.
        if (SelfDomAllBean.clickAgeList == null || SelfDomAllBean.clickAgeList.size() == 0
                ||SelfDomAllBean.clickAgeList.size()!= ageList.size()){
        for (int i = 0;i<ageList.size();i++){
            SelfDomAllBean.clickAgeList.put(i,false);
        }
        }
        // Category flags are always rewritten, so earlier picks are dropped.
        for (int i = 0;i<plList.size();i++){
            // A lone category starts selected; with two or more categories, all start unselected.
            if (plList.size() == 1){
                clickPlList.put(i,true);
            }else {
                clickPlList.put(i,false);
            }
        }
    }

    private void getSettings(){

    }
    String nowSex = "3";
    String nowPl;
    String nowFg;
    String nowAge;
    String nowUpPl = "0";
    private void getAllCode(){
        // nowUpPl copies the category code held in selfClickPl, which addlayout resets to "0" on
        // each opening.
        nowUpPl = SelfDomAllBean.selfClickPl;
        // An empty field leaves the stored bound unchanged; only reset puts "0" back.
        if (!edit1.getText().toString().equals("")){
            SelfDomAllBean.startED = edit1.getText().toString();
        }
        if (!edit2.getText().toString().equals("")){
            SelfDomAllBean.endED = edit2.getText().toString();
        }
        nowSex= SelfDomAllBean.selfSex;
        // Each entry adds a leading comma, and nowAge starts null, so the result begins with one:
        // values "a" and "b" give ",a,b" in the map's iteration order. With no entries nowAge
        // stays null, and the broadcast extra is null.
        for (Map.Entry entry:SelfDomAllBean.selfAge.entrySet()){
            nowAge = (nowAge == null ? "" : nowAge) + (","+entry.getValue());
        }//年龄段code
        for (Map.Entry entry:SelfDomAllBean.selfFg.entrySet()){
            nowPl = (nowPl == null ? "" : nowPl) + ("," +entry.getValue());
        }


        // This loop joins its values with "|" instead of ",", again with a leading separator.
        for (Map.Entry entry:SelfDomAllBean.selfpl.entrySet()){
            nowFg = (nowFg == null ? "" : nowFg) + ("|"+entry.getValue());
        }


    }

    public boolean saveData(String sex){
        // commit writes synchronously and returns whether the write succeeded; MODE_PRIVATE limits
        // the "selfInfo" file to this app.
        SharedPreferences sharedPreferences=getSharedPreferences("selfInfo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sex", sex);

        return editor.commit();
    }
   private void sendUpDataSelf(String action){
       // The action string is the name that receivers must register for; LocalBroadcastManager
       // delivers it only within this app's process.
       Intent intent = new Intent(action);
       intent.putExtra("nowSex",nowSex);
       intent.putExtra("nowAge",nowAge);
       intent.putExtra("nowPl",nowPl);
       intent.putExtra("nowFg",nowFg);
       intent.putExtra("startED",SelfDomAllBean.startED);
       intent.putExtra("endED",SelfDomAllBean.endED);
       intent.putExtra("nowUpPl",nowUpPl);
       LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
   }
   private void sendUpDataHo(){
       // The "ho1" broadcast carries no extras and only signals receivers; the data goes in the
       // selfAll broadcast sent right after it.
       Intent intent = new Intent("ho1");
       LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
   }
}
