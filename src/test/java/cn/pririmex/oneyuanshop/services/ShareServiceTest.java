/*
 * Drives shares through real rows. Each test taps a row's share button, picks a platform in the
 * share dialog and records the parameters the share service builds. The tests then compare share
 * type, title, text, image and link for each kind of content, and check the toast shown when a
 * share fails.
 */
package cn.pririmex.oneyuanshop.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import cn.pririmex.oneyuanshop.R;
import cn.pririmex.oneyuanshop.models.Product;
import cn.pririmex.oneyuanshop.models.ZoneDetail;
import cn.pririmex.oneyuanshop.utils.BinderFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.google.gson.Gson;
import com.momock.app.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareServiceTest {
    Activity activity;
    /**
     * Holds one map per share, in the order the shares ran, so index 0 is the test's first share.
     */
    final List<Map<String, Object>> shared = new ArrayList<Map<String, Object>>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // records each platform's parameters after the service has customised them
        ShareService service = (ShareService) App.get().getService(IShareService.class);
        ShareContentCustomizeCallback customise = service.onCreateShareContentListener;
        // The wrapped callback runs first, so the recorded map holds the service's customised
        // values rather than the raw ones.
        service.onCreateShareContentListener = (platform, params) -> {
            customise.onShare(platform, params);
            shared.add(params.toMap());
        };
    }

    /** Taps the share button, then the platform at that place of the share dialog. */
    void share(View row, int shareButton, int platform) {
        row.findViewById(shareButton).performClick();
        // The platform argument is the item's position in the dialog list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(platform);
        // Idling runs whatever the clicks posted to the main looper, so the callback has fired
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void productShareReachesCustomisedWechatParams() {
        Product product = new Gson().fromJson("{\"ProductDesc\":\"Phone\",\"ProductPics\":[\"http://127.0.0.1/p.png\"]}",
                Product.class);
        View row = BinderFactory.createProductBinder(activity).onCreateItemView(null, product, null);
        share(row, R.id.llShareButton, 0);
        // The same row is shared twice, to the first and then the second dialog item, which gives
        // two records.
        share(row, R.id.llShareButton, 1);

        String tip = activity.getString(R.string.share_general_product_tip, "Phone");
        Map<String, Object> wechat = shared.get(0);
        // A product with a picture and the app link shares as type 4. The first platform gets the
        // tip as text with no title, and the second gets it as the title.
        assertEquals(4, wechat.get("shareType"));
        assertNull(wechat.get("title"));
        assertEquals(tip, wechat.get("text"));
        assertEquals("http://127.0.0.1/p.png", wechat.get("imageUrl"));
        // The link is the config service's app share URL, the same one AppStartTest checks, not a
        // product-specific link.
        assertEquals("http://shop.example/app/", wechat.get("url"));
        assertEquals(tip, shared.get(1).get("title"));
        assertEquals(4, shared.get(1).get("shareType"));
    }

    @Test
    public void productWithoutPicturesSharesWithoutImage() {
        Product product = new Gson().fromJson("{\"ProductDesc\":\"Cup\",\"ProductPics\":[]}", Product.class);
        View row = BinderFactory.createNormalProductBinder(activity).onCreateItemView(null, product, null);
        share(row, R.id.llShareButton, 0);
        // An empty picture list leaves imageUrl unset and the share still goes through.
        assertNull(shared.get(0).get("imageUrl"));
        assertEquals(activity.getString(R.string.share_general_product_tip, "Cup"), shared.get(0).get("text"));
    }

    @Test
    public void zoneTextShareWithoutLinkIsTypeOne() {
        ZoneDetail detail = new Gson().fromJson("{\"content\":\"Hello\",\"contentPics\":[]}", ZoneDetail.class);
        View row = BinderFactory.createZoneDetailTextBinder(activity, true).onCreateItemView(null, detail, null);
        share(row, R.id.itvShareButton, 1);

        Map<String, Object> moments = shared.get(0);
        // Zone text without pictures shares as type 1, with neither a link nor an image.
        assertEquals(1, moments.get("shareType"));
        assertEquals(activity.getString(R.string.share_general_zone_tip, "Hello"), moments.get("title"));
        assertNull(moments.get("url"));
        assertNull(moments.get("imageUrl"));
    }

    @Test
    public void failedShareShowsTheTip() {
        // Called with a null image and link; the test expects this to end in the failure tip
        // toast.
        App.get().getService(IShareService.class).generalShare(activity, "t", "c", null, null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.share_fail_tip), ShadowToast.getTextOfLatestToast());
    }
}
