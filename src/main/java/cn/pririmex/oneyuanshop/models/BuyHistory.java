/*
 * One buyer's entry in a product's purchase history, filled by Gson from the keys named in the
 * public constants. BinderFactoryTest expects its binder to build the buyer tip from the name,
 * leave word, time and count, with a winner prefix for OrderState 4.
 */
package cn.pririmex.oneyuanshop.models;

import com.google.gson.annotations.SerializedName;

public class BuyHistory {
    public final static String UserImage = "UserImage";
    public final static String UserName = "UserName";
    public final static String LeaveWord = "LeaveWord";
    public final static String BuyTime = "BuyTime";
    public final static String BuyNumber = "BuyNumber";
    public final static String OrderState = "OrderState";
    /**
     * Unlike the other keys, this one starts in lower case, so the JSON must use that exact
     * spelling.
     */
    public final static String OrderType = "orderType";

    @SerializedName(UserImage)
    private String userImage;
    @SerializedName(UserName)
    private String userName;
    @SerializedName(LeaveWord)
    private String leaveWord;
    /**
     * Seconds since the epoch, which is the unit that DateHelper's relative-time formatting takes.
     */
    @SerializedName(BuyTime)
    private long buyTime;
    @SerializedName(BuyNumber)
    private int buyNumber;
    @SerializedName(OrderState)
    private int orderState;
    @SerializedName(OrderType)
    private int orderType;

    public String getUserName() {
        return userName;
    }

    public String getLeaveWord() {
        return leaveWord;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public int getOrderState() {
        return orderState;
    }
}
