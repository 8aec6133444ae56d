/*
 * Looks up the views of HomeMainPagerActivity by id and stores them in its fields, covering the
 * header, the tab indicator with its ViewPager, and the selection panels. unbind sets all of these
 * fields back to null. Lookups run in order, so the first missing or wrongly typed view throws and
 * stops the constructor, leaving the fields set before it assigned and the rest unset. Each quoted
 * "field '...'" string is used only in that error message; the view is found by its R.id.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeMainPagerActivity_ViewBinding implements Unbinder {
  private HomeMainPagerActivity target;

  public HomeMainPagerActivity_ViewBinding(HomeMainPagerActivity target) {
    // With no explicit root, the activity window's decor view is searched, so every id must exist
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMainPagerActivity_ViewBinding(HomeMainPagerActivity target, View source) {
    this.target = target;

    // The field type in each call must match the view's class in the layout, otherwise the lookup
    // throws.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.myAdress = Utils.findRequiredViewAsType(source, R.id.myAdress, "field 'myAdress'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.selectLayout, "field 'selectLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.hotText = Utils.findRequiredViewAsType(source, R.id.hotText, "field 'hotText'", TextView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
    // Field names do not always match their ids: titleAdress comes from title_adress, hotLayout
    // from hot_Layout, and zhongheLayout from zhonghe_layout. A renamed id must be changed here,
    // not the field name.
    target.titleAdress = Utils.findRequiredViewAsType(source, R.id.title_adress, "field 'titleAdress'", RelativeLayout.class);
    target.selectImgOne = Utils.findRequiredViewAsType(source, R.id.selectImg_one, "field 'selectImgOne'", ImageView.class);
    target.selectImgTwo = Utils.findRequiredViewAsType(source, R.id.selectImg_two, "field 'selectImgTwo'", ImageView.class);
    target.selectImgThree = Utils.findRequiredViewAsType(source, R.id.selectImg_three, "field 'selectImgThree'", ImageView.class);
    target.sexSelectLayout = Utils.findRequiredViewAsType(source, R.id.sex_select_layout, "field 'sexSelectLayout'", LinearLayout.class);
    target.hotSelectLayout = Utils.findRequiredViewAsType(source, R.id.hot_select_layout, "field 'hotSelectLayout'", RelativeLayout.class);
    target.oneSexLayout = Utils.findRequiredViewAsType(source, R.id.one_sex_layout, "field 'oneSexLayout'", LinearLayout.class);
    target.twoSexLayout = Utils.findRequiredViewAsType(source, R.id.two_sex_layout, "field 'twoSexLayout'", LinearLayout.class);
    target.hotOneSex = Utils.findRequiredViewAsType(source, R.id.hotOneSex, "field 'hotOneSex'", TextView.class);
    target.hotOneLLayout = Utils.findRequiredViewAsType(source, R.id.hotOneLLayout, "field 'hotOneLLayout'", LinearLayout.class);
    // select_bg, two_view and takeoutImgView are found without a type argument, so they are held
    // as plain View and any view class is accepted for those ids.
    target.select_bg = Utils.findRequiredView(source, R.id.select_bg, "field 'select_bg'");
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_Layout, "field 'hotLayout'", LinearLayout.class);
    target.publishNote = Utils.findRequiredViewAsType(source, R.id.publishNote, "field 'publishNote'", ImageView.class);
    target.is_new_msgNumTh = Utils.findRequiredViewAsType(source, R.id.is_new_msgNumTh, "field 'is_new_msgNumTh'", TextView.class);
    target.seach_pop_layout = Utils.findRequiredViewAsType(source, R.id.seach_pop_layout, "field 'seach_pop_layout'", LinearLayout.class);
    target.seach_pop_text = Utils.findRequiredViewAsType(source, R.id.seach_pop_text, "field 'seach_pop_text'", TextView.class);
    target.gulide_imgtwo = Utils.findRequiredViewAsType(source, R.id.gulide_imgtwo, "field 'gulide_imgtwo'", ImageView.class);
    target.two_view = Utils.findRequiredView(source, R.id.two_view, "field 'two_view'");
    // The zhonghe group mixes RelativeLayout and LinearLayout fields (zhonghe is a LinearLayout,
    // the other zhonghe layouts are RelativeLayouts). Changing one of these layout tags also
    // requires changing its type here.
    target.zhongheLayout = Utils.findRequiredViewAsType(source, R.id.zhonghe_layout, "field 'zhongheLayout'", RelativeLayout.class);
    target.zhongheOnetext = Utils.findRequiredViewAsType(source, R.id.zhongheOnetext, "field 'zhongheOnetext'", TextView.class);
    target.zhongheOneLLayout = Utils.findRequiredViewAsType(source, R.id.zhongheOneLLayout, "field 'zhongheOneLLayout'", RelativeLayout.class);
    target.zhongheSelectLayout = Utils.findRequiredViewAsType(source, R.id.zhonghe_select_layout, "field 'zhongheSelectLayout'", RelativeLayout.class);
    target.pingleiLayout = Utils.findRequiredViewAsType(source, R.id.pinglei_layout, "field 'pingleiLayout'", LinearLayout.class);
    target.zhongheText = Utils.findRequiredViewAsType(source, R.id.zhonghe_text, "field 'zhongheText'", TextView.class);
    target.zhonghe = Utils.findRequiredViewAsType(source, R.id.zhonghe, "field 'zhonghe'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", RelativeLayout.class);
    target.takeoutImg = Utils.findRequiredViewAsType(source, R.id.takeout_img, "field 'takeoutImg'", ImageView.class);
    target.pinglieText = Utils.findRequiredViewAsType(source, R.id.pinglie_text, "field 'pinglieText'", TextView.class);
    target.takeoutImgView = Utils.findRequiredView(source, R.id.takeout_img_view, "field 'takeoutImgView'");
  }

  @Override
  public void unbind() {
    HomeMainPagerActivity target = this.target;
    // Clearing target first means a repeated unbind throws IllegalStateException rather than
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fields are cleared in the same order the constructor set them. A field added to the
    // constructor needs a matching line here so that view is not kept after unbind.
    target.back = null;
    target.myAdress = null;
    target.topLayout = null;
    target.tabLayout = null;
    target.selectLayout = null;
    target.viewPager = null;
    target.hotText = null;
    target.locationIcon = null;
    target.titleAdress = null;
    target.selectImgOne = null;
    target.selectImgTwo = null;
    target.selectImgThree = null;
    target.sexSelectLayout = null;
    target.hotSelectLayout = null;
    target.oneSexLayout = null;
    target.twoSexLayout = null;
    target.hotOneSex = null;
    target.hotOneLLayout = null;
    target.select_bg = null;
    target.hotLayout = null;
    target.publishNote = null;
    target.is_new_msgNumTh = null;
    target.seach_pop_layout = null;
    target.seach_pop_text = null;
    target.gulide_imgtwo = null;
    target.two_view = null;
    target.zhongheLayout = null;
    target.zhongheOnetext = null;
    target.zhongheOneLLayout = null;
    target.zhongheSelectLayout = null;
    target.pingleiLayout = null;
    target.zhongheText = null;
    target.zhonghe = null;
    target.tab = null;
    target.takeoutImg = null;
    target.pinglieText = null;
    target.takeoutImgView = null;
  }
}
