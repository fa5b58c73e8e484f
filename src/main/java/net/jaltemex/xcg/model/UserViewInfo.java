package net.jaltemex.xcg.model;

import com.google.gson.annotations.SerializedName;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.io.Serializable;

/**
 * One picture of a remark or a payment: its address and its caption. In JSON it is
 * {"url": ..., "alt": ...}, the form the remark screens post in remark_img and read back.
 */
public class UserViewInfo implements Serializable, IThumbViewInfo {

    private String url;
    @SerializedName("alt")
    private String name;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public UserViewInfo(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
