/*
 * A product as Gson reads it from the shop's JSON: its pictures, price texts, participation
 * counts, sale state and nested buy history, with constants naming the keys. The read-only getters
 * feed the product and detail rows that BinderFactoryTest checks, and the whole product is
 * serialised into the order screen's intent.
 */
package cn.pririmex.oneyuanshop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {
    public final static String Pid = "pid";
    public final static String ProductPics = "ProductPics";
    public final static String ProductDesc = "ProductDesc";
    public final static String ProductPrice = "ProductPrice";
    public final static String ProductPerPrice = "ProductPerPrice";
    public final static String ProductEverPrice = "ProductEverPrice";
    public final static String ProductCurrentPrice = "ProductCurrentPrice";
    public final static String JoinedPersonNumber = "JoinedPersonNumber";
    public final static String SumPerCount = "SumPerCount";
    public final static String ProductIsFinished = "ProductIsFinished";
    public final static String ProductState = "ProductState";
    public final static String ProductTypeTip = "ProductTypeTip";
    public final static String BuyHistory = "BuyHistory";

    @SerializedName(Pid)
    private String pid;
    /**
     * The order of this list matters, because the preview opens at the tapped picture's index in
     * it.
     */
    @SerializedName(ProductPics)
    private List<String> productPics;
    @SerializedName(ProductDesc)
    private String productDesc;
    @SerializedName(ProductPrice)
    private String productPrice;
    @SerializedName(ProductPerPrice)
    private String productPerPrice;
    @SerializedName(ProductEverPrice)
    private String productEverPrice;
    @SerializedName(ProductCurrentPrice)
    private String productCurrentPrice;
    /**
     * Together with sumPerCount this gives the places left: with 100 needed and 37 joined, the row
     * shows 63.
     */
    @SerializedName(JoinedPersonNumber)
    private int joinedPersonNumber;
    @SerializedName(SumPerCount)
    private int sumPerCount;
    /**
     * A value of 1 marks a finished product. Its button then shows the tip for productState
     * (tested with 1, 2 and 5) instead of buying.
     */
    @SerializedName(ProductIsFinished)
    private int productIsFinished;
    @SerializedName(ProductState)
    private int productState;
    @SerializedName(ProductTypeTip)
    private String productTypeTip;
    @SerializedName(BuyHistory)
    private List<BuyHistory> buyHistory;

    public List<String> getProductPics() {
        return productPics;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductPerPrice() {
        return productPerPrice;
    }

    public String getProductEverPrice() {
        return productEverPrice;
    }

    public String getProductCurrentPrice() {
        return productCurrentPrice;
    }

    public int getJoinedPersonNumber() {
        return joinedPersonNumber;
    }

    public int getSumPerCount() {
        return sumPerCount;
    }

    public int getProductIsFinished() {
        return productIsFinished;
    }

    public int getProductState() {
        return productState;
    }

    public String getProductTypeTip() {
        return productTypeTip;
    }

    public List<BuyHistory> getBuyHistory() {
        return buyHistory;
    }
}
