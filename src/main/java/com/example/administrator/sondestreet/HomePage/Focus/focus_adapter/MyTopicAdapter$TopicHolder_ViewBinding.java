/*
 * Binds the six views of a topic row to the holder's fields, and clears them again. The
 * constructor looks up each view by id inside the row's view. unbind may run only once; it nulls
 * the holder reference and each field.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class MyTopicAdapter$TopicHolder_ViewBinding implements Unbinder {
    private MyTopicAdapter.TopicHolder target;

    @UiThread
    public MyTopicAdapter$TopicHolder_ViewBinding(MyTopicAdapter.TopicHolder target, View source) {
        this.target = target;

        target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
        target.tv_topic_people = Utils.findRequiredViewAsType(source, R.id.tv_topic_people, "field 'tv_topic_people'", TextView.class);
        target.headOne = Utils.findRequiredViewAsType(source, R.id.yimg_topic_one, "field 'headOne'", YYCodeImageView.class);
        target.headTwo = Utils.findRequiredViewAsType(source, R.id.yimg_topic_two, "field 'headTwo'", YYCodeImageView.class);
        // Field names and ids differ for several views here; for example, bg_img comes from
        // cimg_topic_icon. The quoted text names the field in the error raised if the view is
        // missing or of the wrong class.
        target.bg_img = Utils.findRequiredViewAsType(source, R.id.cimg_topic_icon, "field 'bg_img'", CustomRoundAngleImageView.class);
        // Fetched as a plain View without a type check, which matches the field's View type.
        target.v_topic_msg = Utils.findRequiredView(source, R.id.v_topic_msg, "field 'v_topic_msg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTopicAdapter.TopicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_topic_name = null;
        target.tv_topic_people = null;
        target.headOne = null;
        target.headTwo = null;
        target.bg_img = null;
        target.v_topic_msg = null;
    }
}
