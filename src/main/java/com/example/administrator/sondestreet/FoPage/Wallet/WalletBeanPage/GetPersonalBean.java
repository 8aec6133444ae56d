/*
 * Holds a status code, a message and one ObjBean with profile values: name and head strings,
 * several counts, flags and display texts, and a list of strings. Everything is plain storage with
 * getters and setters; nothing is validated, converted or derived. ObjBean is a static nested
 * class, so it can be created without an outer GetPersonalBean, unlike the inner classes of the
 * other beans here. Five ObjBean setters (shareStyle, moneyText, moneySpot, pullFriends, judge)
 * return the bean for chaining, while the rest return void.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.WalletBeanPage;

import java.util.List;

public class GetPersonalBean {

   private String message;
   private int status;
   /**
    * Null until setObj runs, and getObj returns it as is, so callers must check for null before
    * reading profile fields.
    */
   private ObjBean obj;

   @Override
   public String toString() {
      // Prints status before message, the reverse of field order; obj is expanded through
      // ObjBean's own toString.
      return "GetPersonalBean{" +
              "status=" + status +
              ", message='" + message + '\'' +
              ", obj=" + obj +
              '}';
   }

   public int getStatus() {
      return status;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public ObjBean getObj() {
      return obj;
   }

   public void setObj(ObjBean obj) {
      this.obj = obj;
   }

   /**
    * Being static, an ObjBean holds no hidden reference to a GetPersonalBean, so it can be built
    * on its own and passed to setObj.
    */
   public static class ObjBean {

      private String name;
      private String head;
      private String red_sum;
      /**
       * user_role and vip are ints and read 0 when never set, so a 0 cannot be told apart from an
       * unset value.
       */
      private int user_role;
      private int vip;
      /**
       * volids, fan and focusNumber are kept as strings, while the four _newly values below are
       * ints, so arithmetic on these strings needs parsing first.
       */
      private String volids;
      private String fan;
      private String focusNumber;
      private int read_newly;
      private int volids_newly;
      private int fans_newly;
      private int focus_newly;
      private String newPersonal;
      private int mouthHong;
      private String ranking_text;
      private int collRed;
      private int pointDot;
      private String newFriends;
      private String invitation;
      private String customer;
      private String showCrownUrl;
      private String showCrownText;
      private String moneyText;
      /**
       * moneySpot, moneyText and moneyTextList are separate fields: setting one does not update
       * the others.
       */
      private int moneySpot;

      private String collText;

      /**
       * Returned by getMoneyTextList as the same reference, not a copy; it stays null unless set.
       */
      private List<String> moneyTextList;

      private String pointText;
      private String gradeImg;

      private String authenticationStr;//实名认证
      private int fullData;//完善资料

      private  int is_card;//绑定银行卡

      public String getAuthenticationStr() {
         return authenticationStr;
      }

      public void setAuthenticationStr(String authenticationStr) {
         this.authenticationStr = authenticationStr;
      }

      public int getFullData() {
         return fullData;
      }

      public void setFullData(int fullData) {
         this.fullData = fullData;
      }

      public int getIs_card() {
         return is_card;
      }

      public void setIs_card(int is_card) {
         this.is_card = is_card;
      }

      /**
       * Reads shareStyle, which is declared further down; Java lets methods use a field declared
       * below them.
       */
      public int getShareStyle() {
         return shareStyle;
      }

      /**
       * Returns this so calls can be chained. For example, bean.setShareStyle(1).setJudge(0) sets
       * both fields on the same object.
       */
      public ObjBean setShareStyle(int shareStyle) {
         this.shareStyle = shareStyle;
         return this;
      }

      /**
       * shareStyle, pullFriends and judge are ints that default to 0; only their chaining setters
       * and their getters touch them.
       */
      private int shareStyle;
      private int pullFriends;
      private int judge;

      public String getMoneyText() {
         return moneyText;
      }

      public ObjBean setMoneyText(String moneyText) {
         this.moneyText = moneyText;
         return this;
      }

      public int getMoneySpot() {
         return moneySpot;
      }

      public ObjBean setMoneySpot(int moneySpot) {
         this.moneySpot = moneySpot;
         return this;
      }

      public int getPullFriends() {
         return pullFriends;
      }

      public ObjBean setPullFriends(int pullFriends) {
         this.pullFriends = pullFriends;
         return this;
      }

      public int getJudge() {
         return judge;
      }

      public ObjBean setJudge(int judge) {
         this.judge = judge;
         return this;
      }

      @Override
      public String toString() {
         // Leaves out authenticationStr, fullData, is_card, moneyText, shareStyle, pullFriends and
         // judge, so these never show in the printed form. moneySpot is printed between quotes
         // although it is an int, e.g. moneySpot='3'.
         return "ObjBean{" +
                 "name='" + name + '\'' +
                 ", head='" + head + '\'' +
                 ", red_sum='" + red_sum + '\'' +
                 ", user_role=" + user_role +
                 ", vip=" + vip +
                 ", volids='" + volids + '\'' +
                 ", fan='" + fan + '\'' +
                 ", focusNumber='" + focusNumber + '\'' +
                 ", read_newly=" + read_newly +
                 ", volids_newly=" + volids_newly +
                 ", fans_newly=" + fans_newly +
                 ", focus_newly=" + focus_newly +
                 ", newPersonal='" + newPersonal + '\'' +
                 ", mouthHong=" + mouthHong +
                 ", ranking_text='" + ranking_text + '\'' +
                 ", collRed=" + collRed +
                 ", pointDot=" + pointDot +
                 ", newFriends='" + newFriends + '\'' +
                 ", invitation='" + invitation + '\'' +
                 ", customer='" + customer + '\'' +
                 ", showCrownUrl='" + showCrownUrl + '\'' +
                 ", showCrownText='" + showCrownText + '\'' +
                 ", moneySpot='" + moneySpot + '\'' +
                 ", collText='" + collText + '\'' +
                 ", moneyTextList=" + moneyTextList +
                 ", pointText='" + pointText + '\'' +
                 ", gradeImg='" + gradeImg + '\'' +
                 '}';
      }

      public String getGradeImg() {
         return gradeImg;
      }

      /**
       * Like most setters in ObjBean, this returns void, so it cannot follow setShareStyle or the
       * other four fluent setters in a chain; call it as a separate statement.
       */
      public void setGradeImg(String gradeImg) {
         this.gradeImg = gradeImg;
      }

      public String getPointText() {
         return pointText;
      }

      public void setPointText(String pointText) {
         this.pointText = pointText;
      }

      public int getVip() {
         return vip;
      }

      public void setVip(int vip) {
         this.vip = vip;
      }

      public int getUser_role() {
         return user_role;
      }

      public void setUser_role(int user_role) {
         this.user_role = user_role;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getHead() {
         return head;
      }

      public void setHead(String head) {
         this.head = head;
      }

      public String getRed_sum() {
         return red_sum;
      }

      public void setRed_sum(String red_sum) {
         this.red_sum = red_sum;
      }

      public String getVolids() {
         return volids;
      }

      public void setVolids(String volids) {
         this.volids = volids;
      }

      public String getFan() {
         return fan;
      }

      public void setFan(String fan) {
         this.fan = fan;
      }

      public String getFocusNumber() {
         return focusNumber;
      }

      public void setFocusNumber(String focusNumber) {
         this.focusNumber = focusNumber;
      }

      public int getRead_newly() {
         return read_newly;
      }

      public void setRead_newly(int read_newly) {
         this.read_newly = read_newly;
      }

      public int getVolids_newly() {
         return volids_newly;
      }

      public void setVolids_newly(int volids_newly) {
         this.volids_newly = volids_newly;
      }

      public int getFans_newly() {
         return fans_newly;
      }

      public void setFans_newly(int fans_newly) {
         this.fans_newly = fans_newly;
      }

      public int getFocus_newly() {
         return focus_newly;
      }

      public void setFocus_newly(int focus_newly) {
         this.focus_newly = focus_newly;
      }

      public String getNewPersonal() {
         return newPersonal;
      }

      public void setNewPersonal(String newPersonal) {
         this.newPersonal = newPersonal;
      }

      public String getRanking_text() {
         return ranking_text;
      }

      public void setRanking_text(String ranking_text) {
         this.ranking_text = ranking_text;
      }

      public int getMouthHong() {
         return mouthHong;
      }

      /**
       * mouthHong is stored as an int, unlike the string counts above, and defaults to 0.
       */
      public void setMouthHong(int mouthHong) {
         this.mouthHong = mouthHong;
      }

      public int getCollRed() {
         return collRed;
      }

      public void setCollRed(int collRed) {
         this.collRed = collRed;
      }

      public int getPointDot() {
         return pointDot;
      }

      public void setPointDot(int pointDot) {
         this.pointDot = pointDot;
      }

      public String getNewFriends() {
         return newFriends;
      }

      public void setNewFriends(String newFriends) {
         this.newFriends = newFriends;
      }

      public String getInvitation() {
         return invitation;
      }

      public void setInvitation(String invitation) {
         this.invitation = invitation;
      }

      public String getCustomer() {
         return customer;
      }

      public void setCustomer(String customer) {
         this.customer = customer;
      }

      public String getShowCrownUrl() {
         return showCrownUrl;
      }

      public void setShowCrownUrl(String showCrownUrl) {
         this.showCrownUrl = showCrownUrl;
      }

      public String getShowCrownText() {
         return showCrownText;
      }

      public void setShowCrownText(String showCrownText) {
         this.showCrownText = showCrownText;
      }

      public String getCollText() {
         return collText;
      }

      public void setCollText(String collText) {
         this.collText = collText;
      }

      public List<String> getMoneyTextList() {
         return moneyTextList;
      }

      public void setMoneyTextList(List<String> moneyTextList) {
         this.moneyTextList = moneyTextList;
      }
   }
}
