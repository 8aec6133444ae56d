/*
 * Lets the user edit a wall of up to five background photos and save it. The list of photo beans
 * is shared by reference with AddPhotoWallAdapter, which keeps a placeholder tile with url "add"
 * at index 0 while there is room, and the picker appends new local paths to that same list. On
 * confirm, local images are compressed and then uploaded to OSS one at a time, entries containing
 * "http" pass through unchanged, and the ordered URL list is posted to users/addUsersBackImg.
 * Uploading needs the OSS client built from the credentials that oss() fetches when the view is
 * created. After a successful save the screen closes one second later.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.SendaddUsersBackImgBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PhotoWallCheckDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.PublishNote.bean.GetOSSKeyBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddPhotoWall extends BaseActivity {

    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sure)
    ImageView sure;

    private Context context;
    private AddPhotoWallAdapter adapter;
    private PhotoWallCheckDialog photoWallCheckDialog;

    /**
     * Same object the adapter holds after setList, so the placeholder inserts and removals and the
     * tile deletions done there change this list too. Entries whose url contains "http" are
     * already remote, "add" marks the placeholder, and anything else is a local file path.
     */
    private List<GetaddUsersBackImgBean.ObjBean> list = new ArrayList<>();
    /**
     * Paths to upload, in the same order as list. compress adds exactly one entry per list item,
     * so a compression callback can replace its own item by index, and ossUpload consumes the list
     * from the front.
     */
    private List<String> yasuoList = new ArrayList<>();
    /**
     * Final remote URLs in upload order. Cleared before each save and sent as the body of the
     * addUsersBackImg request.
     */
    private List<String> upSeverList = new ArrayList<>();
    /**
     * Photo limit; it matches the five that AddPhotoWallAdapter uses when deciding whether to show
     * the placeholder.
     */
    private int maxNum = 5;
    private ArrayList<Media> select = new ArrayList<>();
    /**
     * Null until oss() receives credentials and ossInit builds the client.
     */
    private OSS oss;
    /**
     * Holds only the latest addUsersBackImg call, so that onDestroy can cancel it.
     */
    private Disposable disposable;
    private MyLoardingDialog loardingDialog;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_addphotowall);
        // Binding must follow setContentView, because it looks the views up in the window and
        // throws when a required view is missing.
        ButterKnife.bind(this);

        context = this;
    }

    @Override
    public void initView() {
        // Fetches STS credentials asynchronously; oss stays null until they arrive, and ossUpload
        // closes the dialog and fetches them again if it is still null.
        oss();
        photoWallCheckDialog = (PhotoWallCheckDialog) new PhotoWallCheckDialog(context).init();
        loardingDialog = new MyLoardingDialog(context, true);
        // The adapter must exist before initListener registers on it and initData fills it.
        adapter = new AddPhotoWallAdapter(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        initListener();

        initData();
    }

    //读取传入的照片列表
    private void initData() {
        // Without the extra, list stays the empty field value, and setList then turns it into just
        // the placeholder tile.
        if (getIntent().getSerializableExtra("list") != null) {
            list = (List<GetaddUsersBackImgBean.ObjBean>) getIntent().getSerializableExtra("list");
        }
        MyLoge.addLoge("swaefawefawefawefw333", list.size() + "  --  " + list.toString());
        adapter.setList(list);
    }

    private void initListener() {
        adapter.setOnAddPhoto(new AddPhotoWallAdapter.OnAddPhoto() {
            @Override
            public void addPhoto() {
                // The placeholder is not a photo, so it is left out of the count. With [add, p1,
                // p2] the picker may return 5 - 2 = 3 more items.
                if (judgeIsContainsAdd()) {
                    openCamera(maxNum - (list.size()-1));
                }else {
                    openCamera(maxNum - list.size());
                }

            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUpData();
            }
        });

        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });
    }

    //点击提交的时候上传数据
    private void startUpData() {
        loardingDialog.show();
        // setList always inserts the placeholder at index 0, so removing index 0 drops it before
        // compression.
        if (judgeIsContainsAdd() && list.size() > 1) {
            list.remove(0);
            compress(list);
        } else if (!judgeIsContainsAdd() && list.size() > 0) {
            compress(list);
        } else if (judgeIsContainsAdd() && list.size() == 1) {
            upSeverList.clear();
            addUsersBackImg();
        }
    }

    private boolean judgeIsContainsAdd() {
        for (GetaddUsersBackImgBean.ObjBean objBean : list) {
            // Matches only the exact placeholder, so a real URL containing "add" is not counted as
            // the tile.
            if (objBean.getUrl().equals("add")){
                return true;
            }
        }
        return false;
    }

    //打开图片选择器
    private void openCamera(int num) {
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count",num);
        // onActivityResult matches request code 200; num is passed as the picker's
        // max_select_count.
        startActivityForResult(intent, 200);
    }

    //添加用户背景的接口
    private void addUsersBackImg() {
        if (!JudgeActivtiy.isUseable(this)) return;
        disposable = MyEasyHttp.json("users/addUsersBackImg", new SendaddUsersBackImgBean(upSeverList), GetaddUsersBackImgBean.class, new MyEasyHttp.OnResult<GetaddUsersBackImgBean>() {
            @Override
            public void onSuccess(GetaddUsersBackImgBean bean) {
                if (!JudgeActivtiy.isUseable((Activity) context)) return;
                // On status 200 the server's list replaces the local one, and setList may add the
                // placeholder back before over() closes the screen. Any other status shows the
                // server message and closes the screen at once.
                if (bean.getStatus() == 200) {
                    list.clear();
                    list.addAll(bean.getObj());
                    adapter.setList(list);
                    over();
                } else {
                    loardingDialog.close();
                    MyToast.addToast(context, bean.getMessage());
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                // A failure only hides the dialog and keeps the screen open, so confirm can be
                // tapped again; each branch of startUpData clears upSeverList before the next
                // attempt.
                loardingDialog.close();
            }
        });
    }

    private void over() {
        // Observable.timer emits once after 1000 ms and then completes, so onCompleted runs once
        // on the main thread and closes both the dialog and the screen.
        Observable.timer(1000, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        loardingDialog.close();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the save request if the screen is destroyed while that request is in flight.
        MyEasyHttp.cancelHttp(disposable);
    }

    /**
     * Consumes list from the front with one recursive call per item, so upSeverList ends in the
     * input's order. Example: for a remote URL followed by a local file, the URL is added at once,
     * the file is uploaded and its public URL is added in onSuccess, and then the empty list
     * triggers the save of both.
     */
    private void ossUpload(List<String> list) {
        if (list == null) return;
        // An empty list ends the chain: every item has been handled, so the collected URLs are
        // saved.
        if (list.size() <= 0) {
            addUsersBackImg();
            return;
        }
        if (list.get(0).contains("http")) {
            upSeverList.add(list.get(0));
            list.remove(0);
            ossUpload(list);
            return;
        }

        String imgUrl = list.get(0);
        // Empty or missing paths are dropped without adding a URL, so the saved wall can hold
        // fewer photos than were shown.
        if (TextUtils.isEmpty(imgUrl)) {
            list.remove(0);
            ossUpload(list);
            return;
        }
        File file = new File(imgUrl);
        if (!file.exists()) {
            list.remove(0);
            ossUpload(list);
            return;
        }

        String fileSuffix = "";
        // The suffix is the text after the last dot, so b.jpg gives jpg and content type
        // image/jpg. For a name without a dot, lastIndexOf returns -1 and the whole name becomes
        // the suffix.
        if (file.isFile()) fileSuffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        // The random UUID makes each object key distinct even when the TimeUtil parts are equal.
        final String objectKey = TimeUtil.getOssTimeName() + "/" + TimeUtil.getTimeName() + UUID.randomUUID().toString() + "." + fileSuffix;
        PutObjectRequest put = new PutObjectRequest("photo-bucket", objectKey, imgUrl);
        MyLoge.addLoge("fileSuffix", fileSuffix);
        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentType("image/" + fileSuffix);
        put.setMetadata(objectMetadata);
        final long[] oldCurrent = {0};
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyLoge.addLoge("onProgress", totalSize + "currentSize" + currentSize);
                        oldCurrent[0] = currentSize;
                    }
                });
            }
        });
        // Items already moved into upSeverList stay there when the chain stops here; the next save
        // clears them first.
        if (oss == null) {
            loardingDialog.close();
            MyToast.addToast(context, "网络延迟");
            oss();
            return;
        }
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 请求成功
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Continuing on the UI thread keeps list, upSeverList and the start of the
                        // next upload on one thread. The public URL is built from the same
                        // objectKey that was uploaded.
                        upSeverList.add("https://photo-bucket.example/" + objectKey);
                        list.remove(0);
                        ossUpload(list);
                    }
                });

            }

            // A failed upload does not continue the chain, so addUsersBackImg is never reached and
            // the loading dialog is closed.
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
                        if (!JudgeActivtiy.isUseable((Activity) context)) return;
                        loardingDialog.close();
                    }
                });
            }
        });
    }

    //从后台获取密钥
    private void oss() {
        // Called from initView and again whenever ossUpload finds no client. Only a success
        // callback is supplied, so oss is set only when this request succeeds.
        new YYHttp(context).get("users/assumeRole", GetOSSKeyBean.class, new YYHttp.OnSuccess<GetOSSKeyBean>() {
            @Override
            public void onSuccess(GetOSSKeyBean result) {
                String accessKeyId = result.getObj().getAccessKeyId();
                String accessKeySecret = result.getObj().getAccessKeySecret();
                String securityToken = result.getObj().getSecurityToken();

                ossInit(accessKeyId, accessKeySecret, securityToken);
            }
        });
    }

    private void ossInit(String accessKeyId, String accessKeySecret, String securityToken) {
        // Temporary key pair plus security token taken from the server response.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // 1000 * 1000 ms is 1,000,000 ms, about 16.7 minutes, for both the connection timeout and
        // the socket timeout.
        conf.setConnectionTimeout(1000 * 1000); // 连接超时
        conf.setSocketTimeout(1000 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // Assigning oss again replaces any earlier client, so a fetch repeated after a null check
        // just installs a new one.
        oss = new OSSClient(context, HttpUrl.videoUrl, credentialProvider, conf);
    }

    //图片压缩
    private void compress(final List<GetaddUsersBackImgBean.ObjBean> list) {
        // Remote URLs are copied into yasuoList as they are, and each local path is replaced by
        // its compressed file once Luban finishes.
        if (list == null || list.size() == 0) return;
        yasuoList.clear();
        upSeverList.clear();
        final int[] pending = {0};
        // pending counts the local items before any compression starts, so whenever a local item
        // exists it is the last compression callback, not the loop, that starts the upload.
        for (GetaddUsersBackImgBean.ObjBean objBean : list) {
            if (!objBean.getUrl().contains("http")) pending[0]++;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getUrl().contains("http")) {
                final int index = i;
                yasuoList.add(list.get(i).getUrl());
                // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter keeps empty
                // paths and GIFs out of compression.
                Luban.with(context).load(list.get(i).getUrl()).ignoreBy(100).filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        if (!JudgeActivtiy.isUseable((Activity) context)) return;
                        // index is valid because the loop added this item's original path at
                        // position i before launching the compression.
                        yasuoList.set(index, file.getPath());

                        // Compression runs asynchronously, so each path goes back to its own
                        // index and uploading starts once every compression has finished.
                        pending[0]--;
                        if (pending[0] == 0) {
                            ossUpload(yasuoList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
            } else {
                // With no local items nothing calls back, so the loop starts the upload itself at
                // the last item. Example: two remote URLs give pending 0, and the upload begins at
                // i = 1.
                if (i == list.size() - 1 && pending[0] == 0) {
                    yasuoList.add(list.get(i).getUrl());
                    ossUpload(yasuoList);
                } else {
                    yasuoList.add(list.get(i).getUrl());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no Intent is ignored.
        if (data == null) return;
        switch (requestCode) {
            case 200:
                if (resultCode == 19901026) {
                    // Each picked path is appended after the existing items, and setList then
                    // rebalances. For example, [add, p1, p2] plus three picks makes six items, so
                    // the placeholder at index 0 is removed and five photos remain.
                    select = data.getParcelableArrayListExtra("select_result");
                    if (select != null && select.size() > 0) {
                        for (Media media : select) {
                            list.add(new GetaddUsersBackImgBean.ObjBean(media.path,"1"));
                        }
                        adapter.setList(list);
                    }
                }
                break;
        }
    }
}
