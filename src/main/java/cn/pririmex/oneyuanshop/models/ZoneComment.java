/*
 * Carries one comment on a zone entry, either read from JSON by Gson through the no-argument
 * constructor or built locally from a user name, text and photo.
 */
package cn.pririmex.oneyuanshop.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ZoneComment {
    public final static String Username = "username";
    public final static String Objectid = "objectid";
    public final static String Oid = "oid";
    public final static String Content = "content";
    public final static String Userphoto = "userphoto";
    public final static String Time = "time";

    @SerializedName(Username)
    private String username;
    @SerializedName(Objectid)
    private String objectid;
    @SerializedName(Oid)
    private String oid;
    @SerializedName(Content)
    private String content;
    @SerializedName(Userphoto)
    private String userphoto;
    @SerializedName(Time)
    private long time;

    /**
     * Gives Gson a plain constructor, so deserialized comments keep time and the other fields
     * exactly as the JSON sets them.
     */
    public ZoneComment() {}

    public ZoneComment(String username, String content, String userphoto) {
        this.username = username;
        this.content = content;
        this.userphoto = userphoto;
        // Date gives milliseconds, and dividing by 1000 stores whole seconds: for example,
        // 1,234,567 ms becomes 1,234. This constructor leaves objectid and oid null.
        this.time = new Date().getTime() / 1000;
    }

    public String getUsername() {
        return username;
    }

    public String getObjectid() {
        return objectid;
    }

    public String getOid() {
        return oid;
    }

    public String getContent() {
        return content;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public long getTime() {
        return time;
    }
}
