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
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("美食", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("休闲", pager.getAdapter().getPageTitle(1).toString());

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
            }
        }
        row.performClick();
        JiFenActivity product = follow(main, JiFenActivity.class);
        assertEquals("7001", product.getIntent().getStringExtra("_id"));
    }
}
