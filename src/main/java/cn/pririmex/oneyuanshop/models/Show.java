/*
 * Holds one shared-order entry as read from JSON by Gson, which fills the private fields using the
 * keys held in the constants; the getters only hand those values back.
 */
package cn.pririmex.oneyuanshop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Show {
    /**
     * The key strings are static final literals because annotation values must be compile-time
     * constants, and being public they can name the same JSON keys elsewhere.
     */
    public final static String UserName = "UserName";
    public final static String UserImage = "UserImage";
    public final static String Oid = "oid";
    public final static String ShareTitle = "ShareTitle";
    public final static String ShareDesc = "ShareDesc";
    public final static String ShareTime = "ShareTime";
    public final static String SharePics = "SharePics";

    @SerializedName(UserName)
    private String userName;
    @SerializedName(UserImage)
    private String userImage;
    @SerializedName(Oid)
    private String oid;
    @SerializedName(ShareTitle)
    private String shareTitle;
    @SerializedName(ShareDesc)
    private String shareDesc;
    @SerializedName(ShareTime)
    private long shareTime;
    @SerializedName(SharePics)
    private List<String> sharePics;

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getOid() {
        return oid;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public long getShareTime() {
        return shareTime;
    }

    public List<String> getSharePics() {
        return sharePics;
    }

    public String getShareDesc() {
        return shareDesc;
    }
}
