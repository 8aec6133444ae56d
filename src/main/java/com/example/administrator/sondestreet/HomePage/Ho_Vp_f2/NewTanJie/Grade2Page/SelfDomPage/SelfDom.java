/*
 * Lets the user build a custom filter from two four-column grids of selectable items, two text
 * fields and a two-way sex choice. The screen opens with the sub-category string and page index
 * passed as intent extras. Each grid's adapter shares a HashMap from item index to selected flag
 * with the activity. Adapter click callbacks write into that map, and expand/collapse and reset
 * hand the same map back, so selections survive list swaps. The static selection lists in
 * SelfDomAllBean are cleared on entry, and fg and pl are cleared again on reset. getSettings runs
 * last in initView, after the adapters and listeners exist.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomBeanPage.GetSettingsBean;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelfDom extends BaseActivity {
    private ImageView selfdom_back, fgImg, plImg, sexBoyClick, sexGirlClick;
    private RelativeLayout commit, restart, fgLayout, plLayout;
    private LinearLayout progressLayout, sexBoyLayout, sexGirlLayout;
    private TextView pltext2, fgtext2;
    private EditText edit1, edit2;
    //添加更多
    private RecyclerView plrv, fgrv;
    private SelfDomAdapter_pl selfDomAdapter_pl;
    private SelfDomAdapter_fg selfDomAdapter_fg;
    /**
     * Selection state for the pl grid, keyed by item index. The same instance is given to the
     * adapter and kept in step by its click callback.
     */
    private HashMap<Integer, Boolean> clickPlList = new HashMap<>();
    private HashMap<Integer, Boolean> clickFgList = new HashMap<>();
    /**
     * The full lists are shown when a section is expanded, and plList and fgList are the collapsed
     * lists. All four start empty, and the adapters hold plList and fgList from construction.
     */
    private List<GetSettingsBean.ObjEntity.GradeSettingsEntity.Grade4sEntity> plListAll = new ArrayList<>();
    private List<GetSettingsBean.ObjEntity.GradeSettingsEntity.Grade4sEntity> plList = new ArrayList<>();
    private List<GetSettingsBean.ObjEntity.GradeStylesEntity> fgList = new ArrayList<>();
    private List<GetSettingsBean.ObjEntity.GradeStylesEntity> fgListAll = new ArrayList<>();
    private String grade2;//当前板块的细分板块
    /**
     * True while either sex option is selected, which keeps the two choices mutually exclusive.
     */
    private boolean isSexClick = false;
    private int nowVp;//当前板块

    //头部
    private HashMap<String, Object> head = new HashMap<>();
    private HashMap<String, Object> maps = new HashMap<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        grade2 = this.getIntent().getStringExtra("grade2");
        // Defaults to 0 when the extra is absent; grade2 is null in that case.
        nowVp = this.getIntent().getIntExtra("nowVp", 0);
        setContentView(R.layout.ho_f2_selfdom);
        // These static lists outlive the activity, so emptying them here starts each visit with no
        // choices carried over from an earlier one.
        SelfDomAllBean.selfFg.clear();
        SelfDomAllBean.selfpl.clear();
        SelfDomAllBean.selfAge.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        progressLayout = (LinearLayout) this.findViewById(R.id.progressLayout);
        selfdom_back = (ImageView) this.findViewById(R.id.selfdom_back);
        edit1 = (EditText) this.findViewById(R.id.edit1);
        edit2 = (EditText) this.findViewById(R.id.edit2);
        restart = (RelativeLayout) this.findViewById(R.id.restart);
        commit = (RelativeLayout) this.findViewById(R.id.commit);
        sexBoyClick = (ImageView) this.findViewById(R.id.sexBoyClick);
        sexGirlClick = (ImageView) this.findViewById(R.id.sexGirlClick);
        sexBoyLayout = (LinearLayout) this.findViewById(R.id.sexBoyLayout);
        sexGirlLayout = (LinearLayout) this.findViewById(R.id.sexGirlLayout);
        pltext2 = (TextView) this.findViewById(R.id.pltext2);
        fgtext2 = (TextView) this.findViewById(R.id.fgtext2);
        fgLayout = (RelativeLayout) this.findViewById(R.id.fgyout);
        plLayout = (RelativeLayout) this.findViewById(R.id.plyout);
        fgImg = (ImageView) this.findViewById(R.id.fgimg);
        plImg = (ImageView) this.findViewById(R.id.plimg);
        plrv = (RecyclerView) this.findViewById(R.id.plRecyc);
        fgrv = (RecyclerView) this.findViewById(R.id.fgRecyc);
        selfDomAdapter_pl = new SelfDomAdapter_pl(this, plList, clickPlList);
        selfDomAdapter_fg = new SelfDomAdapter_fg(this, fgList, clickFgList);
        // Four columns, vertical, not reversed. For example, 9 items fill rows of 4, 4 and 1.
        plrv.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        fgrv.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        plrv.setAdapter(selfDomAdapter_pl);
        fgrv.setAdapter(selfDomAdapter_fg);
        initListener();
        getSettings();
    }

    private void initListener() {
        // Confirm closes the screen in the same way as the back button. The shared maps and static
        // lists keep whatever they hold.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        selfdom_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets keys 0 through size-1 to false, so a map with 3 entries has keys 0, 1 and 2
                // cleared. The maps are then passed to the adapters so both grids redraw
                // unselected.
                for (int i = 0; i < clickFgList.size(); i++) {
                    clickFgList.put(i, false);
                }
                for (int i = 0; i < clickPlList.size(); i++) {
                    clickPlList.put(i, false);
                }
                selfDomAdapter_pl.updateClick(clickPlList);
                selfDomAdapter_fg.updateClick(clickFgList);
                edit1.setText("");
                edit2.setText("");
                // Clearing isSexClick together with hiding both ticks lets either sex option be
                // chosen again.
                isSexClick = false;
                sexBoyClick.setVisibility(View.GONE);
                sexBoyLayout.setBackgroundResource(R.drawable.line_btn);
                sexGirlClick.setVisibility(View.GONE);
                sexGirlLayout.setBackgroundResource(R.drawable.line_btn);
                SelfDomAllBean.selfFg.clear();
                SelfDomAllBean.selfpl.clear();
            }
        });
        sexBoyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a selected option deselects it. Tapping an unselected option selects it
                // only if isSexClick is false: with girl selected, tapping boy does nothing until
                // girl is tapped off.
                if (sexBoyClick.getVisibility() == View.VISIBLE) {
                    sexBoyClick.setVisibility(View.GONE);
                    sexBoyLayout.setBackgroundResource(R.drawable.line_btn);
                    isSexClick = false;
                } else {
                    if (!isSexClick) {
                        sexBoyClick.setVisibility(View.VISIBLE);
                        sexBoyLayout.setBackgroundResource(R.drawable.line_onclick);
                        isSexClick = true;
                    }
                }
            }
        });
        sexGirlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sexGirlClick.getVisibility() == View.VISIBLE) {
                    sexGirlClick.setVisibility(View.GONE);
                    sexGirlLayout.setBackgroundResource(R.drawable.line_btn);
                    isSexClick = false;
                } else {
                    if (!isSexClick) {
                        sexGirlClick.setVisibility(View.VISIBLE);
                        sexGirlLayout.setBackgroundResource(R.drawable.line_onclick);
                        isSexClick = true;
                    }
                }
            }
        });
        selfDomAdapter_fg.setOnClickButton(new SelfDomAdapter_fg.OnClickButton() {
            @Override
            public void clickButton(int num, boolean b) {
                // Records the toggle the adapter reports, so reset and list swaps see the current
                // selection.
                clickFgList.put(num, b);
            }
        });
        selfDomAdapter_pl.setOnClickButton(new SelfDomAdapter_pl.OnClickButton() {
            @Override
            public void clickButton(int num, boolean b) {
                clickPlList.put(num, b);
            }
        });
        fgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text doubles as the expand state. "更多" means collapsed, so the tap
                // shows fgListAll, clears the label and swaps the arrow icon. Otherwise the tap
                // restores the label and the short list. The same selection map goes with either
                // list.
                if (fgtext2.getText().toString().equals("更多")) {
                    fgtext2.setText("");
                    selfDomAdapter_fg.updateList(fgListAll, clickFgList);
                    fgImg.setImageResource(R.drawable.perso_open);
                } else {
                    fgtext2.setText("更多");
                    selfDomAdapter_fg.updateList(fgList, clickFgList);
                    fgImg.setImageResource(R.drawable.drop_down);
                }
            }
        });
        plLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same toggle as the fg section, applied to the pl grid with plListAll and
                // plList.
                if (pltext2.getText().toString().equals("更多")) {
                    pltext2.setText("");
                    selfDomAdapter_pl.updateList(plListAll, clickPlList);
                    plImg.setImageResource(R.drawable.perso_open);
                } else {
                    pltext2.setText("更多");
                    selfDomAdapter_pl.updateList(plList, clickPlList);
                    plImg.setImageResource(R.drawable.drop_down);
                }
            }
        });
    }

    private void getSettings() {
    }
}
