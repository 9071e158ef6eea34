/*
 * Models one zone post as read from JSON by Gson: the author's name and photo, the post text and
 * pictures, two integer codes and an add time. Only deserialization fills the fields. There are no
 * setters, so the rest of the app can only read the values through the getters.
 */
package cn.pririmex.oneyuanshop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZoneDetail {
    public final static String UserName = "userName";
    public final static String UserPhoto = "userPhoto";
    public final static String Oid = "oid";
    /**
     * Gson matches these key strings character for character against the JSON field names, so they
     * must keep their exact spelling.
     */
    public final static String CotentType = "cotentType";
    public final static String ContentCategroy = "contentCategroy";
    public final static String Content = "content";
    public final static String ContentAddTime = "contentAddTime";
    public final static String ContentPics = "contentPics";

    @SerializedName(UserName)
    private String userName;
    @SerializedName(UserPhoto)
    private String userPhoto;
    @SerializedName(Oid)
    private String oid;
    @SerializedName(CotentType)
    private int cotentType;
    @SerializedName(ContentCategroy)
    private int contentCategroy;
    @SerializedName(Content)
    private String content;
    @SerializedName(ContentAddTime)
    private long contentAddTime;
    @SerializedName(ContentPics)
    private List<String> contentPics;

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public int getContentCategroy() {
        return contentCategroy;
    }

    public List<String> getContentPics() {
        return contentPics;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getCotentType() {
        return cotentType;
    }

    public long getContentAddTime() {
        return contentAddTime;
    }

    public String getOid() {
        return oid;
    }

}
