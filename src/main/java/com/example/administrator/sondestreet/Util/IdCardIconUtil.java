/*
 * Fills a user's identity badge, name colouring and VIP badge views. idCard asks idCardIcon for a
 * drawable id and hides imgIdentity when it is 0. It then sets the nickname coloured by vipTextSp,
 * and finally loads the level image URL from vipPath, hiding imgVip when there is none. Both the
 * name colour and the VIP image read level data from the AllChangeDataBean singleton.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.mainModel.AllChangeDataBean;

/**
 * 处理头像与姓名的类
 */
public class IdCardIconUtil {

    /**
     * 处理头像与姓名和vip等级
     * @param context 上下文
     * @param imgIdentity 权威小图标
     * @param imgVip vip显示图标
     * @param txName 用户名
     * @param identity 身份权限 1是企业版
     * @param level vip等级
     * @param nickName 用户昵称
     */
    public static void idCard(Context context,ImageView imgIdentity,ImageView imgVip,TextView txName,int identity,int level,String nickName){
        // idCardIcon is evaluated twice here; it depends only on its arguments, so both calls give
        // the same id.
        if(idCardIcon(identity,level)==0){
            imgIdentity.setVisibility(View.GONE);
        }else {
            imgIdentity.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(idCardIcon(identity,level))
                    .error(R.drawable.rc_headicon_error)
                    .into(imgIdentity);
        }


        // A null nickname stops here, after the identity icon is set, leaving txName and imgVip as
        // they were.
        if (nickName==null){
            return;
        }
        txName.setText(vipTextSp(nickName,level));

        // vipPath also runs twice; both calls read the same singleton list.
        if (vipPath(level,identity)==null){
            imgVip.setVisibility(View.GONE);
        }else {
            imgVip.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(vipPath(level,identity))
                    .error(R.drawable.rc_headicon_error)
                    .into(imgVip);
        }
    }

    /**
     * Returns null for identities 1 to 4 and for levels outside 1..5. Otherwise level n maps to
     * index n-1 of getLeven_list, e.g. level 3 reads entry 2. An empty list yields null, and a
     * non-empty list must hold at least level entries.
     */
    private static String vipPath(int level,int identity){
        int maxVip = 5;

        String path = null;
            if(identity==1||identity==2||identity==3||identity==4){
                return null;
            }
            if (level>maxVip){
                return null;
            }
            if (level<=0){
                return null;
            }else {
                int index = level-1;
                if (AllChangeDataBean.getInstance().getLeven_list().size()>0){
                    path = AllChangeDataBean.getInstance().getLeven_list().get(index);
                }
            }


        return path;
    }
    private static SpannableStringBuilder vipTextSp(String text,int level){
        MyLoge.addLoge("vipTextSp",text+"");
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        MyLoge.addLoge("SpannableStringBuilder",AllChangeDataBean.getInstance().getMaxVip()+"  -=-=");
        // A getMaxVip of -1 is treated as 1. Levels above the threshold get colour 0xfff34314 and
        // all others get opaque black; e.g. with -1 and level 2, 2 > 1 so the name is coloured.
        int MaxVip = AllChangeDataBean.getInstance().getMaxVip()==-1?1:AllChangeDataBean.getInstance().getMaxVip();
        if (level>MaxVip){
            ssb.setSpan(new ForegroundColorSpan(0xfff34314),0,text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        }else {
            ssb.setSpan(new ForegroundColorSpan(0xff000000),0,text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        }
        return ssb;
    }

    /**
     * 重载
     * @param red 优秀颜色
     * @param black 一般颜色
     */
    private static SpannableStringBuilder vipTextSp(String text,int level,int red,int black){
        // A colour argument of 0 selects the same defaults as the other overload.
        int x = red==0?0xfff34314:red;
        int y = black==0?0xff000000:black;

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        int MaxVip = AllChangeDataBean.getInstance().getMaxVip()==-1?1:AllChangeDataBean.getInstance().getMaxVip();
        if (level>MaxVip){
            ssb.setSpan(new ForegroundColorSpan(x),0,text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        }else {
            ssb.setSpan(new ForegroundColorSpan(y),0,text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        }

        return ssb;
    }

    /**
     * Identity 4, identity 1, and identity 2 or 3 each map to their own drawable regardless of
     * level. Any other identity gets a separate drawable when level exceeds 5, and 0 otherwise;
     * e.g. identity 0 with level 5 gives 0 and a hidden icon.
     */
    private static int idCardIcon(int identity,int level){
        int leven = 0;
        if(identity==4){
            return R.drawable.homepage_shop_icon;
        }else if(identity==1){
            return R.drawable.shouye_ditu_touxiang_qiye;
        }else if(identity==2||identity==3){
            return R.drawable.shouye_ditu_touxiang_zhengfu;
        }else {
            if(level>5){//6级以上才是国际会员
                return R.drawable.shouye_ditu_touxiang_gjhy;
            }
        }
        return leven;
    }

}
