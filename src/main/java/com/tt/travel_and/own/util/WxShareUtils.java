/*
 * Sends a web link, with title, description and an optional thumbnail, to a WeChat chat through
 * the WeChat open SDK. shareUrl builds a fresh IWXAPI on every call, stops with a toast when
 * WeChat is not installed, and registers the app id. It then wraps the link in a WXWebpageObject,
 * a WXMediaMessage and a SendMessageToWX.Req before sending.
 */
package com.tt.travel_and.own.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares web links to a WeChat chat through the WeChat SDK.
 */
public class WxShareUtils {

    /**
     * Created eagerly when the class loads; the class holds no other fields, so every caller
     * shares this one instance.
     */
    private static final WxShareUtils INSTANCE = new WxShareUtils();

    public static WxShareUtils getInstance() {
        return INSTANCE;
    }

    public void shareUrl(Context context, String url, String title, String description, Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还未安装微信客户端");
            return;
        }
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // The thumbnail is scaled to 120x120 px with filtering and without keeping the aspect
            // ratio, so a 300x200 bitmap also ends up 120x120.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current millisecond count gives each share its own transaction tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends the link to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
