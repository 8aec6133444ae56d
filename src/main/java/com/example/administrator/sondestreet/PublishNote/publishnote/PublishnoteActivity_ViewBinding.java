/*
 * Binds PublishnoteActivity's view fields by ButterKnife rules. The constructor looks up each id
 * in the source view and assigns the typed result to the matching activity field.
 * findRequiredViewAsType throws when an id is missing or the view has a different class, so the
 * layout must contain all 26 ids with these types. unbind nulls those same fields and the stored
 * target, and a second call throws.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.AtEditText;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class PublishnoteActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null value marks this binding as already
   * cleared.
   */
  private PublishnoteActivity target;

  public PublishnoteActivity_ViewBinding(PublishnoteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a field description string that the library puts into its error message
   * when the view is missing or of the wrong type.
   */
  public PublishnoteActivity_ViewBinding(PublishnoteActivity target, View source) {
    this.target = target;

    target.snContent = Utils.findRequiredViewAsType(source, R.id.sn_content, "field 'snContent'", AtEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.locationText, "field 'locationText'", TextView.class);
    target.lacationLayout = Utils.findRequiredViewAsType(source, R.id.lacationLayout, "field 'lacationLayout'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.gg_page = Utils.findRequiredViewAsType(source, R.id.gg_page, "field 'gg_page'", ImageView.class);
    target.locationImg = Utils.findRequiredViewAsType(source, R.id.locationImg, "field 'locationImg'", ImageView.class);
    target.bottom_addImg = Utils.findRequiredViewAsType(source, R.id.bottom_addImg, "field 'bottom_addImg'", LinearLayout.class);
    target.bottom_at = Utils.findRequiredViewAsType(source, R.id.bottom_at, "field 'bottom_at'", LinearLayout.class);
    target.bottom_gjc = Utils.findRequiredViewAsType(source, R.id.bottom_gjc, "field 'bottom_gjc'", RelativeLayout.class);
    // huatiImg must be the project's RoundRectImageView in the layout, not a plain ImageView, or
    // the typed lookup fails.
    target.huatiImg = Utils.findRequiredViewAsType(source, R.id.huatiImg, "field 'huatiImg'", RoundRectImageView.class);
    target.huatiTitle = Utils.findRequiredViewAsType(source, R.id.huatiTitle, "field 'huatiTitle'", TextView.class);
    target.huatiLayout = Utils.findRequiredViewAsType(source, R.id.huatiLayout, "field 'huatiLayout'", LinearLayout.class);
    target.jiexiIcon = Utils.findRequiredViewAsType(source, R.id.jiexiIcon, "field 'jiexiIcon'", ImageView.class);
    target.jiexiApng = Utils.findRequiredViewAsType(source, R.id.jiexiApng, "field 'jiexiApng'", ImageView.class);
    target.jiexiTitle = Utils.findRequiredViewAsType(source, R.id.jiexiTitle, "field 'jiexiTitle'", TextView.class);
    target.jiexiDelete = Utils.findRequiredViewAsType(source, R.id.jiexiDelete, "field 'jiexiDelete'", ImageView.class);
    target.jiexiLayout = Utils.findRequiredViewAsType(source, R.id.jiexiLayout, "field 'jiexiLayout'", RelativeLayout.class);
    target.jiantouImg = Utils.findRequiredViewAsType(source, R.id.jiantouImg, "field 'jiantouImg'", ImageView.class);
    // jiantouTv likewise must be a ShapeTextView for the cast to succeed.
    target.jiantouTv = Utils.findRequiredViewAsType(source, R.id.jiantouTv, "field 'jiantouTv'", ShapeTextView.class);
    target.hongbao = Utils.findRequiredViewAsType(source, R.id.hongbao, "field 'hongbao'", TextView.class);
    target.huatiRecycler = Utils.findRequiredViewAsType(source, R.id.huatiRecycler, "field 'huatiRecycler'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.midLayout = Utils.findRequiredViewAsType(source, R.id.midLayout, "field 'midLayout'", LinearLayout.class);
  }

  /**
   * Clears target before touching the fields, so a repeated call finds null and throws instead of
   * nulling twice.
   */
  @Override
  public void unbind() {
    PublishnoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity outlive its view tree without holding it;
    // these fields must not be read after unbind.
    target.snContent = null;
    target.recyclerView = null;
    target.ll_bottom = null;
    target.locationText = null;
    target.lacationLayout = null;
    target.back = null;
    target.commit = null;
    target.gg_page = null;
    target.locationImg = null;
    target.bottom_addImg = null;
    target.bottom_at = null;
    target.bottom_gjc = null;
    target.huatiImg = null;
    target.huatiTitle = null;
    target.huatiLayout = null;
    target.jiexiIcon = null;
    target.jiexiApng = null;
    target.jiexiTitle = null;
    target.jiexiDelete = null;
    target.jiexiLayout = null;
    target.jiantouImg = null;
    target.jiantouTv = null;
    target.hongbao = null;
    target.huatiRecycler = null;
    target.scroll = null;
    target.midLayout = null;
  }
}
