package com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.MyData.DatePicker.CustomDatePicker;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyPublishLoardingDialog;
import com.example.administrator.sondestreet.PublishNote.bean.GetOSSKeyBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PublishPressUtil;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

public class AddRedPage extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.startNoTime)
    TextView startNoTime;
    @BindView(R.id.startIcon)
    ImageView startIcon;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.startTimeLayout)
    LinearLayout startTimeLayout;
    @BindView(R.id.endNoTime)
    TextView endNoTime;
    @BindView(R.id.endIcon)
    ImageView endIcon;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.endTimeLayout)
    LinearLayout endTimeLayout;
    @BindView(R.id.allMoney)
    EditText allMoney;
    @BindView(R.id.canUseMoney)
    EditText canUseMoney;
    @BindView(R.id.ruleImg)
    ImageView ruleImg;
    @BindView(R.id.ruleEdit)
    EditText ruleEdit;
    @BindView(R.id.addImg)
    ImageView addImg;
    @BindView(R.id.commit)
    TextView commit;
    private Context context;
    /**
     * Request body for addShopVoucher; it is cleared and refilled on each submit so nothing from
     * an earlier attempt is sent.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private String minTime, maxTime;//统一的时间格式为  yyyy-MM-dd
    /**
     * minMoney holds the coupon amount from allMoney and maxMoney the spend threshold from
     * canUseMoney, both as whole-number strings; maxMoney "0" means there is no threshold.
     */
    private String minMoney, maxMoney="0";
    /**
     * Matched in onActivityResult against the literal 201, so the two values must stay equal.
     */
    private int REQUEST_CODE = 201;
    @BindView(R.id.ruleEdit_num)
    TextView ruleEdit_num;
    /**
     * Local path of the chosen cover image; it stays null until the picker returns a result, and
     * while null the submit checks stop.
     */
    private String headImgFile;
    /**
     * Null until the credential request in oss() returns; ossUploadThumb checks for this and
     * starts the request again.
     */
    private OSS oss;
    /**
     * Created as a field initializer with the activity, so runnables posted from OSS callbacks run
     * on the thread that owns the dialogs and views.
     */
    protected Handler mHandler = new Handler();
    private HashMap<String, Object> header = new HashMap<>();
    /**
     * Temporary credentials filled by oss(); they are empty strings until that request succeeds.
     */
    private String securityToken = "", accessKeyId = "", accessKeySecret = "";
    /**
     * Shown during the final voucher request and closed when its response arrives.
     */
    private MyLoardingDialog myLoardingDialog;
    /**
     * Shows the upload percentage while the cover image is sent.
     */
    private MyPublishLoardingDialog myPublishLoardingDialog;
    /**
     * Result list from the media picker, replaced on each return.
     */
    private ArrayList<Media> select = new ArrayList<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.fo_addredpage);
        this.context = this;
        // Binding must follow setContentView because ButterKnife looks up the annotated views in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Optional shared image for the rule section; when it is absent, the layout default stays.
        if (AllImageData.coupon_img != null) {
            Glide.with(context).load(AllImageData.coupon_img).into(ruleImg);
        }
        // Starts the credential fetch early so the OSS client is usually ready by the time the
        // user submits.
        oss();
        myLoardingDialog = new MyLoardingDialog(context, false);
        // The loading dialog is not cancelable; the progress dialog is built with true.
        myPublishLoardingDialog=new MyPublishLoardingDialog(context,true);
        initListener();
    }

    private void initListener() {
        ruleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counter shown as length/30; it also updates when the amount watchers overwrite
                // the rule text.
                ruleEdit_num.setText(editable.length() + "/30");
            }
        });
        allMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Limits the amount to four characters by dropping the newest one; the delete
                // itself triggers this watcher again.
                if (editable.length() > 4) {
                    editable.delete(editable.length() - 1, editable.length());
                }
                if (editable.length() > 0) {
                    // Rebuilds the rule text from both amounts. For example, allMoney 5 with
                    // canUseMoney 20 gives the "spend 20, take 5 off" wording. With canUseMoney
                    // empty or 0 it gives the plain "5 off" wording, and a coupon amount of 0
                    // clears the text.
                    if(canUseMoney.getText().toString().length()==0){
                        ruleEdit.setText("消费即减"+allMoney.getText().toString()+"元，仅支持探街支付使用。");

                    }else if(Double.parseDouble(allMoney.getText().toString())>0){
                        if(Double.parseDouble(canUseMoney.getText().toString())>0){
                            ruleEdit.setText("满"+canUseMoney.getText().toString()+"元立减"+allMoney.getText().toString()+"元，仅支持探街支付使用。");
                        }else{
                            ruleEdit.setText("消费即减"+allMoney.getText().toString()+"元，仅支持探街支付使用。");
                        }

                    }else {
                        ruleEdit.setText("");
                    }
                }else {
                    ruleEdit.setText("");
                }
            }
        });
        canUseMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same four-character limit as the coupon amount.
                if (editable.length() > 4) {
                    editable.delete(editable.length() - 1, editable.length());
                }
                if (editable.length() > 0) {
                    // Mirrors the coupon watcher: with no coupon amount there is no rule text.
                    // Otherwise a positive threshold chooses the "spend X, take Y off" wording and
                    // a zero threshold the plain discount wording.
                    if(allMoney.getText().toString().length()==0){
                        ruleEdit.setText("");
                    }else if(Double.parseDouble(allMoney.getText().toString())>0){
                        if(Double.parseDouble(canUseMoney.getText().toString())>0){
                            ruleEdit.setText("满"+canUseMoney.getText().toString()+"元立减"+allMoney.getText().toString()+"元，仅支持探街支付使用。");
                        }else{
                            ruleEdit.setText("消费即减"+allMoney.getText().toString()+"元，仅支持探街支付使用。");
                        }

                    }else {
                        ruleEdit.setText("");
                    }
                }else {
                    // Clearing the threshold falls back to the plain discount text if a positive
                    // coupon amount remains.
                    if(allMoney.getText().toString().length()>0){
                        if(Double.parseDouble(allMoney.getText().toString())>0){
                            ruleEdit.setText("消费即减"+allMoney.getText().toString()+"元，仅支持探街支付使用。");
                        }else {
                            ruleEdit.setText("");
                        }
                    }else{
                        ruleEdit.setText("");
                    }
                }
            }
        });
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens for a single item; its result arrives in onActivityResult.
                openCamera();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order shown and stop at the first failure with a toast, so
                // the upload starts only when every field passes.
                minMoney = allMoney.getText().toString();
                if (canUseMoney.getText().toString().length() > 0) {
                    maxMoney = canUseMoney.getText().toString();

                }else {
                    // Reset here because maxMoney is a field and would otherwise keep a threshold
                    // from an earlier submit.
                    maxMoney="0";
                }
                if (minMoney.length() == 0) {
                    MyToast.addToast(context, "请输入优惠券金额");
                    return;
                }
                if(Double.parseDouble(minMoney)==0){
                    MyToast.addToast(context, "输入的优惠券金额不能为0");
                    return;
                }
                // A threshold, when given, must be strictly greater than the coupon amount. For
                // example, coupon 10 with threshold 10 is rejected and threshold 11 passes. An
                // empty threshold is stored as "0" and skips this check.
                if (Integer.parseInt(maxMoney) <= Integer.parseInt(minMoney) && !maxMoney.equals("0")) {
                    MyToast.addToast(context, "满减金额必须大于优惠券金额");
                    return;
                }
                if (minTime == null) {
                    MyToast.addToast(context, "请选择开始日期");
                    return;
                }
                if (maxTime == null) {
                    MyToast.addToast(context, "请选择结束日期");
                    return;
                }
                // Dates are zero-padded yyyy-MM-dd strings, so string comparison gives the same
                // order as the calendar.
                if (maxTime.compareTo(minTime) < 0) {
                    MyToast.addToast(context, "结束日期不能早于开始日期");
                    return;
                }
                if (headImgFile == null) {
                    MyToast.addToast(context, "请添加封面");
                    return;
                }
                if (ruleEdit.getText().toString().length() == 0) {
                    MyToast.addToast(context, "请输入优惠券使用规则");
                    return;
                }

                // The voucher request is sent from the upload's success callback, not from here.
                ossUploadThumb(headImgFile);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDatePicker();
            }
        });
        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDatePicker2();
            }
        });
    }

    /**
     * Adds month months to a yyyy-MM-dd string and returns the result in the same format. Calendar
     * clamps the day to the end of a shorter month. If parsing fails, date stays null.
     */
    public String getThreeMonths(String oneMonth, int month) {
        MyLoge.addLoge("MONTH",oneMonth);
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(oneMonth);
        } catch (Exception e) {

        }
        c.setTime(date);
        // Adding months keeps the day number when the target month has it, so a date in mid-month
        // plus 2 falls on the same day two months later.
        c.add(Calendar.MONTH, month);

        MyLoge.addLoge("MONTH",simpleDateFormat.format(c.getTime()));
        return simpleDateFormat.format(c.getTime());

    }

    /**
     * Latest selectable end date; it is recomputed from minTime each time the end picker opens.
     */
    private String endstr2;
    private void initDatePicker() {
        // Picker strings carry a time part, and only the date before the space is stored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        // Start dates may range from now up to two months ahead.
        String endstr = getThreeMonths(now.split(" ")[0],2);
        //未选择时开始日期默认为当天
        if (minTime == null) {
            startTime.setText(now.split(" ")[0]);
            minTime = now.split(" ")[0];
            startIcon.setVisibility(View.GONE);
            startNoTime.setVisibility(View.GONE);
            startTime.setVisibility(View.VISIBLE);
        }
        CustomDatePicker customDatePicker1 = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                startTime.setText(time.split(" ")[0]);
                minTime = time.split(" ")[0];
                // Choosing a start after the current end pulls the end forward to the start, so
                // the range never inverts.
                if (maxTime != null && maxTime.compareTo(minTime) < 0) {
                    maxTime = minTime;
                    endTime.setText(minTime);
                }
            }
        }, now, endstr + " 00:00","请选择开始日期");
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
        // Opens on the date currently shown, which the block above has set on first use.
        customDatePicker1.show(startTime.getText().toString(), 1);
    }

    private void initDatePicker2() {
        // The end picker's range depends on the start date, so the start must be chosen first.
        if (minTime == null) {
            MyToast.addToast(context, "请先选择开始日期");
            return;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            String now = sdf.format(new Date());
            // The first opening defaults the end to the start date, giving a one-day range until
            // the user picks another.
            if (maxTime == null) {
                endTime.setText(minTime == null ? now.split(" ")[0] : minTime);
                maxTime = minTime == null ? now.split(" ")[0] : minTime;
                endIcon.setVisibility(View.GONE);
                endNoTime.setVisibility(View.GONE);
                endTime.setVisibility(View.VISIBLE);
            }
            //结束日期最晚为开始日期后11个月
            endstr2=getThreeMonths(minTime.split(" ")[0],11);

            CustomDatePicker customDatePicker1;
            if (minTime != null) {
                // The end picker runs from the start date to eleven months after it, so an end
                // before the start cannot be picked here.
                customDatePicker1 = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间
                        endTime.setText(time.split(" ")[0]);

                        // No comparison with minTime is needed here because the picker's lower
                        // bound is minTime.
                        maxTime = time.split(" ")[0];
                    }
                }, minTime + " 00:00", endstr2 + " 00:00","请选择结束日期");


            } else {
                customDatePicker1 = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间
                        endTime.setText(time.split(" ")[0]);

                        maxTime = time.split(" ")[0];
                    }
                }, now, endstr2 + " 00:00","请选择结束日期");


            }
            customDatePicker1.showSpecificTime(false); // 不显示时和分
            customDatePicker1.setIsLoop(false); // 不允许循环滚动
            // Opens on the end date currently shown, which is at least the default set above.
            customDatePicker1.show(endTime.getText().toString(), 1);
        }

    }


    private void openCamera() {
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra("select_mode", 100);//设置选择类型
        intent.putExtra("max_select_count", 1);  //最大选择数量
        startActivityForResult(intent, REQUEST_CODE);
    }


    private void oss() {
        // Requests temporary credentials from the backend; on success they feed ossInit, which
        // builds a new client and replaces any existing one.
        MyEasyHttp.get("users/assumeRole", GetOSSKeyBean.class, new MyEasyHttp.OnResult<GetOSSKeyBean>() {
            @Override
            public void onSuccess(GetOSSKeyBean getOSSKeyBean) {
                accessKeyId = getOSSKeyBean.getObj().getAccessKeyId();
                accessKeySecret = getOSSKeyBean.getObj().getAccessKeySecret();
                securityToken = getOSSKeyBean.getObj().getSecurityToken();
                ossInit(accessKeyId, accessKeySecret, securityToken);
            }
            @Override
            public void onError(String error) {
                // No client is built on failure; a later upload attempt finds oss null and calls
                // this method again.
                myLoardingDialog.close();
            }
        });
    }


    private void ossInit(String accessKeyId, String accessKeySecret, String securityToken) {
        // The client signs requests with the three temporary values given here, so fresh
        // credentials take effect only through a new client.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration config = new ClientConfiguration();
        // 1000 * 1000 ms is 1,000,000 ms, about 16.7 minutes, and it is used for both the
        // connection and socket timeouts.
        config.setConnectionTimeout(1000 * 1000); // 连接超时
        config.setSocketTimeout(1000 * 1000); // socket超时
        config.setMaxConcurrentRequest(5); // 最大并发请求数
        config.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(context, HttpUrl.videoUrl, credentialProvider, config);
    }

    private void ossUploadThumb(String path) {
        MyLoge.addLoge("ossUpload", path.toString());
        // Switches from the loading dialog to the progress dialog before the checks; the
        // missing-file and missing-client branches close it again.
        myLoardingDialog.close();
        myPublishLoardingDialog.show();
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            myPublishLoardingDialog.close();
            return;

        }
        String fileSuffix = "";
        if (file.isFile()) {
            String fileName = file.getName();
            // The suffix is the text after the last dot, so cover.png gives png; it is used in the
            // object key and in the image/ content type.
            fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        // The key is a time-based folder, then a time-based name plus a random UUID, so two
        // uploads of the same file get different keys.
        final String objectKey = TimeUtil.getOssTimeName() + "/" + TimeUtil.getTimeName() + UUID.randomUUID().toString() + "." + fileSuffix; // ossKey
        PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, path);
        MyLoge.addLoge("fileSuffix", fileSuffix);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("image/" + fileSuffix);
        put.setMetadata(metadata);
        //设置进度监听回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                //上传进度
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs through mHandler; the percentage text comes from
                        // PublishPressUtil.getProgress using the sent and total byte counts.
                        myPublishLoardingDialog.setProgress(PublishPressUtil.getProgress(currentSize, totalSize) + "%");
                    }
                });

            }
        });
        MyLoge.addLoge("ossUploadThumb", oss + "");
        // A null client means the credential request has not completed or has failed; the user is
        // told, the request is restarted, and submit must be pressed again.
        if (oss == null) {
            myPublishLoardingDialog.close();
            MyToast.addToast(context, "网络延迟");
            oss();
            return;
        }
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, final PutObjectResult result) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MyLoge.addLoge("ossUploadThumb", "ossUploadThumbonSuccess");
                        // The public URL uses the same bucket name and objectKey as the upload, so
                        // the two must be changed together.
                        String imgurl = "https://example-bucket.oss.example/" + objectKey;

                        // Posted to mHandler because addShopVoucher shows dialogs and reads
                        // ruleEdit.
                        addShopVoucher(imgurl);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, final ServiceException serviceException) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.addToast(context, "网络延迟");
                        // Any upload failure closes the screen and discards the entered data.
                        finish();
                    }
                });
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    MyLoge.addLoge("ossUploadThumb", clientException.getMessage());
                    // Client exceptions are local, such as network errors, while service
                    // exceptions below carry the storage server's error code and ids.
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    MyLoge.addLoge("ossUploadThumb", serviceException.getErrorCode());
                    MyLoge.addLoge("ossUploadThumb", serviceException.getRequestId());
                    MyLoge.addLoge("ossUploadThumb", serviceException.getHostId());
                    MyLoge.addLoge("ossUploadThumb", serviceException.getRawMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(myLoardingDialog!=null){
          // The dialog is closed only while JudgeActivtiy still reports this activity as usable.
          if( JudgeActivtiy.isUseable(AddRedPage.this)){
              myLoardingDialog.close();
          }
        }
    }

    private void addShopVoucher(String url) {
        // Swaps the upload progress dialog for the loading dialog during the voucher request.
        myPublishLoardingDialog.close();
        myLoardingDialog.show();
        maps.clear();
        // Amounts are sent in cents: a coupon of 5 with a threshold of 20 goes as "500" and
        // "2000", and no threshold goes as "0".
        maps.put("minMoney", "" + Integer.parseInt(minMoney) * 100);
        maps.put("maxMoney", "" + Integer.parseInt(maxMoney) * 100);
        // Dates are sent as the yyyy-MM-dd strings kept by the pickers.
        maps.put("minTime", minTime);
        maps.put("maxTime", maxTime);
        maps.put("descr", ruleEdit.getText().toString());
        maps.put("img", url);
        new YYHttp(context).post("pay/addShopVoucher", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                // Only status 200 counts as success and closes the screen. Any other status shows
                // the server message and keeps the form, and a new submit uploads the cover again.
                if (getBaseBean.getStatus() == 200) {
                    myLoardingDialog.close();
                    MyToast.addToast(context, "发放成功");
                    finish();
                } else {
                    myLoardingDialog.close();
                    MyToast.addToast(context, getBaseBean.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收图片选择页返回的数据
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 201:
                    select = data.getParcelableArrayListExtra("select_result");
                    if (select != null && select.size() > 0) {
                        MyLoge.addLoge("getParcelableArrayListExtra", select.get(0).path + "    dir:" + select.get(0).parentDir + "  mediaType:" + select.get(0).mediaType);
                        // The loop keeps the last path; with a selection limit of one, that is the
                        // single picked image.
                        for (Media media : select) {
                            headImgFile = media.path;

                        }
                        // The preview replaces the add-button image with the chosen cover.
                        Glide.with(this).load(headImgFile).into(addImg);

                    }


                break;
        }


    }
}
