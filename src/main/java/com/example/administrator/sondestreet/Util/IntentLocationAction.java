/*
 * Opens one of two map screens from an IntentLocationActionBean. An openSwitch of 1 starts
 * MapLocationActivity with coordinates and place details; any other value starts
 * LocationDefaultActivity with only the address.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.content.Intent;

import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.LocationDefaultActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.MapLocationActivity;

public class IntentLocationAction {

    public static void IntentLocationAction(Context context,IntentLocationActionBean intentLocationActionBean){
        if (intentLocationActionBean.getOpenSwitch()==1){//已知位置
            Intent intent = new Intent(context, MapLocationActivity.class);
            // String concatenation turns a null lat or lon into the text "null" instead of a null
            // extra.
            intent.putExtra("lat",""+intentLocationActionBean.getLat()+"");
            intent.putExtra("lon",""+intentLocationActionBean.getLon()+"");
            // These extra keys, including the spelling diatance, must match what
            // MapLocationActivity reads.
            intent.putExtra("note_id",intentLocationActionBean.get_id());
            intent.putExtra("addr",intentLocationActionBean.getAddr());
            intent.putExtra("address",intentLocationActionBean.getAddress());
            intent.putExtra("diatance",intentLocationActionBean.getDiatance());
            context.startActivity(intent);
        }else {
            Intent intent = new Intent(context, LocationDefaultActivity.class);
            intent.putExtra("address",intentLocationActionBean.getAddress());
            context.startActivity(intent);
        }

    }

}
