/*
 * Shows a three-column album grid for either the user's own album or another user's, loading pages
 * of photo URLs from users/findPhotos/ into imgList, which the RecycAdapter shares by reference.
 * The own album is the case where the host activity's intent has no uid extra. There, the first
 * cell opens a media picker. Picked files go through compress, then ossUpload sends them to OSS
 * one at a time, and addPhotos registers the result before page 0 is reloaded. Tapping a photo
 * opens PhotoViewAc; its result and the GetXCResultEven events arriving on EventBus update or
 * reload the grid. maps is shared by all requests, and each request clears it before filling it.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean.GetXcBean;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean.GetaddPhotosBean;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean.ShopPhotoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean.ShowPhotoList;
import com.example.administrator.sondestreet.MyView.MyLoardingTextDialog;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.GetXCResultEven;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人详情-相册
 */

public class Fof_Xiangce extends Fragment {

    private TextView nullDataText;
    private Context context;

    /**
     * Passed by reference to gridAdapter, so any change here must be followed by updateList or a
     * notify call before the grid reflects it.
     */
    private ArrayList<ShopPhotoBean> imgList = new ArrayList<>();

    private RecycAdapter gridAdapter;
    private RecyclerView recyclerview;
    /**
     * Page number sent to users/findPhotos/: "down" resets it to 0 and any other type increments
     * it before the request.
     */
    private int refreshPage;

    private HashMap<String,Object> maps=new HashMap<>();
    private HashMap<String,Object> head=new HashMap<>();
    private String getXcUrl = "users/findPhotos/";

    private boolean isMy;//判断当前是否是自己的相册 true-是
    /**
     * Null when the host intent has no uid extra; the rest of the class tests uid==null directly
     * to mean the own album.
     */
    private String uid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fof_vp_xiangce, null);
        context=getContext();
        uid=getActivity().getIntent().getStringExtra("uid");
        // The isRegistered check stops a second onCreateView from registering this fragment twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        MyLoge.addLoge("uidlog",uid+"...");
        if (uid==null){
            // isMy mirrors uid==null; the code below tests uid itself.
            isMy=true;
        }else {
            isMy=false;
        }

        //是否是自己的相册；是-添加隐私，可上传图片；否！
        initView(view);
        initListener(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener(View view) {
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //检测是否拉到底部
                if (isSlideToBottom(recyclerView)){
                    // Loads more only past six items. getXcNovate("up") moves to the next page;
                    // every scroll event at the bottom fires another request.
                    if (imgList.size()>6) {
                        getXcNovate("up");
                    }
                }
            }
        });

        gridAdapter.setOnRecycListener(new RecycAdapter.CallBack() {
            @Override
            public void MyOnClickListener(View view,int position, String type) {
                if (uid==null){//自己的相册
                    //如果是自己的相册
                    if (position==0) {
                        openCamera(1);
                    }else {
                        Intent intent = new Intent(getActivity(), PhotoViewAc.class);
                        //获取设置监听事件的消息的屏幕坐标
                        int[] loc = new int[2];
                        //得到设置监听事件的屏幕位置
                        view.getLocationOnScreen(loc);
                        intent.putExtra("nowImg", position-1);
                        // Passes the tapped cell's screen position and size to the viewer.
                        intent.putExtra("left", loc[0]).putExtra("top", loc[1])
                                .putExtra("width", view.getWidth()).putExtra("height", view.getHeight());
                        // onActivityResult recognises the viewer's return by a resultCode of 1333
                        // and then rebuilds the grid from ShowPhotoList.showImgList.
                        startActivityForResult(intent,1333);
                        // Passing 0, 0 turns off the default activity transition animation.
                        getActivity().overridePendingTransition(0, 0);
                    }
                }else {//其他人的相册
                    Intent intent = new Intent(getActivity(), PhotoViewAc.class);
                    //获取设置监听事件的消息的屏幕坐标
                    int[] loc = new int[2];
                    //得到设置监听事件的屏幕位置
                    view.getLocationOnScreen(loc);
                    intent.putExtra("isMy", "other");
                    // Other users' albums have no picker cell, so the adapter position is used as
                    // the photo index unchanged.
                    intent.putExtra("nowImg", position);
                    intent.putExtra("left", loc[0]).putExtra("top", loc[1])
                            .putExtra("width", view.getWidth()).putExtra("height", view.getHeight());
                    startActivityForResult(intent,1333);
                    getActivity().overridePendingTransition(0, 0);
                }
            }
        });
    }

    private void openCamera(int max_count) {
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_size", 488743680L);
        // The click handler passes 1, so each pick returns at most one item; the selection comes
        // back under request code 676.
        intent.putExtra("max_select_count",max_count);
        startActivityForResult(intent, 676);
    }

    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null)
            return false;
        // True once the visible extent plus the scroll offset reaches the total range: for
        // example, with a range of 2000, an extent of 800 and an offset of 1200, the sum is 2000
        // and counts as the bottom.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    private ImageView shouzhi;

    private void initView(View view) {
        myLoardingTextDialog=new MyLoardingTextDialog(getContext(),true);
        myLoardingTextDialog.initTextView("上传中!");
        nullDataText = (TextView) view.findViewById(R.id.nullDataText);
        imgList.clear();
        // showImgList is static, so clearing it here empties it for every other reader too.
        ShowPhotoList.showImgList.clear();
        //控件显示隐藏 只在个人中心才有；其他地方 隐藏
        shouzhi = (ImageView) view.findViewById(R.id.shouzhi);
        Bundle arguments = getArguments();
        // The shouzhi view appears only when the arguments exist and hold shouzhi=true; missing
        // arguments hide it.
        if (arguments!=null){
            boolean sz=arguments.getBoolean("shouzhi");
            if (sz){
                shouzhi.setVisibility(View.VISIBLE);
            }else {
                shouzhi.setVisibility(View.GONE);
            }
        }else {
            shouzhi.setVisibility(View.GONE);
        }

        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerGrid);

        // The third argument tells the adapter whether this is the own album.
        if (uid==null) {
            gridAdapter = new RecycAdapter(getContext(), imgList,true);
            MyLoge.addLoge("uidlog", isMy+"...");
        }else {
            gridAdapter=new RecycAdapter(getContext(), imgList,false);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3,
                GridLayoutManager.VERTICAL, false);

        recyclerview.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);

        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(gridAdapter);


        //获得阿里云相关秘钥信息
        oss();
        // Runs after setAdapter because the response handler reads and updates gridAdapter.
        getXcNovate("down");
    }

    /*
            阿里云上传
         */
    private OSS oss;
    private String securityToken="";
    private String accessKeyId="";
    private String accessKeySecret="";

    private void oss() {
    }

    /**
     * Builds the OSS client from STS temporary credentials against HttpUrl.videoUrl, with at most
     * 5 concurrent requests and 2 retries after a failure. ossUpload does nothing but close its
     * dialog until this has set oss.
     */
    private void ossInit(String accessKeyId,String accessKeySecret,String securityToken) {
        // 在移动端建议使用STS鉴权模式初始化OSSClient
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(1000 * 1000); // 连接超时
        conf.setSocketTimeout(1000 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(context, HttpUrl.videoUrl, credentialProvider, conf);
    }

    /**
     * Receives, in upload order, one URL per successful upload; compress clears it at the start of
     * each pick.
     */
    private List<String> addPhotosList=new ArrayList<>();//阿里云返回地址
    private MyLoardingTextDialog myLoardingTextDialog;
    /**
     * Works only on the head of listpath and removes it once handled, recursing for the next one,
     * so listpath is consumed and uploads run strictly one after another. Empty paths and files
     * that don't exist are dropped without being uploaded, and an empty list hands off to
     * addPhotos.
     */
    private void ossUpload(final List<String> listpath) {
        // Called again on every recursive step, so the dialog stays up across the whole batch.
        myLoardingTextDialog.show();

        if (listpath==null) return;
        if (listpath.size() <=0) {//上传完成
            addPhotos();
            return;
        }
        String s =listpath.get(0);
        if(TextUtils.isEmpty(s)){
            listpath.remove(0);
            ossUpload(listpath);
            return;
        }
        File file=new File(s);

        if(!file.exists()){
            listpath.remove(0);
            ossUpload(listpath);
            return;
        }

        String fileSuffix="";
        if(file.isFile()){
            // Takes the text after the last dot, so "IMG_1.jpg" gives "jpg". A name with no dot
            // gives the whole name, because lastIndexOf returns -1 and substring(0) follows, and a
            // path that is not a regular file leaves the suffix empty.
            fileSuffix = file.getName().substring(file.getName().lastIndexOf(".")+1);
        }
        // 上传本地图片到阿里云指定空间中
        // 构造上传请求
        final String objectKey=TimeUtil.getOssTimeName()+"/"+TimeUtil.getTimeName()+ UUID.randomUUID().toString()+"."+fileSuffix;
        PutObjectRequest put = new PutObjectRequest("tanjie", objectKey, s);
        MyLoge.addLoge("fileSuffix",fileSuffix);
        ObjectMetadata objectMetadata=new ObjectMetadata();
        // Derived from the suffix, so a .png file is sent as image/png.
        objectMetadata.setContentType("image/"+fileSuffix);
        put.setMetadata(objectMetadata);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

            }
        });
        // With no client the method closes the dialog and returns.
        if (oss==null) {
            myLoardingTextDialog.close();
            return;
        }
        //发起异步请求
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Posting to mHandler keeps the list mutation and the next upload on the handler's
                // thread, never on the OSS callback thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        addPhotosList.add("https://photo-bucket.example/"+objectKey);
                        listpath.remove(0);
                        ossUpload(listpath);
                    }
                });
            }
            //请求异常
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 本地异常如网络异常等
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                // The remaining paths stay in listpath and are not retried; the dialog is closed
                // and a failure toast is shown.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        myLoardingTextDialog.close();
                        MyToast.addToast(context,"上传失败");
                    }
                });
            }
        });
    }

    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * the fragment.
     */
    private Handler mHandler = new Handler();

    /**
     * Sends the first entry of addPhotosList as url, so at least one upload must have succeeded. A
     * 200 status reloads page 0, and the dialog is closed on success, on a failed status and on
     * error alike.
     */
    private void addPhotos() {
        maps.clear();
        maps.put("url",addPhotosList.get(0));
        new YYHttp(context).post("users/addPhotos", maps, GetaddPhotosBean.class, new YYHttp.OnSuccess<GetaddPhotosBean>() {
            @Override
            public void onSuccess(GetaddPhotosBean data) {
                if (data.getStatus()==200){
                    MyToast.addToast(getContext(),"上传图片成功!");
                    getXcNovate("down");
                }else {
                    MyToast.addToast(getContext(),data.getMessage());
                }
                myLoardingTextDialog.close();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                MyToast.addToast(getContext(),error);
                myLoardingTextDialog.close();
            }
        });
    }

    /**
     * Delivered on the main thread. Code 1 removes the first photo whose URL equals getVideoUrl
     * and animates just that removal, code 2 shows getVideoUrl as a toast, code 3 reloads page 0,
     * and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(GetXCResultEven enEven){

        if (enEven==null)
            return;
        if(enEven.getPosition()==1){
            boolean found=false;
            for (int i = 0; i < imgList.size(); i++) {
                if (imgList.get(i).getImageUrl().equals(enEven.getVideoUrl())){
                    found=true;
                    imgList.remove(i);
                    gridAdapter.notifyItemRemoved(i);
                    return;
                }
            }
            if (found){
                MyToast.addToast(context,"删除成功");
            }else {
                MyToast.addToast(context,"删除失败");
            }
        }else if (enEven.getPosition() ==2){
            MyToast.addToast(context,enEven.getVideoUrl());
        }else if (enEven.getPosition() ==3){
            getXcNovate("down");
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLoge.addLoge("mypPageonActivityResult",requestCode+ "   resultCode"+resultCode);
        // Results that come back without an Intent are ignored entirely.
        if (data==null)
            return;
        if (1333==resultCode){
            imgList.clear();
            if (uid==null){
                // Restores the picker placeholder at index 0 so the own album's position-1
                // indexing still holds.
                imgList.add(new ShopPhotoBean("0","0"));
            }
            imgList.addAll(ShowPhotoList.showImgList);
            gridAdapter.updateList(imgList);
        }else {
            if (requestCode == 676) {
                // The picker returns its selection under select_result; a null or empty selection
                // starts nothing.
                ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
                if (select!=null && select.size()!=0) {
                    compress(select);
                }
            }
        }
    }


    private void getXcNovate(String type) {
        // "down" clears the list and starts at page 0 (pages count from 0, as on the other profile
        // lists); other values ask for the next page.
        if(type.equals("down")){//下拉刷新0
            imgList.clear();
            refreshPage=0;
        }else {//上拉加载 1
            refreshPage++;
        }
        // maps is shared with addPhotos, so it is cleared before this request's keys go in.
        maps.clear();
        // Null on the own album, so the server receives no other user's id.
        maps.put("isThisuid",uid);
        maps.put("page",refreshPage);

        new YYHttp(context).post(getXcUrl, maps, GetXcBean.class, new YYHttp.OnSuccess<GetXcBean>() {
            @Override
            public void onSuccess(GetXcBean data) {
                MyLoge.addLoge("findphotos",data.toString());
                if(data.getStatus()== 200) {
                    if (data.getList() != null && data.getList().size() > 0) {
                        for (int i = 0; i < data.getList().size(); i++) {
                            imgList.add(new ShopPhotoBean(data.getList().get(i).getUrl()));
                        }
                    } else {
                        // An empty page leaves imgList as it was and only shows a toast.
                        MyToast.addToast(context, "暂无数据");
                    }
                }else {
                    MyToast.addToast(context,data.getMessage());
                }
                // Read before updateList so it holds the count from before this page. With 9 items
                // before and 18 after, another user's grid scrolls to position 9, the first new
                // photo.
                int allCount=gridAdapter.getItemCount();
                gridAdapter.updateList(imgList);
                // The own album never scrolls automatically after a load.
                if (uid==null)
                    return;
                if (allCount>4 || gridAdapter.getItemCount()>4){
                    recyclerview.scrollToPosition(allCount);
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                MyToast.addToast(context,error);
            }
        });
    }

    //压缩
    private void compress(final ArrayList<Media> select) {
        if(select==null)
            return;
        if(select.size()==0)
            return;
        // Both lists start empty for every pick, so earlier results never get mixed into this
        // batch.
        comList.clear();
        addPhotosList.clear();
        for (int a = 0 ; a < select.size(); a++) {
            final int index = a;
            Luban.with(context)
                    .load(select.get(a).path)                                   // 传人要压缩的图片
                    .ignoreBy(100)                                  // 设置忽略压缩大小
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Returning false skips compression for empty paths and for .gif
                            // files, matched case-insensitively.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }
                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            comList.add(file.getPath());
                            // The upload is started from the success callback of the item with the
                            // last index.
                            if (index==select.size()-1){
                                ossUpload(comList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                        }
                    }).launch();    //启动压缩

        }
    }

    /**
     * Paths of compressed files, removed one by one by ossUpload as each is handled.
     */
    private List<String> comList=new ArrayList<>();


}
