package net.jaltemex.xcg.model.entity;

/**
 * Answer of the update check (publicapi version/daguanjia): the current release's version
 * (versioncode as an int, versionname as text), its name, description and download address.
 */
public class UpdateApp {

    private int code;
    private int versioncode;
    private String versionname;
    private String appname;
    private String appdesc;
    private String appurl;

    public int getCode() {
        return code;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public String getVersionname() {
        return versionname;
    }

    public String getAppname() {
        return appname == null ? "" : appname;
    }

    public String getAppdesc() {
        return appdesc == null ? "" : appdesc;
    }

    public String getAppurl() {
        return appurl;
    }
}
