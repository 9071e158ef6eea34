/*
 * Registers the app's five services with the momock App, each under its interface; only
 * ProfileService is handed the app itself. AppStartTest shows ShareService's uiTask and
 * configService fields hold the registered instances even though UITaskService is created after
 * ShareService here, so this call order needn't follow dependencies.
 */
package cn.pririmex.oneyuanshop;

import cn.pririmex.oneyuanshop.services.ConfigServcie;
import cn.pririmex.oneyuanshop.services.IConfigService;
import cn.pririmex.oneyuanshop.services.IProfileService;
import cn.pririmex.oneyuanshop.services.IShareService;
import cn.pririmex.oneyuanshop.services.ProfileService;
import cn.pririmex.oneyuanshop.services.ShareService;

import com.momock.app.App;
import com.momock.service.IImageService;
import com.momock.service.IUITaskService;
import com.momock.service.ImageService;
import com.momock.service.UITaskService;

/**
 * 应用入口：注册并启动各服务
 */
public class OneyuanShopApp extends App {

    @Override
    protected void onAddServices() {
        addService(IConfigService.class, new ConfigServcie());
        addService(IProfileService.class, new ProfileService(this));
        addService(IShareService.class, new ShareService());
        addService(IImageService.class, new ImageService());
        addService(IUITaskService.class, new UITaskService());
    }
}
