/*
 * Collects a chat group report: a free-text description with a running count out of 250, plus up
 * to three pictures chosen through the media picker. After each text change, photo pick or
 * deletion, judgeIsCommit decides whether the commit button is active. Submitting shows a loading
 * dialog, compresses the picked paths and uploads them through the OSS helper built in initOss.
 * The upload's success listener then posts the description, the reason passed in as "content", the
 * group id and the returned image URLs as a type "5" report. The HTTP disposable is kept so
 * onDestroy can cancel a pending request.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.OSS;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MainBean.PostnewReportFunctionBean;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.adapter.ChatRoomJubaoAdapter;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.LubanCompressUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OssClient;
import com.example.administrator.sondestreet.Util.OssUpDataUtil;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室举报详情
 */
public class ChatRoomJubaoXq extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.commit)
    ShapeTextView commit;
    private ChatRoomJubaoAdapter adapter;
    private Context context;
    /**
     * Holds picked local image paths and may also hold the literal "add" entry, which the counting
     * code treats as a placeholder rather than a picture; this same list is handed to the adapter.
     */
    private List<String> list = new ArrayList<>();
    private String groupId, title;
    //第一步 声明一个OSS对象
    private OSS oss;
    /**
     * Stays null until the OssClient callback in initOss delivers a client, so a submit before
     * then is refused in upData.
     */
    private OssUpDataUtil ossUpdataUtil;
    private MyLoardingDialog myLoardingDialog;
    private boolean isClick;
    /**
     * Cap on pictures per report; also passed to the picker as its maximum selection size.
     */
    private int maxNum = 3;
    private Disposable disposable;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_chatroomjubaoxq);
        ButterKnife.bind(this);
        context = this;
        groupId = getIntent().getStringExtra("groupId");
        title = getIntent().getStringExtra("content");
    }

    @Override
    public void initView() {
        initOss();
        myLoardingDialog = new MyLoardingDialog(context, true);
        adapter = new ChatRoomJubaoAdapter(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setList(list);
        initListener();
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                number.setText(s.length() + "/250");
                judgeIsCommit();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClick) {
                    return;
                }
                upData();
            }
        });
        adapter.setOnAddPhoto(new ChatRoomJubaoAdapter.OnAddPhoto() {
            @Override
            public void addPhoto() {
                // Remaining slots discount the placeholder: with ["a.jpg", "add"] the picker gets
                // 3 - (2 - 1) = 2, and with an empty list it gets 3.
                if (list.contains("add")) {
                    openCamera(maxNum - (list.size() - 1));
                } else {
                    openCamera(maxNum - list.size());
                }

            }

            @Override
            public void delete() {
                // After the adapter reports a deletion, the commit state is recomputed from the
                // current list.
                judgeIsCommit();
            }
        });
    }


    //上传
    private void upData() {
        myLoardingDialog.show();
        // Compression runs before upload; the paths it returns, not the original list, are what
        // get sent to OSS.
        LubanCompressUtil.compressListImg(context, list, new LubanCompressUtil.OnLubanListCompress() {
            @Override
            public void onSuccess(List<String> paths) {
                if (ossUpdataUtil == null) {
                    myLoardingDialog.close();
                    MyToast.addToast("上传失败，请重试");
                    return;
                }
                ossUpdataUtil.upDataImageList(paths);
            }

            @Override
            public void error() {
            }
        });

    }

    //打开相机
    private void openCamera(int maxCount) {
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_size", maxNum);
        intent.putExtra("max_select_count", maxCount);
        // Request code 200 is the one onActivityResult checks for.
        startActivityForResult(intent, 200);

    }

    private void initOss() {
        OssClient.getOss(new OssClient.OnGetOss() {
            @Override
            public void getOss(OSS getOss) {
                oss = getOss;
                ossUpdataUtil = new OssUpDataUtil(oss);
                ossUpdataUtil.setOnOssUpImageListener(new OssUpDataUtil.OnOssUpImageListener() {
                    @Override
                    public void success(List<String> photoUrlList) {
                        newReportFunction(photoUrlList);
                    }

                    @Override
                    public void fail() {
                        // Upload failure toasts and closes the loading dialog.
                        myLoardingDialog.close();
                        MyToast.addToast("上传失败，请重试");
                    }
                });
            }
        });
    }

    private void judgeIsCommit() {
        // Commit needs both text and a real picture: "hello" with ["add"] stays disabled, "hello"
        // with ["a.jpg"] or ["a.jpg", "add"] enables it, and empty text always disables.
        if (edit.getText().toString().length() > 0 && list.size() > 0) {
            if (list.size() == 1 && list.contains("add")) {
                isClick = false;
                // The disabled look uses a mostly transparent white fill, the enabled one an
                // opaque red.
                commit.setShapeSolidColor(0x33ffffff).setUseShape();
            } else {
                isClick = true;
                commit.setShapeSolidColor(0xfff55050).setUseShape();
            }

        } else {
            isClick = false;
            commit.setShapeSolidColor(0x33ffffff).setUseShape();
        }
    }

    /**
     * The parameter shadows the list field: here it holds the uploaded image URLs, while the field
     * still holds local paths.
     */
    private void newReportFunction(List<String> list) {
        PostnewReportFunctionBean postnewReportFunctionBean = new PostnewReportFunctionBean();
        postnewReportFunctionBean.setCode(groupId);
        postnewReportFunctionBean.setMore(edit.getText().toString());
        postnewReportFunctionBean.setReason(title);
        postnewReportFunctionBean.setType("5");
        postnewReportFunctionBean.setImg(list);
        disposable = MyEasyHttp.json("content/newReportFunction", postnewReportFunctionBean, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                // If the activity is no longer usable, the method returns before touching the UI
                // or the dialog.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (getBaseBean.getStatus() == 200) {
                    MyToast.addToast(getBaseBean.getMessage());
                    finish();
                } else {
                    MyToast.addToast(getBaseBean.getMessage());
                }
                // Reached after both status branches, including after finish on success.
                myLoardingDialog.close();
            }

            @Override
            public void onError(String manage) {
                myLoardingDialog.close();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the report request if it is still pending; disposable is still null if no report
        // was sent.
        MyEasyHttp.cancelHttp(disposable);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a data intent there is no selection to read.
        if (data == null) {
            return;
        }
        // Only the request started by openCamera with this exact picker result code is handled;
        // picked paths are appended to list after any existing entries.
        if (requestCode == 200 && resultCode == 19901026) {
            ArrayList<Media> media = data.getParcelableArrayListExtra("select_result");
            if (media != null && media.size() > 0) {
                for (Media m : media) {
                    list.add(m.path);
                }
                adapter.setList(list);
                judgeIsCommit();
            }
        }
    }
}
