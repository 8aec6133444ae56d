/*
 * Looks up every view TalkActivity works with in an inflated view tree and stores each one into
 * the matching activity field, then sets those fields back to null on unbind. The constructor does
 * all the lookups at once, so the layout must already be in place. unbind may run only once: the
 * first call drops the target and a second call throws.
 */
package com.example.administrator.sondestreet.HomePage.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.HomePage.recommend.utils.TalkSwipeRefreshLayout;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYArrowheadView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ButterKnife's Unbinder; target is non-null from construction until the first unbind.
 */
public class TalkActivity_ViewBinding implements Unbinder {
  private TalkActivity target;

  /**
   * Uses the window's decor view as the root, so this form only works after the activity has set
   * its content view; before that the first lookup fails.
   */
  public TalkActivity_ViewBinding(TalkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is absent from source
   * or the view found is not of the requested class. A layout change that drops or retypes any of
   * these views therefore fails here at bind time, not later.
   */
  public TalkActivity_ViewBinding(TalkActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", TalkSwipeRefreshLayout.class);
    target.talkImage = Utils.findRequiredViewAsType(source, R.id.talkImage, "field 'talkImage'", ImageView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", RoundRectImageView.class);
    target.topicStart = Utils.findRequiredViewAsType(source, R.id.topicStart, "field 'topicStart'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.refreshText = Utils.findRequiredViewAsType(source, R.id.refreshText, "field 'refreshText'", ShapeTextView.class);
    target.focusTextStart = Utils.findRequiredViewAsType(source, R.id.focusTextStart, "field 'focusTextStart'", TextView.class);
    target.topicHeadLayout = Utils.findRequiredViewAsType(source, R.id.topicHeadLayout, "field 'topicHeadLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.topicEnd = Utils.findRequiredViewAsType(source, R.id.topicEnd, "field 'topicEnd'", TextView.class);
    target.focusTextEnd = Utils.findRequiredViewAsType(source, R.id.focusTextEnd, "field 'focusTextEnd'", TextView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.shareIcon, "field 'shareIcon'", ImageView.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", MagicIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.topicMove = Utils.findRequiredViewAsType(source, R.id.topicMove, "field 'topicMove'", TextView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.infoText, "field 'infoText'", TextView.class);
    target.focusTextMove = Utils.findRequiredViewAsType(source, R.id.focusTextMove, "field 'focusTextMove'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The ids go_top1 and go_top2 are spelled differently from the fields goTop1 and goTop2; the
    // quoted string names the field for the error message.
    target.goTop1 = Utils.findRequiredViewAsType(source, R.id.go_top1, "field 'goTop1'", ImageView.class);
    target.goTop2 = Utils.findRequiredViewAsType(source, R.id.go_top2, "field 'goTop2'", ImageView.class);
    target.publishNote = Utils.findRequiredViewAsType(source, R.id.publishNote, "field 'publishNote'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", YYArrowheadView.class);
  }

  @Override
  public void unbind() {
    // Target is copied to a local before the field is cleared, so the field writes below still
    // have an object to work on.
    TalkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the views; after this, any
    // activity code reading them gets null.
    target.viewPager = null;
    target.swipeRefreshLayout = null;
    target.talkImage = null;
    target.headIcon = null;
    target.topicStart = null;
    target.people = null;
    target.refreshText = null;
    target.focusTextStart = null;
    target.topicHeadLayout = null;
    target.topLayout = null;
    target.topicEnd = null;
    target.focusTextEnd = null;
    target.shareIcon = null;
    target.tb = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.topicMove = null;
    target.infoText = null;
    target.focusTextMove = null;
    target.address = null;
    target.goTop1 = null;
    target.goTop2 = null;
    target.publishNote = null;
    target.back = null;
  }
}
