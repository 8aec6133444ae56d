/*
 * ButterKnife binding for FocusTopicAdapter.TopicHolder, created by ButterKnife.bind in the
 * holder's constructor. It fills the title, people count, four avatar views, the layout and the
 * rounded background image from the source view. unbind() nulls them all and allows only one call.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class FocusTopicAdapter$TopicHolder_ViewBinding implements Unbinder {
    private FocusTopicAdapter.TopicHolder target;

    public FocusTopicAdapter$TopicHolder_ViewBinding(FocusTopicAdapter.TopicHolder target,
                                                     View source) {
        this.target = target;

        // Every lookup is required: a missing id or a mismatched view class makes binding fail and
        // names the field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
        target.headOne = Utils.findRequiredViewAsType(source, R.id.head_one, "field 'headOne'", YYCodeImageView.class);
        target.headTwo = Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headTwo'", YYCodeImageView.class);
        target.headThree = Utils.findRequiredViewAsType(source, R.id.head_three, "field 'headThree'", YYCodeImageView.class);
        target.headFour = Utils.findRequiredViewAsType(source, R.id.head_four, "field 'headFour'", YYCodeImageView.class);
        target.qmuiAlyout = Utils.findRequiredViewAsType(source, R.id.qmui_alyout, "field 'qmuiAlyout'", LinearLayout.class);
        // The field name bg_img is used verbatim in the lookup message, the same as the holder's
        // declared field.
        target.bg_img = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bg_img'", CustomRoundAngleImageView.class);
    }

    @Override
    public void unbind() {
        FocusTopicAdapter.TopicHolder target = this.target;
        // Once target is null, unbind has already run and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.people = null;
        target.headOne = null;
        target.headTwo = null;
        target.headThree = null;
        target.headFour = null;
        target.qmuiAlyout = null;
        target.bg_img = null;
    }
}
