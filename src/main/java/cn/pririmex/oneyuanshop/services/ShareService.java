/*
 * Shares content through the ShareSDK one-key share dialog. start builds the completion listener
 * and the per-platform customizer, and generalShare attaches both to every dialog, so both are
 * null until start has run. generalShare copies its arguments into fields that the customizer
 * reads later, when the user picks Wechat or WechatMoments. Each call therefore replaces the
 * values that any earlier dialog's customizer would read. Share errors are shown as a toast
 * through the injected IUITaskService.
 */
package cn.pririmex.oneyuanshop.services;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.pririmex.oneyuanshop.R;
import cn.pririmex.oneyuanshop.utils.GlobalHelper;

import com.momock.holder.TextHolder;
import com.momock.service.IUITaskService;

import java.util.HashMap;

import javax.inject.Inject;

public class ShareService implements IShareService {
    @Inject
    IUITaskService uiTask;

    @Inject
    IConfigService configService;

    /**
     * These fields are shared between generalShare and the customizer callback, which reads them
     * at share time rather than when the dialog is built.
     */
    String shareUrl;
    String shareIconUrl;
    String shareContent;
    String shareTitle;

    PlatformActionListener onShareCompletedListener;
    ShareContentCustomizeCallback onCreateShareContentListener;

    @Override
    public void start() {

        onShareCompletedListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                uiTask.run(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The toast is posted through uiTask rather than shown directly, so it runs via
                // the UI task service whichever thread calls onError.
                uiTask.run(new Runnable() {
                    @Override
                    public void run() {
                        GlobalHelper.popupToast(TextHolder.get(R.string.share_fail_tip).getText());
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        };
        onCreateShareContentListener = new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // 微信按类型 4 分享，没有链接时改用类型 1
                if (Wechat.NAME.equals(platform.getName())) {
                    paramsToShare.setShareType(4);
                    if (shareUrl == null)
                        paramsToShare.setShareType(1);
                    // Wechat gets no title, only text, picture and link; the WechatMoments branch
                    // below sets shareTitle instead.
                    paramsToShare.setTitle(null);
                    paramsToShare.setText(shareContent);
                    paramsToShare.setImageUrl(shareIconUrl);
                    paramsToShare.setUrl(shareUrl);
                } else if (WechatMoments.NAME.equals(platform.getName())) {
                    paramsToShare.setShareType(4);
                    if (shareUrl == null)
                        paramsToShare.setShareType(1);
                    paramsToShare.setTitle(shareTitle);
                    paramsToShare.setText(shareContent);
                    paramsToShare.setImageUrl(shareIconUrl);
                    paramsToShare.setUrl(shareUrl);
                }
            }
        };
    }


    @Override
    public void stop() {

    }

    @Override
    public boolean canStop() {
        return true;
    }

    @Override
    public Class<?>[] getDependencyServices() {
        return null;
    }

    @Override
    public void generalShare(Context context, String share_title, String content, String share_picture_url, String app_url) {
        OnekeyShare oks = new OnekeyShare();
        shareIconUrl = share_picture_url;
        shareUrl = app_url;
        shareTitle = share_title;
        shareContent = content;

        // The default title and text add the link after a space, so with no link they end in a
        // trailing space: for example, the title "Deal" with a null link gives "Deal ".
        oks.setTitle(shareTitle + " " + (shareUrl == null ? "" : shareUrl));
        oks.setText(shareContent + " " + (shareUrl == null ? "" : shareUrl));
        oks.setImageUrl(shareIconUrl);
        oks.setUrl(shareUrl);
        oks.setCallback(onShareCompletedListener);
        oks.setShareContentCustomizeCallback(onCreateShareContentListener);
        oks.show(context);
    }
}
