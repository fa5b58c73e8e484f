/*
 * Holds one customer record as String fields: contact details, baby details, the qudao and
 * fromcity levels, intent and photo plans, and huike entries, with a getter and setter for each
 * field. Every getter turns a null field into an empty string, so readers never receive null,
 * while every setter stores its argument unchanged, including null. Because the class is
 * Serializable and declares only String instance fields, Java serialization carries the raw
 * values, so a null survives a round trip and is masked again only when read. No method checks
 * formats or links related fields; ids and dates are free text.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;

/**
 * All fields are String, so number-like values such as photomannumber or the id fields are kept
 * and compared as text; for example "03" and "3" count as different values here.
 */
public class Customer implements Serializable{
    private String customsex;//	客户性别	检索
    private String customname;//	所属客服	检索
    private String phone;//	电话	检索
    private String wechat;//	微信
    private String qq;//	qq
    /**
     * Nothing in the class ties outbabydate to ismarray: it can hold a value while babyname and
     * babybrithday are also set, so callers reading ismarray decide which group applies.
     */
    private String outbabydate;//	宝宝预产期	只有选择"宝宝未出生"时显示
    private String babyname;//	宝宝姓名	只有选择"宝宝出生"时显示
    /**
     * babysexid and babysex are set independently and no method derives one from the other, so a
     * caller that updates one must also update the other to keep them matching.
     */
    private String babysexid;
    private String customtype;//	客户类型id	检索
    private String babysex;//	宝宝性别
    private String babybrithday;//	宝宝生日	只有选择"宝宝出生"时显示
    /**
     * The three qudao levels each keep an id and a name in separate fields; nothing checks that a
     * name belongs to its id, or that level 2 is set only when level 1 is.
     */
    private String qudao1id;//	渠道1id
    private String qudao2id;//	渠道2id	检索
    private String qudao3id;//	渠道3id
    private String qudao1name;//	渠道1名	检索
    private String qudao2name;//	渠道2名	检索
    private String qudao3name;//	渠道3名
    /**
     * Like the qudao fields, the fromcity id and name of each of the three levels are independent
     * strings with no consistency check.
     */
    private String fromcity1id;//	来源市1id	检索
    private String fromcity2id;//	来源市2id	  检索
    private String fromcity3id;//	来源市3id	 检索
    private String fromcity1name;//	来源市1名	检索
    private String fromcity2name;//	来源市2名	检索
    private String fromcity3name;//	来源市3名	检索
    private String photomannumber;//	摄影男士人数
    private String babynickname;//	宝宝小名	只有选择"宝宝出生"时显示
    //套系
    private String customintent;//	客户意向套系	检索
    private String customintentid;//	客户意向套系id	检索
    private String intentcity;//	客户意向城市名	检索
    private String intentcityid;//	客户意向城市id	检索
    private String intentcombotype;//	意向套系	检索
    private String inetencombotypeid;//	意向套系id
    /**
     * customintentpay is a String like every other field, so whatever it holds is not parsed or
     * validated here; an unset value reads back as "".
     */
    private String customintentpay;
    private String ismarray;//	宝宝出生情况id（11.未出生 13.已出生）
    private String phototypeid;//	摄影风格id
    private String phototypename;//	摄影风格名	检索
    private String wmbirthday;//	生日	检索
    /**
     * wxid and wechat are separate fields with their own accessors; setting one leaves the other
     * unchanged.
     */
    private String wxid;
    private String wxname;//	微信名
    private String planphotodate;//	计划拍照日期	检索
    private String outdoorname;//	外景地名	检索
    private String outdoorid;//	外景地id	检索
    private String yuyuedoor;//	预约门店	检索
    private String yuyuedoorid;//	预约门店id
    //回访
    private String huike1id;//*	回访公式1id	检索
    private String huike1name;//*	回访公式1名	检索
    private String huike2id;//*	回访公式2id
    private String huike2name;//*	回访公式2名
    private String marraydate;//	结婚日期
    private String remark;//	备注

    /**
     * Every getter in the class follows this pattern: a null field reads as "", so an unset value
     * and an explicit empty string look the same to callers; after setWxname(null) or
     * setWxname(""), getWxname() returns "" either way.
     */
    public String getWxname() {
        return wxname == null?"":wxname;
    }

    /**
     * Setters store the argument as given, including null; the empty-string substitution happens
     * only on read, so the field itself, and its serialized form, can still hold null.
     */
    public void setWxname(String wxname) {
        this.wxname = wxname;
    }

    public String getWxid() {
        return wxid == null?"":wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public String getWmbirthday() {
        return wmbirthday == null?"":wmbirthday;
    }

    public void setWmbirthday(String wmbirthday) {
        this.wmbirthday = wmbirthday;
    }

    public String getPhototypeid() {
        return phototypeid == null?"":phototypeid;
    }

    public void setPhototypeid(String phototypeid) {
        this.phototypeid = phototypeid;
    }

    public String getPhototypename() {
        return phototypename == null?"":phototypename;
    }

    public void setPhototypename(String phototypename) {
        this.phototypename = phototypename;
    }

    public String getMarraydate() {
        return marraydate == null?"":marraydate;
    }

    public void setMarraydate(String marraydate) {
        this.marraydate = marraydate;
    }

    /**
     * An unset ismarray reads as "", which equals none of the codes listed on the field, so a
     * caller comparing against a specific code sees no match for the missing value.
     */
    public String getIsmarray() {
        return ismarray == null?"":ismarray;
    }

    public void setIsmarray(String ismarray) {
        this.ismarray = ismarray;
    }

    public String getCustomsex() {
        return customsex == null?"":customsex;
    }

    public void setCustomsex(String customsex) {
        this.customsex = customsex;
    }

    public String getCustomname() {
        return customname == null?"":customname;
    }

    public void setCustomname(String customname) {
        this.customname = customname;
    }

    public String getPhone() {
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

    /**
     * The accessor names follow the field spelling babybrithday, so anything reading bean
     * properties by name finds it under that spelling.
     */
    public String getBabybrithday() {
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
        return inetencombotypeid == null ? "" : inetencombotypeid;
    }

    /**
     * The parameter name differs from the field, but the value is still stored in
     * inetencombotypeid; the bean property is Inetencombotypeid, spelled unlike intentcombotype.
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
        return outdoorname == null ? "" : outdoorname;
    }

    public void setOutdoorname(String outdoorname) {
        this.outdoorname = outdoorname;
    }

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

    /**
     * remark is free text with no length or content check in this class; a null remark reads as ""
     * like every other field.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
