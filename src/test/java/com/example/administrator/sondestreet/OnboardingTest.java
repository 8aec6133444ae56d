package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.LoginPage.LoginSexHeadActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.LoginPage.dialog.GoldRedDialog;
import com.example.administrator.sondestreet.StartPageBag.StartPage;
import com.example.administrator.sondestreet.StartPageBag.StartPage2;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.netease.nim.uikit.HttpUrl;
import com.netease.nim.uikit.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;

/** A new user fills in name, sex and birthday once, then reaches the main screen. */
public class OnboardingTest extends AppTestBase {

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private LoginSexHeadActivity open() throws Exception {
        loginAs("13800000031");
        LoginSexHeadActivity profile = Robolectric.buildActivity(LoginSexHeadActivity.class).setup().get();
        idle();
        ((TextView) profile.findViewById(R.id.nameEdit)).setText("小林");
        ((TextView) profile.findViewById(R.id.birthday)).setText("1995-05-01");
        return profile;
    }

    /** Picks the backend's small default picture as the head; it goes up as it is, without compression. */
    private static void pickHead(LoginSexHeadActivity profile) throws Exception {
        profile.findViewById(R.id.headImg).performClick();
        Intent pick = nextScreen(profile);
        java.io.File picture = new java.io.File(profile.getCacheDir(), "head.png");
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/server/files/default.png"), picture.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        java.util.ArrayList<Media> picked = new java.util.ArrayList<>();
        picked.add(new Media(picture.getPath(), picture.getParent(), picture.length(), 1));
        shadowOf(profile).receiveResult(pick, PickerActivity.RESULT_CODE, new Intent().putParcelableArrayListExtra("select_result", picked));
    }

    /** From the login screen: the profile is saved, the main screen closes the login screens under it and shows the gift. */
    @Test
    public void profileIsSavedAndTheMainScreenOpensForTheNewUser() throws Exception {
        PhoneLogin login = Robolectric.buildActivity(PhoneLogin.class).setup().get();
        ((TextView) login.findViewById(R.id.number_pho)).setText("13800000037");
        login.findViewById(R.id.reciverCode).performClick();
        waitUntil(() -> BackendServer.smsCode("13800000037") != null);
        ((TextView) login.findViewById(R.id.passwords)).setText(BackendServer.smsCode("13800000037"));
        login.findViewById(R.id.img_login_check).performClick();
        login.findViewById(R.id.login).performClick();
        LoginSexHeadActivity profile = follow(login, LoginSexHeadActivity.class);
        ((TextView) profile.findViewById(R.id.nameEdit)).setText("小林");
        ((TextView) profile.findViewById(R.id.birthday)).setText("1995-05-01");
        profile.findViewById(R.id.boy).performClick();
        profile.findViewById(R.id.head_commit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        waitUntil(() -> shadowOf(profile).peekNextStartedActivity() != null);

        Intent main = shadowOf(profile).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isNewUser", false));
        Map<String, Object> stored = BackendServer.records("users").stream()
                .filter(u -> "13800000037".equals(u.get("tel"))).findFirst().get();
        assertEquals("小林", stored.get("name"));
        assertEquals("1995-05-01", stored.get("birthday"));

        Robolectric.buildActivity(MainActivity.class, main).setup();
        idle();
        assertTrue(login.isFinishing()); // back on the main screen does not lead to the login screen
        Dialog gold = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GoldRedDialog).findFirst().get();
        assertTrue(gold.isShowing());
        TextView amount = gold.findViewById(R.id.tv_gold_num);
        assertEquals(main.getStringExtra("money"), amount.getText().toString());
        assertTrue(amount.getHeight() > 0);
        TextView close = gold.findViewById(R.id.v_gold_cancel);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        assertTrue(!gold.isShowing());
        // the new user's gift of the store (newUserGift, 188 fen) in yuan, put into the wallet
        assertEquals("1.88", main.getStringExtra("money"));
        assertTrue(BackendServer.records("wallet").stream().anyMatch(w -> stored.get("_id").equals(w.get("userid"))
                && ((Number) w.get("money")).intValue() == 188));
    }

    /** From the app's start: a new user logs in and fills in the profile; the next start of the app opens the main screen. */
    @Test
    public void newUserWhoFinishedTheProfileStartsOnTheMainScreenNextTime() throws Exception {
        LoginSexHeadActivity profile = follow(StartFlowTest.logInFromTheStart("13800000033"), LoginSexHeadActivity.class);
        ((TextView) profile.findViewById(R.id.nameEdit)).setText("小周");
        ((TextView) profile.findViewById(R.id.birthday)).setText("1996-06-01");
        profile.findViewById(R.id.girl).performClick();
        profile.findViewById(R.id.head_commit).performClick();
        Dialog confirm = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && withText(d.getWindow().getDecorView(), "确定") != null).findFirst().get();
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(profile).getComponent().getClassName());

        StartPage again = Robolectric.buildActivity(StartPage.class).setup().get();
        follow(follow(again, StartPage2.class), MainActivity.class);
    }

    /** 换一换 fills in a nickname the backend makes up, one no user has yet. */
    @Test
    public void anotherNameIsSuggested() throws Exception {
        LoginSexHeadActivity profile = open();
        TextView name = profile.findViewById(R.id.nameEdit);
        profile.findViewById(R.id.huanyihuan).performClick();
        waitUntil(() -> !"小林".equals(name.getText().toString()) && name.getText().length() > 0);
        String suggested = name.getText().toString();
        assertTrue(BackendServer.records("users").stream().noneMatch(u -> suggested.equals(u.get("name"))));
    }

    /** A picked picture that can't be compressed (not an image the phone decodes): the loading closes and the user is told. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded as on a phone
    public void unreadablePictureClosesTheLoading() throws Exception {
        LoginSexHeadActivity profile = open();
        profile.findViewById(R.id.headImg).performClick();
        Intent pick = nextScreen(profile);
        java.io.File picture = new java.io.File(profile.getCacheDir(), "broken.jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[200 * 1024]);
        java.util.ArrayList<Media> picked = new java.util.ArrayList<>();
        picked.add(new Media(picture.getPath(), picture.getParent(), picture.length(), 1));
        shadowOf(profile).receiveResult(pick, PickerActivity.RESULT_CODE, new Intent().putParcelableArrayListExtra("select_result", picked));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
        waitUntil(() -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** An avatar upload the backend refuses (the session ran out meanwhile): the user is told, and the head shown is no longer the picked picture. */
    @Test
    public void refusedUploadPutsTheHeadBack() throws Exception {
        LoginSexHeadActivity profile = open();
        User.getInstance().setToken("expired");
        pickHead(profile);
        waitUntil(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        ImageView head = profile.findViewById(R.id.headImg);
        assertEquals(R.drawable.res_placeholder, shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    /** An avatar upload that can't reach the server: the loading closes, the user is told, the picked picture is not shown as the head. */
    @Test
    public void failedUploadPutsTheHeadBack() throws Exception {
        LoginSexHeadActivity profile = open();
        String server = HttpUrl.url;
        HttpUrl.url = "http://127.0.0.1:1"; // no network
        try {
            pickHead(profile);
            waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        } finally {
            HttpUrl.url = server;
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
        ImageView head = profile.findViewById(R.id.headImg);
        assertEquals(R.drawable.res_placeholder, shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nothingIsSentWithoutAName() throws Exception {
        LoginSexHeadActivity profile = open();
        ((TextView) profile.findViewById(R.id.nameEdit)).setText("");
        profile.findViewById(R.id.head_commit).performClick();
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(profile).peekNextStartedActivity());
    }
}
