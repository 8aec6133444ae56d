package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J32: the mall tab: categories as tabs, the products of a category, a product opens its page. */
public class MallTest extends AppTestBase {

    @Test
    public void mallListsCategoryProductsAndOpensOne() throws Exception {
        loginAs("13800000321");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mall).performClick();
        idle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("美食", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("休闲", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("组局", pager.getAdapter().getPageTitle(2).toString());

        RecyclerView products = pager.getChildAt(0).findViewById(R.id.recyclerView);
        waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() >= 2);
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < products.getChildCount() && row == null; i++) {
            TextView name = products.getChildAt(i).findViewById(R.id.tv_product_name);
            if (name != null && "牛肉面".equals(name.getText().toString())) {
                row = products.getChildAt(i).findViewById(R.id.ll_product_item);
                // prices are stored in fen: 1800 of 2200 shows as 18 yuan at 8.2折
                assertEquals("18", ((TextView) products.getChildAt(i).findViewById(R.id.tv_product_price)).getText().toString());
                assertEquals("8.2折", ((TextView) products.getChildAt(i).findViewById(R.id.tv_product_zk)).getText().toString());
            }
        }
        row.performClick();
        JiFenActivity product = follow(main, JiFenActivity.class);
        assertEquals("7001", product.getIntent().getStringExtra("_id"));
    }

    /** A group-play shop's page: its name and the distance to it from the user's place. */
    @Test
    public void groupPlayShopPageShowsTheShop() throws Exception {
        loginAs("13800000322");
        com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean.getInstance().setLocation_lat(30.25);
        com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean.getInstance().setLocation_lon(120.15);
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.example.administrator.sondestreet.mall.activity.StoreHomepageActivity.class).putExtra("shop_id", "5001").putExtra("type", "4003");
        android.app.Activity store = Robolectric.buildActivity(com.example.administrator.sondestreet.mall.activity.StoreHomepageActivity.class, intent).setup().get();
        waitUntil(() -> store.findViewById(R.id.tv_stored_title) != null
                && "阿强面馆".equals(((TextView) store.findViewById(R.id.tv_stored_title)).getText().toString()));
        // 30.25,120.15 to the shop at 30.25,120.16: about 960 m
        String distance = ((TextView) store.findViewById(R.id.tv_stored_distance)).getText().toString();
        assertEquals(distance, "96", distance.substring(0, 2));
        assertEquals(distance, "m", distance.substring(distance.length() - 1));
    }
}
