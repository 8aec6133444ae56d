/*
 * Wires the photo-viewer screen's views into the PhotoViewShop target's fields, and sends clicks
 * on four LinearLayouts (back, comment, collect, chat) to its single onViewClicked method. The
 * constructor looks up each view by id under a root view and stores it on the target. It keeps its
 * own references to the four clickable views. unbind clears the target's fields and detaches those
 * listeners, and it may be called only once per binding.
 */
package com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class PhotoViewShop_ViewBinding implements Unbinder {
  /**
   * Acts as the bound flag: it is non-null from construction until unbind, which nulls it so a
   * second unbind can be detected.
   */
  private PhotoViewShop target;

  /**
   * These four views are held here, apart from the target's fields, so that unbind can still
   * remove their click listeners after it has nulled the target's references.
   */
  private View bllPhotoviewBackView;
  private View bllLargerCommentView;
  private View bllLargerCollectView;
  private View bllLargerChatView;

  public PhotoViewShop_ViewBinding(PhotoViewShop target) {
    // The activity's decor view is the root, so lookups search the whole window content. The
    // window must already have its layout set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewShop_ViewBinding(final PhotoViewShop target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying this description if the id is absent. A
    // layout missing any of these ids therefore breaks construction, not a later click.
    view = Utils.findRequiredView(source, R.id.bll_photoview_back, "field 'bllPhotoviewBack' and method 'onViewClicked'");
    target.bllPhotoviewBack = Utils.castView(view, R.id.bll_photoview_back, "field 'bllPhotoviewBack'", LinearLayout.class);
    bllPhotoviewBackView = view;
    // The debouncing listener drops rapid repeat taps. All four handlers call the same
    // onViewClicked, so the target must tell them apart by the passed view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use a combined find-and-cast, which fails if the id is missing
    // or the view has a different class.
    target.photoViewVp = Utils.findRequiredViewAsType(source, R.id.photoView_vp, "field 'photoViewVp'", ViewPager.class);
    target.tvPhotoviewInfo = Utils.findRequiredViewAsType(source, R.id.tv_photoview_info, "field 'tvPhotoviewInfo'", TextView.class);
    target.imgPhotoviewIcon = Utils.findRequiredViewAsType(source, R.id.img_photoview_icon, "field 'imgPhotoviewIcon'", ImageView.class);
    target.imgPhotoviewName = Utils.findRequiredViewAsType(source, R.id.img_photoview_name, "field 'imgPhotoviewName'", TextView.class);
    target.imgPhotoviewSex = Utils.findRequiredViewAsType(source, R.id.img_photoview_sex, "field 'imgPhotoviewSex'", ImageView.class);
    target.tvPhotoviewAge = Utils.findRequiredViewAsType(source, R.id.tv_photoview_age, "field 'tvPhotoviewAge'", TextView.class);
    target.llPhotoviewBg = Utils.findRequiredViewAsType(source, R.id.ll_photoview_bg, "field 'llPhotoviewBg'", LinearLayout.class);
    target.tvPhotoviewAddress = Utils.findRequiredViewAsType(source, R.id.tv_photoview_address, "field 'tvPhotoviewAddress'", TextView.class);
    target.tvPhotoviewDescription = Utils.findRequiredViewAsType(source, R.id.tv_photoview_description, "field 'tvPhotoviewDescription'", TextView.class);
    target.tvLargerCollect = Utils.findRequiredViewAsType(source, R.id.tv_larger_collect, "field 'tvLargerCollect'", TextView.class);
    target.imgLargerCollect = Utils.findRequiredViewAsType(source, R.id.img_larger_collect, "field 'imgLargerCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bll_larger_comment, "field 'bllLargerComment' and method 'onViewClicked'");
    target.bllLargerComment = Utils.castView(view, R.id.bll_larger_comment, "field 'bllLargerComment'", LinearLayout.class);
    bllLargerCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bll_larger_collect, "field 'bllLargerCollect' and method 'onViewClicked'");
    target.bllLargerCollect = Utils.castView(view, R.id.bll_larger_collect, "field 'bllLargerCollect'", LinearLayout.class);
    bllLargerCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bll_larger_chat, "field 'bllLargerChat' and method 'onViewClicked'");
    target.bllLargerChat = Utils.castView(view, R.id.bll_larger_chat, "field 'bllLargerChat'", LinearLayout.class);
    bllLargerChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLargerBottombar = Utils.findRequiredViewAsType(source, R.id.ll_larger_bottombar, "field 'llLargerBottombar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoViewShop target = this.target;
    // A second unbind, or one after the bindings were cleared, throws here instead of acting on an
    // already-released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The flag is cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    target.bllPhotoviewBack = null;
    target.photoViewVp = null;
    target.tvPhotoviewInfo = null;
    target.imgPhotoviewIcon = null;
    target.imgPhotoviewName = null;
    target.imgPhotoviewSex = null;
    target.tvPhotoviewAge = null;
    target.llPhotoviewBg = null;
    target.tvPhotoviewAddress = null;
    target.tvPhotoviewDescription = null;
    target.tvLargerCollect = null;
    target.imgLargerCollect = null;
    target.bllLargerComment = null;
    target.bllLargerCollect = null;
    target.bllLargerChat = null;
    target.llLargerBottombar = null;

    // Removing the listeners drops the anonymous handlers, which capture the target. Otherwise
    // views that outlive the screen could keep the activity reachable.
    bllPhotoviewBackView.setOnClickListener(null);
    bllPhotoviewBackView = null;
    bllLargerCommentView.setOnClickListener(null);
    bllLargerCommentView = null;
    bllLargerCollectView.setOnClickListener(null);
    bllLargerCollectView = null;
    bllLargerChatView.setOnClickListener(null);
    bllLargerChatView = null;
  }
}
