/*
 * Declares, as a momock service, the addresses the app reads: the API base, the standalone share,
 * about, help and picture addresses, and one getter per API endpoint. Keeping each URL behind its
 * own getter lets an implementation change hosts or paths in one place.
 */
package cn.pririmex.oneyuanshop.services;

import com.momock.service.IService;

public interface IConfigService extends IService {
    String getBaseUrl();

    String getAppShareUrl();

    String getAppAboutUrl();

    String getAppHelpUrl();

    String getAppSharePicUrl();

    String getBannersUrl();

    String getRecommendProductsUrl();

    String getDiscoverBuyingProductsUrl();

    String getDiscoverCompletedProductsUrl();

    String getMyZoneUrl();

    String getMyZoneDetailsUrl();

    String getRegistUrl();

    String getLoginUrl();

    String getLogoutUrl();

    String getMyAddresUrl();

    String getDeleteAddressUrl();

    String getAddAddressUrl();

    String getShowsUrl();


    String getProductDetailInfoUrl();

    String getProductDetailBuyHistoryUrl();

    String getSaveOrderUrl();

    String getMyOrdersUrl();

    String getMyShowsUrl();

    String getZoneCommentsUrl();


    String getFeedBackUrl();

    String getSendZoneCommentUrl();

    String getSpeicficProductsUrl();

    String getSexyCategoryUrl();
}
