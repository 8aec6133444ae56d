/*
 * Screen for filing a report with a text description and up to nine pictures. The user picks
 * images through PickerActivity; the results are appended to cameraList and shown in a
 * three-column grid, and the commit button becomes active only when there is text and at least one
 * image. On commit every image is compressed with Luban. Once all compressions finish, the results
 * are uploaded one after another to OSS with temporary credentials fetched in initView, and the
 * public URLs are collected in upImgList. When the upload chain empties its list, the report is
 * posted as JSON with the text, type, code and URLs, and on success the screen moves to
 * Report_Ar_Dispose.
 */
package com.example.administrator.sondestreet.ThPage.jubao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MainBean.PostnewReportFunctionBean;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Ar_Dispose;
import com.example.administrator.sondestreet.MyView.MyPublishLoardingDialog;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.PublishNote.bean.GetOSSKeyBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PublishPressUtil;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JuBaoImage extends BaseActivity {
    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.editNum)
    TextView editNum;
    @BindView(R.id.commit)
    TextView commit;
    private Context context;
    private JubaoImgAdapter jubaoImgAdapter;
    /**
     * Null until the request in getOss succeeds; ossUpload checks it before each upload.
     */
    private OSS oss;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_jubaoimg);
        ButterKnife.bind(this);
        context=this;
    }

    /**
     * Local paths of every picked image, in pick order; it grows across picks and is handed to the
     * grid adapter and the large-image viewer.
     */
    private List<String> cameraList=new ArrayList<>();
    private ArrayList<Media> select=new ArrayList<>();
    private  MyPublishLoardingDialog myPublishLoardingDialog;
    /**
     * Upper bound on the total number of images; the picker is asked only for the remaining count.
     */
    private int CAMERA_MAX = 9;
    /**
     * True only while judgeIsCommit sees both non-empty text and at least one image; otherwise the
     * commit click does nothing.
     */
    private boolean isCommit;
    /**
     * type and code come from the launching intent and are sent with the report; either is null if
     * its extra is absent.
     */
    private String type;
    private String code;

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        code = getIntent().getStringExtra("code");

        myPublishLoardingDialog = new MyPublishLoardingDialog(context,false);
        jubaoImgAdapter = new JubaoImgAdapter(context);
        // Three-column vertical grid for the picked images.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(jubaoImgAdapter);
        // Credentials are requested asynchronously here, so oss can still be null if the user
        // commits before the reply arrives.
        getOss();
        initListener();
    }

    private void initListener() {
        jubaoImgAdapter.setOnDeletePic(new JubaoImgAdapter.OnDeletePic() {
            @Override
            public void deletePic() {
                judgeIsCommit();
            }
        });
        jubaoImgAdapter.setOnAddPic(new JubaoImgAdapter.OnAddPic() {
            @Override
            public void addPic() {
                // Asks only for the free slots; for example, with 4 images already chosen the
                // picker allows 5.
                openCamera(CAMERA_MAX-cameraList.size());
            }
        });
        //图片列表点击
        jubaoImgAdapter.setOnPicClick(new JubaoImgAdapter.OnPicClick() {
            @Override
            public void picClick(int position, ImageView img) {
                maxImage(cameraList, img, position);
            }
        });
        //标题栏返回
        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });
        //输入框
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against 250; it only displays the value.
                editNum.setText(editable.toString().length()+"/250");
                judgeIsCommit();
            }
        });
        //提交
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCommit) {
                    // When the screen was opened without type or code, a toast is shown and
                    // nothing is compressed, uploaded or posted.
                    if (code == null || type == null) {
                        MyToast.addToast(context, "已举报成功~");
                        return;
                    }
                    luBan();
                }
            }
        });


    }

    /**
     * 提交按钮是否可以点击
     */
    private void judgeIsCommit() {
        if (edit.getText().toString().length() > 0 && cameraList.size() > 0) {
            commit.setBackgroundResource(R.drawable.jubao_comed);
            isCommit = true;
        } else {
            commit.setBackgroundResource(R.drawable.jubao_com);
            isCommit = false;
        }
    }

    private List<String> thumbnailImgList = new ArrayList<>();
    private List<String> upImgList = new ArrayList<>();
    /**
     * 压缩所选图片，全部完成后上传
     */
    private void luBan() {
        // Both lists are cleared so that a repeated commit does not resend URLs from an earlier
        // attempt.
        thumbnailImgList.clear();
        upImgList.clear();
        if (cameraList == null) {
            return;
        }
        // compressed keeps each result at its source index, so the order matches cameraList even
        // if compressions finish out of order; done counts finished compressions.
        final String[] compressed = new String[cameraList.size()];
        final int[] done = {0};
        for (int i = 0; i < cameraList.size(); i++) {
            final int finalI = i;
            Luban.with(context)
                    .load(cameraList.get(i)) //传入要压缩的图片
                    .ignoreBy(100)           //小于100KB不压缩
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Paths that are empty or end in .gif are excluded from compression by
                            // this predicate.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            // 压缩开始前调用，显示 loading
                            myPublishLoardingDialog.setProgress("0%");
                            // onStart runs once per image, so the same dialog is reset and shown
                            // for each one.
                            myPublishLoardingDialog.show();
                        }

                        @Override
                        public void onSuccess(File file) {
                            compressed[finalI] = file.getPath()+"";
                            done[0]++;
                            // Upload starts only once every image has been compressed, keeping the
                            // original order.
                            if (done[0] == compressed.length) {
                                // thumbnailImgList becomes the upload queue, and ossUpload removes
                                // entries from it as they are handled.
                                thumbnailImgList.addAll(Arrays.asList(compressed));
                                //上传到服务器
                                ossUpload(thumbnailImgList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed compression closes the dialog; done then never reaches the
                            // array length, so no upload starts for this commit.
                            myPublishLoardingDialog.close();
                            MyToast.addToast(context, "上传失败，请重试");
                        }
                    }).launch();//启动压缩
        }
    }

    /**
     * 开启相册
     */
    private void openCamera(int max) {
        Intent intent = new Intent(context, PickerActivity.class);
        //选择模式
        intent.putExtra("select_mode", 100);
        //最大选择大小与数量
        intent.putExtra("max_select_size", 488743680L);
        intent.putExtra("max_select_count", max);
        // Request code 200 is the one matched in onActivityResult.
        startActivityForResult(intent, 200);
    }

    /**
     * 查看大图
     */
    public void maxImage(List<String> img_wallPapers, ImageView s, int position) {
        //查看大图
        int[] imgPosition = new int[2];
        // The tapped thumbnail's screen position and size are passed to PhotoViewShop together
        // with the full list and the tapped index.
        s.getLocationOnScreen(imgPosition);
        Intent intent = new Intent(context, PhotoViewShop.class);
        intent.putExtra("imgList", (Serializable) img_wallPapers);
        intent.putExtra("isMy", "other");
        intent.putExtra("nowImg", position);
        intent.putExtra("left", imgPosition[0]).
                putExtra("top", imgPosition[1]).
                putExtra("width", s.getWidth()).
                putExtra("height", s.getHeight());
        // The default activity transition is turned off right after the viewer starts.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }
    /**
     * 配置oss
     */
    private void getOss() {
        // Fetches temporary credentials from users/assumeRole; the reply's access key id, secret
        // and security token feed ossInit.
        new YYHttp(context).get("users/assumeRole", GetOSSKeyBean.class, new YYHttp.OnSuccess<GetOSSKeyBean>() {
            @Override
            public void onSuccess(GetOSSKeyBean bean) {
                String accessKeyId = bean.getObj().getAccessKeyId();
                String accessKeySecret = bean.getObj().getAccessKeySecret();
                String securityToken = bean.getObj().getSecurityToken();
                ossInit(accessKeyId,accessKeySecret,securityToken);
            }
        });
    }
    /**
     * oss初始化
     *
     * @param accessKeyId 身份
     * @param accessKeySecret 密钥
     * @param securityToken token
     */

    private void ossInit(String accessKeyId, String accessKeySecret, String securityToken) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时
        conf.setConnectionTimeout(1000 * 1000);
        // socket超时
        conf.setSocketTimeout(1000 * 1000);
        // 最大并发请求数
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数
        conf.setMaxErrorRetry(2);
        // oss stays null until this line runs, which ossUpload relies on to detect missing
        // credentials.
        oss = new OSSClient(context, HttpUrl.videoUrl, credentialProvider, conf);
    }
    /**
     * oss上传
     * @param imgList  缩略图url
     */
    private void ossUpload(List<String> imgList) {
        // Works through imgList recursively: each call handles only the head entry and removes it
        // once it is uploaded or skipped, so the list must not change elsewhere in the meantime.
        if (imgList == null) {
            return;
        }
        // An empty list means every image has been handled; this is the only place that posts the
        // report.
        if (imgList.size() <= 0) {
            newReportFunction();
            return;
        }
        String imgUrl = imgList.get(0);
        // Empty paths, like missing files, are skipped without an upload and without a URL in
        // upImgList.
        if (TextUtils.isEmpty(imgUrl)) {
            imgList.remove(0);
            ossUpload(imgList);
            return;
        }
        final File file = new File(imgUrl);
        if (file.exists()) {
            String unit = "";
            // The extension is the text after the last dot, so photo.jpg gives jpg and content
            // type image/jpg; a name with no dot yields the whole name, since lastIndexOf returns
            // -1 and -1 + 1 is 0.
            if (file.isFile()) {
                //是文件
                unit = file.getName().substring(file.getName().lastIndexOf(".") + 1);//扩展名
            }
            // The object key combines time-based names from TimeUtil with a random UUID, so two
            // uploads made in the same moment still get distinct keys.
            final String picUrl = TimeUtil.getOssTimeName() +"/"+TimeUtil.getTimeName()+UUID.randomUUID().toString()+"."+unit;
            PutObjectRequest put = new PutObjectRequest("demo-bucket", picUrl, imgUrl);
            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentType("image/" + unit);
            put.setMetadata(objectMetadata);
            // Progress updates are moved onto the UI thread before they touch the dialog.
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest putObjectRequest, long l, final long l1) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            String progress = PublishPressUtil.getProgress(l, l1);
                            myPublishLoardingDialog.setProgress(progress+"%");

                        }
                    });
                }
            });
            // Without credentials the chain stops, the dialog closes and credentials are requested again.
            if (oss == null){
                myPublishLoardingDialog.close();
                MyToast.addToast(context, "上传失败，请重试");
                getOss();
                return;
            }
            // On success the callback moves to the UI thread, records the public URL for this key,
            // drops the head entry and continues with the next one.
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            upImgList.add("https://demo-bucket.oss.example/" + picUrl+"");
                            // remove(0) would throw on an empty list, so it is guarded.
                            if (imgList.size()>0){
                                imgList.remove(0);
                            }
                            ossUpload(imgList);
                        }
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            myPublishLoardingDialog.close();
                            MyToast.addToast(context, "上传失败，请重试");
                        }
                    });
                }
            });

        } else {
            // A path whose file does not exist is dropped, and the next entry is tried.
            imgList.remove(0);
            ossUpload(imgList);
        }
    }
    /**
     * 举报
     */
    private void newReportFunction() {
        /*
         * content  举报内容
         * type  举报类型
         * code  举报编号
         * */
        Gson gson = new Gson();
        // upImgList holds only the URLs of successful uploads, in upload order.
        String json = gson.toJson(new PostnewReportFunctionBean(edit.getText().toString(), type, code, upImgList));
        new YYHttp(context).josn("content/newReportFunction", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                // Status 200 opens Report_Ar_Dispose and closes this screen; any other status
                // shows the server's message and leaves the form as it is.
                if (bean.getStatus() == 200) {
                    Intent intent = new Intent(context, Report_Ar_Dispose.class);
                    startActivity(intent);
                    finish();
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                // The dialog is closed for both statuses, and onError closes it as well.
                myPublishLoardingDialog.close();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                myPublishLoardingDialog.close();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only picker results for request 200 with the picker's own result code are accepted; a
        // cancelled picker that returns no data is ignored by the check above.
        if (requestCode == 200 && resultCode == 19901026) {
            select = data.getParcelableArrayListExtra("select_result");
            if (select!=null&&select.size()>0){
                for (Media media : select) {
                    // New picks are appended to the existing ones, so repeated picking adds up to
                    // CAMERA_MAX in total.
                    cameraList.add(media.path);
                }
            }
            // The adapter and the commit state are refreshed even when nothing new was picked.
            jubaoImgAdapter.setList(cameraList);
            judgeIsCommit();
        }
    }
}
