/*
 * Bottom dialog that shows the shared TakeOrder.locationList of saved addresses and lets the user
 * pick, edit or add one. A pick compares the straight-line distance between the address and latLng
 * with maxDistance. An address in range is copied, moved to the front, made the only selected
 * entry and passed to OnPositionListener before the dialog closes; otherwise a toast is shown.
 * Edit and add both open AddLocationActivity with the shop coordinates, the distance limit and
 * location_type 1 or 0. show re-marks the first address as selected and syncs list visibility each
 * time it opens the dialog.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.TakeOutAdressAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.FindReceiveAddrByShopBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.location.AddLocationActivity;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.TakeOrder;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.YYBaseDialog;

import java.io.Serializable;

public class TakeOutAdressDialog extends YYBaseDialog {
    private RecyclerView recyclerView;
    private TakeOutAdressAdapter adressAdapter;
    public OnPositionListener onPositionListener;
    private ImageView close;
    private ShapeRelativeLayout add_adress;
    /**
     * Delivery radius compared against AMapUtils.calculateLineDistance results in metres, and also
     * passed to the adapter and to AddLocationActivity.
     */
    private int maxDistance = 0;
    /**
     * Reference point for the distance check and source of the shoplat/shoplon extras; both click
     * paths dereference it, so it must be non-null.
     */
    private LatLng latLng;
    public TakeOutAdressDialog( Context context,int maxDistance, LatLng latLng) {
        super(context);
        this.maxDistance = maxDistance;
        this.latLng = latLng;
    }

    @Override
    protected void initData(View view) {
        setGravity(BOTTOM);
        setWindowsMatch();
        close = view.findViewById(R.id.close);
        recyclerView = view.findViewById(R.id.recyclerView);
        add_adress = view.findViewById(R.id.add_adress);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        adressAdapter = new TakeOutAdressAdapter(getContext());
        adressAdapter.setMaxDistance(maxDistance);
        recyclerView.setAdapter(adressAdapter);


        // An empty shared list hides the RecyclerView entirely instead of showing an empty list.
        if (TakeOrder.locationList.size() == 0){
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The click handlers below index TakeOrder.locationList by adapter position, so the
        // adapter's rows and that list must stay in the same order.
        adressAdapter.setList(TakeOrder.locationList);
        adressAdapter.setPositionListener(new TakeOutAdressAdapter.OnPositionListener() {
            @Override
            public void onOpsitionClick(int position) {
                // The comparison is strict: with maxDistance 3000, an address 2999.5 m away is
                // accepted and one exactly 3000 m away gets the toast.
                if (maxDistance > AMapUtils.calculateLineDistance(new LatLng(TakeOrder.locationList.get(position).getLat(),TakeOrder.locationList.get(position).getLon()),latLng) ){ /// 如果不大于配送距离，执行下面的内容，(如果大，就不执行)
                    // A new ListBean is built with select set, so the listener receives a new
                    // object rather than the instance stored at position.
                    FindReceiveAddrByShopBean.ListBean bean = new FindReceiveAddrByShopBean.ListBean();
                    bean.setSelect(true);
                    bean.setAddr(TakeOrder.locationList.get(position).getAddr());
                    bean.setAddr_mark(TakeOrder.locationList.get(position).getAddr_mark());
                    bean.setAddr_name(TakeOrder.locationList.get(position).getAddr_name());
                    bean.setCity(TakeOrder.locationList.get(position).getCity());
                    bean.setDistrict(TakeOrder.locationList.get(position).getDistrict());
                    bean.setId(TakeOrder.locationList.get(position).getId());
                    bean.setLat(TakeOrder.locationList.get(position).getLat());
                    bean.setLon(TakeOrder.locationList.get(position).getLon());
                    bean.setProvince(TakeOrder.locationList.get(position).getProvince());
                    bean.setSex(TakeOrder.locationList.get(position).getSex());
                    bean.setTel(TakeOrder.locationList.get(position).getTel());
                    bean.setUname(TakeOrder.locationList.get(position).getUname());
                    // Remove then insert at 0 moves the pick to the front: picking position 2 of
                    // [A,B,C,D] gives [C',A,B,D], where C' is the new copy.
                    TakeOrder.locationList.remove(position);
                    TakeOrder.locationList.add(0,bean);
                    // After the move, index 0 is the only selected entry and every other entry is
                    // cleared.
                    for (int i = 0; i < TakeOrder.locationList.size(); i++) {
                        if (i == 0){
                            TakeOrder.locationList.get(i).setSelect(true);
                        }else {
                            TakeOrder.locationList.get(i).setSelect(false);
                        }
                    }
                    adressAdapter.notifyDataSetChanged();
                    // Called without a null check, so setPositionListener must have been called
                    // before any in-range pick.
                    onPositionListener.onOpsitionClick(bean);
                    closeDialog();
                }else {
                    MyToast.addToast("超出配送范围！");
                }
            }
        });
        adressAdapter.setBainjiListener(new TakeOutAdressAdapter.OnBianjiListener() {
            @Override
            public void onbianjiClick(int position) {
                // Edit mode sends location_type 1 together with a copy of the tapped address under
                // listBean; the cast makes putExtra store it as a Serializable extra.
                Intent intent = new Intent(getContext(), AddLocationActivity.class);
                intent.putExtra("shoplat",latLng.latitude);
                intent.putExtra("shoplon",latLng.longitude);
                intent.putExtra("maxDistance",maxDistance);
                intent.putExtra("location_type",1); /// 编辑类型也是为了区分是 新增， 还是编辑，新增传0 进来，编辑传1 进来， 在地图页面会用到
                FindReceiveAddrByShopBean.ListBean bean = new FindReceiveAddrByShopBean.ListBean();
                bean.setSelect(TakeOrder.locationList.get(position).isSelect());  /// 是否被选中
                bean.setAddr(TakeOrder.locationList.get(position).getAddr());
                bean.setAddr_mark(TakeOrder.locationList.get(position).getAddr_mark());
                bean.setAddr_name(TakeOrder.locationList.get(position).getAddr_name());
                bean.setCity(TakeOrder.locationList.get(position).getCity());
                bean.setDistrict(TakeOrder.locationList.get(position).getDistrict());
                bean.setId(TakeOrder.locationList.get(position).getId());
                bean.setLat(TakeOrder.locationList.get(position).getLat());
                bean.setLon(TakeOrder.locationList.get(position).getLon());
                bean.setProvince(TakeOrder.locationList.get(position).getProvince());
                bean.setSex(TakeOrder.locationList.get(position).getSex());
                bean.setTel(TakeOrder.locationList.get(position).getTel());
                bean.setUname(TakeOrder.locationList.get(position).getUname());
                intent.putExtra("listBean",(Serializable)bean);
                // The dialog closes right after the activity is started from its context.
                getContext().startActivity(intent);
                closeDialog();
            }
        });

        add_adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add mode sends location_type 0 and no listBean, only the shop position and the
                // distance limit.
                Intent intent = new Intent(getContext(), AddLocationActivity.class);
                intent.putExtra("location_type",0); /// 编辑类型也是为了区分是 新增， 还是编辑，新增传0 进来，编辑传1 进来， 在地图页面会用到
                intent.putExtra("shoplat",latLng.latitude);
                intent.putExtra("shoplon",latLng.longitude);
                intent.putExtra("maxDistance",maxDistance);
                getContext().startActivity(intent);
                closeDialog();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();

            }
        });

    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_takeout_adress;
    }

    /**
     * Resets the selection so that only index 0 is selected, shows or hides the list according to
     * its size, then shows the dialog.
     */
    public void show(){
        // adressAdapter stays null until initData has run, and in that case the reset is skipped;
        // recyclerView below is used without a check, so initData must already have run.
        if (adressAdapter != null){ /// 列表数据源

            MyLoge.addLoge("dfawefawefawefwe",TakeOrder.locationList.size()+"  --------");
            for (int i = 0; i < TakeOrder.locationList.size(); i++) {
                if (i == 0){
                    TakeOrder.locationList.get(i).setSelect(true);
                }else {
                    TakeOrder.locationList.get(i).setSelect(false);
                }
            }
            adressAdapter.notifyDataSetChanged();

        }

        if (TakeOrder.locationList.size() == 0){
            MyLoge.addLoge("dfawefawefawefwe",TakeOrder.locationList.size()+"  -------111111111111-");
            recyclerView.setVisibility(View.GONE);
        }else {
            MyLoge.addLoge("dfawefawefawefwe",TakeOrder.locationList.size()+"  -------222222222222-");
            adressAdapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
        }
        showDialog();
    }

    /**
     * Registers the callback that receives the copy of the chosen in-range address.
     */
    public void setPositionListener(OnPositionListener onPositionListener){
        this.onPositionListener = onPositionListener;
    }

    /**
     * Receives the chosen address after it has been moved to the front of the shared list.
     */
    public interface OnPositionListener{
        void onOpsitionClick(FindReceiveAddrByShopBean.ListBean listBean);
    }
}
