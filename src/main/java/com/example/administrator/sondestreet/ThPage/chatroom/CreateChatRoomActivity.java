/*
 * Lets the user create a chat room. It pre-fills the location from the shared User singleton and
 * fetches a suggested title, which it shows as the name hint. The user then picks public or
 * private mode and can change the address through a map picker or a fresh location fix. Every
 * change to the name, hint, mode or address runs selectCreateBtnStyle, which sets the button
 * background and the isCreate flag that the create handler checks before sending. Three sources
 * overwrite the same coordinate and address fields: the User values in initView, initMyLocation on
 * resume, and the picker result in onActivityResult. When the server returns a room ID, the screen
 * opens the group chat, posts a sticky GroupEvent and closes.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLocationSystemDialog;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetconversationCopyWritingBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupEvent;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.CreatBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.interfaces.BaseInterface;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import org.greenrobot.eventbus.EventBus;

public class CreateChatRoomActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.myText)
    TextView myText;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.room_random)
    TextView roomRandom;
    @BindView(R.id.room_name)
    EditText roomName;
    @BindView(R.id.gongkai)
    TextView gongkai;
    @BindView(R.id.simi)
    TextView simi;
    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.adress_layout)
    LinearLayout adressLayout;
    @BindView(R.id.cerate_room)
    TextView cerateRoom;
    @BindView(R.id.msg_hong)
    View msg_hong;

    private Context context;

    private int type_index = 2;//1==私密  2==公开

    /**
     * Set only by selectCreateBtnStyle, and the create handler sends a request only while it is
     * true. It must therefore be recomputed after any change to the name, hint, address or mode.
     */
    private boolean isCreate = false;

    /**
     * Address text sent with the room. While it is null or empty, public mode keeps the button
     * disabled and the create handler shows the address toast.
     */
    private String myAddress;

    private int LOCATION_CODE = 10023;//定位

    private String district, city, province;
    private double location_lat, location_lon;
    /**
     * Result code of the last activity result of any request. onResume skips the automatic
     * location fix while it equals 100232, and resets it to 0 after each fix it starts.
     */
    private int resultCodeone;
    /**
     * Read in onResume: when true, that resume skips the automatic fix and clears the flag, so it
     * affects only one resume.
     */
    public static boolean iback;//区分地图返回

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_create_chatroom);
        ButterKnife.bind(this);
        context = this;
    }

    /**
     * Makes the field focusable, gives it focus and asks the window to keep the soft keyboard
     * visible, so the name field is ready for typing as the screen opens.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {

        editText.setFocusable(true);

        editText.setFocusableInTouchMode(true);

        editText.requestFocus();

        activity.getWindow()

                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public void initView() {

        MyLoge.addLoge("initView1111", User.getInstance().getAddrStreet() + "   ----  ");

        if (!JudgeNullUtil.isNull(User.getInstance().getAddrStreet())) {
            adress.setText(User.getInstance().getAddrStreet());
            myAddress = User.getInstance().getAddrStreet();
        }
        district = User.getInstance().getDistrict();
        city = User.getInstance().getCity();
        province = User.getInstance().getProvince();
        location_lat = User.getInstance().getLatitude();
        location_lon = User.getInstance().getLongitude();
        showSoftInputFromWindow(((Activity) this.context), roomName);

        // The suggested title ends up as the name field's hint, which the create handler uses when
        // nothing is typed.
        conversationCopyWriting();

        initListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        MyLoge.addLoge("onResume1111", "onResume    " + iback);
        if (PermissionPlusUtil.mapfestPermissions(context)) {
            if (!iback) {
                if (resultCodeone != 100232) {
                    initMyLocation();
                    resultCodeone = 0;
                }
            } else {
                iback = false;
            }

        } else {
            selectCreateBtnStyle();
        }
    }

    private void initListener() {

        // Discards any typed name in favour of a new server suggestion shown as the hint.
        roomRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conversationCopyWriting();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both mode buttons show the address row, swap the selected background and set type_index.
        // They then recheck the button, because the enable rule differs by mode.
        gongkai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gongkai.setBackgroundResource(R.drawable.radius_charroom_select_ed);
                simi.setBackgroundResource(R.drawable.radius_charroom_select);
                typeText.setText("公开模式下，您的房间将基于地图定位公开展示，附近用户均可加入");
                adressLayout.setVisibility(View.VISIBLE);
                type_index = 2;
                selectCreateBtnStyle();
            }
        });

        simi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gongkai.setBackgroundResource(R.drawable.radius_charroom_select);
                simi.setBackgroundResource(R.drawable.radius_charroom_select_ed);
                typeText.setText("私密模式下，您的房间将基于地图定位公开展示，附近用户需申请加入");
                adressLayout.setVisibility(View.VISIBLE);
                type_index = 1;
                selectCreateBtnStyle();
            }
        });

        cerateRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recomputes isCreate first, so the check below reflects the current name, hint
                // and address rather than the last listener call.
                selectCreateBtnStyle();

                // A name counts as missing only when both the typed text and the hint are empty,
                // so a server-supplied hint alone is enough.
                if (JudgeNullUtil.isNull(roomName.getText().toString())) {
                    if (JudgeNullUtil.isHintNull(roomName.getHint())) {
                        MyToast.addToast(context, "请填写聊天室主题");
                        return;
                    }
                }

                if (JudgeNullUtil.isNull(myAddress)) {
                    MyToast.addToast(context, "请填写聊天室地址");
                    return;
                }

                // If both checks above pass, selectCreateBtnStyle has just set this to true in
                // either mode, so the request is then sent.
                if (isCreate) {

                    CreatBean creatBean = new CreatBean();
                    // Uses the typed name, or the suggested hint when nothing was typed, matching
                    // the rule checked above.
                    creatBean.setName(JudgeNullUtil.isNull(roomName.getText().toString()) ? roomName.getHint().toString() : roomName.getText().toString());
                    creatBean.setType(type_index);
                    // Coordinates are sent as decimal strings built by concatenation, for example
                    // 31.2304 becomes "31.2304".
                    creatBean.setLat(location_lat + "");
                    creatBean.setLon(location_lon + "");
                    creatBean.setAddress(JudgeNullUtil.deleteNull(myAddress));

                    creatBean.setDistrict(JudgeNullUtil.deleteNull(district));
                    creatBean.setCity(JudgeNullUtil.deleteNull(city));
                    creatBean.setProvince(JudgeNullUtil.deleteNull(province));
                    MyLoge.addLoge("CreatBean:", location_lat + "   " + location_lon);
                    GroupUtil.createChatRoom(context, creatBean, new BaseInterface() {
                        @Override
                        public void getRoomID(String roomID, String name) {

                            GroupUtil.startGroupChat(CreateChatRoomActivity.this, roomID, creatBean.getName(), name + "");
                            EventBus.getDefault().postSticky(new GroupEvent(2));
                            finish();
                        }

                        @Override
                        public void onResult(boolean isSuccess) {

                        }
                    });


                }

            }
        });

        roomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the name rechecks the create button.
                selectCreateBtnStyle();
            }
        });

        adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the address hides msg_hong. With permission, it clears resultCodeone and
                // opens ChatRoomUserLocation for a result under LOCATION_CODE. Without permission,
                // it runs the permission flow in checkLocation2.
                msg_hong.setVisibility(View.GONE);
                if (PermissionPlusUtil.mapfestPermissions(CreateChatRoomActivity.this.context)) {
                    resultCodeone = 0;
                    Intent locationIntent = new Intent(context, ChatRoomUserLocation.class);
                    startActivityForResult(locationIntent, LOCATION_CODE);
                } else {
                    selectCreateBtnStyle();
                    checkLocation2();
                }
            }
        });
    }

    /**
     * Sends a GET for a suggested title. On status 200 it clears the typed name and shows the
     * title as the hint, so the create button falls back to it. Results that arrive once the
     * activity is no longer usable are dropped, and errors are ignored.
     */
    private void conversationCopyWriting() {
        MyEasyHttp.get("chat/conversationCopyWriting", GetconversationCopyWritingBean.class,
                new MyEasyHttp.OnResult<GetconversationCopyWritingBean>() {
                    @Override
                    public void onSuccess(GetconversationCopyWritingBean result) {
                        if (!JudgeActivtiy.isUseable((Activity) context)) return;
                        if (result.getStatus() == 200) {
                            roomName.setText("");
                            roomName.setHint(result.getObj().getTitle());
                            selectCreateBtnStyle();
                        } else {
                            MyToast.addToast(context, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultCodeone = resultCode;
        MyLoge.addLoge("onActivityResult", requestCode + "   ---   " + resultCode + "   ---   ");
        // For a picker result with data, the chosen name, coordinates and region replace the
        // current ones. With null data, the previous location stays.
        if (requestCode == LOCATION_CODE && data != null) {
            MyLoge.addLoge("Bundle", data.getExtras().getString("selectName") + "   --   " + data.getExtras().getDouble("selectLat") + " --  " + data.getExtras().getDouble("selectLon"));
            location_lat = data.getExtras().getDouble("selectLat");
            location_lon = data.getExtras().getDouble("selectLon");


            adress.setText(data.getExtras().getString("selectName"));
            myAddress = data.getExtras().getString("selectName");
            district = data.getExtras().getString("district");
            city = data.getExtras().getString("city");
            province = data.getExtras().getString("province");
            selectCreateBtnStyle();
        }
    }

    /**
     * Sets isCreate and the button background from the mode, name and address. Private mode (1) is
     * disabled only when nothing is typed and either the hint or the address is empty. Public mode
     * (2) is disabled when both text and hint are empty, or when the address is empty. Example:
     * typed "abc" with myAddress null gives true in mode 1 and false in mode 2.
     */
    private void selectCreateBtnStyle() {


        if (type_index == 1) {
            if (JudgeNullUtil.isNull(roomName.getText().toString())) {
                if (JudgeNullUtil.isHintNull(roomName.getHint()) || JudgeNullUtil.isNull(myAddress)) {
                    cerateRoom.setBackgroundResource(R.drawable.radius_chatroom_creat);
                    isCreate = false;
                    return;
                }
            }


            cerateRoom.setBackgroundResource(R.drawable.radius_chatroom_create_ed);
            isCreate = true;
        } else {
            if ((JudgeNullUtil.isNull(roomName.getText().toString()) && JudgeNullUtil.isHintNull(roomName.getHint())) || JudgeNullUtil.isNull(myAddress)) {
                cerateRoom.setBackgroundResource(R.drawable.radius_chatroom_creat);
                isCreate = false;
                return;
            }

            cerateRoom.setBackgroundResource(R.drawable.radius_chatroom_create_ed);
            isCreate = true;

        }

    }

    /**
     * Checks location permission and location services. A denied permission builds
     * MyLocationSystemDialog. Disabled services show an alert whose confirm opens the system
     * location settings. When both succeed, a fix starts.
     */
    private void checkLocation2() {
        PermissionPlusUtil.openPermissionLocation(CreateChatRoomActivity.this.context, new PermissionPlusUtil.OnPermissionLocationResult() {
            @Override
            public void locationPermissionSuccess() {
            }

            @Override
            public void locationEnabledSuccess() {

            }

            @Override
            public void locationPermissionFail() {
                MyLocationSystemDialog dialog = new MyLocationSystemDialog(CreateChatRoomActivity.this.context);
            }

            @Override
            public void locationEnabledFail() {
                MyAlertDialog myAlertDialog = new MyAlertDialog();
                myAlertDialog.addDialog(context, "", "创建聊天室需开启定位");
                myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        CreateChatRoomActivity.this.context.startActivity(intent);
                    }
                });
            }

            @Override
            public void locationAllSuccess() {

                initMyLocation();
            }
        });
    }

    private void initMyLocation() {

        // The callback applies each received fix to the same fields that initView and
        // onActivityResult fill.
        LocationUtil locationUtil = new LocationUtil(this.context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation l) {
                MyLoge.addLoge("initView1111", l.getErrorCode() + " =======   ");
                // Double's string form uses exponent notation for nonzero magnitudes below 0.001,
                // for example 1.0E-4, so such a latitude is reported as a failed fix.
                if ((l.getLatitude() + "").contains("E")) {
                    MyToast.addToast(context, "定位失败，请重试！");
                } else {
                    // Only error code 0 updates the coordinates, address and region and rechecks
                    // the button. Other codes keep the previous values and show nothing.
                    if (l.getErrorCode() == 0) {


                        MyLoge.addLoge("initView1111", l.getStreet() + " +++++++++++   ");
                        location_lat = l.getLatitude();
                        location_lon = l.getLongitude();
                        adress.setText(l.getStreet());
                        myAddress = l.getStreet();
                        city = l.getCity();
                        district = l.getDistrict();
                        province = l.getProvince();

                        selectCreateBtnStyle();

                    }
                }
            }
        });

    }


}
