/*
 * Checks how MainActivity switches tabs, shows the message badge and reacts to EventBus events.
 * Before each test the session is marked logged in directly on User, without a server login, and a
 * fresh MainActivity is built. shown returns the visible fragment placed in the main container,
 * which the tab checks compare with the expected page. The tests drive the screen by clicking tab
 * views, by posting events to the default bus, and by saving an IM message locally through the IM
 * message service; idle() lets the resulting main-thread work run before the asserts.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.administrator.sondestreet.IM.IMListFragment;
import com.example.administrator.sondestreet.event.CountRedNumberEvent;
import com.example.administrator.sondestreet.event.JumpMallEvent;
import com.example.administrator.sondestreet.event.MainEvent;
import com.example.administrator.sondestreet.mall.fragment.MallFragment;
import com.netease.nim.uikit.User;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The main screen's tabs, badges and the events that steer it. */
public class MainScreenTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void openLoggedIn() {
        // Only the login flag and a token are set; no backend call is made.
        User.getInstance().setLogin(true);
        User.getInstance().setToken("t-main");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first fragment that is not hidden and sits in main_container, or null when none
     * does.
     */
    private Fragment shown() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == R.id.main_container) { // a tab's page, not Glide's helper of the map's pictures
                return f;
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragments() {
        main.findViewById(R.id.main_tab_message).performClick();
        idle();
        assertEquals(MainActivity.TAB_MESSAGE, main.getCurrentTab());
        assertTrue(shown() instanceof IMListFragment);
        assertTrue(main.findViewById(R.id.main_tab_message).isSelected());
    }

    @Test
    public void eventsSwitchTabsShowBadgesAndClose() {
        // JumpMallEvent switches to the mall tab and also stores its number as User's current
        // value, 2 here.
        EventBus.getDefault().post(new JumpMallEvent(2));
        idle();
        assertEquals(MainActivity.TAB_MALL, main.getCurrentTab());
        assertEquals(2, User.getInstance().getCurrent());
        assertTrue(shown() instanceof MallFragment);

        EventBus.getDefault().post(new CountRedNumberEvent(120));
        TextView badge = main.findViewById(R.id.main_message_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // 120 unread is more than 99, so the badge is capped at "99+".
        assertEquals("99+", badge.getText().toString());

        EventBus.getDefault().post(new MainEvent("finish"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aReceivedMessageShowsTheBadgeOnTheHomeTab() {
        // The count is taken before saving, so the badge must read one more: with 0 before, "1".
        int before = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        IMMessage m = MessageBuilder.createTextMessage("friend-badge", SessionTypeEnum.P2P, "在吗");
        m.setFromAccount("friend-badge");
        // Saving the message locally with notify set adds one unread P2P message, and the badge
        // must follow while the home tab stays current.
        NIMClient.getService(MsgService.class).saveMessageToLocal(m, true);
        idle();
        TextView badge = main.findViewById(R.id.main_message_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(String.valueOf(before + 1), badge.getText().toString());
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());
    }

    @Test
    public void theMallsAddressRowGoesToTheMap() {
        // The follow sub-tab is chosen first, so the map sub-tab being selected afterwards comes
        // from the address row, not from the default.
        main.findViewById(R.id.home_sub_focus).performClick();
        idle();
        main.findViewById(R.id.main_tab_mall).performClick();
        idle();
        main.findViewById(R.id.bll_mall_address).performClick();
        idle();
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());
        assertTrue(main.findViewById(R.id.home_sub_map).isSelected());
    }
}
