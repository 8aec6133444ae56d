package com.example.administrator.sondestreet.Util;

/**
 * 图片加载工具类
 */

public class ImageLoaderUtil {
}
