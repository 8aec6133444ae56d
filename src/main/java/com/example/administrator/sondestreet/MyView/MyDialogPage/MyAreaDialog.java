/*
 * Wraps a centered popup that lists trend areas for the user's selected city and highlights one of
 * them. The constructor builds the dialog, binds its views and wires the adapter. show() fetches
 * from content/findTrendsArea only while slidingList is empty, and opens the dialog only after a
 * 200 response; otherwise it opens at once with the cached list. nowRid, set through upSelectItem,
 * decides which entry is marked clicked, with null or "-1" meaning the first entry. Item taps go
 * out through OnDialogItemClick and close the dialog, and tapping the city label opens the city
 * chooser.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.TanjiePage.TanjieBeanPage.GetFindTrendsArea;
import com.example.administrator.sondestreet.HomePage.mychoisecity.CityChoiseActivity;
import com.example.administrator.sondestreet.MyView.adapter.AreaAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAreaDialog {

    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bg)
    ImageView bg;
    private Context mContext;
    private Dialog dialog;
    private View inflate = null;
    /**
     * Request parameters, cleared and refilled on each getHotCircle call.
     */
    private HashMap<String, Object> maps = new HashMap<String, Object>();   //创建map对象
    /**
     * Cached area list handed to the adapter; whether it is empty decides if show() has to fetch
     * first.
     */
    private List<GetFindTrendsArea.ListBean> slidingList = new ArrayList();
    /**
     * Starts true and is set false on the one run of initView, which is private and called only
     * from the constructor, so the background image loads once.
     */
    private boolean isFirst = true;

    public MyAreaDialog(Context context) {
        this.mContext = context;
        initView();
    }

    /******************圈子adapter*****************************************/
    private AreaAdapter areaAdapter;
    /**
     * Rid of the area to highlight; null or "-1" selects the first entry instead.
     */
    private String nowRid;

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        inflate = LayoutInflater.from(mContext).inflate(R.layout.my_areadialog, null);
        // Fills city, recyclerView and bg from the inflated layout; they stay null until this
        // call, so it has to come before any use of them below.
        ButterKnife.bind(this, inflate);
        if (isFirst) {
            isFirst = false;
            GlideLoadUtils.getInstance().glideLoad2(mContext, AllImageData.trends_area_img, bg, R.drawable.rc_image_error);
        }
        areaAdapter = new AreaAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // 如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(areaAdapter);

        //切换城市
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击切换城市的按钮
                Intent intent = new Intent(mContext, CityChoiseActivity.class);
                // The dialog closes as the chooser opens; upDataCity reloads the list for a
                // changed city without reopening it.
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });

        areaAdapter.setOnItemClick(new AreaAdapter.OnItemClick() {
            @Override
            public void itemClick(int position, String name, String id, boolean isAdd) {
                // The listener may be unset, in which case the tap only closes the dialog.
                if (onDialogItemClick != null) {
                    onDialogItemClick.dialogItemClick(position, name, id, isAdd);
                }
                dialog.dismiss();
            }

        });
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (ViewGroup.LayoutParams.WRAP_CONTENT);
        attributes.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Refreshes the label from the stored selection and refetches with isShow false, so the list
     * updates in place and the dialog's visibility is left alone.
     */
    public void upDataCity() {
        city.setText(User.getInstance().getSelectCity());
        getHotCircle(false);
    }

    public void close() {
        dialog.dismiss();
    }

    public void show() {
        city.setText(User.getInstance().getSelectCity());
        // With an empty cache the dialog opens only on a successful response; after a failed or
        // non-200 request it stays closed, and the next show() tries again.
        if (slidingList.size() == 0) {
            getHotCircle(true);
        } else {
            dialog.show();
        }

    }

    private void getHotCircle(boolean isShow) {
        MyLoge.addLoge("getSelectCityCode", User.getInstance().getSelectCityCode());
        // Clearing drops earlier keys, so each request carries only city_code and mac.
        maps.clear();
        maps.put("city_code", User.getInstance().getSelectCityCode());
        maps.put("mac", User.getInstance().getMac());
        YYHttp yyHttp = new YYHttp(mContext);
        yyHttp.post("content/findTrendsArea", maps, GetFindTrendsArea.class, new YYHttp.OnSuccess<GetFindTrendsArea>() {
            @Override
            public void onSuccess(GetFindTrendsArea getFindTrendsArea) {
                MyLoge.addLoge("getSelectCityCode", getFindTrendsArea.toString());
                // A non-200 status toasts the server message and skips showing.
                if (getFindTrendsArea.getStatus() == 200) {
                    // A null list keeps the previous cache, but the dialog is still shown when
                    // isShow is true.
                    if (getFindTrendsArea.getList() != null) {
                        slidingList.clear();
                        slidingList.addAll(getFindTrendsArea.getList());
                        if (slidingList.size() > 0) {
                            // Example: nowRid "-1" marks entry 0; nowRid "5" clears every flag,
                            // then marks each entry whose rid is "5", which may be none.
                            if (nowRid == null || nowRid.equals("-1")) {
                                slidingList.get(0).setClick(true);
                            } else {
                                for (GetFindTrendsArea.ListBean listBean : slidingList) {
                                    listBean.setClick(false);
                                    if (nowRid.equals(listBean.getRid())) {
                                        listBean.setClick(true);
                                    }
                                }
                            }
                        }
                        areaAdapter.upData(slidingList);
                    }
                    if (isShow) {
                        dialog.show();
                    }
                } else {
                    MyToast.addToast(mContext, getFindTrendsArea.getMessage());
                }
            }
        });
        // The error handler only logs the message.
        yyHttp.setOnError(new YYHttp.OnError() {
            @Override
            public void onError(String s) {
                MyLoge.addLoge("getSelectCityCodeError", s);
            }
        });
    }

    /**
     * Stores rid for later fetches and re-marks the cached list at once. With an empty cache only
     * nowRid changes, and the marks are applied when getHotCircle next loads.
     */
    public void upSelectItem(String rid) {
        MyLoge.addLoge("upSelectItem", rid + "   " + nowRid);
        nowRid = rid;
        if (nowRid == null || nowRid.equals("-1")) {
            for (GetFindTrendsArea.ListBean listBean : slidingList) {
                listBean.setClick(false);
            }
            if (slidingList.size() > 0) {

                slidingList.get(0).setClick(true);
                areaAdapter.notifyDataSetChanged();
            }
        } else {
            if (slidingList.size() > 0) {
                for (GetFindTrendsArea.ListBean listBean : slidingList) {
                    listBean.setClick(false);
                    if (nowRid.equals(listBean.getRid())) {
                        listBean.setClick(true);
                    }
                }
                areaAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives the item taps relayed by the adapter listener set in initView.
     */
    public OnDialogItemClick onDialogItemClick;

    public interface OnDialogItemClick {
        void dialogItemClick(int position, String name, String id, boolean isAdd);
    }

    public void setOnDialogItemClick(OnDialogItemClick onDialogItemClick) {
        this.onDialogItemClick = onDialogItemClick;
    }
}
