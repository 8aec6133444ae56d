/*
 * Maps integer codes to drawable resource ids. Each method except getSexDrawableId returns -1 for
 * codes it does not list, so callers must check for -1 before using the result as a resource.
 */
package com.example.administrator.sondestreet.Util;

import com.example.administrator.sondestreet.R;

public class RoleIconUtil {
    /**
     * @Descripe 性别 icon
     * @param sex
     */
    public static int getSexDrawableId(int sex){
        // Any value other than 1, including 0 or an unknown code, gives the girl drawable.
        if(sex==1){
            return R.drawable.boy;
        }else{
            return R.drawable.girl;
        }
    }

    public static int getFireIcon(int fire_level){
        // Levels 1, 2 and 3 map to the low, middle and high hot icons; all other values give -1.
        if (fire_level==1){
            return R.drawable.home_map_icon_hot_low;
        }else if(fire_level==2){
            return R.drawable.home_map_icon_hot_middle;
        }else if(fire_level==3){
            return R.drawable.home_map_icon_hot_high;
        }
        return -1;
    }
    public static int getRelationIcon(int relation){
        // Relations 1, 2 and 3 map to the focus, fans and friend icons; all other values give -1.
        if (relation==1){
            return R.drawable.home_page_icon_focus;
        }else if(relation==2){
            return R.drawable.home_page_pic_fans;
        }else if(relation==3){
            return R.drawable.home_page_pic_friend;
        }
        return -1;
    }

    /**
     * @Descripe 获取V类型
     */
    public static int getVIconId(int type,int subtype){
        // Type 0 gives an icon only when subtype is 5; subtype is ignored for the other types, and
        // types 2 and 3 share one drawable.
        if(type==0&& subtype ==5){
            return R.drawable.shouye_ditu_touxiang_gjhy;
        }else if(type==1){
            return R.drawable.shouye_ditu_touxiang_qiye;
        }else if(type==2){
            return R.drawable.shouye_ditu_touxiang_zhengfu;
        }else if(type==3){
            return R.drawable.shouye_ditu_touxiang_zhengfu;
        }else if(type==4){
            return R.drawable.homepage_shop_icon;
        }else {
            return -1;
        }
    }
    /**
     * @Descripe 获取商家类型
     */
    public static int getShopIconId(int type){
        // Only type 1 has a shop icon; every other type gives -1.
        if(type==1){
            return R.drawable.homepage_shop_icon;
        }else{
            return -1;
        }
    }

    public static int hotRankIcon(int hot_rank){
        // Ranks 1 and 2 share the county icon, 3 is city, 4 is province and 5 is country; anything
        // else gives -1.
        if(hot_rank==1){
            return R.drawable.public_icon_ranking_county;
        }else if (hot_rank==2){
            return R.drawable.public_icon_ranking_county;
        }else if (hot_rank==3){
            return R.drawable.public_icon_ranking_city;
        }else if (hot_rank==4){
            return R.drawable.public_icon_ranking_province;
        }else if (hot_rank==5){
            return R.drawable.public_icon_ranking_country;
        }
        return -1;
    }

}
