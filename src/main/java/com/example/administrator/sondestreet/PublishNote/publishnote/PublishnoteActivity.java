/*
 * Runs a compose-and-publish screen for a post: text with @-mentions and #-tags, an image grid or
 * a single video, an optional topic, a parsed link card, a location and an optional red-packet
 * promotion. All editing state lives in the PublishnoteModel returned by mPresenter.init(). Click
 * listeners, onActivityResult and the presenter's view callbacks (showLink, showJiantou,
 * showHuatiRecycler, showAdTuiguang and others) write into that model and refresh the matching
 * views. Child screens are opened with startActivityForResult, and most of their replies are
 * dispatched by result code in onActivityResult. On commit, the model fields are copied into a
 * PublishCommitBean and handed to mPresenter.publishCommit. initListener dereferences myCallBack,
 * publishSelectDialog, huatiAdapter and publishRedPageDialog, which are all created in initData,
 * so initData must run first.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.MinutelyPage.AdvertWebActivity;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.MyView.AtEditText;
import com.example.administrator.sondestreet.MyView.MyDialogPage.FullscreenDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.NoteBackDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PerfectInformationDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PubJjHintDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PublishRedPageDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyPublishLoardingDialog;
import com.example.administrator.sondestreet.MyView.PublishSelectDialog;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.PublishNote.AddLinkActivity;
import com.example.administrator.sondestreet.PublishNote.CameraViewPage.MyCameraView;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.AtUserBean;
import com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage.AtUserActivity;
import com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage.KeyWordActivity;
import com.example.administrator.sondestreet.PublishNote.bean.PublishCommitBean;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.PublishNote.publishnote.adapter.HuatiAdapter;
import com.example.administrator.sondestreet.PublishNote.publishnote.adapter.PublishNoteAdapter;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetreleaseBtrendsWindowBean;
import com.example.administrator.sondestreet.PublishNote.publishnote.mView.MyCallBack;
import com.example.administrator.sondestreet.PublishNote.publishnote.mView.OnRecyclerItemClickListener;
import com.example.administrator.sondestreet.PublishNote.publishnote.showVideoPage.MoviePlayerActivity;
import com.example.administrator.sondestreet.PublishNote.publishnote.showVideoPage.bean.MediaObject;
import com.example.administrator.sondestreet.PublishNote.publishnote.userLocation.UserLocation;
import com.example.administrator.sondestreet.PublishNote.talk.TalkSelectActivity;
import com.example.administrator.sondestreet.PublishNote.talk.TalkWebActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ApngUtil;
import com.example.administrator.sondestreet.Util.ClipboardUtils;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.ImageConstantStateUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PermissionLocationUtil;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.SoftKeyBoardListener;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.example.administrator.sondestreet.mvp.MVPBaseActivity;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks with empty bodies; the permission requests that
 * matter go through XXPermissions, PermissionPlusUtil and PermissionLocationUtil instead.
 */
public class PublishnoteActivity extends MVPBaseActivity<PublishnoteContract.View, PublishnotePresenter> implements PublishnoteContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.locationText)
    TextView locationText;
    @BindView(R.id.lacationLayout)
    LinearLayout lacationLayout;
    @BindView(R.id.locationImg)
    ImageView locationImg;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.bottom_gjc)
    RelativeLayout bottom_gjc;
    @BindView(R.id.bottom_at)
    LinearLayout bottom_at;
    @BindView(R.id.bottom_addImg)
    LinearLayout bottom_addImg;
    @BindView(R.id.huatiImg)
    RoundRectImageView huatiImg;
    @BindView(R.id.huatiTitle)
    TextView huatiTitle;
    @BindView(R.id.huatiLayout)
    LinearLayout huatiLayout;
    @BindView(R.id.jiexiIcon)
    ImageView jiexiIcon;
    @BindView(R.id.jiexiTitle)
    TextView jiexiTitle;
    @BindView(R.id.jiexiLayout)
    RelativeLayout jiexiLayout;
    @BindView(R.id.jiexiApng)
    ImageView jiexiApng;
    @BindView(R.id.jiantouImg)
    ImageView jiantouImg;
    @BindView(R.id.jiantouTv)
    ShapeTextView jiantouTv;
    @BindView(R.id.sn_content)
    AtEditText snContent;
    @BindView(R.id.huatiRecycler)
    RecyclerView huatiRecycler;
    @BindView(R.id.midLayout)
    LinearLayout midLayout;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.gg_page)
    ImageView gg_page;
    @BindView(R.id.hongbao)
    TextView hongbao;
    @BindView(R.id.jiexiDelete)
    ImageView jiexiDelete;
    /**
     * Shared editing state. The view and the presenter hold the same instance, and its cameraList
     * is also passed to PublishNoteAdapter and MyCallBack when they are built.
     */
    private PublishnoteModel model;
    private Context context;
    private ItemTouchHelper itemTouchHelper;
    private PublishNoteAdapter publishNoteAdapter;
    private MyCallBack myCallBack;
    private MyLoardingDialog myLoardingDialog;
    private MyPublishLoardingDialog myPublishLoardingDialog;
    private PerfectInformationDialog perfectInformationDialog;
    private PublishSelectDialog publishSelectDialog;
    private ApngUtil apngUtil;
    private HuatiAdapter huatiAdapter;
    private PublishRedPageDialog publishRedPageDialog;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.se_publishnote3;
    }

    @Override
    protected void initView() {
        //android6.0以后可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the layout draw under the status bar, and
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR switches the status-bar icons to dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        context = PublishnoteActivity.this;
    }

    @Override
    protected void initData() {
        // The model must exist before anything below, since almost every following step reads or
        // writes it.
        model = mPresenter.init();
        publishRedPageDialog = new PublishRedPageDialog(context, model).init();
        // copyUrl is reached through the class, so it is static and can keep a value left by an
        // earlier screen; this line clears that value on each open.
        PublishnoteModel.copyUrl = null;
        apngUtil = new ApngUtil(context, jiexiApng, R.drawable.jiexianpgpub);
        apngUtil.apngStart();
        // The location defaults come from the User singleton, so a post can carry coordinates
        // before any location is picked; the numeric lat/lon are turned into strings by
        // concatenating them with "".
        model.city = User.getInstance().getCity();
        model.province = User.getInstance().getProvince();
        model.district = User.getInstance().getDistrict();
        model.shopLat = User.getInstance().getLatitude() + "";
        model.shopLon = User.getInstance().getLongitude() + "";
        perfectInformationDialog = new PerfectInformationDialog(context);
        myLoardingDialog = new MyLoardingDialog(context, true, false);
        myPublishLoardingDialog = new MyPublishLoardingDialog(context, false);
        // "add" is a sentinel entry for the add tile. Later code removes the last element before
        // appending real paths, so the sentinel has to sit at the end of the list.
        model.cameraList.add("add");
        publishSelectDialog = new PublishSelectDialog(context);
        huatiRecycler.setVisibility(View.GONE);
        huatiAdapter = new HuatiAdapter(context, model.huatiList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        huatiRecycler.setLayoutManager(linearLayoutManager);
        huatiRecycler.setAdapter(huatiAdapter);
        // The scroll view's top margin is set after the first layout pass.
        setLayoutHeight();
        publishNoteAdapter = new PublishNoteAdapter(context, model.cameraList, recyclerView);
        // Three-column vertical grid for the picked media.
        final GridLayoutManager gridLayout = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayout);
        recyclerView.setAdapter(publishNoteAdapter);
        // Must follow the adapter's creation, because MyCallBack is built with publishNoteAdapter
        // and with the same cameraList.
        initItemTouchHelper();
        // cameraType defaults to 0 when the extra is absent. Elsewhere 1 marks images and 3 marks
        // a video.
        model.cameraType = getIntent().getIntExtra("cameraType", 0);
        MyLoge.addLoge("cameraType2", model.cameraType + "");
        // With a non-empty imgList, the sentinel is dropped and each path is appended. For
        // example, ["add"] plus two paths becomes [p1, p2].
        if (getIntent().getStringArrayListExtra("imgList") != null) {
            if (getIntent().getStringArrayListExtra("imgList").size() > 0) {
                model.cameraList.remove(model.cameraList.size() - 1);
                for (String s : getIntent().getStringArrayListExtra("imgList")) {
                    model.cameraList.add(s);
                }
                publishNoteAdapter.updateList(model.cameraList, model.cameraType);
            }
        }
        // A single captured photo or video replaces the last list entry. img takes precedence over
        // video when both extras are set.
        if (getIntent().getStringExtra("img") != null) {
            model.nowImgUrl = getIntent().getStringExtra("img");
            model.cameraType = 1;
            model.cameraList.remove(model.cameraList.size() - 1);
            model.cameraList.add(model.nowImgUrl);
            publishNoteAdapter.updateList(model.cameraList, model.cameraType);
        } else if (getIntent().getStringExtra("video") != null) {
            model.nowVideoUrl = getIntent().getStringExtra("video");
            model.cameraType = 3;
            model.cameraList.remove(model.cameraList.size() - 1);
            model.cameraList.add(model.nowVideoUrl);
            publishNoteAdapter.updateList(model.cameraList, model.cameraType);
        }
        // The ad entry stays hidden for every user role.
        if (User.getInstance().getUser_role() == 1 || User.getInstance().getUser_role() == 4) {
            gg_page.setVisibility(View.GONE);
        } else {
            gg_page.setVisibility(View.GONE);
        }
        // Preselects a topic. Setting isHuatiClick to false makes huatiLayout's click return
        // early, so the passed-in topic cannot be changed.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("huatiId"))) {
            model.topic_title = getIntent().getStringExtra("huatiTitle");
            model.topic_id = getIntent().getStringExtra("huatiId");
            GlideUtil.load(context, getIntent().getStringExtra("huatiImg"), huatiImg);
            huatiTitle.setText(model.topic_title);
            model.isHuatiClick = false;
        }
        // A forwarded link prefills the text and shows the link card. isLinkClick set to false
        // turns the card's click into a no-op.
        if (getIntent().getStringExtra("tanjieTitle") != null) {
            snContent.setText("转发");
            jiexiLayout.setVisibility(View.VISIBLE);
            showLink(getIntent().getStringExtra("tanjieUrl"), getIntent().getStringExtra("tanjieImg"), getIntent().getStringExtra("tanjieTitle"));
            model.isLinkClick = false;
        }
        // Both flags open a picker with request code 123. The replies are told apart by result
        // code: 336 inserts a mention and 337 inserts a tag.
        snContent.setOnFlagClick(new AtEditText.OnFlagClick() {
            @Override
            public void flagClick(String flag) {
                if (flag.equals("@")) {
                    Intent intent = new Intent(context, AtUserActivity.class);
                    startActivityForResult(intent, 123);
                } else {
                    Intent intent = new Intent(context, KeyWordActivity.class);
                    startActivityForResult(intent, 123);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged recomputes the commit button on every edit; canPubff reads
                // snContent's length directly.
                if (!model.isFirst)
                    model.isFirst = true;
                if (s.toString().length() > 0) {
                    model.canPubEd = true;
                    canPubff();
                } else {
                    model.canPubEd = true;
                    canPubff();
                }
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // pub defaults to 2 when the extra is missing, and it is sent unchanged in the commit
            // bean.
            model.pub = intent.getIntExtra("pub", 2);
            if (intent.getStringExtra("keyWord") != null) {
                String keyWord = intent.getStringExtra("keyWord");
                snContent.autoInsertFlag(keyWord, "#", null);
            }
        }
        // Waits one second before asking the presenter whether to show the recently-copied-link
        // prompt. The null check covers the view being unavailable when the delayed task fires.
        jiantouImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (jiantouImg != null) {
                    mPresenter.getJiantou(jiantouImg);
                }
            }
        }, 1000);
        getJiantouXY();
    }

    private void setLayoutHeight() {
        // Runs once on the next global layout. It sets the scroll view's top margin to midLayout's
        // measured height, so the scrolling area starts right below it. It is called again
        // whenever huatiRecycler's visibility changes, so the margin follows the new height.
        ViewTreeObserver vto2 = midLayout.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                huatiLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) scroll.getLayoutParams();
                lp.topMargin = midLayout.getHeight();
                scroll.setLayoutParams(lp);
            }
        });
    }

    private void getJiantouXY() {
        // Posted so that it runs after layout, when getLocationOnScreen and the view sizes are
        // valid. The resulting screen rectangle is what onTouchEvent tests taps against.
        jiantouTv.post(new Runnable() {
            @Override
            public void run() {
                jiantouTv.getLocationOnScreen(model.jiantouTvLocation);
                model.rectFJiantou.left = model.jiantouTvLocation[0];
                model.rectFJiantou.top = model.jiantouTvLocation[1];
                model.rectFJiantou.right = model.jiantouTvLocation[0] + jiantouTv.getWidth();
                model.rectFJiantou.bottom = model.jiantouTvLocation[1] + jiantouTv.getHeight();
                MyLoge.addLoge("rectFJiantou", model.rectFJiantou.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Gives the presenter jiantouImg for its cleanup before the base class tears down.
        mPresenter.onDestroy(jiantouImg);
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        bottom_gjc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the clipboard prompt before opening the link entry screen. The entered URL
                // comes back under ADD_LINK.
                jiantouImg.setVisibility(View.GONE);
                jiantouTv.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(context, AddLinkActivity.class);
                startActivityForResult(intent, PublishnoteModel.ADD_LINK);
            }
        });

        bottom_at.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tag = 1 records that this button inserted the "@". If the mention picker then
                // returns result code 500, onActivityResult removes that character.
                model.tag = 1;
                snContent.insertFlag("@");
            }
        });
        bottom_addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current cameraType is passed so the selector knows what media is already
                // attached.
                publishSelectDialog.show(model.cameraType);
            }
        });
        gg_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users with ad permission pick an ad; the reply arrives under ADV_CODE. Other
                // users see the rules page instead.
                if (User.getInstance().getIshasAdv() == 1) {
                    Intent intent = new Intent(context, AdvertWebActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("advId", model.advId);
                    startActivityForResult(intent, PublishnoteModel.ADV_CODE);
                } else {
                    Intent intent = new Intent(context, RuleWebActivity.class);
                    intent.putExtra("nowStyle", "广告权限");
                    startActivity(intent);
                }
            }
        });
        perfectInformationDialog.setOnSureClick(new PerfectInformationDialog.OnSureClick() {
            @Override
            public void sureClick() {
                startActivity(new Intent(context, MyInfoActivity.class));
            }
        });
        commit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The checks run in this order: a publish still in transfer, a text over 1000
                // characters (for example, 1001 gives a toast quoting 1001), then a missing
                // location. Only after all of them pass is the bean built.
                if (PublishData.getInstance().getPublish() == 1) {
                    MyToast.addToast(context, "上一条动态仍在传输中，请稍等1分钟再试");
                    return;
                }
                if (snContent.getText().toString().length() > 1000) {
                    MyToast.addToast(context, "不能输入超过1000个字,当前" + snContent.getText().toString().length() + "个字");
                } else {
                    // Without a chosen location, the handler returns silently when
                    // PermissionLocationUtil reports no permission. Otherwise it asks the user to
                    // choose an address.
                    if (!model.canPubLocation) {
                        if (!PermissionLocationUtil.getLocationPermission(context))
                            return;
                        MyToast.addToast(context, "请先选择地址");
                        return;
                    }
                    myLoardingDialog.close();
                    MyLoge.addLoge("snContent", snContent.getPositions().toString() + "   ");
                    PublishCommitBean bean = new PublishCommitBean();
                    bean.setSnContent(snContent.getText().toString());
                    bean.setGoodsId("");
                    bean.setShop_type("");
                    bean.setCameraList(model.cameraList);
                    bean.setLat(model.shopLat);
                    bean.setLon(model.shopLon);
                    bean.setAddr(model.shopAddr);
                    bean.setOpenSwitch(model.openSwitch);
                    bean.setArea_id(model.area_id);
                    bean.setArea_name(model.area_name);
                    bean.setCameraType(model.cameraType);
                    bean.setShopAddress(model.shopAddress);
                    bean.setCity(model.city);
                    bean.setProvince(model.province);
                    bean.setDistrict(model.district);
                    // getPositions supplies the mention and tag spans that AtEditText tracks
                    // inside the text.
                    bean.setEits(snContent.getPositions());
                    bean.setPub(model.pub);
                    bean.setTopic_id(model.topic_id);
                    bean.setTopic_title(model.topic_title);
                    // When model.link_img is empty according to JudgeNullUtil, the shared default
                    // AllImageData.linkImg is sent in its place.
                    if (!JudgeNullUtil.isNull(model.link_img)) {
                        bean.setLink_img(model.link_img);
                    } else
                        bean.setLink_img(AllImageData.linkImg);
                    bean.setLink_title(model.link_title);
                    bean.setLink_url(model.link_url);
                    mPresenter.publishCommit(bean);
                }
            }
        });
        myCallBack.setDragListener(new MyCallBack.DragListener() {
            @Override
            public void deleteState(boolean delete) {

            }

            @Override
            public void dragState(boolean start) {

            }

            // Dragging everything out resets the media type, so the selector again offers both
            // kinds.
            @Override
            public void clearAllData() {
                model.cameraType = 0;
            }

            @Override
            public void clearView() {
            }

            @Override
            public void moveUpData(List<String> mDatas) {
                // After a reorder, the model takes the list that MyCallBack reports as its new
                // cameraList.
                model.cameraList = mDatas;
            }
        });
        lacationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location screen opens only with location permission. Its answer is applied
                // under LOCATION_CODE.
                if (!PermissionLocationUtil.getLocationPermission(context))
                    return;
                Intent intent = new Intent(context, UserLocation.class);
                startActivityForResult(intent, PublishnoteModel.LOCATION_CODE);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation before leaving is asked only when media is attached; typed text
                // alone does not trigger it. onBackPressed applies the same rule.
                if (model.canPubPic) {
                    NoteBackDialog backDialog = new NoteBackDialog();
                    backDialog.addDialog(context, "当前已编辑内容，是否退出？", "继续编辑", "确认退出");
                    backDialog.setDialogCancel(new NoteBackDialog.OnDialogCancel() {
                        @Override
                        public void dialogCancel() {
                            finish();
                        }
                    });
                } else
                    finish();
            }
        });
        publishSelectDialog.setOnAlbumClick(new PublishSelectDialog.OnAlbumClick() {
            @Override
            public void albumClick(final int select) {
                publishSelectDialog.close();
                // A video pick (select 3) allows one item. Otherwise the remaining slots are
                // CAMERA_MAX minus the real entries, leaving out the "add" sentinel; for example,
                // with CAMERA_MAX 9 and [a, b, add], 9 - (3 - 1) = 7.
                if (select == 3) {
                    openCamera(1, select);
                } else {
                    if (model.cameraList.contains("add"))
                        openCamera(model.CAMERA_MAX - (model.cameraList.size() - 1), select);
                    else
                        openCamera(model.CAMERA_MAX - model.cameraList.size(), select);
                }
            }
        });

        publishSelectDialog.setOnCameraClick(new PublishSelectDialog.OnCameraClick() {
            @Override
            public void cameraClick(final int select) {
                // Storage, audio and camera are requested together. The camera opens only when all
                // three are granted (isAll). A partial grant does nothing, and a denial shows a
                // toast.
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.RECORD_AUDIO);
                permissionList.add(Manifest.permission.CAMERA);
                XXPermissions.with((Activity) context)
                        .permission(permissionList)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll) {
                                    publishSelectDialog.close();
                                    Intent intent = new Intent(context, MyCameraView.class);
                                    intent.putExtra("cameraType", select);
                                    startActivityForResult(intent, PublishnoteModel.SELECT_CAMERA);
                                    IntentUtil.setAnim((Activity) context, 2, false);
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                MyToast.addToast(context, "请打开权限");
                            }
                        });
            }
        });
        publishNoteAdapter.setOnPicClick(new PublishNoteAdapter.OnPicClick() {
            @Override
            public void picClick(int position) {
                Intent intent = new Intent(context, PublishShowPic.class);
                // The preview gets the whole list and the tapped index; its edited list comes back
                // under SHOWPIC_CODE.
                intent.putExtra("showImgList", (Serializable) model.cameraList);
                intent.putExtra("nowImg", position);
                startActivityForResult(intent, PublishnoteModel.SHOWPIC_CODE);
                IntentUtil.setAnim((Activity) context, 3, false);
            }

            @Override
            public void deleteVideo() {
                // Removing the video resets only the media type here.
                model.cameraType = 0;

            }
        });
        publishNoteAdapter.setOnAddPic(new PublishNoteAdapter.OnAddPic() {
            @Override
            public void addPic(int select) {
                // select 3 means a video is attached, so tapping it plays the first list entry
                // instead of opening the selector.
                if (select == 3) {
                    Intent intent = new Intent(context, MoviePlayerActivity.class);
                    intent.putExtra("MediaObj", new MediaObject(null, model.cameraList.get(0)));
                    startActivityForResult(intent, PublishnoteModel.SHOWVIDEO_CODE);
                    IntentUtil.setAnim((Activity) context, 3, false);
                } else
                    publishSelectDialog.show(select);
            }
        });
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Long press starts a drag with a 70 ms vibration. When the sentinel is present,
                // the last position is the add tile, and it cannot be dragged.
                if (!model.cameraList.contains("add")) {
                    itemTouchHelper.startDrag(vh);
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(70);
                } else {
                    if (vh.getLayoutPosition() != model.cameraList.size() - 1) {
                        itemTouchHelper.startDrag(vh);
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(70);
                    }
                }
            }
        });
        huatiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The topic picker is disabled when a topic was preset by the intent. The current
                // coordinates are sent along with the request.
                if (!model.isHuatiClick)
                    return;
                Intent intent = new Intent(context, TalkSelectActivity.class);
                intent.putExtra("lat", model.shopLat);
                intent.putExtra("lon", model.shopLon);
                startActivityForResult(intent, PublishnoteModel.HUATI);
            }
        });
        jiexiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card opens a web view only when it is clickable and a URL has been parsed.
                if (!model.isLinkClick)
                    return;
                if (model.link_url == null)
                    return;
                Intent intent = new Intent(context, TalkWebActivity.class);
                intent.putExtra("webUrl", model.link_url);
                intent.putExtra("imgUrl", model.link_img);
                intent.putExtra("titleText", model.link_title);
                startActivity(intent);
            }
        });
        jiexiDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the card to its "parsing" placeholder and hides it. It also re-enables
                // the card's click and clears link_url, so the commit sends no link.
                model.isLinkClick = true;
                GlideUtil.load(context, R.drawable.release_news_pic_link, jiexiIcon);
                jiexiTitle.setText("正在解析链接");
                jiexiApng.setVisibility(View.VISIBLE);
                jiexiLayout.setVisibility(View.GONE);
                model.link_url = null;
            }
        });
        hongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the promotion. When it is off, the presenter is asked to open it, and
                // the answer comes back through showAdTuiguang. When it is on, the promotion is
                // cancelled and adMoney is reset to 0.
                if (!model.hongbaoType)
                    mPresenter.openTuiGuang();
                else {
                    model.hongbaoType = false;
                    model.adMoney = 0;
                    hongbao.setText("红包推广");
                    hongbao.setBackgroundResource(R.drawable.radius_publish);
                }
            }
        });
        publishRedPageDialog.setOnSureClick(new PublishRedPageDialog.OnSureClick() {
            @Override
            public void sureClick() {
                model.hongbaoType = true;
                // adMoney is divided by 100.0 before formatting; for example, 250 becomes "2.5".
                // The "¥" part of the label is rendered at 10sp.
                String s = PriceUtil.showMoney(model.adMoney / 100.0 + "") + "元红包已开启";
                hongbao.setText(SpannableStringBuilderUtil.getSSB_Singe_Size(s, "¥", PxtoDpUntils.sp2pxInt(context, 10)));
                hongbao.setBackgroundResource(R.drawable.radius_publish2);
            }
        });
        huatiAdapter.setOnItemClick(new HuatiAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Picking a suggested topic copies its id and title into the model and hides the
                // suggestion list.
                model.topic_id = model.huatiList.get(position).get_id();
                model.topic_title = model.huatiList.get(position).getName();
                GlideUtil.load(context, model.huatiList.get(position).getImg(), huatiImg);
                huatiTitle.setText(model.topic_title);
                showHuatiRecycler(false);
            }
        });
        // The keyboard moves the layout, so the prompt's screen rectangle is measured again on
        // both show and hide.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘显示
                getJiantouXY();
            }

            @Override
            public void keyBoardHide(int height) {
                getJiantouXY();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location is retried on every resume, for example after the user grants permission in
        // system settings.
        getLocation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN events that reach the activity are checked. A press inside the stored
        // prompt rectangle, while the prompt is visible, reads the clipboard link and shows the
        // card in its parsing state. It then asks the presenter to parse the link, and the event
        // still goes on to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            MyLoge.addLoge("rectFJiantou2", event.getRawX() + "   yyy   " + event.getRawY());
            if (model.rectFJiantou.contains(event.getRawX(), event.getRawY()) && jiantouImg.getVisibility() == View.VISIBLE) {
                String copyStr = ClipboardUtils.getClipboardLink(getContext());
                // Links containing "tanjie" make the card non-clickable; any other link leaves it
                // clickable.
                model.isLinkClick = !copyStr.contains("tanjie") ? true : false;
                jiantouTv.setVisibility(View.INVISIBLE);
                jiantouImg.setVisibility(View.GONE);
                GlideUtil.load(context, R.drawable.release_news_pic_link, jiexiIcon);
                jiexiTitle.setText("正在解析链接");
                jiexiApng.setVisibility(View.VISIBLE);
                jiexiLayout.setVisibility(View.VISIBLE);
                MyLoge.addLoge("copyStr", copyStr);
                mPresenter.jiexiLink(copyStr);
            }
        }
        return super.onTouchEvent(event);
    }

    private void initLocationSelect() {
        // Only acts when the user has a stored address. It then fills the model from the User
        // singleton, sets openSwitch to "1" and marks the location as chosen.
        if (!JudgeNullUtil.isNull(User.getInstance().getAddr())) {
            MyLoge.addLoge("@@@@@@@@User.getInstance().getAddrStreet()=", User.getInstance().getAddrStreet());
            locationText.setText(User.getInstance().getAddrStreet());
            locationText.setTextColor(0xFF5C88D1);
            locationImg.setImageResource(R.drawable.release_notes_icon_location_ed);
            model.shopLat = User.getInstance().getLatitude() + "";
            model.shopLon = User.getInstance().getLongitude() + "";
            model.openSwitch = "1";
            model.shopAddress = User.getInstance().getAddr();
            model.shopAddr = User.getInstance().getAddrStreet();
            model.canPubLocation = true;
            canPubff();
        }
    }


    private void initItemTouchHelper() {
        // MyCallBack gets the same cameraList reference the adapter holds, so drag moves act on
        // the shared list.
        myCallBack = new MyCallBack(context, publishNoteAdapter, model.cameraList);
        itemTouchHelper = new ItemTouchHelper(myCallBack);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Shows a topic's image and title in the topic row.
     */
    private void getHuati(String topic_title, String topic_img) {
        huatiImg.setVisibility(View.VISIBLE);
        huatiTitle.setText("" + topic_title);
        GlideUtil.load(context, topic_img, huatiImg);
    }

    private void getLocation() {
        // Skips the lookup without location permission. It also skips it when locationImg already
        // shows the selected icon, so a location the user picked is not overwritten. Otherwise a
        // fresh fix triggers initLocationSelect.
        if (!PermissionPlusUtil.isHasPermissionLocation(context))
            return;
        if (ImageConstantStateUtil.constantState(context, locationImg, R.drawable.release_notes_icon_location_ed))
            return;
        new LocationUtil(PublishnoteActivity.this, true, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation aMapLocation) {
                initLocationSelect();
            }
        }, new LocationUtil.OnOKRequestPermissions() {
            @Override
            public void okRequestPermissions(boolean isOk) {

            }
        }, true);
    }

    private void canPubff() {
        // The button is enabled by text or by attached media; location is not checked here and is
        // enforced by the commit handler instead.
        if (snContent.length() > 0 || model.canPubPic) {
            commit.setBackgroundResource(R.drawable.red_publish_btn);
            commit.setClickable(true);
        } else {
            commit.setBackgroundResource(R.drawable.red_publish_btn0);
            commit.setClickable(false);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    private void openCamera(final int max, final int type) {
        PermissionPlusUtil.openPermissionWrite(context, new PermissionPlusUtil.OnPermissionResult() {
            @Override
            public void success() {
                // The picker replies with request code 200 and is read in onActivityResult. max
                // limits how many items can be picked.
                Intent intent = new Intent(context, PickerActivity.class);
                // 101: images and videos, 100: images only, 102: videos only
                if (type == 0)
                    intent.putExtra("select_mode", 101);
                else if (type == 1)
                    intent.putExtra("select_mode", 100);
                else
                    intent.putExtra("select_mode", 102);
                intent.putExtra("max_select_size", 488743680L);
                intent.putExtra("max_select_count", max);
                startActivityForResult(intent, 200);
            }

            @Override
            public void fail() {
                MyToast.addToast("请先开启读写权限");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLoge.addLoge("requestCode", "" + requestCode + "   resultCode" + resultCode);
        // Handled before the null-data return, so a reply carrying no data can still remove the
        // "@" that bottom_at inserted just before the cursor.
        if (resultCode == 500) {
            if (model.tag == 1) {
                model.tag = 0;
                Editable text = snContent.getText();
                text.replace(snContent.getCursor() - 1, snContent.getCursor(), "");
            }
        }
        // Every branch below reads data.
        if (data == null)
            return;
        if (resultCode == 336) {
            AtUserBean atUserBean = (AtUserBean) data.getSerializableExtra("user");
            if (atUserBean != null) {
                snContent.addTextData(atUserBean, "@");
            }
        }
        if (resultCode == 337) {
            AtUserBean atUserBean = (AtUserBean) data.getSerializableExtra("user");
            if (atUserBean != null) {
                snContent.addTextData(atUserBean, "#");
            }
        }
        // Drops the last entry (the sentinel) and appends each picked path. The media type follows
        // mediaType 1 or 3, and the last item picked decides it. With a video and at least one
        // entry, canPubPic is true; otherwise it needs more than one entry.
        if (requestCode == 200 && resultCode == 19901026) {
            model.select = data.getParcelableArrayListExtra("select_result");
            if (model.select == null || model.select.size() <= 0)
                return;
            MyLoge.addLoge("getParcelableArrayListExtra", model.select.get(0).path + "    dir:" + model.select.get(0).parentDir + "  mediaType:" + model.select.get(0).mediaType);
            model.cameraList.remove(model.cameraList.size() - 1);
            for (Media s : model.select) {
                if (s.mediaType == 1)
                    model.cameraType = 1;
                else if (s.mediaType == 3)
                    model.cameraType = 3;
                model.cameraList.add(s.path);
            }
            publishNoteAdapter.updateList(model.cameraList, model.cameraType);
            //唯一的视频
            if (model.cameraType == 3 && model.cameraList.size() > 0)
                model.canPubPic = true;
            else if (model.cameraList.size() > 1)
                model.canPubPic = true;
            else
                model.canPubPic = false;
            canPubff();
        }
        if (resultCode == PublishnoteModel.HUATI) {
            // An empty name clears the topic, restores the placeholder and shows the suggestion
            // list; otherwise the returned topic is applied.
            if (TextUtils.isEmpty(data.getStringExtra("name"))) {
                model.topic_id = null;
                model.topic_title = null;
                GlideUtil.load(context, R.drawable.relesae_news_icon_select, huatiImg);
                huatiTitle.setText("可选择话题·找到圈子");
                showHuatiRecycler(true);
            } else {
                model.topic_id = data.getStringExtra("id");
                model.topic_title = data.getStringExtra("name") + "";
                GlideUtil.load(context, data.getStringExtra("img"), huatiImg);
                huatiTitle.setText(model.topic_title);
                showHuatiRecycler(false);
            }
        }
        if (resultCode == PublishnoteModel.SHOWPIC_CODE) {
            // The preview's list replaces the model's. An empty list, or one holding only the
            // sentinel, resets the grid and type. MyCallBack then gets the new reference so later
            // drags edit it.
            model.cameraList = data.getStringArrayListExtra("showImgList");
            if (model.cameraList.size() == 0) {
                model.cameraType = 0;
                publishNoteAdapter.updateList(model.cameraList, model.cameraType);
            } else if (model.cameraList.size() == 1 && model.cameraList.contains("add")) {
                model.cameraList.clear();
                model.cameraType = 0;
                publishNoteAdapter.updateList(model.cameraList, model.cameraType);
            } else
                publishNoteAdapter.updataShowList(model.cameraList);
            myCallBack.upDataImgs(model.cameraList);
            if (model.cameraList.size() > 1)
                model.canPubPic = true;
            else
                model.canPubPic = false;
            canPubff();
        }
        if (resultCode == PublishnoteModel.SHOWVIDEO_CODE) {
            // Clears the grid only when the preview reports a delete. canPubPic is set to false in
            // either case.
            if (data.getBooleanExtra("isDelete", false)) {
                model.cameraList.clear();
                model.cameraType = 0;
                publishNoteAdapter.updateList(model.cameraList, model.cameraType);
            }
            model.canPubPic = false;
            canPubff();
        }
        if (resultCode == PublishnoteModel.SELECT_CAMERA) {
            // A captured photo or video replaces the last list entry. The photo wins when both are
            // present.
            if (data.getStringExtra("img") != null) {
                model.nowImgUrl = data.getStringExtra("img");
                model.cameraType = 1;
                model.cameraList.remove(model.cameraList.size() - 1);
                model.cameraList.add(model.nowImgUrl);
            } else {
                model.nowVideoUrl = data.getStringExtra("video");
                model.cameraType = 3;
                model.cameraList.remove(model.cameraList.size() - 1);
                model.cameraList.add(model.nowVideoUrl);
            }
            publishNoteAdapter.updateList(model.cameraList, model.cameraType);
            model.canPubPic = true;
            canPubff();
        }
        if (resultCode == PublishnoteModel.ADD_LINK) {
            // Drops any earlier link and shows the card in its parsing state. The presenter's
            // parse then ends in showLink or jiexiLinkFail.
            model.link_url = null;
            GlideUtil.load(context, R.drawable.release_news_pic_link, jiexiIcon);
            jiexiTitle.setText("正在解析链接");
            jiexiApng.setVisibility(View.VISIBLE);
            jiexiLayout.setVisibility(View.VISIBLE);
            mPresenter.jiexiLink(data.getStringExtra("url"));
        }
        if (resultCode == PublishnoteModel.LOCATION_CODE) {
            // Optional fields keep their previous values when absent. Choosing "仅公开与观众距离" stores
            // the user's full address as shopAddr, while the label shows the option text.
            Bundle bundle = data.getExtras();
            model.shopLat = bundle.getString("shopLocationLat");
            model.shopLon = bundle.getString("shopLocationLon");
            model.openSwitch = bundle.getString("openSwitch");
            if (bundle.getString("shopAddress") != null)
                model.shopAddress = bundle.getString("shopAddress");
            model.area_id = bundle.getString("area_id");
            model.area_name = bundle.getString("area_name");
            if (bundle.getString("city") != null)
                model.city = bundle.getString("city");
            if (bundle.getString("province") != null)
                model.province = bundle.getString("province");
            if (bundle.getString("district") != null)
                model.district = bundle.getString("district");
            if (bundle.getString("shopLocation").equals("仅公开与观众距离"))
                model.shopAddr = User.getInstance().getAddr();
            else
                model.shopAddr = "" + bundle.getString("shopLocation");
            MyLoge.addLoge("@@@@@@@@bundle.getString(\"shopLocation\")=", bundle.getString("shopLocation"));
            locationText.setText("" + bundle.getString("shopLocation"));
            locationText.setTextColor(0xFF5C88D1);
            locationImg.setImageResource(R.drawable.release_notes_icon_location_ed);
            model.canPubLocation = true;
            canPubff();
        }
        if (resultCode == PublishnoteModel.ADV_CODE) {
            // The chosen ad is only kept in the model; advId is sent back when the ad page is
            // opened again.
            model.advName = data.getStringExtra("advName");
            model.advId = data.getStringExtra("advId");
        }
    }

    @Override
    public void loadingDialogShow() {
        myLoardingDialog.show();
    }

    @Override
    public void loadingDialogClose() {
        myLoardingDialog.close();
    }

    @Override
    public void finishAc() {
        finish();
    }

    @Override
    public void jiexiLinkFail() {
        // Presenter callbacks can arrive after the screen is no longer usable, so updates stop
        // here in that case.
        if (!JudgeActivtiy.isUseable(context))
            return;
        GlideUtil.load(context, R.drawable.release_news_pic_link, jiexiIcon);
        jiexiTitle.setText("正在解析链接");
        jiexiApng.setVisibility(View.VISIBLE);
        jiexiLayout.setVisibility(View.GONE);
        model.link_url = null;
    }

    @Override
    public void showLink(String reallyUrl, String imgUrl, String title) {
        if (!JudgeActivtiy.isUseable(context))
            return;
        jiexiApng.setVisibility(View.GONE);
        // The title falls back to the URL when empty. For example, "秒杀仅需9.9元抢" contains both 元抢
        // and 仅需: priceStart lands after 仅需 and priceEnd at the following 抢, so "9.9元" is
        // highlighted on one line with a 40dp icon. Other titles get two lines and a 35dp icon.
        model.link_title = JudgeNullUtil.isNull(title) ? reallyUrl : title;
        if (model.link_title.contains("元抢") && model.link_title.contains("仅需")) {
            jiexiTitle.setMaxLines(1);
            // For titles of the "仅需 … 抢" form, the text between 仅需 and the next 抢 is the price,
            // and it is highlighted. When no 抢 follows 仅需, the title is shown without
            // highlighting.
            int priceStart = model.link_title.indexOf("仅需") + 2;
            int priceEnd = model.link_title.indexOf("抢", priceStart);
            if (priceEnd < 0) {
                jiexiTitle.setText(model.link_title);
            } else {
                String color = model.link_title.substring(priceStart, priceEnd);
                jiexiTitle.setText(SpannableStringBuilderUtil.getSSB_Singe(model.link_title, color, 0xF55050));
            }
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) jiexiIcon.getLayoutParams();
            linearParams.width = PxtoDpUntils.dp2pxInt(context, 40);
            linearParams.height = PxtoDpUntils.dp2pxInt(context, 40);
            jiexiIcon.setLayoutParams(linearParams);
        } else {
            jiexiTitle.setMaxLines(2);
            jiexiTitle.setText(model.link_title);
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) jiexiIcon.getLayoutParams();
            linearParams.width = PxtoDpUntils.dp2pxInt(context, 35);
            linearParams.height = PxtoDpUntils.dp2pxInt(context, 35);
            jiexiIcon.setLayoutParams(linearParams);
        }
        model.link_img = imgUrl;
        // Glide shows the default link picture while loading and on failure.
        Glide.with(context).load(model.link_img).error(R.drawable.release_news_pic_link).placeholder(R.drawable.release_news_pic_link).into(jiexiIcon);
        // link_url is set last; the card's click handler and the commit both read it.
        model.link_url = reallyUrl;
    }

    @Override
    public void showJiantou(boolean isShow, String url) {
        if (isShow) {
            jiantouImg.setVisibility(View.VISIBLE);
            jiantouTv.setVisibility(View.VISIBLE);
            if (url.contains("https://")) {
                url = url.replace("https://", "");
            } else if (url.contains("http://")) {
                url = url.replace("http://", "");
            }
            jiantouTv.setText("最近复制过的链接：\n" + url);
            getJiantouXY();
        } else {
            jiantouImg.setVisibility(View.GONE);
            jiantouTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showAdTuiguang(int isOpened) {
        // An open promotion with adMaxMoney 0 shows fullscreen dialog type 1. Otherwise an open
        // promotion shows the red-packet amount dialog, and a closed one shows type 0.
        if (isOpened == 1 && model.adMaxMoney == 0)
            new FullscreenDialog(context, 1).init().showDialog();
        else if (isOpened == 1)
            publishRedPageDialog.showDialog();
        else
            new FullscreenDialog(context, 0).init().showDialog();
    }

    @Override
    public void showHuatiRecycler(boolean isShow) {
        MyLoge.addLoge("showHuatiRecycler", isShow + "..." + model.huatiList.size());
        // List data is refreshed only when showing it. The margin is then recomputed because the
        // list's visibility changes the layout height.
        if (isShow)
            huatiAdapter.upData(model.huatiList);
        huatiRecycler.setVisibility(isShow ? View.VISIBLE : View.GONE);
        setLayoutHeight();
    }

    @Override
    public void showReleaseBtrendsDialog(GetreleaseBtrendsWindowBean.ObjBean objBean) {
        // When the window is open, the hint dialog appears only if the user's dynamic list is
        // non-empty. When it is closed, initGuideDialog runs instead.
        if (objBean.getIs_open().equals("1")) {
            List dataList = objBean.getList();
            List<String> list = User.getInstance().getDynamiclist();
            if (list != null && list.size() > 0) {
                PubJjHintDialog hintDialog = new PubJjHintDialog(context, dataList).init();
                hintDialog.showDialog();
            }
        } else
            initGuideDialog();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back button: confirmation is asked only when media is attached.
        if (model.canPubPic) {
            NoteBackDialog backDialog = new NoteBackDialog();
            backDialog.addDialog(context, "当前已编辑内容，是否退出？", "继续编辑", "确认退出");
            backDialog.setDialogCancel(new NoteBackDialog.OnDialogCancel() {
                @Override
                public void dialogCancel() {
                    finish();
                }
            });
        } else
            super.onBackPressed();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    private void initGuideDialog() {
    }
}
