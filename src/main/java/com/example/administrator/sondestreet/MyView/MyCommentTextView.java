/*
 * Builds a comment line whose user name is a colored, clickable span, placed either at the start
 * or after a two-character reply prefix. Tapping the name opens PersonalPageActivity, with the
 * mine extra when the id equals the stored user id and the uid extra otherwise. Each call replaces
 * the text and installs a new LinkMovementMethodOverride touch listener.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.Util.LinkMovementMethodOverride;
import com.netease.nim.uikit.MyLoge;
import com.netease.nim.uikit.User;

public class MyCommentTextView extends AppCompatTextView {

    public MyCommentTextView(Context context) {
        super(context);
    }

    public MyCommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The name sits at the start of name + value, so the span covers characters 0 to
     * name.length().
     */
    public void setCommentText(Context context, String name, String value, String id, int user_role, int color) {

        String comment = name + value;

        setOnTouchListener(new LinkMovementMethodOverride());
        SpannableStringBuilder ssb = new SpannableStringBuilder(comment);

        if (comment.contains(name)) {
            ssb.setSpan(new NameClickable(context, id, user_role, color), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(ssb);
    }
    public void setCommentTextHf(Context context, String name, String value, String id, int user_role, int color) {

        // E.g. name "Amy" and value ": hi" give "回复Amy: hi", with the span on characters 2 to 5.
        String comment = "回复"+name + value;

        setOnTouchListener(new LinkMovementMethodOverride());
        SpannableStringBuilder ssb = new SpannableStringBuilder(comment);

        if (comment.contains(name)) {
            // 名字位于两个字的前缀之后
            ssb.setSpan(new NameClickable(context, id, user_role, color), 2, 2 + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(ssb);
    }

    /**
     * Span holding the target user's id, role and name color; a new one is created on each set
     * call.
     */
    class NameClickable extends ClickableSpan implements View.OnClickListener {

        private Context context;
        private int color;
        private String id="";
        private int user_role;

        public NameClickable(Context context, String id, int user_role,int color) {
            this.context = context;
            this.id = id;
            this.color = color;
            this.user_role=user_role;
        }

        @Override
        public void onClick(View v) {
            setMyIntent(id,user_role);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);//设置字体颜色
            ds.setFakeBoldText(false);//设置字体是否为粗体
            ds.setUnderlineText(false);//设置字体是否有下划线
        }

        /**
         * Role 4 and every other role build the same intents, so only the match between id and the
         * stored user id decides the page; a null stored id always leads to the uid page.
         */
        public void setMyIntent(String id,int user_role){
            MyLoge.addLoge("setMyIntent",id+"   ---   "+user_role);
            if(user_role==4){//店铺
                if(User.getInstance().getUserId()!=null&&User.getInstance().getUserId().equals(id)){
                    goToShopMyPage();
                }else{
                    goToShopOtherPage(id);
                }
            }else{//服务者或普通用户
                if(User.getInstance().getUserId()!=null&&User.getInstance().getUserId().equals(id)){
                    goToMyPage();
                }else{
                    goToOtherPage(id);
                }
            }
        }


        private void goToShopMyPage() {
            // Own-page intents carry only mine = 1, and other-page intents carry only uid.
            Intent  intent=new Intent(context, PersonalPageActivity.class);
            intent.putExtra("mine", 1);
            context.startActivity(intent);
        }
        private void goToShopOtherPage(String id) {
            Intent  intent=new Intent(context, PersonalPageActivity.class);
            intent.putExtra("uid", id);
            context.startActivity(intent);
        }

        private void goToMyPage() {
            Intent  intent=new Intent(context, PersonalPageActivity.class);
            intent.putExtra("mine", 1);
            context.startActivity(intent);
        }
        private void goToOtherPage(String id) {
            Intent  intent=new Intent(context, PersonalPageActivity.class);
            intent.putExtra("uid", id);
            context.startActivity(intent);
        }
    }

}
