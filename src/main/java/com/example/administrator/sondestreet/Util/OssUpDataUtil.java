/*
 * Uploads local images and videos to Alibaba Cloud OSS through the client passed to the
 * constructor, and reports the resulting public URLs to listener interfaces. Image upload works
 * through the path list one entry at a time. Each asynchronous put posts its result to the main
 * looper, where the URL is appended to the shared list, the head path is removed and the method
 * calls itself again, until an empty list triggers success(list). Video upload is a chain: read
 * one frame with MediaMetadataRetriever, save it as a JPEG, upload it as the cover, then upload
 * the video itself. The cover URL is kept in a field between those two steps, and
 * success(thumbUrl, videoUrl) fires only after both succeed. Listeners are invoked without null
 * checks, so the matching one must be set before an upload starts.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.administrator.sondestreet.MyApplicition;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * oss上传图片或者视频
 *
 */

public class OssUpDataUtil {



    /**
     * Written by the cover upload's success runnable and read by the video upload's success
     * runnable, so one instance should run one video upload at a time.
     */
    private String thumbUrl,videoUrl;//上传视频后封面和视频地址
    private OnOssUpImageListener onOssUpImageListener;
    private OnOssUpVideoListener onOssUpVideoListener;

    /**
     * Collected image URLs build up here across every image upload call on this instance and are
     * never cleared in this class; success hands out this same list object.
     */
    private List<String> list=new ArrayList<>();
    private OSS oss;



    /**
     * If oss is null, both image methods return silently and the cover upload returns before
     * submitting, so no listener is called.
     */
    public OssUpDataUtil(OSS oss) {
        this.oss=oss;
    }


    public void setOnOssUpImageListener(OnOssUpImageListener onOssUpImageListener) {
        this.onOssUpImageListener = onOssUpImageListener;
    }

    public void setOnOssUpVideoListener(OnOssUpVideoListener onOssUpVideoListener) {
        this.onOssUpVideoListener = onOssUpVideoListener;
    }

    //oss上传图片
    public void upDataImageList(final List<String> urls) {


        // A null list returns without calling any listener.
        if (urls==null){
            return;
        }

        if (oss==null){
            return;
        }



        // An empty list ends the recursion: success receives whatever URLs the list holds, which
        // is nothing if a first call is made with an empty list.
        if (urls.size()<=0){
            onOssUpImageListener.success(list);//上传完成
            return;
        }



        // The caller's list is consumed in place; its head is removed at each step, so it shrinks
        // as uploads complete.
        final String filePath=urls.get(0);//图片路径


        // An empty path is dropped and the method recurses at once on the calling thread, so a run
        // of bad entries is skipped synchronously.
        if (TextUtils.isEmpty(filePath)){
            urls.remove(0);
            upDataImageList(urls);
            return;
        }

        File file=new File(filePath);
        if (!file.exists()) {
            urls.remove(0);
            upDataImageList(urls);
            return;
        }

        String fileType="";//文件类型 png、jpg等
        if (file.isFile()) {
            // Takes the text after the last dot, e.g. "/sdcard/a/photo.jpg" gives "jpg"; with no
            // dot, lastIndexOf is -1 and the whole name is used; a non-file leaves it empty.
            fileType=file.getName().substring(file.getName().lastIndexOf(".")+1);
        }

        //文件名称拼接
        final String objectKey=TimeUtil.getOssTimeName()+"/"+TimeUtil.getTimeName()+ UUID.randomUUID().toString()+"."+fileType;//文件名称
        // The object key is made from the two TimeUtil values, a random UUID and the extension, so
        // repeated uploads of one file get distinct keys.
        PutObjectRequest put = new PutObjectRequest("tanjie", objectKey, filePath);
        //判断文件类型
        ObjectMetadata metadata = new ObjectMetadata();
        // The content type comes straight from the extension, so "jpg" becomes "image/jpg".
        metadata.setContentType("image/"+fileType);//设置上传资源的格式
        put.setMetadata(metadata);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //上传进度回调

            }
        });

        // Returns immediately; the next file is started only from the success runnable, so uploads
        // run strictly one after another.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // 上传成功回调，切换到主线程处理
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the main looper, so every step after the first changes
                                // list and urls on the main thread; the URL is this host plus the
                                // same objectKey given to the put.
                                list.add("https://media.oss.example/" + objectKey);//图片地址

                                // The size guard keeps remove(0) from throwing if the caller
                                // emptied the list while the upload was running.
                                if (urls.size()>0) {
                                    urls.remove(0);
                                }

                                upDataImageList(urls);

                            }

                        });


            }

            // On failure the chain stops: the failed path stays at the head of urls, earlier URLs
            // stay in list, and no later file is tried.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 上传失败回调，切换到主线程处理
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                onOssUpImageListener.fail();//回调失败

                            }

                        });

                //打印错误日志
                if (clientException != null) {
                    clientException.printStackTrace();
                }

            }
        });

    }


    //oss上传图片，自定义bucketName
    public void upDataImageList(final List<String> urls,final String bucketName) {


        // Same sequence as the single-argument overload, but the put targets bucketName, which is
        // passed down through every recursive call.
        if (urls==null){
            return;
        }

        if (oss==null){
            return;
        }



        if (urls.size()<=0){
            onOssUpImageListener.success(list);//上传完成
            return;
        }



        final String filePath=urls.get(0);//图片路径


        if (TextUtils.isEmpty(filePath)){
            urls.remove(0);
            upDataImageList(urls,bucketName);
            return;
        }

        File file=new File(filePath);
        if (!file.exists()) {
            urls.remove(0);
            upDataImageList(urls,bucketName);
            return;
        }

        String fileType="";//文件类型 png、jpg等
        if (file.isFile()) {
            fileType=file.getName().substring(file.getName().lastIndexOf(".")+1);
        }

        //文件名称拼接
        final String objectKey=TimeUtil.getOssTimeName()+"/"+TimeUtil.getTimeName()+ UUID.randomUUID().toString()+"."+fileType;//文件名称
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);
        //判断文件类型
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("image/"+fileType);//设置上传资源的格式
        put.setMetadata(metadata);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //上传进度回调

            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // 上传成功回调，切换到主线程处理
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                // The URL host is fixed here and does not depend on bucketName.
                                list.add("https://chat.oss.example/" + objectKey);//图片地址

                                if (urls.size()>0) {
                                    urls.remove(0);
                                }

                                upDataImageList(urls,bucketName);

                            }

                        });


            }

            @Override
            public void onFailure(PutObjectRequest request, final ClientException clientExcepion, final ServiceException serviceException) {
                // 上传失败回调，切换到主线程处理
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                // The exceptions are captured as final so this runnable can log
                                // them on the main thread after reporting the failure.
                                onOssUpImageListener.fail();//回调失败


                                if (clientExcepion!=null){
                                    //本地异常如网络异常等
                                    MyLoge.addLoge("clientExcepion",clientExcepion.toString());
                                }
                                if (serviceException!=null){
                                    //服务异常
                                    MyLoge.addLoge("serviceException",serviceException.toString());
                                }
                            }

                        });

                //打印错误日志
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }

            }
        });

    }


    //oss上传视频
    public void upDataVideo(final String videoPath) {
        // If no frame can be read, cPath is null and ossUploadThumb reports fail to the listener.
        String cPath=getLocalVideoThumbnail(videoPath);

        // Nothing is uploaded before a cover exists; the video upload starts only from the cover's
        // success callback.
        ossUploadThumb(cPath,videoPath);//上传封面

    }

    /**
     * Uploads the cover image and, on success, starts ossUpVideo; a null path or missing file
     * calls fail at once.
     */
    private void ossUploadThumb(String filePath,final String videoPath) {
        if (filePath == null) {
            onOssUpVideoListener.fail();//回调失败
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            onOssUpVideoListener.fail();//回调失败
            return;
        }

        String fileType = "";//文件类型 png、jpg等
        if (file.isFile()) {
            fileType = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        }
        // This compares the extension of filePath, the cover file, and on a match returns after a
        // toast without calling the listener.
        if (fileType.equals("mov") || fileType.equals("MOV")) {
            MyToast.addToast(MyApplicition.getContext(), "不支持MOV格式视频上传");
            return;
        }

        //文件名称拼接
        final String objectKey = TimeUtil.getOssTimeName() + "/" + TimeUtil.getTimeName() + UUID.randomUUID().toString() + "." + fileType;//文件名称

        PutObjectRequest put = new PutObjectRequest("tanjie", objectKey, filePath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("image/" + fileType);//设置上传资源的格式
        put.setMetadata(metadata);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //上传进度回调

            }
        });
        // With no client, it returns without notifying the listener.
        if (oss == null) {
            return;
        }
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // 上传成功回调，切换到主线程处理
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                // Stored in the field so ossUpVideo's success callback can pass it
                                // along with the video URL.
                                thumbUrl="https://media.oss.example/" + objectKey;
                                //视频文件名称  路径/时间+随机串.后缀
                                String videoName=new File(videoPath).getName();
                                int dot=videoName.lastIndexOf(".");
                                // Keeps the original extension including the dot, e.g. "clip.mp4"
                                // has dot at 4 and gives a key ending ".mp4"; a name without a dot
                                // gives a key with no extension.
                                String fileName=TimeUtil.getOssTimeName()+"/"+TimeUtil.getTimeName()+UUID.randomUUID().toString()+(dot<0?"":videoName.substring(dot));

                                ossUpVideo(fileName,videoPath);//上传视频
                            }

                        });

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 上传失败回调，切换到主线程处理
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                onOssUpVideoListener.fail();//回调失败
                            }

                        });
                //打印错误日志
                if (clientException != null) {
                    clientException.printStackTrace();
                }

            }
        });
    }

    /**
     * Uploads the video file under the key built from the cover step; it reuses oss without a null
     * check, which holds because it is only reached after a successful put on that client.
     */
    private void ossUpVideo(String fileName,final String videoPath) {
        //上传视频
        PutObjectRequest put = new PutObjectRequest("tanjie", fileName, videoPath);
        // With a key ending ".mp4", this yields "mp4", so the content type becomes "video/mp4".
        String fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("video/" + fileType);//设置上传资源的格式
        put.setMetadata(metadata);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //上传进度回调

            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {

                                videoUrl="https://media.oss.example/" + fileName;
                                // thumbUrl was set in the cover step, which always completes
                                // before this runs.
                                onOssUpVideoListener.success(thumbUrl, videoUrl);//回调成功
                            }

                        });

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {


                // 上传失败回调，切换到主线程处理
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                // The failure is reported once on the main thread; the cover
                                // already uploaded stays in the bucket.
                                onOssUpVideoListener.fail();//回调失败
                            }

                        });
                //打印错误日志
                if (clientException != null) {
                    // Client errors and service errors are logged separately, and the service
                    // error's code and request and host ids go to the log for tracing.
                    MyLoge.addLoge("asyncPutObject", clientException.getMessage());
                    clientException.printStackTrace();

                }

                if (serviceException != null) {
                    MyLoge.addLoge("ErrorCode", serviceException.getErrorCode());
                    MyLoge.addLoge("RequestId", serviceException.getRequestId());
                    MyLoge.addLoge("HostId", serviceException.getHostId());
                    MyLoge.addLoge("RawMessage", serviceException.getRawMessage());
                }

            }


        });


    }


    /**
     * 获取本地视频的一帧图片
     * @return 保存后的图片路径，取不到图片时为null
     */
    public String getLocalVideoThumbnail(String videoPath) {
        Bitmap bitmap = null;
        // Only IllegalArgumentException is caught, so a bad path leaves bitmap null and the method
        // returns null.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // getFrameAtTime with no time lets the retriever choose a representative frame.
            bitmap = retriever.getFrameAtTime();
        }catch (IllegalArgumentException e) {
            e.printStackTrace();
        }finally {
            try {
                // Released in finally so the native retriever is freed whether or not a frame was
                // read.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        return saveBitmapFile(bitmap);
    }

    private String  saveBitmapFile(Bitmap bitmap){
        // Always the same file in external storage, so each call overwrites the previous cover.
        File file=new File(Environment.getExternalStorageDirectory().getPath()+File.separator+"image_thumb.jpg");//将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG at quality 100, so the uploaded cover's extension is always "jpg".
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even if writing failed, so the caller's exists check is what
        // catches a missing file.
        return file.getPath();
    }


    //回调
    public interface OnOssUpImageListener{
        void success(List<String> list);
        void fail();
    }

    public interface OnOssUpVideoListener{
        void success(String thumbUrl,String videoUrl);
        void fail();
    }
}
