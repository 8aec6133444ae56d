/*
 * Connects MyDataAcActivity's view fields to the views of its layout and later clears them. The
 * constructor looks up each id under a root view, checks that the view exists and has the expected
 * type, and stores it in the matching activity field. unbind sets every one of those fields back
 * to null and drops the activity reference. The activity's fields are usable only between these
 * two calls, and unbind may run only once per binding.
 */
package com.example.administrator.sondestreet.FoPage.MyData.mydataac;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so whoever holds this object can release the views by calling unbind.
 */
public class MyDataAcActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields again; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private MyDataAcActivity target;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set; otherwise the lookups below find nothing.
   */
  public MyDataAcActivity_ViewBinding(MyDataAcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root, so the same bindings can be made against a view other than the whole window.
   */
  public MyDataAcActivity_ViewBinding(MyDataAcActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. The quoted
    // string names the field in the error thrown if the view is missing or has another type, so a
    // single absent id stops the whole binding.
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
    target.infoBackiv = Utils.findRequiredViewAsType(source, R.id.info_backiv, "field 'infoBackiv'", RelativeLayout.class);
    target.infoOvertv = Utils.findRequiredViewAsType(source, R.id.info_overtv, "field 'infoOvertv'", ImageView.class);
    target.cardBg = Utils.findRequiredViewAsType(source, R.id.cardBg, "field 'cardBg'", ImageView.class);
    // Head images are bound as CircleImageView, so the layout must declare these ids with that
    // class or a subclass.
    target.headPortrait = Utils.findRequiredViewAsType(source, R.id.headPortrait, "field 'headPortrait'", CircleImageView.class);
    target.changeHead = Utils.findRequiredViewAsType(source, R.id.changeHead, "field 'changeHead'", RelativeLayout.class);
    // Name and introduction are EditText fields, so the activity reads what the user typed from
    // them.
    target.mydataName = Utils.findRequiredViewAsType(source, R.id.mydata_name, "field 'mydataName'", EditText.class);
    // Both sex buttons are kept along with their RadioGroup, sex_group, bound further down; the
    // group is what reports which button is checked.
    target.sexBoy = Utils.findRequiredViewAsType(source, R.id.sex_boy, "field 'sexBoy'", RadioButton.class);
    target.sexGirl = Utils.findRequiredViewAsType(source, R.id.sex_girl, "field 'sexGirl'", RadioButton.class);
    // Day, city and height each come as a pair: a TextView for the chosen value, and a
    // RelativeLayout row bound right after it.
    target.pickerDay = Utils.findRequiredViewAsType(source, R.id.picker_day, "field 'pickerDay'", TextView.class);
    target.selectDay = Utils.findRequiredViewAsType(source, R.id.select_day, "field 'selectDay'", RelativeLayout.class);
    target.pickerCity = Utils.findRequiredViewAsType(source, R.id.picker_city, "field 'pickerCity'", TextView.class);
    target.selectCity = Utils.findRequiredViewAsType(source, R.id.select_city, "field 'selectCity'", RelativeLayout.class);
    target.pickerHight = Utils.findRequiredViewAsType(source, R.id.picker_hight, "field 'pickerHight'", TextView.class);
    target.selectHigh = Utils.findRequiredViewAsType(source, R.id.select_high, "field 'selectHigh'", RelativeLayout.class);
    target.mydataJieshao = Utils.findRequiredViewAsType(source, R.id.mydata_jieshao, "field 'mydataJieshao'", EditText.class);
    target.nohead = Utils.findRequiredViewAsType(source, R.id.nohead, "field 'nohead'", TextView.class);
    target.sex_group = Utils.findRequiredViewAsType(source, R.id.sex_group, "field 'sex_group'", RadioGroup.class);
    target.noSelectSex = Utils.findRequiredViewAsType(source, R.id.noSelectSex, "field 'noSelectSex'", TextView.class);
    // Four LinearLayout rows whose ids end in renzheng; adrenzheng, at the end of the list, is a
    // fifth of the same type.
    target.xuexiaorenzheng = Utils.findRequiredViewAsType(source, R.id.xuexiaorenzheng, "field 'xuexiaorenzheng'", LinearLayout.class);
    target.zhiyerenzheng = Utils.findRequiredViewAsType(source, R.id.zhiyerenzheng, "field 'zhiyerenzheng'", LinearLayout.class);
    target.shenfenrenzheng = Utils.findRequiredViewAsType(source, R.id.shenfenrenzheng, "field 'shenfenrenzheng'", LinearLayout.class);
    target.crownrenzheng = Utils.findRequiredViewAsType(source, R.id.crownrenzheng, "field 'crownrenzheng'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.baseDataNum = Utils.findRequiredViewAsType(source, R.id.baseDataNum, "field 'baseDataNum'", TextView.class);
    target.cardHead = Utils.findRequiredViewAsType(source, R.id.cardHead, "field 'cardHead'", CircleImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardRank = Utils.findRequiredViewAsType(source, R.id.cardRank, "field 'cardRank'", TextView.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.codeText, "field 'codeText'", TextView.class);
    target.cardCode = Utils.findRequiredViewAsType(source, R.id.cardCode, "field 'cardCode'", ImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.otherData = Utils.findRequiredViewAsType(source, R.id.otherData, "field 'otherData'", TextView.class);
    target.otherDataNum = Utils.findRequiredViewAsType(source, R.id.otherDataNum, "field 'otherDataNum'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'industry'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.profession = Utils.findRequiredViewAsType(source, R.id.profession, "field 'profession'", TextView.class);
    target.schoolAuthor = Utils.findRequiredViewAsType(source, R.id.schoolAuthor, "field 'schoolAuthor'", TextView.class);
    target.renzhengText = Utils.findRequiredViewAsType(source, R.id.renzhengText, "field 'renzhengText'", TextView.class);
    target.otherDataText = Utils.findRequiredViewAsType(source, R.id.otherDataText, "field 'otherDataText'", TextView.class);
    target.baseDataText = Utils.findRequiredViewAsType(source, R.id.baseDataText, "field 'baseDataText'", TextView.class);
    target.professionAuthor = Utils.findRequiredViewAsType(source, R.id.professionAuthor, "field 'professionAuthor'", TextView.class);
    target.crownAuthor = Utils.findRequiredViewAsType(source, R.id.crownAuthor, "field 'crownAuthor'", TextView.class);
    target.shenfenAuthor = Utils.findRequiredViewAsType(source, R.id.shenfenAuthor, "field 'shenfenAuthor'", TextView.class);
    // These four RelativeLayout rows for school, industry, company and profession follow the
    // TextViews of the same names bound above.
    target.schoolLayout = Utils.findRequiredViewAsType(source, R.id.schoolLayout, "field 'schoolLayout'", RelativeLayout.class);
    target.industryLayout = Utils.findRequiredViewAsType(source, R.id.industryLayout, "field 'industryLayout'", RelativeLayout.class);
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.companyLayout, "field 'companyLayout'", RelativeLayout.class);
    target.professionLayout = Utils.findRequiredViewAsType(source, R.id.professionLayout, "field 'professionLayout'", RelativeLayout.class);
    target.adtext = Utils.findRequiredViewAsType(source, R.id.adtext, "field 'adtext'", TextView.class);
    target.adrenzheng = Utils.findRequiredViewAsType(source, R.id.adrenzheng, "field 'adrenzheng'", LinearLayout.class);
  }

  /**
   * Clears the fields in the same order the constructor set them. After this they are all null, so
   * activity code running later must not touch them.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the field can be nulled first and the local still used for
    // the clearing below.
    MyDataAcActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object lives on.
    target.cardLayout = null;
    target.infoBackiv = null;
    target.infoOvertv = null;
    target.cardBg = null;
    target.headPortrait = null;
    target.changeHead = null;
    target.mydataName = null;
    target.sexBoy = null;
    target.sexGirl = null;
    target.pickerDay = null;
    target.selectDay = null;
    target.pickerCity = null;
    target.selectCity = null;
    target.pickerHight = null;
    target.selectHigh = null;
    target.mydataJieshao = null;
    target.nohead = null;
    target.sex_group = null;
    target.noSelectSex = null;
    target.xuexiaorenzheng = null;
    target.zhiyerenzheng = null;
    target.shenfenrenzheng = null;
    target.crownrenzheng = null;
    target.titleText = null;
    target.baseDataNum = null;
    target.cardHead = null;
    target.cardName = null;
    target.cardRank = null;
    target.codeText = null;
    target.cardCode = null;
    target.t1 = null;
    target.img = null;
    target.otherData = null;
    target.otherDataNum = null;
    target.school = null;
    target.industry = null;
    target.company = null;
    target.profession = null;
    target.schoolAuthor = null;
    target.renzhengText = null;
    target.otherDataText = null;
    target.baseDataText = null;
    target.professionAuthor = null;
    target.crownAuthor = null;
    target.shenfenAuthor = null;
    target.schoolLayout = null;
    target.industryLayout = null;
    target.companyLayout = null;
    target.professionLayout = null;
    target.adtext = null;
    // Any view field added to the constructor needs a matching line here, or it stays referenced
    // after unbind.
    target.adrenzheng = null;
  }
}
