/*
 * Gson-mapped delivery address. Each field's JSON key is held in a public constant, so code that
 * builds or reads the JSON can use the same names. Every field is a string, and keys missing from
 * the JSON leave their field null.
 */
package cn.pririmex.oneyuanshop.models;

import com.google.gson.annotations.SerializedName;

public class Address {
    public final static String Type = "type";
    public final static String Detail = "detail";
    public final static String ContentPhone = "contentPhone";
    public final static String City = "city";
    public final static String Consigner = "consigner";
    public final static String Province = "province";
    public final static String Zipcode = "zipcode";

    @SerializedName(Type)
    private String type;
    @SerializedName(Detail)
    private String detail;
    @SerializedName(ContentPhone)
    private String contentPhone;
    @SerializedName(City)
    private String city;
    @SerializedName(Consigner)
    private String consigner;
    @SerializedName(Province)
    private String province;
    @SerializedName(Zipcode)
    private String zipcode;
}
