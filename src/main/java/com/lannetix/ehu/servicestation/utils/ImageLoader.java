package com.lannetix.ehu.servicestation.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lannetix.ehu.servicestation.app.CTTool;

public class ImageLoader {

    public static enum Shrink {

        /**
         * 缩略图
         */
        THUMBNAIL,
        /**
         * 中图
         */
        MEDIUM,
        /** 大图 **/
        ORIGINAL;

    }

    /**
     * 中图在链接后追加 "/m", 其他类型保持原链接
     */
    public static String jointImageURL(String originalUrl , Shrink shrink){
        // shrink must be non-null, because a switch on a null enum throws NullPointerException.
        // Example: an address ending in "/photo/7" with MEDIUM becomes ".../photo/7/m".
        String nativeUrl = originalUrl;
        switch (shrink) {
            case MEDIUM: {
                nativeUrl += "/m";
            }
            break;
            default:
                break;
        }

        return nativeUrl;
    }


    /**
     * 图片地址剪切
     * @param imgURI 图片链接
     * @param shrink 数据
     * @return 处理后的图片链接
     */
    public static String changeImageUrl(String imgURI, Shrink shrink) {
        String nativeUrl = imgURI;
        // A null address becomes an empty string, and an empty one is returned as it is. The
        // scheme test uses contains, so the scheme may appear anywhere in the text.
        if (null == imgURI) {
            nativeUrl = "";
        } else if (!TextUtils.isEmpty(imgURI)) {
            if (imgURI.contains("http://") || imgURI.contains("https://")) {
                nativeUrl = jointImageURL(imgURI, shrink);
            } else if (imgURI.contains("file://")) {
                nativeUrl = imgURI;
            } else {
                nativeUrl = imgURI;
            }
        }
        return nativeUrl;
    }

    /**
     * 加载图片
     * @param imgURI 图片链接
     * @param shrink 类型
     * @param view 视图
     * @param activity 宿主类
     */
    public static void load(String imgURI, Shrink shrink, ImageView view , Activity activity ){
        // Passes -1 for the drawable and for both sizes. The sizes fail the positive test below,
        // so no override is applied.
        load(imgURI,shrink,view,activity, -1,-1,-1);
    }

    public static void load(String imgURI, Shrink shrink, ImageView view , Activity activity , int defaultDrawable , int width, int height){
        if(view == null){
            return;
        }
        // A null or finishing activity skips the request entirely, although the Glide request
        // itself is bound to CTTool.context.
        if(activity != null && !activity.isFinishing()){
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(defaultDrawable)
                    .error(defaultDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (width > 0 && height > 0){
                requestOptions = requestOptions.override(width,height);
            }

            // thumbnail(0.1f) first shows a copy at one tenth of the target size while the full
            // image loads.
            Glide.with(CTTool.context).load(changeImageUrl(imgURI,shrink)).thumbnail(0.1f).apply(requestOptions).into(view);
        }
    }

}
