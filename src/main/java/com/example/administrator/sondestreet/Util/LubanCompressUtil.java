package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Compresses pictures with Luban before upload (files under 100 KB and GIFs are kept as they are).
 */
public class LubanCompressUtil {

    public static void compressSingleImg(Context context, String path, final OnLubanCompress listener) {
        Luban.with(context)
                .load(path)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false skips compression for GIFs (so they stay animated) and
                        // empty paths. The check ignores case, so ".GIF" is skipped too.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        listener.onSuccess(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error();
                    }
                }).launch();
    }

    /** The compressed paths come back in the order of the given list. */
    public static void compressListImg(final Context context, final List<String> paths, final OnLubanListCompress listener) {
        // An empty list reports success at once with an empty list.
        compressNext(context, paths, new ArrayList<String>(), listener);
    }

    private static void compressNext(final Context context, final List<String> paths, final List<String> done, final OnLubanListCompress listener) {
        // One file at a time; the next starts only from the previous onSuccess, so done keeps the
        // order of paths.
        if (done.size() == paths.size()) {
            listener.onSuccess(done);
            return;
        }
        // done.size() is the index of the next file to compress.
        compressSingleImg(context, paths.get(done.size()), new OnLubanCompress() {
            @Override
            public void onSuccess(String file) {
                done.add(file);
                compressNext(context, paths, done, listener);
            }

            @Override
            public void error() {
                // The first failure ends the run: files already done are not reported, and the
                // rest are not tried.
                listener.error();
            }
        });
    }

    public interface OnLubanCompress {
        void onSuccess(String file);

        void error();
    }

    public interface OnLubanListCompress {
        void onSuccess(List<String> paths);

        void error();
    }
}
