/*
 * Binds a user's profile details (name, sex icon, relation badges, rank badge, real-name and VIP
 * markers) into views supplied through the nested Builder. Callers set views and values on
 * Builder, then call build() or reBuild(). The private constructor or init copies every Builder
 * field and immediately runs initData, which updates each view that was set and skips any left
 * null. All work happens as a side effect of construction; nothing is returned for later use.
 * reBuild reuses one instance by re-running init, and clear empties most Builder fields so the
 * same Builder can serve another row.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.mainModel.AllChangeDataBean;

/**
 * 个人信息 (等级图标，公会成员图标，头像，vip图标)
 */

public class MyIdCardUtils {

    /**
     * Used only for Glide requests: cardImg loads use its application context, while the small
     * head icon uses it directly.
     */
    private Context context;

    private ImageView cardImg;
    private ImageView levelIcon;
    private TextView name;
    /**
     * Takes effect only when authenticationImgHead is set and is_card is 2; in that case it wins
     * over isBlackColor.
     */
    private boolean isChangeColor;
    private boolean isBlackColor;
    /**
     * Paired with level as the inputs to idCardIcon when deciding cardImg.
     */
    private int type;
    private int level;

    //特殊处理
    private String nameStr;

    //*******************************公会列表 热播**************************************
    private int rank_type;  //排行
    private String rank_number;
    private TextView rank_text;
    private ImageView rank_img;

    private ImageView relation;
    private int relationType;
    /**
     * Selects the large variant of each drawable in getRelationIcon; relation2 backgrounds ignore
     * it.
     */
    private boolean isBigRelation;
    /**
     * When non-empty, this URL replaces the resource from idCardIcon as the cardImg source.
     */
    private String icon_img_url;

    /**
     * Shares relationType with relation, so whichever Builder setter ran last decides both badges.
     */
    private TextView relation2;

    private ImageView icon_img;
    private String icon_url;
    private ImageView vip_crown;
    private int vip;//vip 等级
    /**
     * Chooses the branch in getHeandSmallIcon: true ignores the vip level, while false lets vip 1
     * or 2 set the member drawable.
     */
    private boolean isHeadCrown;
    private boolean isBuleName = false;

    private int is_card = 0;   //是否实名认证 2：已认证
    private ImageView sexImg;
    private int sex;           //性别认证 0：未认证  1：男    2：女
    private ImageView crownImg;
    private int fans;          //类型
    private TextView fansIcon;
    /**
     * Switches the sex, crown and fans badges to their homepage drawables; sex ends with the same
     * images either way.
     */
    private boolean isPage;
    private ImageView authenticationImg;
    private ImageView authenticationImgHead;

    /**
     * Private so that instances come only from Builder.build or reBuild.
     */
    private MyIdCardUtils(Builder builder) {
        init(builder);
    }

    /**
     * Copies every Builder field and then redraws. reBuild calls this on an existing instance, so
     * views from a previous build are overwritten. A view no longer set on the Builder is skipped
     * and keeps whatever state it was last given.
     */
    protected void init(Builder builder) {
        context = builder.context;
        cardImg = builder.cardImg;
        levelIcon = builder.levelIcon;
        name = builder.name;
        type = builder.type;
        level = builder.level;
        nameStr = builder.nameStr;
        isBuleName = builder.isBuleName;
        relationType = builder.relationType;
        relation = builder.relation;
        relation2 = builder.relation2;
        rank_img = builder.rank_img;
        rank_text = builder.rank_text;
        rank_type = builder.rank_type;
        rank_number = builder.rank_number;
        isBigRelation = builder.isBigRelation;
        icon_img_url = builder.icon_img_url;
        vip = builder.vip;
        icon_img = builder.icon_img;
        icon_url = builder.icon_url;
        vip_crown = builder.vip_crown;
        isHeadCrown = builder.isHeadCrown;
        isChangeColor = builder.isChangeColor;
        isBlackColor = builder.isBlackColor;
        is_card = builder.is_card;
        sexImg = builder.sexImg;
        sex = builder.sex;
        authenticationImg = builder.authenticationImg;
        authenticationImgHead = builder.authenticationImgHead;
        crownImg = builder.crownImg;
        fans = builder.fans;
        fansIcon = builder.fansIcon;
        isPage = builder.isPage;


        // Must run after all fields are copied, since every section reads them.
        initData();

    }

    /**
     * Each section checks its own view for null, so only the views a caller set are touched. Order
     * between sections matters only for name, which also reads authenticationImgHead and is_card.
     */
    private void initData() {
        // sex 1 gives the boy icon; 0, 2 or any other value gives the girl icon. Both isPage
        // branches pick the same drawables.
        if (sexImg != null) {
            if (isPage) {
                if (sex == 1) {
                    sexImg.setImageResource(R.drawable.public_icon_boy);
                } else {
                    sexImg.setImageResource(R.drawable.public_icon_girl);
                }

            } else {
                if (sex == 1) {
                    sexImg.setImageResource(R.drawable.public_icon_boy);
                } else {
                    sexImg.setImageResource(R.drawable.public_icon_girl);
                }
            }
        }


        // Both outcomes hide the view, so is_card does not change it here.
        if (authenticationImg != null) {
            if (is_card == 2) {
                authenticationImg.setVisibility(View.GONE);
            } else {
                authenticationImg.setVisibility(View.GONE);
            }
        }

        // Traced: is_card 2 with the head view set and isChangeColor true gives the first color.
        // isChangeColor without is_card 2 falls through to isBlackColor. With neither flag the
        // third color is used.
        if (name != null) {
            name.setText(nameStr);

            if (authenticationImgHead != null) {
                if (is_card == 2) {  //已认证
                    authenticationImgHead.setVisibility(View.VISIBLE);
                    authenticationImgHead.setImageResource(R.drawable.public_icon_head_authentication);

                    // Only reached for verified users with a head view, so isChangeColor has no
                    // effect in other cases.
                    if (isChangeColor) {
                        name.setTextColor(Color.parseColor("#FF982A"));
                    } else if (isBlackColor) {
                        name.setTextColor(Color.parseColor("#333333"));
                    } else {
                        name.setTextColor(Color.parseColor("#5A7EB0"));
                    }


                } else {
                    authenticationImgHead.setVisibility(View.GONE);
                    if (isBlackColor) {
                        name.setTextColor(Color.parseColor("#333333"));
                    } else {
                        name.setTextColor(Color.parseColor("#5A7EB0"));
                    }
                }
            } else {
                if (isBlackColor) {
                    name.setTextColor(Color.parseColor("#333333"));
                } else {
                    name.setTextColor(Color.parseColor("#5A7EB0"));
                }
            }


        }

        // For vip 1 or 2 the drawable is chosen by isPage, but every branch sets the view to GONE.
        if (crownImg != null) {

            if (isPage) {
                if (vip == 1) {
                    crownImg.setVisibility(View.GONE);
                    crownImg.setImageResource(R.drawable.homepage_icon_crown_authentication);
                } else if (vip == 2) {
                    crownImg.setVisibility(View.GONE);
                    crownImg.setImageResource(R.drawable.homepage_icon_crown_authentication);
                } else {

                    crownImg.setVisibility(View.GONE);
                }


            } else {
                if (vip == 1) {
                    crownImg.setVisibility(View.GONE);
                    crownImg.setImageResource(R.drawable.public_icon_crown_new);
                } else if (vip == 2) {
                    crownImg.setVisibility(View.GONE);
                    crownImg.setImageResource(R.drawable.public_icon_crown_new);
                } else {
                    crownImg.setVisibility(View.GONE);
                }

            }
        }

        if (fansIcon != null) {

            // radius_page_year is a default background that fans 1 to 3 overwrite; for other
            // values it stays on the hidden view.
            if (isPage) {
                fansIcon.setBackgroundResource(R.drawable.radius_page_year);
                if (fans == 1) {  //关注
                    fansIcon.setVisibility(View.VISIBLE);
                    fansIcon.setText("关注");
                    fansIcon.setBackgroundResource(R.drawable.radius_page_bgfans2);

                } else if (fans == 2) {   //粉丝
                    fansIcon.setVisibility(View.VISIBLE);
                    fansIcon.setText("粉丝");
                    fansIcon.setBackgroundResource(R.drawable.radius_page_bgfans1);

                } else if (fans == 3) {
                    fansIcon.setVisibility(View.VISIBLE);
                    fansIcon.setText("好友");
                    fansIcon.setBackgroundResource(R.drawable.radius_page_bgfans3);

                } else {
                    fansIcon.setVisibility(View.GONE);
                }

            } else {
                // Unlike the page branch, this one also forces a fixed text color for each label.
                if (fans == 1) {  //关注
                    fansIcon.setVisibility(View.VISIBLE);
                    fansIcon.setBackgroundResource(R.drawable.radius_focus_line);
                    fansIcon.setText("关注");
                    fansIcon.setTextColor(0xffffffff);

                } else if (fans == 2) {   //粉丝
                    fansIcon.setVisibility(View.VISIBLE);
                    fansIcon.setBackgroundResource(R.drawable.radius_fans_line);
                    fansIcon.setText("粉丝");
                    fansIcon.setTextColor(0xffffffff);

                } else if (fans == 3) {
                    fansIcon.setVisibility(View.VISIBLE);
                    fansIcon.setBackgroundResource(R.drawable.radius_friend_line);
                    fansIcon.setText("好友");
                    fansIcon.setTextColor(0xffffffff);

                } else {
                    fansIcon.setVisibility(View.GONE);
                }
            }
        }

        // idCardIcon returns 0 for every input, so this check hides cardImg and the Glide branches
        // below are not reached.
        if (cardImg != null) {
            if (idCardIcon(type, level) == 0) {
                cardImg.setVisibility(View.GONE);
            } else {

                cardImg.setVisibility(View.VISIBLE);
                // A non-empty URL takes priority over the resource id; either load falls back to
                // rc_headicon_error on failure.
                if (icon_img_url != null && !icon_img_url.equals("")) {
                    Glide.with(context.getApplicationContext()).load(icon_img_url)
                            .error(R.drawable.rc_headicon_error)
                            .into(cardImg);
                } else {
                    Glide.with(context.getApplicationContext()).load(idCardIcon(type, level))
                            .error(R.drawable.rc_headicon_error)
                            .into(cardImg);
                }


            }
        }


        // rank_text is used without its own null check, so setRank must supply both views
        // together.
        if (rank_img != null) {

            // hotRankIcon returns 0 for rank_type 0 and for values outside 1..5 (for example 7),
            // and both rank views are hidden then.
            if (hotRankIcon(rank_type) == 0) {
                rank_img.setVisibility(View.GONE);
                rank_text.setVisibility(View.GONE);
            } else {
                rank_text.setVisibility(View.VISIBLE);
                rank_img.setVisibility(View.VISIBLE);
                if (rank_number != null) {
                    // A rank of "0" shows as empty text, and a null rank gives empty text too.
                    rank_text.setText(rank_number.equals("0") ? "" : "" + rank_number);
                } else {
                    rank_text.setText("");
                }
                rank_img.setImageResource(hotRankIcon(rank_type));
            }
        }

        // getRelationIcon returns -1 for unknown types, which is the signal to hide the badge.
        if (relation != null) {
            if (getRelationIcon(relationType) != -1) {
                relation.setVisibility(View.VISIBLE);
                relation.setImageResource(getRelationIcon(relationType));
            } else {
                relation.setVisibility(View.GONE);
            }
        }

        if (relation2 != null) {
            // Visibility is decided by getRelationIcon, while getRelationIcon2 both sets the label
            // text and returns the background. For example, relationType 2 shows "粉丝" on
            // radius_fans.
            if (getRelationIcon(relationType) != -1) {
                relation2.setVisibility(View.VISIBLE);
                relation2.setBackgroundResource(getRelationIcon2(relationType, relation2));
            } else {
                relation2.setVisibility(View.GONE);
            }
        }

        if (icon_img != null) {

            // vip is passed as the level and isHeadCrown as the flag choosing between the two
            // paths.
            getHeandSmallIcon(icon_img, icon_url, vip, isHeadCrown, is_card);

        }

        if (vip_crown != null) {
            getHeadCrown(vip_crown, vip);
        }
    }

    /**
     * Visibility is set on the vip_crown field while the image goes to the parameter. initData
     * passes vip_crown itself, so both reach one view, which ends hidden for every vip value.
     */
    private void getHeadCrown(ImageView imageView, int vip) {
        if (vip == 1) {  //豪华版
            vip_crown.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.public_icon_super_member_supper_vip);
        } else if (vip == 2) {  //至尊卡
            vip_crown.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.public_icon_super_member_supper_vip);

        } else {
            vip_crown.setVisibility(View.GONE);
        }
    }


    /**
     * Verification is applied first, so later branches may override it. With is_card 2, isVip true
     * and an empty URL, the certification label stays visible. A non-empty URL hides the view and
     * starts a Glide load into it. With isVip false and no URL, vip 1 or 2 sets the member
     * drawable but hides the view. Otherwise an unverified user's view is hidden and a verified
     * one keeps the label.
     */
    private void getHeandSmallIcon(ImageView users_head, String icon_url, int vip_one, boolean isVip, int is_card) {

        if (is_card == 2) { //已认证
            users_head.setVisibility(View.VISIBLE);
            users_head.setImageResource(R.drawable.certification_label);
        }
        if (isVip) {
            if (icon_url != null && !icon_url.equals("")) {
                users_head.setVisibility(View.GONE);
                Glide.with(context).load(icon_url).into(users_head);
            } else if (is_card != 2) {  //未认证
                users_head.setVisibility(View.GONE);
            }
        } else {
            if (icon_url != null && !icon_url.equals("")) {
                users_head.setVisibility(View.GONE);
                Glide.with(context).load(icon_url).into(users_head);
            } else if (vip_one == 1) {  //豪华版
                users_head.setVisibility(View.GONE);
                users_head.setImageResource(R.drawable.public_icon_super_member_supper_vip);

            } else if (vip_one == 2) {  //至尊卡
                users_head.setVisibility(View.GONE);
                users_head.setImageResource(R.drawable.public_icon_super_member_supper_vip);

            } else if (is_card != 2) {  //未认证
                users_head.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Maps relation types 1, 2 and 3 to focus, fans and friend drawables, choosing big variants
     * when isBigRelation is set; -1 marks anything else.
     */
    private int getRelationIcon(int type) {
        if (type == 1) {
            return isBigRelation ? R.drawable.home_page_icon_focus_big : R.drawable.home_page_icon_focus;
        } else if (type == 2) {
            return isBigRelation ? R.drawable.home_page_pic_fans_big : R.drawable.home_page_pic_fans;
        } else if (type == 3) {
            return isBigRelation ? R.drawable.home_page_pic_friend_big : R.drawable.home_page_pic_friend;
        } else {
            return -1;
        }
    }

    /**
     * Writes the label on the given view as a side effect. For unknown types it returns -1 and
     * leaves the text alone, though initData only calls it after getRelationIcon accepted the
     * type.
     */
    private int getRelationIcon2(int type, TextView textView) {
        if (type == 1) {
            textView.setText("关注");
            return R.drawable.radius_focus;
        } else if (type == 2) {
            textView.setText("粉丝");
            return R.drawable.radius_fans;
        } else if (type == 3) {
            textView.setText("好友");
            return R.drawable.radius_friend;
        } else {
            return -1;
        }

    }


    /**
     * Setters store values and return this for chaining; none touches views, which only happens in
     * build or reBuild.
     */
    public static class Builder {

        private int fans;          //类型
        private TextView fansIcon;
        private int is_card = 0;   //是否实名认证 2：已认证
        private Context context;
        private ImageView relation;
        private int relationType;


        private String icon_img_url;

        private ImageView cardImg;
        private ImageView levelIcon;
        private TextView name;
        private boolean isChangeColor;
        private boolean isBlackColor;
        //特殊处理
        private String nameStr;
        private boolean isBigRelation;
        private TextView relation2;
        private int vip;//vip 等级
        private ImageView vip_crown;
        private ImageView icon_img;
        private boolean isHeadCrown;
        private String icon_url;
        private int type;
        private int level;
        /**
         * Remembers the last instance so reBuild can redraw it instead of allocating; build
         * replaces it on each call.
         */
        private MyIdCardUtils myIdCardUtils;
        //*******************************公会列表 热播**************************************
        private int rank_type;  //排行
        private String rank_number;
        private TextView rank_text;
        private ImageView rank_img;

        private boolean isBuleName = false;

        private int sex;           //性别认证 0：未认证  1：男    2：女
        private ImageView sexImg;
        private ImageView crownImg;
        private boolean isPage;
        private ImageView authenticationImg;
        private ImageView authenticationImgHead;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Leaves isPage as it was, so a previous setIsPage or three-argument call still applies.
         */
        public Builder setfansIcon(int type, TextView textView) {
            this.fans = type;
            this.fansIcon = textView;
            return this;
        }

        public Builder setBuleName(boolean isBuleName) {
            this.isBuleName = isBuleName;
            return this;
        }

        public Builder setfansIcon(int type, TextView textView, boolean isPage) {
            this.fans = type;
            this.fansIcon = textView;
            this.isPage = isPage;
            return this;
        }

        public Builder setCrownImg(ImageView crownImg) {
            this.crownImg = crownImg;
            return this;
        }


        /**
         * Writes the same is_card as setRealNameAuth; the last of the two calls wins.
         */
        public Builder setAuthenticationImg(int is_card, ImageView authenticationImg) {
            this.authenticationImg = authenticationImg;
            this.is_card = is_card;
            return this;
        }

        public Builder setAuthenticationImgHead(ImageView authenticationImgHead) {
            this.authenticationImgHead = authenticationImgHead;
            return this;
        }

        public Builder setSex(ImageView sexImg, int sex) {
            this.sexImg = sexImg;
            this.sex = sex;
            return this;
        }

        public Builder setIsPage(boolean isPage) {
            this.isPage = isPage;
            return this;
        }

        public Builder setHeadVipCrown(ImageView vip_crown) {
            this.vip_crown = vip_crown;
            return this;
        }

        public Builder setVip(int vip) {

            this.vip = vip;
            return this;
        }

        /**
         * Same effect as setName with the same arguments.
         */
        public Builder setNameColor(TextView name, String nameStr) {
            this.name = name;
            this.nameStr = nameStr;
            return this;
        }

        public Builder setNameColor(TextView name, String nameStr, boolean isChangeColor) {
            this.name = name;
            this.nameStr = nameStr;
            this.isChangeColor = isChangeColor;
            return this;
        }

        public Builder setNameColor(TextView name, String nameStr, boolean isChangeColor, boolean isBlackColor) {
            this.name = name;
            this.nameStr = nameStr;
            this.isChangeColor = isChangeColor;
            this.isBlackColor = isBlackColor;
            return this;
        }

        /**
         * Also overwrites the relationType used by setRelation's image view.
         */
        public Builder setRelation2(TextView relation2, int relationType) {
            this.relation2 = relation2;
            this.relationType = relationType;
            return this;
        }

        public Builder setHeadSmallIconImage(ImageView icon_img, String icon_url, boolean isHeadCrown) {
            this.icon_img = icon_img;
            this.icon_url = icon_url;
            this.isHeadCrown = isHeadCrown;
            return this;
        }

        public Builder setRealNameAuth(int is_card) {
            this.is_card = is_card;
            return this;
        }

        public Builder setRank(ImageView imageView, TextView textView, int type, String rank_number) {
            this.rank_type = type;
            this.rank_img = imageView;
            this.rank_text = textView;
            this.rank_number = rank_number;
            return this;
        }

        public Builder setRelation(ImageView imageView, int type) {
            this.relation = imageView;
            this.relationType = type;
            return this;
        }


        /**
         * This URL replaces the idCardIcon resource for cardImg.
         */
        public Builder setGrideImage(String icon_img_url) {

            this.icon_img_url = icon_img_url;
            return this;
        }

        /**
         * isBig stays set until another three-argument call changes it; clear does not reset it.
         */
        public Builder setRelation(ImageView imageView, int type, boolean isBig) {
            this.relation = imageView;
            this.isBigRelation = isBig;
            this.relationType = type;
            return this;
        }


        public Builder setCardImg(ImageView cardImg) {
            this.cardImg = cardImg;
            return this;
        }

        public Builder setLevelIcon(ImageView levelIcon) {
            this.levelIcon = levelIcon;
            return this;
        }

        public Builder setName(TextView name, String nameStr) {
            this.name = name;
            this.nameStr = nameStr;
            return this;
        }

        public Builder setName(TextView name, String nameStr, boolean isChangeColor) {
            this.name = name;
            this.nameStr = nameStr;
            this.isChangeColor = isChangeColor;
            return this;
        }

        public Builder setName(TextView name, String nameStr, boolean isChangeColor, boolean isBlackColor) {
            this.name = name;
            this.nameStr = nameStr;
            this.isChangeColor = isChangeColor;
            this.isBlackColor = isBlackColor;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;

            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;

            return this;
        }

        public Builder setLevelOrType(int level, int type) {
            this.level = level;
            this.type = type;
            return this;
        }

        /**
         * Creates a new instance on each call; construction draws into every view set so far.
         */
        public MyIdCardUtils build() {
            myIdCardUtils = new MyIdCardUtils(this);
            return myIdCardUtils;
        }

        /**
         * Reuses the remembered instance through init, so repeated calls redraw the same views
         * without allocating. After clear it creates a new instance.
         */
        public MyIdCardUtils reBuild() {
            if (myIdCardUtils == null) {
                myIdCardUtils = new MyIdCardUtils(this);
            } else {
                myIdCardUtils.init(this);
            }
            return myIdCardUtils;
        }

        /**
         * Resets views and values for reuse, but context, is_card, isBigRelation, isHeadCrown,
         * crownImg, isPage and isBuleName keep their values into the next build.
         */
        public void clear() {
            this.cardImg = null;
            this.levelIcon = null;
            this.name = null;
            this.isChangeColor = false;
            this.isBlackColor = false;
            this.type = 0;
            this.level = 0;
            this.nameStr = null;
            this.myIdCardUtils = null;
            this.rank_number = null;
            this.rank_type = 0;
            this.rank_text = null;
            this.rank_img = null;
            this.relation = null;
            this.relationType = 0;
            this.icon_img_url = null;
            this.relation2 = null;
            this.vip = 0;
            this.icon_img = null;
            this.icon_url = null;
            this.vip_crown = null;
            this.sex = 0;
            this.sexImg = null;
            this.fans = 0;
            this.fansIcon = null;
            this.authenticationImg = null;
            this.authenticationImgHead = null;
        }
    }

    /**
     * Returns 0 for every type and level, which initData reads as "no card image".
     */
    private int idCardIcon(int type, int level) {
        return 0;
    }

    /**
     * Colors the whole text by comparing vipLevel with the shared max VIP, where a max of -1
     * counts as 1. For example, against -1, vipLevel 2 gets the first color and vipLevel 1 gets
     * black.
     */
    private SpannableStringBuilder vipTextSp(String data, int vipLevel) {

        MyLoge.addLoge("vipTextSp", "" + data);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data);

        MyLoge.addLoge("SpannableStringBuilder", AllChangeDataBean.getInstance().getMaxVip() + "  -=-=");

        if (vipLevel > (AllChangeDataBean.getInstance().getMaxVip() == -1 ? 1 : AllChangeDataBean.getInstance().getMaxVip())) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xfff34314),
                    0, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),
                    0, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

    private SpannableStringBuilder vipTextColor(String data, int vipLevel, boolean isX) {

        // Concatenating with "" turns a null data into the text "null", which is returned without
        // a span.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data + "");

        if (data == null) {
            return spannableStringBuilder;
        }

        MyLoge.addLoge("SpannableStringBuilder", AllChangeDataBean.getInstance().getMaxVip() + "  -=-=");

        // Both vipLevel branches apply the same colors, so only isX decides the result.
        if (vipLevel == 1 || vipLevel == 2) {
            if (isX) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(0xff5A7EB0),
                        0, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(0xff333333),
                        0, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            if (isX) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(0xff5A7EB0),
                        0, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(0xff333333),
                        0, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Returns null for type 1 to 4, for vip above 5 or at or below 0, and for an empty list.
     * Otherwise vip 3, for example, reads index 2 of the shared level list.
     */
    private String vipPath(int vip, int type) {
        if (type == 1 || type == 2 || type == 3 || type == 4 || vip > 5) {
            return null;
        } else if (vip <= 0) {
            return null;
        }
        int vip_p = vip - 1;
        if (AllChangeDataBean.getInstance().getLeven_list().size() > 0) {
            return AllChangeDataBean.getInstance().getLeven_list().get(vip_p);
        } else {
            return null;
        }

    }

    // 热播 排行榜
    private int hotRankIcon(int janks) {
        // Tiers 1 and 2 share the county icon; unmatched values keep id 0, the same result as case
        // 0.
        int id = 0;
        switch (janks) {
            case 0:
                return 0;
            case 1:
                id = R.drawable.public_icon_ranking_county;
                break;
            case 2:
                id = R.drawable.public_icon_ranking_county;
                break;
            case 3:
                id = R.drawable.public_icon_ranking_city;
                break;
            case 4:
                id = R.drawable.public_icon_ranking_province;
                break;
            case 5:
                id = R.drawable.public_icon_ranking_country;
                break;
        }
        return id;
    }


}
