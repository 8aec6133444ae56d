/*
 * Sends a hand-built multipart/form-data POST with one text part per parameter, then one binary
 * part per file, then a closing boundary, and reads the reply. post builds the request and returns
 * a map with the status code under key 0 and the body text under key 1. run calls post with the
 * constructor's arguments and passes that map to the Handler. The body is also stored in the
 * static MSG and the response field.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One upload per thread. The result goes to mHandler as msg.obj; an IOException sends the
 * message with a null obj.
 */
public class UploadUtil extends Thread {
    private static final int TIME_OUT = 10 * 1000; // 超时时间
    private static final String CHARSET = "utf-8"; // 设置编码
    /**
     * Static, so it holds the body of whichever upload finished last, across all instances.
     */
    public static String MSG ;
    private static final String TAG = "uploadFile";
    public Map response;

    private String p_url;
    private Map<String, String> p_params;
    private Map<String, File> p_files;

    private Handler mHandler;

    @Override
    public void run() {
        try {
           response=  post(p_url,p_params, p_files);
            Message msg = mHandler.obtainMessage();
            msg.obj = response;
            mHandler.sendMessage(msg);
        } catch (IOException e) {
            e.printStackTrace();
            // No answer: the handler still gets its message, with a null obj.
            mHandler.sendMessage(mHandler.obtainMessage());
        }
    }

    /**
     * Only stores the arguments; the request goes out when start() runs run on the new thread.
     * p_params must be non-null, while p_files may be null.
     */
    public UploadUtil(String url,Map<String, String> p_params, Map<String, File> p_files,Handler mHandler){
        this.p_url=url;
        this.p_params=p_params;
        this.p_files =p_files;
        this.mHandler=mHandler;

    }

    /**
     * android上传文件到服务器
     *
     * @param url       需要上传的地址
     * @param params    请求参数
     * @param files     上传的文件
     * @return 返回响应的内容
     */
    public Map<Integer, Object> post(String url, Map<String, String> params, Map<String, File> files) throws IOException {
        // A random UUID boundary is unlikely to occur inside any part. The same value must appear
        // in the Content-Type header and in every delimiter.
        String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
        String PREFIX = "--", LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data"; // 内容类型



        URL url1 = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
        //------------------------------------------------
        conn.setReadTimeout(10 * 1000); // 读取超时时间
        conn.setDoInput(true);// 允许输入
        conn.setDoOutput(true);// 允许输出
        conn.setUseCaches(false); // 不允许使用缓存
        conn.setRequestMethod("POST");
        conn.setRequestProperty("connection", "keep-alive");
        conn.setRequestProperty("Charsert", "UTF-8");
        conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
        //------------------------------------------------
        StringBuilder sb = new StringBuilder();

        /**
         * 普通的表单数据
         */
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(PREFIX);
            sb.append(BOUNDARY);
            sb.append(LINE_END);
            // For key a, value b and boundary B, a part reads --B, then the three header lines, a
            // blank line, and b, each line ended by CRLF.
            sb.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
            sb.append("Content-Type: text/plain; charset=" + "UTF-8" + LINE_END);
            sb.append("Content-Transfer-Encoding: 8bit" + LINE_END);
            sb.append(LINE_END);
            sb.append(entry.getValue());
            sb.append(LINE_END);
        }
        OutputStream outputStream = conn.getOutputStream();
        DataOutputStream dos = new DataOutputStream(outputStream);
        // getBytes() without a charset uses the platform default, which is UTF-8 on Android.
        dos.write(sb.toString().getBytes());
        /**
         * 上传文件
         */
        if (files != null) {
            for (Map.Entry<String, File> file : files.entrySet()) {
                StringBuilder imageFile = new StringBuilder();
                imageFile.append(PREFIX);
                imageFile.append(BOUNDARY);
                imageFile.append(LINE_END);

                // Every file part is sent under the field name uploadfile with the file's own
                // name; the map keys are not written.
                imageFile.append("Content-Disposition: form-data; name=\"uploadfile\"; filename=\"" + file.getValue().getName() + "\"" + LINE_END);
                imageFile.append("Content-Type: application/octet-stream; charset=" + "UTF-8" + LINE_END);
                imageFile.append(LINE_END);

                dos.write(imageFile.toString().getBytes());

                InputStream input = new FileInputStream(file.getValue());
                byte[] buffer1 = new byte[1024];
                int len = 0;
                // Copies the file in 1 KB chunks, so it is never held in memory whole.
                while ((len = input.read(buffer1)) != -1) {
                    dos.write(buffer1, 0, len);
                }
                input.close();
                // This CRLF ends the file data before the next delimiter.
                dos.write(LINE_END.getBytes());
            }
        }
        /**
         * 请求结束标志
         */
        String endData = PREFIX + BOUNDARY + PREFIX + LINE_END;
        // The closing delimiter is --B-- followed by CRLF.
        dos.write(endData.getBytes());
        dos.flush();



        /**
         * 获取响应码  200=成功
         * 当响应成功，获取响应的流
         */
        int res = conn.getResponseCode();
        MyLoge.addLoge(TAG, "res=====响应码>>:" + res);
        // HttpURLConnection throws IOException here for status 400 and above, so those replies
        // reach run's catch instead of returning a code.
        InputStream input = conn.getInputStream();
         StringBuilder sb1 = new StringBuilder();
        // The body is read whole and decoded as UTF-8; a non-200 reply
        // leaves the body empty.
        if (res == HttpURLConnection.HTTP_OK) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = input.read(buf)) != -1) {
                     bos.write(buf, 0, len);
                  }
            sb1.append(new String(bos.toByteArray(), CHARSET));
                }
        //网络请求返回值
        MyLoge.addLoge(TAG, "================>" + sb1);
        MSG = sb1.toString();
        /**
         * 关闭流
         */
        dos.close();
        conn.disconnect();
        /**
         * 返回的数据
         */
        Map<Integer, Object> map = new HashMap<Integer, Object>() {};

        /**
         * 添加响应码
         */
        map.put(0, res);

        /**
         * 添加返回内容
         */
        map.put(1,sb1.toString());

        // Key 0 holds the status code as an Integer and key 1 holds the body as a String.
        return map;
    }
}
