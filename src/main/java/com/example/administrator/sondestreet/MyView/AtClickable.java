/*
 * A clickable span for tag or mention text that draws in a fixed colour without underline and, on
 * tap, opens a screen picked from the span's id. An empty id opens the recommend screen with the
 * name as the search tag. The logged-in user's id opens their own personal page, and any other id
 * opens that user's page. '#' marks are stripped from the name before it is used, and when isClick
 * is true a tap opens nothing.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.HomePage.recommend.RecommendActivity;
import com.netease.nim.uikit.MyLoge;
import com.netease.nim.uikit.User;

public class AtClickable extends ClickableSpan implements View.OnClickListener {
    private Context context;
    /**
     * An empty id marks a tag span rather than a user, but each constructor overwrites this with
     * the id passed in.
     */
    private String id = "";
    private String name;
    private int color;
    /**
     * Left false by the four-argument constructor, so those spans navigate on tap.
     */
    private boolean isClick = false;

    public AtClickable(Context context, String id, String name, int color) {
        this.context = context;
        this.id = id;
        this.name = name;
        this.color = color;
    }

    public AtClickable(Context context, String id, String name, int color, boolean isClick) {
        this.context = context;
        this.id = id;
        this.name = name;
        this.color = color;
        this.isClick = isClick;
    }

    @Override
    public void onClick(View v) {
        if (name.contains("#")) {
            // For example, a name of "#travel#" becomes "travel", which is then used as the search
            // tag.
            String newName = name.replaceAll("#", "");
            if (!isClick)
                setMyIntent(id, newName);
        } else {
            if (!isClick)
                setMyIntent(id, name);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);//设置字体颜色
        ds.setUnderlineText(false);//设置是否显示下划线
    }

    public void setMyIntent(String id, String newName) {
        MyLoge.addLoge("setMyIntent", id + " ------  " + newName);
        // An empty id means the span is a tag, so a search is opened instead of a profile.
        if (id != null && id.equals("")) {
            gotoSerach(newName);
        } else {
            // A match with the logged-in user's id opens the page with the "mine" flag instead of
            // passing a uid.
            if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(id)) {
                goToMyPage();
            } else {
                goToOtherPage(id);
            }
        }
    }

    public void gotoSerach(String tag) {
        Intent intent = new Intent(context, RecommendActivity.class);
        intent.putExtra("Recommend", tag);
        context.startActivity(intent);
    }

    private void goToShopMyPage() {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        context.startActivity(intent);
    }

    private void goToShopOtherPage(String uid) {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    private void goToMyPage() {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mine", 1);
        context.startActivity(intent);
    }

    private void goToOtherPage(String uid) {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

}
