/*
 * Uploads an image as base64 text in the POST arguments and parses the returned picUrl. The second
 * constructor also sends an image type and, when given, the URL of the image it replaces. Both
 * constructors lengthen the timeout for the large body.
 */
package com.lannetix.ehu.servicestation.request;

import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;

public class ImageUploadRequest extends PostResultRequest<ImageUploadRequest.ImageUploadResult> {

    public ImageUploadRequest(byte[] buffer,
                              Response.Listener<ImageUploadResult> listener,
                              Response.ErrorListener errorListener) {
        super(IMAGE_UPLOAD, listener, errorListener);
        putUserVerifyCode();
        putBase64Data(buffer);
        mRequestArgs.put("imageFormat", "jpeg");
        // Volley's policy here starts at a 15000 ms timeout and allows 2 retries. With multiplier
        // 1 each retry doubles the timeout, giving 15000, then 30000, then 60000 ms.
        setRetryPolicy(new DefaultRetryPolicy(15000, 2, 1f));
    }

    public ImageUploadRequest(byte[] buffer, String type,String oldUrl,
                              Response.Listener<ImageUploadResult> listener,
                              Response.ErrorListener errorListener) {
        super(IMAGE_UPLOAD, listener, errorListener);
        putUserVerifyCode();
        putBase64Data(buffer);
        mRequestArgs.put("imageFormat", "jpeg");
        // oldUrl is sent only when it is non-null and non-empty. Otherwise the key is absent from
        // the body.
        if (!TextUtils.isEmpty(oldUrl)){
            mRequestArgs.put("oldUrl",oldUrl);
        }
        mRequestArgs.put("imageType",type);
        setRetryPolicy(new DefaultRetryPolicy(15000, 2, 1f));
    }

    /**
     * ByteSize is the raw length before encoding: 3 bytes become 4 base64 characters.
     * Base64.DEFAULT also inserts line breaks into long output.
     */
    private void putBase64Data(byte[] bytes) {
        mRequestArgs.put("ByteSize", String.valueOf(bytes.length));
        String base64str = Base64.encodeToString(bytes, Base64.DEFAULT);
        mRequestArgs.put("imageBuffer", base64str);
    }

    @Override
    protected Response<ImageUploadResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, ImageUploadResult.class);
    }

    /**
     * The path is static, so the constructors can pass it to super() before the instance exists.
     */
    public static final String IMAGE_UPLOAD = "v/fileUpload.do";
    public static class ImageUploadResult extends Result{
        public String picUrl;
    }
}
