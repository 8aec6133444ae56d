/*
 * Shopping-cart screen that shows stores as groups and their goods as children in an
 * ExpandableListView, and keeps check states, quantities and the bottom total in step. The model
 * is groups (stores) plus childs (goods lists keyed by store id), both passed to ShopcatAdapter,
 * and the activity registers itself as that adapter's CheckInterface and ModifyCountInterface.
 * Each of those callbacks changes the model, redraws the adapter and then runs calulate to rebuild
 * the chosen-goods summary, total price and count. onCreate must bind views before initEvents
 * builds the adapter, and refreshes go through showCart, including one triggered by an EventBus
 * UpDataCarEvent.
 */
package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage.GetShowCartBean;
import com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage.GoodsAllInfo;
import com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage.GoodsInfo;
import com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage.SendAddCartShopBean;
import com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage.StoreInfo;
import com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.adpter.ShopcatAdapter;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyPriceUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.event.UpDataCarEvent;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarMain extends AppCompatActivity implements View.OnClickListener ,ShopcatAdapter.CheckInterface, ShopcatAdapter.ModifyCountInterface {

    @BindView(R.id.layout_empty_shopcart)
    LinearLayout empty_shopcart;
    @BindView(R.id.listView)
    ExpandableListView listView;//带有分组的ExpandableListView
    @BindView(R.id.all_checkBox)
    CheckBox allCheckBox;//全选框
    @BindView(R.id.total_price)
    TextView totalPrice;//总价格
    @BindView(R.id.go_pay)
    TextView goPay;//结算按钮
    @BindView(R.id.order_info)
    LinearLayout orderInfo;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.shoppingcat_num)
    TextView shoppingcatNum;

    private ShopcatAdapter adapter;
    /**
     * Sum of price times count over chosen goods, recomputed from zero by resumeData and calulate;
     * rounding to two places happens only when it is displayed.
     */
    private double mtotalPrice = 0.00;//商品总价
    /**
     * Counts chosen line items, not units: two chosen goods with counts 3 and 5 give 2, not 8. The
     * pay button refuses to proceed while it is 0.
     */
    private int mtotalCount = 0;//商品总数量
    /**
     * Cleared just before a load-more request so the many onScroll calls at the bottom fire only
     * one request; upDataAdapter sets it back to true.
     */
    private boolean isUpData = true;//是否允许上拉加载
    private int page;//加载页码

    private MyLogeLoardingDialog myLoardingFullDialog;//加载中圈

    /**
     * Every store in this list needs a goods list in childs under its id, because the loops below
     * use childs.get(id) without a null check.
     */
    private List<StoreInfo> groups = new ArrayList<>();//组元素数据列表

    /**
     * Keyed by StoreInfo id; a store removed from groups can leave its entry here, which does no
     * harm since every loop starts from groups.
     */
    private Map<String, List<GoodsInfo>> childs = new HashMap<>();//子元素数据列表

    private Context mcontext;
    /**
     * Rebuilt by calulate with only the stores that have at least one chosen good.
     */
    private List<GoodsAllInfo> allList = new ArrayList<>();

    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();
    private List<GetShowCartBean.ObjBean> getDataList = new ArrayList<>();
    private List<GetShowCartBean.ObjBean> newGetDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏，状态栏字体为深色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The content view must exist before ButterKnife.bind, which looks views up in the
        // window's decor view; bind in turn must precede initEvents, which uses listView.
        setContentView(R.layout.mi_shopcarmain);
        mcontext = this;
        //注册Eventbus（事件总线）
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        // initEvents creates the adapter before initData runs, since later data updates go through
        // adapter.upDate.
        initEvents();
        initData();
    }

    private void initEvents() {
        myLoardingFullDialog = new MyLogeLoardingDialog(mcontext);
        adapter = new ShopcatAdapter(groups, childs, mcontext);
        adapter.setCheckInterface(this);//关键步骤1,设置复选框接口
        adapter.setModifyCountInterface(this);//关键步骤2,设置数量增减接口
        // A null indicator hides the default expand arrow on each group row.
        listView.setGroupIndicator(null);
        listView.setAdapter(adapter);
        //关键步骤3,初始化时，将所有组元素展开
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
        initListener();
    }

    private void initListener() {
        //listView的滚动监听
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {


                    // 上拉加载
                    if (ReachBottomEdgeUtil.isListViewReachBottomEdge(listView)) {
                        if (groups.size() >= 10 && isUpData) {
                            isUpData = false;
                            showCart("up");
                        }
                    }
                }

        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs addCartShop before finish; onDestroy calls addCartShop again as the
                // activity is torn down.
                addCartShop();
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setCartNum also overwrites every store's chosen flag with the select-all box state, so
        // coming back to this screen resets the store checks to match that box.
        setCartNum();
    }

    /**
     * Only needs to know whether any goods exist: with 0 it shows the empty-cart layout, otherwise
     * the cart list. Example: two stores that both have empty lists give 0 and hide the cart even
     * though groups is not empty.
     */
    private void setCartNum() {
        int goods_count = 0;
        for (int j = 0; j < groups.size(); j++) {
            StoreInfo store = groups.get(j);
            // Side effect unrelated to the count: each store's chosen flag is forced to the
            // select-all state, while the goods' flags are left alone.
            store.setChoosed(allCheckBox.isChecked());
            List<GoodsInfo> goodslist = childs.get(store.getId());
            for (GoodsInfo good : goodslist) {
                goods_count++;
            }
        }
        if (goods_count == 0) {
            clearCart();
        } else {
            empty_shopcart.setVisibility(View.GONE);
            llCart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full refresh after the data is replaced: sets empty or cart visibility, syncs the select-all
     * box with the stores' flags and recomputes the totals the same way calulate does, but without
     * rebuilding allList.
     */
    private void resumeData() {
        int goods_count = 0;
        for (int j = 0; j < groups.size(); j++) {
            StoreInfo store = groups.get(j);
            List<GoodsInfo> goodslist = childs.get(store.getId());
            for (GoodsInfo good : goodslist) {
                goods_count++;
            }
        }
        if (goods_count == 0) {
            clearCart();
        } else {
            empty_shopcart.setVisibility(View.GONE);
            llCart.setVisibility(View.VISIBLE);
        }

        // isCheckAll returns true for an empty groups list, so an empty cart leaves the box
        // checked.
        if (isCheckAll()) {
            allCheckBox.setChecked(true);
        } else {
            allCheckBox.setChecked(false);
        }

        mtotalPrice = 0.00;
        mtotalCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            StoreInfo group = groups.get(i);
            List<GoodsInfo> childs_ = childs.get(group.getId());
            for (int j = 0; j < childs_.size(); j++) {
                GoodsInfo product = childs_.get(j);
                //选中的商品计入总数和总价
                if (product.isChoosed()) {
                    mtotalCount++;
                    // Example: chosen goods priced 10.0 with count 3 and 5.5 with count 2 give a
                    // total of 41.0 and a count of 2.
                    mtotalPrice += product.getPrice() * product.getCount();

                }
            }
        }

        // PriceUtil.getTwoPoint rounds to two places before MyPriceUtil.changePrice formats the
        // value for the label.
        totalPrice.setText(MyPriceUtil.changePrice(PriceUtil.getTwoPoint(mtotalPrice)));
        goPay.setText("去支付(" + mtotalCount + ")");
        // With nothing chosen, setCartNum re-checks the empty layout and, as a side effect, resets
        // the store flags to the select-all state.
        if (mtotalCount == 0) {
            setCartNum();
        }
    }

    private void clearCart() {
        llCart.setVisibility(View.GONE);
        empty_shopcart.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // The start-up load uses the same "down" mode as the UpDataCarEvent refresh; the scroll
        // listener uses "up" for further pages.
        showCart("down");
    }

    private void initData2() {
        for (int i = 0; i < 5; i++) {
            groups.add(new StoreInfo("" + i, "小周的第" + (i + 1) + "号当铺"));
            List<GoodsInfo> products = new ArrayList<>();
            for (int j = 0; j <= i; j++) {
                int l = new Random().nextInt(100);
                MyLoge.addLoge("noteIdList", "" + l);
                List<String> noteIdList = new ArrayList<>();
                noteIdList.clear();
                for (int p = 0; p < l; p++) {
                    noteIdList.add("");
                }
                products.add(new GoodsInfo(i + "-" + j, groups.get(i).getName() + "的第" + (j + 1) + "个商品", 255.00 + new Random().nextInt(1500), "img", l, noteIdList));
            }
            childs.put(groups.get(i).getId(), products);//将组元素的一个唯一值，这里取Id，作为子元素List的Key
        }
        upDataAdapter();
    }


    /**
     * Hands the current groups and childs to the adapter, expands every group so its goods are
     * visible, allows paging again and refreshes visibility and totals through resumeData.
     */
    private void upDataAdapter() {
        MyLoge.addLoge("GetShowCartBeangroups", "" + groups.size());
        MyLoge.addLoge("GetShowCartBeanchilds", "" + childs.size());
        adapter.upDate(groups, childs);
        for (int i = 0; i < groups.size(); i++) {
            listView.expandGroup(i);
        }
        isUpData = true;
        resumeData();
    }

    /**
     * 删除数据
     */
    private void doDelete() {
        List<StoreInfo> toBeDeleteGroups = new ArrayList<>();//待删除的组元素列表
        for (int i = 0; i < groups.size(); i++) {
            StoreInfo group = groups.get(i);

            //如果组元素被选中，删除组元素
            if (group.isChoosed()) {
                toBeDeleteGroups.add(group);
            }

            //遍历子元素
            List<GoodsInfo> toBeDeleteProducts = new ArrayList<>();//待删除的子元素列表
            List<GoodsInfo> childs_ = childs.get(group.getId());
            for (int j = 0; j < childs_.size(); j++) {
                if (childs_.get(j).isChoosed()) {
                    toBeDeleteProducts.add(childs_.get(j));//如果子元素被选中，加到待删除的子元素列表里
                }
            }
            //删除所有，在待删除的子元素列表里存在的子元素
            childs_.removeAll(toBeDeleteProducts);
        }
        //删除所有，在待删除的组元素列表里存在的组元素
        groups.removeAll(toBeDeleteGroups);
        resumeData();
        //重新绘制ExpandableList
        adapter.notifyDataSetChanged();
    }

    /**
     * 复选框接口
     *
     * @param groupPosition 组元素位置
     * @param isChecked     组元素选中与否
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        //获取组元素
        StoreInfo group = groups.get(groupPosition);
        //获取组元素下的子项元素
        List<GoodsInfo> childs_ = childs.get(group.getId());
        //遍历组元素下的所有子项，并修改选中状态
        for (int i = 0; i < childs_.size(); i++) {
            childs_.get(i).setChoosed(isChecked);
        }
        //组元素选中状态修改后，判断所有组元素是否全选
        if (isCheckAll()) {
            allCheckBox.setChecked(true);//全选
        } else {
            allCheckBox.setChecked(false);//反选
        }

        //重新绘制列表
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * 判断是否全选
     */
    private boolean isCheckAll() {
        for (StoreInfo group : groups) {
            if (!group.isChoosed()) {
                return false;
            }
        }
        return true;
    }


    /**
     * 选择子元素
     *
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     * @param isChecked     子元素选中与否
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        StoreInfo group = groups.get(groupPosition);
        List<GoodsInfo> childs_ = childs.get(group.getId());
        boolean allChildSameState = true;//判断该组下面的所有子元素是否处于同一状态
        for (int i = 0; i < childs_.size(); i++) {
            //存在状态不同的子元素
            if (childs_.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {
            group.setChoosed(isChecked);//如果子元素状态相同，那么对应的组元素也设置成这一状态
        } else {
            group.setChoosed(false);//否则，组元素一律设置成未选中状态
        }

        if (isCheckAll()) {
            allCheckBox.setChecked(true);//全选
        } else {
            allCheckBox.setChecked(false);//反选
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * 增加子项
     *
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     * @param showCountView 用于展示变化后的数量的View
     * @param isChecked     子元素选中与否
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        GoodsInfo product = (GoodsInfo) adapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        currentCount++;
        product.getNoteIdList().add("");
        product.setCount(currentCount);
        ((TextView) showCountView).setText(String.valueOf(currentCount));
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * 删减子项
     *
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     * @param showCountView 用于展示变化后的数量的View
     * @param isChecked     子元素选中与否
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        GoodsInfo product = (GoodsInfo) adapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        // A quantity never drops below 1 here: at 1 the call returns before touching the list, the
        // view or the totals.
        if (currentCount == 1) {
            return;
        }
        currentCount--;
        // Drops the last note id entry so the list shrinks in step with the count.
        product.getNoteIdList().remove(product.getNoteIdList().size() - 1);
        product.setCount(currentCount);
        ((TextView) showCountView).setText(currentCount + "");
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * 删除子元素
     *
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     */
    @Override
    public void childDelete(int groupPosition, int childPosition) {
        StoreInfo group = groups.get(groupPosition);

        List<GoodsInfo> childs_ = childs.get(group.getId());
        // childPosition indexes this store's list; removing it shifts the later goods down by one
        // position.
        childs_.remove(childPosition);
        // The now-empty list stays in childs under the store id; only the store leaves groups,
        // which is what every loop walks.
        if (childs_.size() == 0) {
            groups.remove(groupPosition);//如果移除子元素后，所在组元素下已无子元素，则将该组元素移除
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * ThreadMode.MAIN表示event处理函数将在ui线程中执行。
     *
     * @param updataCarEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataCar(UpDataCarEvent updataCarEvent) {
        showCart("down");
    }

    @Override
    @OnClick({R.id.all_checkBox, R.id.go_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_checkBox:
                // By the time onClick runs the CheckBox has already toggled, so doCheckAll reads
                // its new state.
                doCheckAll();
                break;
            case R.id.go_pay:

                // mtotalCount is kept current by calulate and resumeData; with no chosen goods,
                // settlement is refused with a toast.
                if (mtotalCount == 0) {
                    MyToast.addToast(mcontext, "请选择要支付的商品");
                    return;
                }
                cartSettleMent();
                break;
            default:
                break;
        }
    }

    /**
     * 全选和反选
     */
    private void doCheckAll() {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(allCheckBox.isChecked());
            StoreInfo group = groups.get(i);
            List<GoodsInfo> childs_ = childs.get(group.getId());
            for (int j = 0; j < childs_.size(); j++) {
                childs_.get(j).setChoosed(allCheckBox.isChecked());
            }
        }
        adapter.notifyDataSetChanged();
        calulate();
    }


    /**
     * 统计操作<br>
     * 1.先清空全局计数器<br>
     * 2.遍历所有子元素，只要是被选中状态的，就进行相关的计算操作<br>
     * 3.给底部的textView进行数据填充
     */
    private void calulate() {
        allList.clear();
        mtotalPrice = 0;
        mtotalCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            StoreInfo group = groups.get(i);
            List<GoodsInfo> childs_ = childs.get(group.getId());
            // The store flag is sent as "1" or "0", while each good added below is marked "1"
            // because only chosen goods are included.
            String StoreChoosed = groups.get(i).isChoosed() ? "1" : "0";
            List<GoodsAllInfo.Goods> goods = new ArrayList<>();
            for (int j = 0; j < childs_.size(); j++) {
                GoodsInfo product = childs_.get(j);
                //选中的商品加入统计列表
                if (product.isChoosed()) {
                    goods.add(new GoodsAllInfo.Goods(product.getNoteIdList(), product.getId(), "" + product.getCount(), "" + product.getPrice(), product.getDesc(), "1"));
                }
            }
            // Stores with no chosen goods are left out of allList entirely.
            if (goods.size() > 0) {
                allList.add(new GoodsAllInfo(groups.get(i).getId(), groups.get(i).getName(), StoreChoosed, goods));
            }


        }
        MyLoge.addLoge("calulate", allList.toString());
        // Second pass repeats the resumeData arithmetic for the total price and the pay-button
        // count.
        for (int i = 0; i < groups.size(); i++) {
            StoreInfo group = groups.get(i);
            List<GoodsInfo> childs_ = childs.get(group.getId());
            for (int j = 0; j < childs_.size(); j++) {
                GoodsInfo product = childs_.get(j);
                //选中的商品计入总数和总价
                if (product.isChoosed()) {
                    mtotalCount++;
                    mtotalPrice += product.getPrice() * product.getCount();
                }
            }
        }

        totalPrice.setText(MyPriceUtil.changePrice(PriceUtil.getTwoPoint(mtotalPrice)));
        goPay.setText("去支付(" + mtotalCount + ")");
        // Same follow-up as in resumeData: with nothing chosen the empty-layout check runs and
        // store flags are reset to the select-all state.
        if (mtotalCount == 0) {
            setCartNum();
        }
    }


    private List<SendAddCartShopBean.CartListsBean> getAllData() {
        List<SendAddCartShopBean.CartListsBean> allData = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            List<SendAddCartShopBean.CartListsBean.ListsBean> allgoods = new ArrayList<>();
            for (int j = 0; j < childs.get(groups.get(i).getId()).size(); j++) {
                String Choosed = childs.get(groups.get(i).getId()).get(j).isChoosed() ? "1" : "0";
                allgoods.add(
                        new SendAddCartShopBean.CartListsBean.ListsBean(
                                childs.get(groups.get(i).getId()).get(j).getId(),
                                "" + childs.get(groups.get(i).getId()).get(j).getCount(),
                                Choosed,
                                childs.get(groups.get(i).getId()).get(j).getImageUrl(),
                                childs.get(groups.get(i).getId()).get(j).getDesc(),
                                "" + childs.get(groups.get(i).getId()).get(j).getPrice(),
                                childs.get(groups.get(i).getId()).get(j).getNoteIdList(),
                                childs.get(groups.get(i).getId()).get(j).getTypes(),
                                childs.get(groups.get(i).getId()).get(j).getUrl(),
                                childs.get(groups.get(i).getId()).get(j).getOgprice()));
            }
            String StoreChoosed = groups.get(i).isChoosed() ? "1" : "0";
            allData.add(
                    new SendAddCartShopBean.CartListsBean(
                            groups.get(i).getId(),
                            groups.get(i).getName(),
                            StoreChoosed, allgoods));
        }
        return allData;
    }

    private List<SendAddCartShopBean.CartListsBean> getChoiseData() {

        List<SendAddCartShopBean.CartListsBean> allData = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).isChoosed()) {
                List<SendAddCartShopBean.CartListsBean.ListsBean> allgoods = new ArrayList<>();
                for (int j = 0; j < childs.get(groups.get(i).getId()).size(); j++) {
                    if (childs.get(groups.get(i).getId()).get(j).isChoosed()) {
                        allgoods.add(
                                new SendAddCartShopBean.CartListsBean.ListsBean(
                                        childs.get(groups.get(i).getId()).get(j).getId(),
                                        "" + childs.get(groups.get(i).getId()).get(j).getCount(),
                                        "1",
                                        childs.get(groups.get(i).getId()).get(j).getImageUrl(),
                                        childs.get(groups.get(i).getId()).get(j).getDesc(),
                                        "" + childs.get(groups.get(i).getId()).get(j).getPrice(),
                                        childs.get(groups.get(i).getId()).get(j).getNoteIdList(),
                                        childs.get(groups.get(i).getId()).get(j).getTypes(),
                                        childs.get(groups.get(i).getId()).get(j).getUrl(),
                                        childs.get(groups.get(i).getId()).get(j).getOgprice()));
                    }
                }
                allData.add(
                        new SendAddCartShopBean.CartListsBean(
                                groups.get(i).getId(),
                                groups.get(i).getName(),
                                "1", allgoods));
            }
        }
        return allData;
    }

    @Override
    protected void onDestroy() {
        // Runs before the collections are cleared below, so it still sees the full cart.
        addCartShop();
        super.onDestroy();
        // Dropping the adapter, clearing both collections and zeroing the totals releases the cart
        // data held by this activity.
        adapter = null;
        childs.clear();
        groups.clear();
        mtotalPrice = 0;
        mtotalCount = 0;
        // Unregistering keeps EventBus from holding the destroyed activity and stops upDataCar
        // deliveries.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void showCart(String type) {

    }

    private void cartSettleMent() {

    }

    private void addCartShop() {

    }
}
