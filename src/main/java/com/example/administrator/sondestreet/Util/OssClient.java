package com.example.administrator.sondestreet.Util;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.PublishNote.bean.GetOSSKeyBean;
import com.netease.nim.uikit.HttpUrl;

/**
 * An Aliyun OSS client for uploads: fetches temporary (STS) keys from users/assumeRole and builds
 * the client on HttpUrl.videoUrl.
 */
public class OssClient {

    public static void getOss(final OnGetOss onGetOss) {
        new YYHttp(MyApplicition.getContext()).get("users/assumeRole", GetOSSKeyBean.class, new YYHttp.OnSuccess<GetOSSKeyBean>() {
            @Override
            public void onSuccess(GetOSSKeyBean result) {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                        result.getObj().getAccessKeyId(), result.getObj().getAccessKeySecret(), result.getObj().getSecurityToken());
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000);
                conf.setSocketTimeout(15 * 1000);
                conf.setMaxConcurrentRequest(5);
                conf.setMaxErrorRetry(2);
                onGetOss.getOss(new OSSClient(MyApplicition.getContext(), HttpUrl.videoUrl, credentialProvider, conf));
            }
        });
    }

    public interface OnGetOss {
        void getOss(OSS oss);
    }
}
