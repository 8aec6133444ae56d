/*
 * Drives the profile screens MyInfoActivity and the older Mydata, along with the province and city
 * pickers, and checks what reaches the users records in BackendServer and User. open waits until
 * the nickname shows the loaded name beginning with 用户 before a test edits anything. pickYear
 * finds the date dialog's first NumberPicker and calls its listener by reflection, because
 * setValue alone does not notify it. tapRow finds a list row by its text and taps it, so the
 * province and then the city can be chosen.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyData.CityActivity;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.MyData.Mydata;
import com.example.administrator.sondestreet.FoPage.MyData.ProviceActivity;
import com.netease.nim.uikit.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Edit my profile (name, birthday) and save it. */
public class EditProfileTest extends AppTestBase {

    /**
     * Returns the first users record whose _id equals id, or null; the comparison is made without
     * conversion, so the id must match the stored value's type.
     */
    private static Map<String, Object> user(String id) {
        for (Map<String, Object> u : BackendServer.records("users")) {
            if (id.equals(u.get("_id"))) {
                return u;
            }
        }
        return null;
    }

    /**
     * Unlike the collect in ChatTest, this keeps only views of the given type, while still
     * descending into every group.
     */
    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Turns the year wheel of the open date picker as a finger would, then confirms. */
    private static void pickYear(int year) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        // The first NumberPicker in pre-order is taken to be the year wheel.
        NumberPicker wheel = (NumberPicker) wheels.get(0);
        int old = wheel.getValue();
        wheel.setValue(year);
        // setValue does not notify the listener, so the private mOnValueChangeListener is read and
        // called with the old and new value, as a scroll would do.
        java.lang.reflect.Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) f.get(wheel)).onValueChange(wheel, old, year);
        List<View> texts = new ArrayList<>();
        collect(d.getWindow().getDecorView(), TextView.class, texts);
        // Clicks every TextView whose text is 确定, not only the first one.
        for (View v : texts) {
            if ("确定".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
    }

    private static MyInfoActivity open() throws Exception {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        TextView nick = info.findViewById(R.id.btv_info_nick);
        waitUntil(() -> nick.getText().toString().startsWith("用户"));
        return info;
    }

    @Test
    public void changedNameAndBirthdayAreSaved() throws Exception {
        String me = loginAs("13800000221");
        MyInfoActivity info = open();
        ((TextView) info.findViewById(R.id.btv_info_nick)).setText("西湖小林");
        TextView birthday = info.findViewById(R.id.btv_info_birthday);
        birthday.performClick();
        pickYear(1993);
        // The birthday text is read after confirming, so the saved value is compared with whatever
        // month and day the dialog kept.
        String chosen = birthday.getText().toString();
        assertTrue(chosen.startsWith("1993-"));
        info.findViewById(R.id.btv_info_submit).performClick();
        // Waits on the stored name, then checks that the birthday from the same save matches.
        waitUntil(() -> "西湖小林".equals(user(me).get("name")));
        assertEquals(chosen, user(me).get("birthday"));
        assertEquals("西湖小林", User.getInstance().getName());
    }

    @Test
    public void anEmptyNameIsNotSent() throws Exception {
        String me = loginAs("13800000222");
        MyInfoActivity info = open();
        // Keeps the stored name, so the final check shows that nothing was written.
        String before = String.valueOf(user(me).get("name"));
        ((TextView) info.findViewById(R.id.btv_info_nick)).setText("");
        info.findViewById(R.id.btv_info_submit).performClick();
        idle();
        assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user(me).get("name"));
    }

    /** The older profile screen Mydata (nothing opens it): shows the stored profile and saves a changed name. */
    @Test
    public void olderProfileScreenLoadsAndSaves() throws Exception {
        String me = loginAs("13800000223");
        Mydata data = Robolectric.buildActivity(Mydata.class).setup().get();
        final EditText name = data.findViewById(R.id.mydata_name);
        final String stored = String.valueOf(user(me).get("name"));
        // Waits until the field holds the stored name before replacing it.
        waitUntil(() -> stored.equals(name.getText().toString()));
        name.setText("湖畔小林");
        data.findViewById(R.id.info_overtv).performClick();
        waitUntil(() -> "湖畔小林".equals(user(me).get("name")));
        waitUntil(() -> "资料修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("湖畔小林", User.getInstance().getName());
    }

    /** Taps the row of a list that shows the text. */
    private static void tapRow(RecyclerView list, String text) throws Exception {
        // Only the list's attached children are searched, so a row that has no view yet is not
        // found and ends in the AssertionError.
        waitUntil(() -> SearchTest.shown(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            List<View> texts = new ArrayList<>();
            collect(list.getChildAt(i), TextView.class, texts);
            for (View v : texts) {
                if (text.equals(((TextView) v).getText().toString())) {
                    list.getChildAt(i).performClick();
                    idle();
                    return;
                }
            }
        }
        // Reached only when no attached row holds a TextView with exactly this text.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void homeTownIsPickedFromProvinceAndCityAndSaved() throws Exception {
        String me = loginAs("13800000223");
        MyInfoActivity info = open();
        info.findViewById(R.id.btv_info_city).performClick();
        ProviceActivity provinces = follow(info, ProviceActivity.class);
        tapRow(provinces.findViewById(R.id.recycleview), "浙江");
        CityActivity cities = follow(provinces, CityActivity.class);
        tapRow(cities.findViewById(R.id.recycleview), "宁波");
        // The label joins the picked province and city with two spaces.
        assertEquals("浙江  宁波", ((TextView) info.findViewById(R.id.btv_info_city)).getText().toString());

        info.findViewById(R.id.btv_info_submit).performClick();
        // The backend record keeps the picked pair as city_name and province.
        waitUntil(() -> "宁波".equals(user(me).get("city_name")));
        assertEquals("浙江", user(me).get("province"));
    }
}
