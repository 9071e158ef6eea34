/*
 * Supplies every server address the app uses from fixed strings. Each API endpoint is getBaseUrl()
 * followed by a fixed path, while the share, about, help and share-picture addresses stand alone.
 * As a service it keeps no state, so start and stop do nothing and it can always be stopped.
 */
package cn.pririmex.oneyuanshop.services;

public class ConfigServcie implements IConfigService {

    @Override
    public void start() {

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
    public String getBaseUrl() {
        // Has no trailing slash, while every path below starts with one, so each joined URL has a
        // single slash between host and path. Changing this one value moves every endpoint at
        // once.
        return "https://api.shop.example";
    }

    @Override
    public String getAppShareUrl() {
        return "http://shop.example/app/";
    }

    @Override
    public String getAppAboutUrl() {
        return "http://www.shop.example/app/";
    }

    @Override
    public String getAppHelpUrl() {
        return "http://www.shop.example/qa/";
    }

    @Override
    public String getAppSharePicUrl() {
        // Not built from getBaseUrl, so it stays the same when the API host changes.
        return "http://ww4.sinaimg.cn/bmiddle/6b43aa77gw1ekli6404v6j2030030q2t.jpg";
    }

    @Override
    public String getBannersUrl() {
        // Paths are grouped by a /get/ or /post/ prefix, and every path ends with a slash, so
        // anything a caller appends comes after that slash.
        return getBaseUrl() + "/get/banner/";
    }

    @Override
    public String getRecommendProductsUrl() {
        return getBaseUrl() + "/get/recommendProducts/";
    }

    @Override
    public String getDiscoverBuyingProductsUrl() {
        return getBaseUrl() + "/get/findProduct/";
    }

    @Override
    public String getDiscoverCompletedProductsUrl() {
        // Yields exactly the same string as getDiscoverBuyingProductsUrl.
        return getBaseUrl() + "/get/findProduct/";
    }

    @Override
    public String getMyZoneUrl() {
        return getBaseUrl() + "/get/Community/";
    }

    @Override
    public String getMyZoneDetailsUrl() {
        return getBaseUrl() + "/get/CommunityValue/";
    }

    @Override
    public String getRegistUrl() {
        return getBaseUrl() + "/post/signup/";
    }

    @Override
    public String getLoginUrl() {
        return getBaseUrl() + "/post/auth/";
    }

    @Override
    public String getLogoutUrl() {
        return getBaseUrl() + "/post/dauth/";
    }

    @Override
    public String getMyAddresUrl() {
        return getBaseUrl() + "/get/addressList/";
    }

    @Override
    public String getDeleteAddressUrl() {
        return getBaseUrl() + "/post/deleteAddress/";
    }

    @Override
    public String getAddAddressUrl() {
        return getBaseUrl() + "/post/addAddress/";
    }

    @Override
    public String getShowsUrl() {
        return getBaseUrl() + "/get/shareOrderList/";
    }

    @Override
    public String getProductDetailInfoUrl() {
        return getBaseUrl() + "/get/productDetail/";
    }

    @Override
    public String getProductDetailBuyHistoryUrl() {
        return getBaseUrl() + "/get/productBuyRecord/";
    }

    @Override
    public String getSaveOrderUrl() {
        return getBaseUrl() + "/post/saveOrder/";
    }

    @Override
    public String getMyOrdersUrl() {
        return getBaseUrl() + "/get/orderList/";
    }

    @Override
    public String getMyShowsUrl() {
        return getBaseUrl() + "/get/myshareOrderList/";
    }

    @Override
    public String getZoneCommentsUrl() {
        // Reading and posting zone comments share the comment path and differ only in the /get/ or
        // /post/ prefix, as the send method below shows.
        return getBaseUrl() + "/get/comment/";
    }


    @Override
    public String getFeedBackUrl() {
        return getBaseUrl() + "/post/suggest/";
    }

    @Override
    public String getSendZoneCommentUrl() {
        return getBaseUrl() + "/post/comment/";
    }

    @Override
    public String getSpeicficProductsUrl() {
        return getBaseUrl() + "/get/otherProduct/";
    }

    @Override
    public String getSexyCategoryUrl() {
        return getBaseUrl() + "/get/sexCategroy/";
    }

}
