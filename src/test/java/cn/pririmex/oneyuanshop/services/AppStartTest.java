/*
 * Checks app start-up: every service is registered under its interface, ShareService receives the
 * very instances that were registered, the config service returns fixed endpoints, and
 * ProfileService keeps sign-in across instances until sign-out.
 */
package cn.pririmex.oneyuanshop.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.pririmex.oneyuanshop.OneyuanShopApp;

import com.momock.app.App;
import com.momock.service.IImageService;
import com.momock.service.IUITaskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRegistersInjectsAndStartsServices() {
        App app = App.get();
        assertTrue(app instanceof OneyuanShopApp);
        assertNotNull(app.getService(IImageService.class));
        assertTrue(app.getService(IProfileService.class) instanceof ProfileService);
        ShareService share = (ShareService) app.getService(IShareService.class);
        // UITaskService is created after ShareService in onAddServices, so this check shows the
        // fields are filled in after all services are registered, not in ShareService's
        // constructor.
        assertSame(app.getService(IUITaskService.class), share.uiTask);
        assertSame(app.getService(IConfigService.class), share.configService);
        // The completion listener already exists once the app has started, before any share runs.
        assertNotNull(share.onShareCompletedListener);
    }

    @Test
    public void configServesEndpoints() {
        IConfigService config = App.get().getService(IConfigService.class);
        assertEquals("https://api.shop.example/post/auth/", config.getLoginUrl());
        assertEquals("https://api.shop.example/get/orderList/", config.getMyOrdersUrl());
        assertEquals("http://shop.example/app/", config.getAppShareUrl());
    }

    @Test
    public void profileKeepsSignInUntilSignOut() {
        IProfileService profile = App.get().getService(IProfileService.class);
        assertFalse(profile.isSigIn());
        profile.saveUsername("li");
        profile.savePassword("secret");
        profile.sigIn("u7", "token", "http://127.0.0.1/u7.png");

        // A fresh instance sees only what was persisted, so these checks cover what outlives the
        // first object.
        ProfileService again = new ProfileService(App.get());
        assertEquals("li", again.getUsername());
        // The password is read back only from the first instance, and its plain value must not
        // appear among the profile_settings preferences.
        assertEquals("secret", profile.getPassword());
        assertFalse(App.get().getSharedPreferences("profile_settings", 0).getAll().containsValue("secret"));
        assertEquals("u7", again.getUserId());
        assertEquals("token", again.getAccessToken());
        assertEquals("http://127.0.0.1/u7.png", again.getUserIcon());
        assertTrue(again.isSigIn());

        // Signing out clears the persisted name and user id as well as the password, not just the
        // signed-in flag.
        profile.signOut();
        again = new ProfileService(App.get());
        assertFalse(again.isSigIn());
        assertNull(again.getUsername());
        assertNull(again.getUserId());
        assertNull(profile.getPassword());
    }
}
