/*
 * Shows one take-out dish passed in through the intent and lets the user change how many of it are
 * in the cart. initView reads the serialized product, fills the header and picks which cart
 * controls to show; initData turns the product's optional text fields into label/value rows for
 * the list adapter; initListener wires the controls, each of which writes the new count into the
 * same product object. Leaving by the back icon or the back key posts that object on the default
 * EventBus and finishes, which is how the count reaches other parts of the app.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.TakeShopDetailsAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindProductInfoBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.ShopDetailsBean;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.YYAddRemoveView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeLinearLayout;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：外卖详情
 */

public class TakeOutShopDetails extends BaseActivityNewest {
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.tagTv)
    TextView tagTv;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.money)
    MoneyTextView money;
    @BindView(R.id.add_car)
    ShapeLinearLayout addCar;
    @BindView(R.id.addNumVeiw)
    YYAddRemoveView addNumVeiw;
    @BindView(R.id.shop_number)
    TextView shopNumber;
    @BindView(R.id.shopPinlei)
    ShapeRelativeLayout shopPinlei;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.more_layout)
    LinearLayout moreLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bottomView)
    View bottomView;
    @BindView(R.id.qi)
    TextView qi;
    private Context context;
    private TakeShopDetailsAdapter adapter;
    /**
     * The product shown and edited. Every count change is stored in its sum, and this same object
     * is posted on exit. It stays null when the intent has no "data" extra.
     */
    GetfindProductInfoBean.ObjBean.ProductsBean data;

    /**
     * Detail rows for the adapter; initData clears it first so a repeated call does not duplicate
     * rows.
     */
    private List<ShopDetailsBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_takeoutshop;
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected void initView() {
        // Without a product only the list setup after this block runs, and the header stays
        // unfilled.
        if (getIntent() != null) {
            data = (GetfindProductInfoBean.ObjBean.ProductsBean) getIntent().getSerializableExtra("data");
            if (data != null) {
                GlideUtil.load(this, data.getProduct_img(), imageview);//菜品
                shopName.setText(data.getProduct_name());

                // The tag line joins quantity and taste, in that order, leaving out whichever
                // JudgeNullUtil reports as empty; with neither present the tag view is hidden
                // rather than shown blank.
                List<String> titleList = new ArrayList<>();
                if (!JudgeNullUtil.isNull(data.getQuantity())) {
                    titleList.add(data.getQuantity());
                }
                if (!JudgeNullUtil.isNull(data.getTaste())) {
                    titleList.add(data.getTaste());
                }
                if (titleList.size() == 0) {
                    tagTv.setVisibility(View.GONE);
                } else {
                    tagTv.setVisibility(View.VISIBLE);
                    tagTv.setText(SpannableStringBuilderUtil.getTextSpanBgColor(TakeOutShopDetails.this, titleList, "", 0xff666666, 0xfff3f3f4));
                }

                month.setText("月售" + data.getMonth_mall());
                money.setMoney100(data.getPrice() + "");
                // With the boolean extra isHint set to true the page is view-only: all cart
                // controls, the count badge and qi are hidden whatever the product's specs or
                // count. A missing extra counts as false.
                if(getIntent().getBooleanExtra("isHint",false)){
                    shopPinlei.setVisibility(View.GONE);
                    addCar.setVisibility(View.GONE);
                    addNumVeiw.setVisibility(View.GONE);
                    shopNumber.setVisibility(View.GONE);
                    qi.setVisibility(View.GONE);
                }else {
                    // A product with at least one property is added through the spec dialog, so
                    // only the spec button, the badge and qi are shown. A product without
                    // properties gets the inline add button or counter instead.
                    if (data.getProperties() != null && data.getProperties().size() > 0) {//有分类
                        if (data.getSum() == 0) {
                            shopNumber.setVisibility(View.GONE);
                        } else {
                            shopNumber.setVisibility(View.VISIBLE);
                            // The badge caps its text: a sum of 150 shows 99+, a sum of 42 shows
                            // 42, and a sum of 0 hides the badge altogether.
                            if (data.getSum() > 99) {
                                shopNumber.setText("99+");
                            } else {
                                shopNumber.setText(data.getSum() + "");
                            }
                        }
                        shopPinlei.setVisibility(View.VISIBLE);
                        addCar.setVisibility(View.GONE);
                        addNumVeiw.setVisibility(View.GONE);
                        qi.setVisibility(View.VISIBLE);
                    } else {
                        qi.setVisibility(View.GONE);
                        shopPinlei.setVisibility(View.GONE);
                        // With no specs and nothing in the cart the add button shows. A nonzero
                        // sum shows the counter instead, its maximum set from rema_sum before the
                        // current sum is applied.
                        if (data.getSum() == 0) {
                            addCar.setVisibility(View.VISIBLE);
                            addNumVeiw.setVisibility(View.GONE);
                        } else {
                            addCar.setVisibility(View.GONE);
                            addNumVeiw.setVisibility(View.VISIBLE);
                            addNumVeiw.setMaxNum(data.getRema_sum());//最大值
                            addNumVeiw.setNumber(data.getSum());
                        }
                    }
                }
            }
        }
        adapter = new TakeShopDetailsAdapter(this);
        // Vertical scrolling is switched off for this list's layout manager, so the list itself
        // does not respond to vertical scroll gestures.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycleview.setLayoutManager(mLayoutManager);
        recycleview.setAdapter(adapter);

    }

    /**
     * Relies on data and adapter from initView. Rows come out in the fixed order below, and each
     * one is added only when JudgeNullUtil does not report its field as empty. Quantity and taste
     * also appear in the header's tag line.
     */
    @Override
    protected void initData() {
        list.clear();
        if (!JudgeNullUtil.isNull(data.getContents())) {
            list.add(new ShopDetailsBean("套餐内容:", data.getContents()));
        }
        if (!JudgeNullUtil.isNull(data.getInfos())) {
            list.add(new ShopDetailsBean("掌柜描述:", data.getInfos()));
        }
        if (!JudgeNullUtil.isNull(data.getIngredient_second())) {
            list.add(new ShopDetailsBean("辅料:", data.getIngredient_second()));
        }
        if (!JudgeNullUtil.isNull(data.getIngredient_main())) {
            list.add(new ShopDetailsBean("主料:", data.getIngredient_main()));
        }
        if (!JudgeNullUtil.isNull(data.getCookiestyle())) {
            list.add(new ShopDetailsBean("菜系:", data.getCookiestyle()));
        }
        if (!JudgeNullUtil.isNull(data.getTemp_type())) {
            list.add(new ShopDetailsBean("凉热:", data.getTemp_type()));
        }
        if (!JudgeNullUtil.isNull(data.getMouthfeel())) {
            list.add(new ShopDetailsBean("口感:", data.getMouthfeel()));
        }
        if (!JudgeNullUtil.isNull(data.getClitocybine())) {
            list.add(new ShopDetailsBean("荤素:", data.getClitocybine()));
        }
        if (!JudgeNullUtil.isNull(data.getMethods())) {
            list.add(new ShopDetailsBean("制作方法:", data.getMethods()));
        }
        if (!JudgeNullUtil.isNull(data.getPackages())) {
            list.add(new ShopDetailsBean("包装特色:", data.getPackages()));
        }
        if (!JudgeNullUtil.isNull(data.getLocals())) {
            list.add(new ShopDetailsBean("地方特色:", data.getLocals()));
        }
        if (!JudgeNullUtil.isNull(data.getQuantity())) {
            list.add(new ShopDetailsBean("分量:", data.getQuantity()));
        }
        if (!JudgeNullUtil.isNull(data.getTaste())) {
            list.add(new ShopDetailsBean("口味:", data.getTaste()));
        }
        adapter.setList(list);
        // When no row was added, the more section and the bottom view are both hidden, so no empty
        // block is left.
        if (list.size() == 0) {
            moreLayout.setVisibility(View.GONE);//没有更多，隐藏该布局
            bottomView.setVisibility(View.GONE);
        } else {
            moreLayout.setVisibility(View.VISIBLE);//有更多，显示该布局
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // The back icon goes through initUpdata just like the back key, so either exit publishes
        // the current product.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUpdata();
            }
        });
        addCar.setOnClickListener(new View.OnClickListener() {//无规格单品加入购物车
            @Override
            public void onClick(View v) {
                // Swaps the add button for the counter and starts the count at 1, setting the
                // rema_sum maximum before the number, as initView does.
                addCar.setVisibility(View.GONE);
                addNumVeiw.setVisibility(View.VISIBLE);
                data.setSum(1);//设置购物车数量
                addNumVeiw.setMaxNum(data.getRema_sum());//最大值
                addNumVeiw.setNumber(data.getSum());
            }
        });


        // The counter's number is stored in data first. At 0 the counter is swapped back for the
        // add button; otherwise the counter stays visible showing that number.
        addNumVeiw.setOnNumberChangeListener(new YYAddRemoveView.OnNumberChangeListener() {
            @Override
            public void changeNum(int num) {
                data.setSum(num);
                if (num > 0) {
                    addNumVeiw.setVisibility(View.VISIBLE);
                    addNumVeiw.setNumber(num);
                    addCar.setVisibility(View.GONE);
                } else {
                    addCar.setVisibility(View.VISIBLE);
                    addNumVeiw.setVisibility(View.GONE);
                }
            }
        });


        // Opens the spec dialog with the product's name, properties, price, rema_sum and
        // specsShopList. init() is called on the new dialog before showDialog().
        shopPinlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SpecsDialog(TakeOutShopDetails.this, data.getProduct_name(), data.getProperties(), data.getPrice(), data.getRema_sum(), data.getSpecsShopList(), new SpecsDialog.OnNumChangeListener() {//规格购物车
                    @Override
                    public void upDataUi() {

                    }

                    @Override
                    public void numChange(int num) {
                        // Logs the previous sum before overwriting it with the dialog's total,
                        // then redraws the badge with the same 99+ cap as initView and hides it at
                        // 0.
                        MyLoge.addLoge("getSum", data.getSum() + "...guige");
                        data.setSum(num);
                        if (data.getSum() > 99) {
                            shopNumber.setText("99+");
                        } else {
                            shopNumber.setText(data.getSum() + "");
                        }
                        if (num == 0) {
                            shopNumber.setVisibility(View.GONE);
                        } else {
                            shopNumber.setVisibility(View.VISIBLE);
                        }
                    }
                }).init().showDialog();
            }
        });
    }

    /**
     * Posts the product itself, carrying any changed sum, on the default EventBus, and then
     * finishes.
     */
    private void initUpdata() {
        EventBus.getDefault().post(data);
        finish();
    }

    /**
     * Replaces the default back handling without calling super; finish() inside initUpdata closes
     * the page after the product is posted.
     */
    @Override
    public void onBackPressed() {
        initUpdata();
    }

}
