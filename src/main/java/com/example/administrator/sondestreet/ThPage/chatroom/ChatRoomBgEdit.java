/*
 * Lets the user pick a chat room background, either a custom image in the large top slot or one of
 * the preset images in a three-column grid, and saves the choice to the server. On start it
 * fetches the presets and the room's current image. Taps then move the selection (checkStatus 1)
 * between the top image and the grid items. Saving fills two groups of fields, one for the top
 * image and one for the checked grid item, and posts them together. A top image with a local path
 * is first uploaded through OSS, whose client arrives asynchronously. A successful save posts the
 * room id, image URL and name on EventBus and closes the screen.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.OSS;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.GoRoomDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.adapter.ChatRoomBgEditAdapter;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GetChatRoomBackgroundImgBean;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OssClient;
import com.example.administrator.sondestreet.Util.OssUpDataUtil;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.event.UpDataChatRoomDataEven;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatRoomBgEdit extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_save)
    TextView ivSave;
    @BindView(R.id.iv_add)
    CustomRoundAngleImageView ivAdd;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Preset backgrounds returned by the server; an item whose checkStatus is 1 is the grid
     * selection that the save click looks for.
     */
    private List<GetChatRoomBackgroundImgBean.ObjBean.ListBean> list = new ArrayList<>();
    /**
     * Request parameters shared by the fetch and the save; each request clears the map first so
     * keys left by the other call are not sent.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private GoRoomDialog goRoomDialog;
    /**
     * The first group (img_id, path, checkStatus) describes the top image and the second (the
     * fields ending in 2) the checked grid item; both groups are sent on every save, and clearData
     * puts them back to these "" and "0" defaults.
     */
    private String name
            , id
            , img_id = "", path = "", checkStatus = "0"
            , img_id2 = "", path2 = "", checkStatus2 = "0";
    private ChatRoomBgEditAdapter adapter;
    /**
     * The image in the top slot, either the room's current background from the server or a newly
     * picked local file, and null when the slot is empty; its checkStatus of 1 means it, rather
     * than a grid item, is the selection.
     */
    private GetChatRoomBackgroundImgBean.ObjBean.ThisImgBean topImgBean;
    private Context context;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_chatroombgeditt);
        ButterKnife.bind(this);
        context = this;
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        // Shown when save is tapped; the upload failure and the save callbacks close it.
        goRoomDialog = new GoRoomDialog(context, "正在保存背景图", false);
        // The OSS client is delivered through a callback, so ossUpdataUtil stays null until getOss
        // runs, and the save click checks it before uploading.
        initOss();
        adapter = new ChatRoomBgEditAdapter(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        getChatRoomBackgroundImg();
        initListener();
    }

    private OssUpDataUtil ossUpdataUtil;
    private OSS oss;

    private void initOss() {
        OssClient.getOss(new OssClient.OnGetOss() {
            @Override
            public void getOss(OSS oss) {
                ChatRoomBgEdit.this.oss = oss;
                ossUpdataUtil = new OssUpDataUtil(ChatRoomBgEdit.this.oss);
                ossUpdataUtil.setOnOssUpImageListener(new OssUpDataUtil.OnOssUpImageListener() {
                    @Override
                    public void success(List<String> imgs) {
                        // Runs after a local top image is uploaded: the first returned URL
                        // replaces the local path in the first group and is also the URL passed on
                        // to the save and its event.
                        img_id = topImgBean.get_id();
                        path = imgs.get(0);
                        checkStatus = topImgBean.getCheckStatus() + "";
                        saveChatRoomBackground(path);
                    }

                    @Override
                    public void fail() {
                        // After a failed upload both groups are reset, so a retry starts from the
                        // defaults.
                        goRoomDialog.close();
                        clearData();
                        MyToast.addToast("上传失败，请重试");
                    }
                });
            }
        });
    }


    private void initListener() {
        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goRoomDialog.show();
                // Two cases: if the top image is missing or unchecked, a checked grid item is
                // saved; otherwise the top image itself is saved, after an upload when it is still
                // a local file.
                if (topImgBean == null || (topImgBean != null && topImgBean.getCheckStatus() == 0)) {
                    if (topImgBean == null) {
                        //判断有没有选中的图片
                        for (GetChatRoomBackgroundImgBean.ObjBean.ListBean listBean : list) {
                            if (listBean.getCheckStatus() == 1) {
                                img_id2 = listBean.get_id();
                                path2 = listBean.getPath();
                                checkStatus2 = listBean.getCheckStatus() + "";
                                saveChatRoomBackground(path2);
                                return;
                            }
                        }
                    } else {
                        //判断有没有选中的图片
                        for (GetChatRoomBackgroundImgBean.ObjBean.ListBean listBean : list) {
                            if (listBean.getCheckStatus() == 1) {
                                img_id2 = listBean.get_id();
                                path2 = listBean.getPath();
                                checkStatus2 = listBean.getCheckStatus() + "";
                                //如果原来存在背景
                                img_id = topImgBean.get_id();
                                path = topImgBean.getPath();
                                checkStatus = topImgBean.getCheckStatus() + "";
                                saveChatRoomBackground(path2);
                                return;
                            }
                        }
                    }
                    // If no grid item has checkStatus 1, nothing is posted and the dialog shown
                    // above is closed again.
                    goRoomDialog.close();
                    return;
                }
                //判断链接是否包含http
                if (!topImgBean.getPath().contains("http")) {
                    //oss上传
                    List<String> imgs = new ArrayList<>();
                    imgs.add(topImgBean.getPath());
                    if (ossUpdataUtil != null)
                        ossUpdataUtil.upDataImageList(imgs, "tjchat");
                } else {
                    // A path containing "http" is already hosted, so the first group is filled
                    // directly and the second group keeps whatever it last held.
                    img_id = topImgBean.get_id();
                    path = topImgBean.getPath();
                    checkStatus = topImgBean.getCheckStatus() + "";
                    //保存图片
                    saveChatRoomBackground(path);
                }

            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no top image the tap opens the picker; otherwise it selects the top image
                // and unchecks every grid item, so only one selection is left.
                if (topImgBean == null) {
                    openCamera();
                } else {
                    topImgBean.setCheckStatus(1);
                    if (list.size() > 0) {
                        for (GetChatRoomBackgroundImgBean.ObjBean.ListBean listBean : list) {
                            listBean.setCheckStatus(0);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    changTopImg();
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the top image leaves a grid item selected: if none is checked, the loop
                // reaches the last index and checks item 0. Example: with three unchecked items, i
                // runs 0, 1, 2, and at i == 2 item 0 gets checkStatus 1. With an empty list the
                // loop does not run.
                topImgBean = null;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCheckStatus() == 1) {
                        break;
                    } else {
                        if (i == list.size() - 1) {
                            list.get(0).setCheckStatus(1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                changTopImg();
            }
        });
        // Picking a grid item deselects the top image, which hides the llSelect marker while the
        // image stays shown.
        adapter.setOnItemSelect(new ChatRoomBgEditAdapter.OnItemSelect() {
            @Override
            public void itemSelect(String path) {
                if (topImgBean != null) {
                    topImgBean.setCheckStatus(0);
                }
                changTopImg();
            }
        });
    }

    /**
     * Redraws the top slot from topImgBean: when it is null, the upload icon appears and delete
     * and llSelect are hidden; otherwise its image loads, delete is shown, and llSelect is visible
     * only while checkStatus is 1.
     */
    private void changTopImg() {
        if (topImgBean == null) {
            Glide.with(context)
                    .load(R.drawable.homepage_icon_upload_chat)
                    .error(R.drawable.rc_image_error)
                    .placeholder(R.drawable.rc_image_error)
                    .into(ivAdd);
            delete.setVisibility(View.GONE);
            llSelect.setVisibility(View.GONE);
        } else {
            Glide.with(context)
                    .load(topImgBean.getPath())
                    .into(ivAdd);
            delete.setVisibility(View.VISIBLE);
            if (topImgBean != null && topImgBean.getCheckStatus() == 1) {
                llSelect.setVisibility(View.VISIBLE);
            } else {
                llSelect.setVisibility(View.GONE);
            }
        }
    }

    private void clearData() {
        img_id = "";
        path = "";
        checkStatus = "0";
        img_id2 = "";
        path2 = "";
        checkStatus2 = "0";
    }

    private void openCamera() {
        PermissionPlusUtil.openPermissionWrite(this, new PermissionPlusUtil.OnPermissionResult() {
            @Override
            public void success() {
                Intent intent = new Intent(context, PickerActivity.class);
                // Asks the picker for a single item; the result comes back in onActivityResult
                // under request code 200.
                intent.putExtra("select_mode", 100);
                intent.putExtra("max_select_size", 1);
                intent.putExtra("max_select_count", 1);
                startActivityForResult(intent, 200);
            }

            @Override
            public void fail() {
                MyToast.addToast("请先开启权限");
            }
        });
    }

    private void getChatRoomBackgroundImg() {
        // Posts the room id, then appends the returned presets to list; the room's current image
        // becomes the top image only when its path is non-empty, so a room without a background
        // keeps the upload icon.
        maps.clear();
        maps.put("_id", id);
        MyEasyHttp.post("chat/getChatRoomBackgroundImg", maps, GetChatRoomBackgroundImgBean.class, new MyEasyHttp.OnResult<GetChatRoomBackgroundImgBean>() {
            @Override
            public void onSuccess(GetChatRoomBackgroundImgBean bean) {
                // A response that arrives after the screen can no longer be used is dropped.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    list.addAll(bean.getObj().getList());
                    adapter.setList(list);
                    if (!JudgeNullUtil.isNull(bean.getObj().getThisImg().getPath())) {
                        topImgBean = bean.getObj().getThisImg();
                        changTopImg();
                    }
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Sends the room id and both groups; imgUrl is used only in the event, for example path2 for a
     * preset or the uploaded URL for a new image. On status 200 the event carries id, imgUrl and
     * the name from the intent, and the screen closes; any other status shows the server message.
     */
    private void saveChatRoomBackground(final String imgUrl) {
        maps.clear();
        maps.put("_id", id);
        maps.put("img_id", img_id);
        maps.put("path", path);
        maps.put("checkStatus", checkStatus);
        maps.put("img_id2", img_id2);
        maps.put("path2", path2);
        maps.put("checkStatus2", checkStatus2);
        MyEasyHttp.post("chat/saveChatRoomBackground", maps, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    EventBus.getDefault().post(new UpDataChatRoomDataEven(id, imgUrl, name));
                    MyToast.addToast("背景保存成功");
                    finish();
                } else {
                    MyToast.addToast(bean.getMessage());
                }
                goRoomDialog.close();
            }

            @Override
            public void onError(String msg) {
                goRoomDialog.close();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only the picker's request code 200 together with this result code is handled, and only
        // the first selected item is used.
        if (requestCode == 200 && resultCode == 19901026) {
            ArrayList<Media> selectList = data.getParcelableArrayListExtra("select_result");
            if (selectList != null && selectList.size() > 0) {
                //原有背景图默认移除
                topImgBean = new GetChatRoomBackgroundImgBean.ObjBean.ThisImgBean();
                topImgBean.setCheckStatus(1);
                topImgBean.setPath(selectList.get(0).path);
                changTopImg();
                if (list.size() > 0) {
                    for (GetChatRoomBackgroundImgBean.ObjBean.ListBean listBean : list) {
                        listBean.setCheckStatus(0);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
