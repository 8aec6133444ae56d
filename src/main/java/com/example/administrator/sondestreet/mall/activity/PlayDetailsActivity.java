/*
 * Loads one group play by the order and product ids from the Intent. It fills in the title, the
 * store, the time, a picture strip and a four-column grid of the people who joined. getDetails
 * stores the reply's object in obj, which joined and toJoin both read. When the current user is
 * already in the group, tapping a person opens that person's normal page. Otherwise toJoin builds
 * a paid seat order and opens the person's page with it.
 */
package com.example.administrator.sondestreet.mall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.mall.adapter.ImgsHAdapter;
import com.example.administrator.sondestreet.mall.adapter.PlayUserAdapter;
import com.example.administrator.sondestreet.mall.model.MiShiCreateBean;
import com.example.administrator.sondestreet.mall.model.PlayDetailsModel;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.common.util.string.MD5;

import java.util.HashMap;

/**
 * A group play ("orderId" of product "productId"): its title, store, time, pictures and the people
 * who joined; a joined person opens their page. A viewer outside the group joins through a player's
 * page (an empty seat: the opener's), whose chat button then offers the seat for the viewer's price.
 */
public class PlayDetailsActivity extends BaseActivity {
    private PlayUserAdapter userAdapter;
    private ImgsHAdapter imgsAdapter;
    private PlayDetailsModel.ObjBean obj;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_play_details);
    }

    @Override
    public void initView() {
        RecyclerView userRecycler = findViewById(R.id.userRecycler);
        // Four people fit in each row; getDetails divides the screen width by the same count to
        // size each cell.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        userAdapter = new PlayUserAdapter(this);
        userRecycler.setAdapter(userAdapter);
        userAdapter.setOnClickListener(new PlayUserAdapter.OnInviteClickListener() {
            @Override
            public void onInviteClick(int position) {
                // A user who has already joined gets no action here. Otherwise the first person
                // whose role is "1" is picked and the loop stops; if nobody has that role, the tap
                // does nothing.
                if (!joined()) {
                    for (PlayDetailsModel.ObjBean.PeoplesBean people : obj.getPeoples()) {
                        if ("1".equals(people.getRole())) {
                            toJoin(people.getUserid());
                            return;
                        }
                    }
                }
            }

            @Override
            public void onToPersonal(int position) {
                // Members open the tapped person's profile; outsiders are sent through toJoin with
                // that person instead.
                if (joined()) {
                    IntentNormalPageUtil.intentNormalPage(PlayDetailsActivity.this, obj.getPeoples().get(position).getUserid());
                } else {
                    toJoin(obj.getPeoples().get(position).getUserid());
                }
            }
        });
        RecyclerView imgRecycler = findViewById(R.id.imgRecycler);
        imgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgsAdapter = new ImgsHAdapter(this);
        imgRecycler.setAdapter(imgsAdapter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getDetails();
    }

    private boolean joined() {
        // Compares the current user's id with each joined person's id. With people A and B, user B
        // returns true at the second entry; an empty group returns false.
        for (PlayDetailsModel.ObjBean.PeoplesBean people : obj.getPeoples()) {
            if (User.getInstance().getUserId().equals(people.getUserid())) {
                return true;
            }
        }
        return false;
    }

    /** Opens a player's page whose chat button offers a seat: the order is filled as StoreHomepageActivity fills it, in this group. */
    private void toJoin(String userid) {
        // The price depends on the user's sex: sex 1 takes mprice and any other value takes
        // wprice. The same sex value becomes the sex role on the order.
        String totalFee_s = User.getInstance().getSex() == 1 ? obj.getMprice() : obj.getWprice();
        int role = User.getInstance().getSex();
        MiShiCreateBean bean = new MiShiCreateBean();
        bean.setProductId(obj.getProduct_id());
        // No gold or balance is applied, one seat is bought with buy type 1, and the payment
        // channel is fixed to wx.
        bean.setGold("0");
        bean.setMoney("0");
        bean.setTotalFee(totalFee_s);
        bean.setBuySum("1");
        bean.setBuyType("1");
        bean.setOrderId(obj.getOrder_id());
        bean.setPayType("wx");
        bean.setUserid(User.getInstance().getUserId());
        bean.setOpenid("");
        bean.setSexRole(role);
        // The string to be signed joins the values set above with '|' in a fixed order and ends
        // with a constant; the empty openid shows up as '||'. If any of those bean values changes
        // without the same change here, the sign no longer matches the bean.
        String str = obj.getProduct_id() + "|0|0|" + totalFee_s + "|1|1|wx|" + obj.getOrder_id() + "|" + User.getInstance().getUserId() + "||0|" + role + "|" + obj.getOver_time() + "|YOUR_SIGN_KEY";
        bean.setSign(MD5.MD5_Cap(str) + "");
        bean.setOver_time(obj.getOver_time());
        bean.setChangeRole(0);
        // The target page receives show 1, the seat's price, the play's title and the prepared
        // order under these extra keys.
        Intent intent = new Intent(this, PersonalPageActivity.class);
        intent.putExtra("uid", userid);
        intent.putExtra("show", 1);
        intent.putExtra("totalFee_s", totalFee_s);
        intent.putExtra("title", obj.getProduct_name());
        intent.putExtra("miShiCreateBean", bean);
        startActivity(intent);
    }

    private void getDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", getIntent().getStringExtra("orderId"));
        map.put("productId", getIntent().getStringExtra("productId"));
        MyEasyHttp.post(this, "other/findBorderInfoByMiShi", map, PlayDetailsModel.class, new MyEasyHttp.OnResult<PlayDetailsModel>() {
            @Override
            public void onSuccess(PlayDetailsModel model) {
                // A reply counts only with status 200 and a present object; otherwise the server's
                // message is shown and obj keeps its earlier value.
                if (model.getStatus() == 200 && model.getObj() != null) {
                    obj = model.getObj();
                    ((TextView) findViewById(R.id.title)).setText(obj.getProduct_name());
                    ((TextView) findViewById(R.id.shopName)).setText(obj.getShop_name());
                    ((TextView) findViewById(R.id.time)).setText(obj.getOver_time());
                    imgsAdapter.setList(obj.getImgs());
                    // Each person cell is a quarter of the screen width, to match the four grid
                    // columns; a 1080-pixel screen gives 270 pixels per cell.
                    userAdapter.setList(obj.getPeoples(), ScreenUtil.getScreenWidth(PlayDetailsActivity.this) / 4);
                } else {
                    MyToast.addToast(model.getMessage());
                }
            }

            @Override
            public void onError(String e) {

            }
        });
    }
}
