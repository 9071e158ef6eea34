/*
 * Declares the app's data access as a momock service. Getters hand out DataList or List holders
 * for banners, products, shows, zones, addresses and orders, while the load, refresh and send
 * methods return nothing. A load call therefore does not return its result itself; the result has
 * to be read through a matching getter or some other route. Most lists have a load method, and
 * several also have a refresh method, some of which take paging or id values.
 */
package cn.pririmex.oneyuanshop.services;

import cn.pririmex.oneyuanshop.models.Address;
import cn.pririmex.oneyuanshop.models.Banner;
import cn.pririmex.oneyuanshop.models.MyZone;
import cn.pririmex.oneyuanshop.models.Order;
import cn.pririmex.oneyuanshop.models.Product;
import cn.pririmex.oneyuanshop.models.Show;
import cn.pririmex.oneyuanshop.models.ZoneDetail;

import com.momock.data.DataList;
import com.momock.service.IService;

import java.util.List;

public interface IDataService extends IService {
    DataList<Banner> getBanners();

    void loadBanners();

    DataList<Product> getRecommendProducts();

    void loadRecommendProducts();

    DataList<Product> getDiscoverBuyingProducts();

    void loadDiscoverBuyingProducts();

    DataList<Product> getDiscoverCompletedProducts();

    void loadDiscoverCompletedProducts();

    void refreshDiscoverBuyingProducts();

    void refreshDiscoverCompletedProducts();

    DataList<Show> getGlobalShows();

    void loadGlobalShows();

    void refreshGlobalShows();

    DataList<MyZone> getMyZoneSubjects();

    /**
     * Unlike the other getters, this one returns a plain List rather than a DataList.
     */
    List<ZoneDetail> getMyZoneDetails();

    // 注册
    void loadRegistResult(String userName, String password);

    // 登录
    void loadLoginResult(String userName, String password);

    // 登出
    void loadSignOutResult();

    // 获取 地址列表
    DataList<Address> getMyAddress();

    // 加载 地址列表
    void loadMyAddress();

    // 删除 收货地址
    void loadDeleteAddressResult(Address address);

    // 添加 收货地址
    void loadAddAddressResult(String type, String detail, String contentPhone, String city, String consigner, String province, String zipcode);

    // 获取我的晒单
    DataList<Show> getMyShows();

    // 加载社区主题
    void loadMyZoneSubjects();

    // 加载社区详情
    void loadMyZoneDetails(int categray);

    /**
     * Takes a page number and the category as a String, while loadMyZoneDetails takes the category
     * as an int.
     */
    void refreshMyZoneDetails(int page, String categray);

    // 加载商品详情 - 详情
    void loadProductDetailInfo(String productId);

    // 加载商品详情 - 参与记录
    void loadProductBuyHistory(String productId);

    // 加载商品详情 - 参与记录
    void refreshProductDetailBuyHistories(String productId, String now);

    // 收货地址
    void loadMyAddressForSaveOrder();

    // 保存订单
    void loadSaveOrderResult(String orderId, String addressId, int count, float price);

    // 我的订单
    DataList<Order> getMyOrders();

    // 加载我的订单
    void loadMyOrders();

    void refreshMyOrders();

    // 加载我的晒单
    void loadMyShows();

    // 吐槽
    void sendFeedBack(String content);

    // 加载评论列表
    void loadZoneComments(String oid);

    /**
     * Takes a now string besides the oid, as refreshProductDetailBuyHistories does.
     */
    void refreshZoneComments(String oid, String now);

    // 发送评论
    void loadSendZoneComment(String oid, String content);

    // 加载特殊商品列表
    void loadSpecialProducts(int sexyCategory);

    void refreshSpecialProducts(int sexyCategory);

    DataList<Product> getSpecialProducts();

    // 加载商品类别
    void loadSexyCategorys();
}
