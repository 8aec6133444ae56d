/*
 * Connects the Fo_Wallet screen's back button, MagicIndicator tab strip, top bar, ViewPager and
 * root layout to the activity's fields by id, and nulls them again on unbind. Construction binds
 * all five at once, and unbind may run only once per binding.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Fo_Wallet_ViewBinding implements Unbinder {
  private Fo_Wallet target;

  public Fo_Wallet_ViewBinding(Fo_Wallet target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Fo_Wallet_ViewBinding(Fo_Wallet target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    // The view at this id must be a MagicIndicator, or the required lookup throws.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fo_Wallet target = this.target;
    // A repeat unbind throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.magicIndicator = null;
    target.topLayout = null;
    target.viewPager = null;
    target.activityMain = null;
  }
}
