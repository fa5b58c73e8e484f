/*
 * Holds a set of filter choices as strings, each with a getter and a setter, and is Serializable
 * so the whole set can be kept or passed as one object. Every getter returns an empty string in
 * place of null, so a filter left unset reads the same as one set to empty text, and callers can
 * compare values without null checks. No field is checked or parsed here: begindate and enddate
 * are stored as given, and nothing ties datetype to them.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;

public class FiltrateBean implements Serializable {

    private String datetype; //日期类型
    private String begindate;//开始时间
    private String enddate;  //结束时间
    private String c_status4;//客户状态
    private String ordertype;  //成交状态
    private String combotypeid;//套餐类型
    private String seokeyword_id; //活动名称
    private String customertypeid;//客户类型id
    private String founder;//制单人
    /**
     * invitesales and bespeaksales carry no inline note; each has a companion field below with a
     * name suffix.
     */
    private String invitesales;
    private String bespeaksales;
    private String intentionlevelid_idvalue;//意向等级
    private String origin_idvalue;//客户来源
    private String c_status;//客户评级
    /**
     * foundername, bespeaksalesname and invitesalesname pair with founder, bespeaksales and
     * invitesales, but each field has its own setter, so a caller changing one value must set its
     * partner too or the two will disagree.
     */
    private String foundername;
    private String bespeaksalesname;
    private String invitesalesname;

    /**
     * Like every getter in this class, null becomes an empty string, so setFoundername(null) reads
     * back as empty text.
     */
    public String getFoundername() {
        return foundername == null ? "" : foundername;
    }

    public void setFoundername(String foundername) {
        this.foundername = foundername;
    }

    public String getInvitesalesname() {
        return invitesalesname == null ? "" : invitesalesname;
    }

    public void setInvitesalesname(String invitesalesname) {
        this.invitesalesname = invitesalesname;
    }

    public String getBespeaksalesname() {
        return bespeaksalesname == null ? "" : bespeaksalesname;
    }

    public void setBespeaksalesname(String bespeaksalesname) {
        this.bespeaksalesname = bespeaksalesname;
    }

    public String getDatetype() {
        return datetype == null ? "" : datetype;
    }

    public void setDatetype(String datetype) {
        this.datetype = datetype;
    }

    public String getBegindate() {
        return begindate == null ? "" : begindate;
    }

    /**
     * The date is kept as the caller's text; no format, and no order against enddate, is enforced.
     */
    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getEnddate() {
        return enddate == null ? "" : enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getC_status4() {
        return c_status4 == null ? "" : c_status4;
    }

    public void setC_status4(String c_status4) {
        this.c_status4 = c_status4;
    }

    public String getOrdertype() {
        return ordertype == null ? "" : ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getCombotypeid() {
        return combotypeid == null ? "" : combotypeid;
    }

    public void setCombotypeid(String combotypeid) {
        this.combotypeid = combotypeid;
    }

    public String getSeokeyword_id() {
        return seokeyword_id == null ? "" : seokeyword_id;
    }

    public void setSeokeyword_id(String seokeyword_id) {
        this.seokeyword_id = seokeyword_id;
    }

    public String getCustomertypeid() {
        return customertypeid == null ? "" : customertypeid;
    }

    public void setCustomertypeid(String customertypeid) {
        this.customertypeid = customertypeid;
    }

    public String getInvitesales() {
        return invitesales == null ? "" : invitesales;
    }

    public void setInvitesales(String invitesales) {
        this.invitesales = invitesales;
    }

    public String getBespeaksales() {
        return bespeaksales == null ? "" : bespeaksales;
    }

    public void setBespeaksales(String bespeaksales) {
        this.bespeaksales = bespeaksales;
    }

    public String getIntentionlevelid_idvalue() {
        return intentionlevelid_idvalue == null ? "" : intentionlevelid_idvalue;
    }

    public void setIntentionlevelid_idvalue(String intentionlevelid_idvalue) {
        this.intentionlevelid_idvalue = intentionlevelid_idvalue;
    }

    public String getOrigin_idvalue() {
        return origin_idvalue == null ? "" : origin_idvalue;
    }

    public void setOrigin_idvalue(String origin_idvalue) {
        this.origin_idvalue = origin_idvalue;
    }

    public String getC_status() {
        return c_status == null ? "" : c_status;
    }

    public void setC_status(String c_status) {
        this.c_status = c_status;
    }

    public String getFounder() {
        return founder == null ? "" : founder;
    }

    public void setFounder(String founder) {
        this.founder = founder;
    }
}
