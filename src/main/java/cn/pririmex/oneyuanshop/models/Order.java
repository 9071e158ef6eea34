/*
 * An order as Gson reads it, with its product and delivery address nested as their own models.
 * Constants give the JSON keys, and getters expose every field read-only. BinderFactoryTest binds
 * an order to an order row and sends its parts to the pay screen.
 */
package cn.pririmex.oneyuanshop.models;

import com.google.gson.annotations.SerializedName;

public class Order {
    public final static String OrderId = "orderId";
    /**
     * The order row shows this as the order number; orderId is what the pay screen receives
     * instead.
     */
    public final static String AlipayOrderId = "AlipayOrderId";
    public final static String BuyTime = "BuyTime";
    public final static String OrderState = "OrderState";
    public final static String StateTip = "StateTip";
    public final static String StateDetailTip = "StateDetailTip";
    public final static String BuyNumber = "BuyNumber";
    public final static String PayMoney = "PayMoney";
    public final static String Product = "Product";
    public final static String Address = "Address";

    @SerializedName(OrderId)
    private String orderId;
    @SerializedName(AlipayOrderId)
    private String alipayOrderId;
    @SerializedName(BuyTime)
    private long buyTime;
    /**
     * Per BinderFactoryTest, state 1 shows the pay button and hides the detail tip, and state 2
     * does the reverse.
     */
    @SerializedName(OrderState)
    private int orderState;
    @SerializedName(StateTip)
    private String stateTip;
    @SerializedName(StateDetailTip)
    private String stateDetailTip;
    @SerializedName(BuyNumber)
    private int buyNumber;
    /**
     * Kept as text, like Product's prices; the row joins it with the share count into one price
     * tip.
     */
    @SerializedName(PayMoney)
    private String payMoney;
    @SerializedName(Product)
    private Product product;
    @SerializedName(Address)
    private Address address;

    public String getOrderId() {
        return orderId;
    }

    public String getAlipayOrderId() {
        return alipayOrderId;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getStateTip() {
        return stateTip;
    }

    public String getStateDetailTip() {
        return stateDetailTip;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public Product getProduct() {
        return product;
    }

    public Address getAddress() {
        return address;
    }
}
