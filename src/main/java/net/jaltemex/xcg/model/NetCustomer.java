/*
 * Holds one customer record as plain strings, mostly in id and name pairs for picked options such
 * as channel levels, home area levels, intent, region and package, next to free text such as
 * contact details, baby details, dates and a remark. Each getter turns a null field into an empty
 * string, so a field that was never set and one set to "" read back the same. Setters store the
 * argument exactly as given, null included, with no checks, so the class only carries values
 * between callers.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;

/**
 * All fields are Strings, so default Java serialization covers every one of them without custom
 * code.
 */
public class NetCustomer implements Serializable {


    /**
     * 网咨客服
     */
    private String netkefuid;
    /**
     * Paired with netkefuid: the id and the display name are set through separate setters and
     * nothing here keeps them in step.
     */
    private String netkefuname;

    /**
     * 挂件推广
     */
    private String tuiguangid;
    private String tuiguangname;

    /**
     * phototypeid and phototypename form another independent id and name pair.
     */
    private String phototypeid;
    private String phototypename;


    /**
     * 是否结婚
     */
    private String ismarray;

    /**
     * Unlike the baby's sex, which has both babysex and babysexid, this field has no matching id
     * field.
     */
    private String customsex;

    /**
     * 客户名字
     */
    private String customname;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * 微信
     */
    private String wechat;

    /**
     * QQ
     */
    private String qq;

    /**
     * 宝宝名字
     */
    private String babyname;

    /**
     * 宝宝昵称
     */
    private String babynickname;

    /**
     * 宝宝性别
     */
    private String babysex;

    /**
     * Stored beside babysex; the two are written separately, so one can change without the other.
     */
    private String babysexid;

    /**
     * 宝宝生日
     */
    private String babybrithday;

    /**
     * 到门店日期
     */
    private String outbabydate;

    /**
     * 摄影师编号
     */
    private String photomannumber;

    /**
     * 分渠道编号
     */
    private String qudao1id;
    /**
     * Each of the three qudao levels has its own id and name field; nothing in this class ties a
     * level 2 value to the level 1 value.
     */
    private String qudao1name;
    /**
     * Second level id, independent of qudao1id.
     */
    private String qudao2id;
    private String qudao2name;
    /**
     * Third level id, read back as an empty string when unset like the others.
     */
    private String qudao3id;
    private String qudao3name;

    /**
     * 来自省
     */
    private String fromcity1id;
    /**
     * Display name paired with fromcity1id, written through its own setter.
     */
    private String fromcity1name;


    /**
     * 来自市
     */
    private String fromcity2id;
    /**
     * Paired with fromcity2id; no link to the first level is enforced here.
     */
    private String fromcity2name;

    /**
     * 来自区县
     */
    private String fromcity3id;
    /**
     * Paired with fromcity3id and set independently.
     */
    private String fromcity3name;

    /**
     * 意向分类
     */
    private String customintent;
    /**
     * Id for the intent value in customintent; both getters return empty strings when unset.
     */
    private String customintentid;

    /**
     * 意向区域
     */
    private String intentcity;
    /**
     * Id paired with intentcity.
     */
    private String intentcityid;

    /**
     * 意向套系
     */
    private String intentcombotype;
    /**
     * The id field is spelled inetencombotypeid, unlike intentcombotype, and its getter and setter
     * keep that spelling.
     */
    private String inetencombotypeid;

    /**
     * 客人预算
     */
    private String customintentpay;

    /**
     * 计划拍照时间
     */

    private String planphotodate;

    /**
     * 预约到门店日期
     */
    private String yuyuedoor;
    /**
     * Id paired with yuyuedoor, held as text like the rest.
     */
    private String yuyuedoorid;

    /**
     * 回客1
     */
    private String huike1name;
    /**
     * Id paired with huike1name.
     */
    private String huike1id;

    /**
     * 回客2
     */
    private String huike2name;
    /**
     * Id paired with huike2name.
     */
    private String huike2id;

    /**
     * 上次到门店
     * <p/>
     * 时间
     */
    private String outdoorname;

    /**
     * 顾客类型
     */
    private String customtype;

    /**
     * 备注
     */
    private String remark;

    /**
     * Stored as plain text; nothing here checks its format.
     */
    private String fromUrl;

    /**
     * Held as text, so any date format the caller chooses is kept as given.
     */
    private String marraydate;

    /**
     * netsearchid and netsearchname are another id and name pair set separately.
     */
    private String netsearchid;
    private String netsearchname;

    /**
     * Text field with the same null-to-empty getter as the rest.
     */
    private String wmbirthday;

    public String getWmbirthday() {
        // Gives "" for null, so callers can pass the result on or compare it without a null check.
        return wmbirthday == null ? "" : wmbirthday;
    }

    public void setWmbirthday(String wmbirthday) {
        // Stores the argument exactly as given; passing null makes the getter return "" again.
        this.wmbirthday = wmbirthday;
    }

    public String getFromUrl() {
        return fromUrl == null ? "" : fromUrl;
    }

    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }

    public String getNetsearchid() {
        return netsearchid == null ? "" : netsearchid;
    }

    public void setNetsearchid(String netsearchid) {
        this.netsearchid = netsearchid;
    }

    public String getNetsearchname() {
        return netsearchname == null ? "" : netsearchname;
    }

    public void setNetsearchname(String netsearchname) {
        this.netsearchname = netsearchname;
    }

    public String getNetkefuid() {
        // Empty string when no id was set, so checking for "" covers both unset and blank.
        return netkefuid == null ? "" : netkefuid;
    }

    public void setNetkefuid(String netkefuid) {
        this.netkefuid = netkefuid;
    }

    public String getNetkefuname() {
        return netkefuname == null ? "" : netkefuname;
    }

    public void setNetkefuname(String netkefuname) {
        this.netkefuname = netkefuname;
    }

    public String getTuiguangid() {
        // Same null-to-empty rule as the other getters.
        return tuiguangid == null ? "" : tuiguangid;
    }

    public void setTuiguangid(String tuiguangid) {
        this.tuiguangid = tuiguangid;
    }

    public String getTuiguangname() {
        return tuiguangname == null ? "" : tuiguangname;
    }

    public void setTuiguangname(String tuiguangname) {
        this.tuiguangname = tuiguangname;
    }

    public String getPhototypeid() {
        return phototypeid == null ? "" : phototypeid;
    }

    public void setPhototypeid(String phototypeid) {
        this.phototypeid = phototypeid;
    }

    public String getPhototypename() {
        return phototypename == null ? "" : phototypename;
    }

    public void setPhototypename(String phototypename) {
        this.phototypename = phototypename;
    }

    public String getMarraydate() {
        // Returns whatever text was stored; no date parsing happens here.
        return marraydate == null ? "" : marraydate;
    }

    public void setMarraydate(String marraydate) {
        this.marraydate = marraydate;
    }

    public String getIsmarray() {
        // Returned as text; this class attaches no meaning to particular values.
        return ismarray == null ? "" : ismarray;
    }

    public void setIsmarray(String ismarray) {
        this.ismarray = ismarray;
    }

    public String getCustomsex() {
        return customsex == null ? "" : customsex;
    }

    public void setCustomsex(String customsex) {
        this.customsex = customsex;
    }

    public String getCustomname() {
        return customname == null ? "" : customname;
    }

    public void setCustomname(String customname) {
        this.customname = customname;
    }

    public String getPhone() {
        // No format check is made on the stored value; it comes back as set, or "" when null.
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat == null ? "" : wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQq() {
        return qq == null ? "" : qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getBabyname() {
        return babyname == null ? "" : babyname;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public String getBabynickname() {
        return babynickname == null ? "" : babynickname;
    }

    public void setBabynickname(String babynickname) {
        this.babynickname = babynickname;
    }

    public String getBabysex() {
        return babysex == null ? "" : babysex;
    }

    public void setBabysex(String babysex) {
        this.babysex = babysex;
    }

    public String getBabysexid() {
        return babysexid == null ? "" : babysexid;
    }

    public void setBabysexid(String babysexid) {
        this.babysexid = babysexid;
    }

    public String getBabybrithday() {
        // The getter and setter follow the field's spelling, babybrithday.
        return babybrithday == null ? "" : babybrithday;
    }

    public void setBabybrithday(String babybrithday) {
        this.babybrithday = babybrithday;
    }

    public String getOutbabydate() {
        return outbabydate == null ? "" : outbabydate;
    }

    public void setOutbabydate(String outbabydate) {
        this.outbabydate = outbabydate;
    }

    public String getPhotomannumber() {
        return photomannumber == null ? "" : photomannumber;
    }

    public void setPhotomannumber(String photomannumber) {
        this.photomannumber = photomannumber;
    }

    public String getQudao1id() {
        // Empty string when unset, the same as the name getter for this level.
        return qudao1id == null ? "" : qudao1id;
    }

    public void setQudao1id(String qudao1id) {
        this.qudao1id = qudao1id;
    }

    public String getQudao2id() {
        return qudao2id == null ? "" : qudao2id;
    }

    public void setQudao2id(String qudao2id) {
        this.qudao2id = qudao2id;
    }

    public String getQudao3id() {
        return qudao3id == null ? "" : qudao3id;
    }

    public void setQudao3id(String qudao3id) {
        this.qudao3id = qudao3id;
    }

    public String getQudao1name() {
        return qudao1name == null ? "" : qudao1name;
    }

    public void setQudao1name(String qudao1name) {
        this.qudao1name = qudao1name;
    }

    public String getQudao2name() {
        return qudao2name == null ? "" : qudao2name;
    }

    public void setQudao2name(String qudao2name) {
        this.qudao2name = qudao2name;
    }

    public String getQudao3name() {
        return qudao3name == null ? "" : qudao3name;
    }

    public void setQudao3name(String qudao3name) {
        this.qudao3name = qudao3name;
    }

    public String getFromcity1id() {
        // Gives "" when no id was set for this level.
        return fromcity1id == null ? "" : fromcity1id;
    }

    public void setFromcity1id(String fromcity1id) {
        this.fromcity1id = fromcity1id;
    }

    public String getFromcity2id() {
        return fromcity2id == null ? "" : fromcity2id;
    }

    public void setFromcity2id(String fromcity2id) {
        this.fromcity2id = fromcity2id;
    }

    public String getFromcity3id() {
        return fromcity3id == null ? "" : fromcity3id;
    }

    public void setFromcity3id(String fromcity3id) {
        this.fromcity3id = fromcity3id;
    }

    public String getFromcity1name() {
        return fromcity1name == null ? "" : fromcity1name;
    }

    public void setFromcity1name(String fromcity1name) {
        this.fromcity1name = fromcity1name;
    }

    public String getFromcity2name() {
        return fromcity2name == null ? "" : fromcity2name;
    }

    public void setFromcity2name(String fromcity2name) {
        this.fromcity2name = fromcity2name;
    }

    public String getFromcity3name() {
        return fromcity3name == null ? "" : fromcity3name;
    }

    public void setFromcity3name(String fromcity3name) {
        this.fromcity3name = fromcity3name;
    }

    public String getCustomintent() {
        return customintent == null ? "" : customintent;
    }

    public void setCustomintent(String customintent) {
        this.customintent = customintent;
    }

    public String getCustomintentid() {
        return customintentid == null ? "" : customintentid;
    }

    public void setCustomintentid(String customintentid) {
        this.customintentid = customintentid;
    }

    public String getIntentcity() {
        return intentcity == null ? "" : intentcity;
    }

    public void setIntentcity(String intentcity) {
        this.intentcity = intentcity;
    }

    public String getIntentcityid() {
        return intentcityid == null ? "" : intentcityid;
    }

    public void setIntentcityid(String intentcityid) {
        this.intentcityid = intentcityid;
    }

    public String getIntentcombotype() {
        return intentcombotype == null ? "" : intentcombotype;
    }

    public void setIntentcombotype(String intentcombotype) {
        this.intentcombotype = intentcombotype;
    }

    public String getInetencombotypeid() {
        // Reads the field under its inetencombotypeid spelling.
        return inetencombotypeid == null ? "" : inetencombotypeid;
    }

    /**
     * The parameter is spelled inetencobotypeid, but it writes the inetencombotypeid field that
     * the getter reads.
     */
    public void setInetencombotypeid(String inetencobotypeid) {
        this.inetencombotypeid = inetencobotypeid;
    }

    public String getCustomintentpay() {
        return customintentpay == null ? "" : customintentpay;
    }

    public void setCustomintentpay(String customintentpay) {
        this.customintentpay = customintentpay;
    }

    public String getPlanphotodate() {
        return planphotodate == null ? "" : planphotodate;
    }

    public void setPlanphotodate(String planphotodate) {
        this.planphotodate = planphotodate;
    }

    public String getYuyuedoor() {
        // Returns the stored text, or "" when unset.
        return yuyuedoor == null ? "" : yuyuedoor;
    }

    public void setYuyuedoor(String yuyuedoor) {
        this.yuyuedoor = yuyuedoor;
    }

    public String getYuyuedoorid() {
        return yuyuedoorid == null ? "" : yuyuedoorid;
    }

    public void setYuyuedoorid(String yuyuedoorid) {
        this.yuyuedoorid = yuyuedoorid;
    }

    public String getHuike1name() {
        return huike1name == null ? "" : huike1name;
    }

    public void setHuike1name(String huike1name) {
        this.huike1name = huike1name;
    }

    public String getHuike1id() {
        return huike1id == null ? "" : huike1id;
    }

    public void setHuike1id(String huike1id) {
        this.huike1id = huike1id;
    }

    public String getHuike2name() {
        return huike2name == null ? "" : huike2name;
    }

    public void setHuike2name(String huike2name) {
        this.huike2name = huike2name;
    }

    public String getHuike2id() {
        return huike2id == null ? "" : huike2id;
    }

    public void setHuike2id(String huike2id) {
        this.huike2id = huike2id;
    }

    public String getOutdoorname() {
        // Paired with outdoorid, which is declared at the end of the class.
        return outdoorname == null ? "" : outdoorname;
    }

    public void setOutdoorname(String outdoorname) {
        this.outdoorname = outdoorname;
    }

    /**
     * Reads the outdoorid field declared below; field order does not affect access in Java.
     */
    public String getOutdoorid() {
        return outdoorid == null ? "" : outdoorid;
    }

    public void setOutdoorid(String outdoorid) {
        this.outdoorid = outdoorid;
    }

    public String getCustomtype() {
        return customtype == null ? "" : customtype;
    }

    public void setCustomtype(String customtype) {
        this.customtype = customtype;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Set and read only through setOutdoorid and getOutdoorid.
     */
    private String outdoorid;

}
