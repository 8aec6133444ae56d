/*
 * Queues a background publish job. pubWork first stores the bean and image list in GlobalVariable.
 * It then packs the bean as Gson JSON under "publish", the images as a string array under
 * "cameraList" and the type as an int under "pub" into WorkManager input Data. Finally it enqueues
 * a one-time PublishWork request that runs only once a network connection is available.
 */
package com.example.administrator.sondestreet.Util;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.MyView.publishSever.PublishWork;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.PublishNote.sendBean.SendPublishBean;
import com.google.gson.Gson;

import java.util.List;

public class PubWorkUtil {

    /**
     * Returns without queuing anything when either argument is null or when PublishData's
     * getPublish() reports 1.
     */
    public static void pubWork(SendPublishBean pubSendPublishBean, List<String> pubImgList,int pubType){
        //////////////////////////////////传值////////////////////////////////////////////////
        if (pubSendPublishBean==null||pubImgList==null||PublishData.getInstance().getPublish()==1){
            return;
        }
        // The same objects also go into GlobalVariable, so other code can read them without
        // unpacking the Data.
        GlobalVariable.pubSendPublishBean = pubSendPublishBean;
        GlobalVariable.pubImgList = pubImgList;
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)  // 仅在连接到网络时运行
                .build();
        // Data holds string arrays rather than lists, so the list is copied into an array of
        // exactly its size.
        String[] img = new String[pubImgList.size()];
        pubImgList.toArray(img);
        Data inputData = new Data.Builder()
                .putString("publish", new Gson().toJson(pubSendPublishBean))
                .putStringArray("cameraList",img)
                .putInt("pub",pubType)
                .build();
        // 创建任务请求
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(PublishWork.class)// 任务类
                        .setConstraints(constraints)    // 触发条件
                        .setInputData(inputData)    // 要发送的数据
                        .build();
        // 请求入队
        WorkManager.getInstance().enqueue(workRequest);
    }
}
