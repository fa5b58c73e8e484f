/*
 * Holds the data of one order as a Serializable bean: String fields for names, ids, contact,
 * address and date values, five lists of BuildOrder nested types, three int positions and one
 * boolean flag. Callers fill it through setters and read it back through getters; no method
 * touches more than one field, and setters store what they are given with no validation, trimming
 * or copying. Every String getter turns null into "" and every list getter turns null into a new
 * empty ArrayList, so reads never return null. getComboid also maps "0" to "". The flag starts
 * true and the positions start at 0.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The class declares no serialVersionUID, so Java serialization derives one from the class shape.
 * Adding, removing or retyping a field changes it, and bytes written by the old shape then fail to
 * read back with an InvalidClassException. Writing an instance also writes the elements of the
 * five lists, so writing fails if any element type is not serializable.
 */
public class Order implements Serializable {
    /**
     * Filled only through setTitle, whose parameter is named activityname; the value is stored
     * unchanged.
     */
    private String title;
    private String orderid;
    private String ordertype;
    private String ordertypeid;
    private String orderpayforkey;
    private String defyuyuemen;
    private String defyuyuemenid;
    /**
     * The only boolean field, and the only field given an initial value. A fresh Order reports
     * true until setIsopencustomfrom(false) is called. Because it is primitive, it has no unset
     * state, unlike the String fields around it.
     */
    private boolean isopencustomfrom = true;

    /**
     * Each String field here stays null until its setter runs. Its getter then reports "", so a
     * field set to "" and one never set read back the same. Code that needs to tell the two apart
     * can't do it through this class.
     */
    private String atuo;
    private String planPhotoDate;
    private String qd1name;
    private String qd1id;
    private String qd2name;
    private String qd2id;
    private String qd3name;
    private String qd3id;
    private String provice;
    private String proviceid;
    private String city;
    private String cityid;
    private String country;
    private String countryid;
    private String saletype;
    private String saletypeid;
    private String paytype;
    private String paytypeid;
    private String yuchan;
    private String netsearch;
    private String netsearchid;
    private String tuiguangman;
    private String tuiguangmanid;
    private String netkefuman;
    private String yuyuemenshi1;
    private String yuyuemenshi1id;
    private String yuyuemenshi2;
    private String yuyuemenshi2id;
    private String netkufumanid;
    private String huike1name;
    private String huike1id;
    private String huike2name;
    private String huike2id;
    private String outshopman;
    private String outshopmanid;


    /**
     * Most display values below sit beside a matching ...id field, such as provicemoren and
     * proviceidmoren. The two members of a pair have separate setters. Nothing here keeps a name
     * and its id consistent, so the caller must set both together.
     */
    private String wxname;
    private String wxid;
    private String provicemoren;
    private String proviceidmoren;
    private String citymoren;
    private String cityidmoren;
    private String countrymoren;
    private String countryidmoren;
    private String comboname;
    private String comboid;
    private String photograde;
    private String isopen;
    private String photonumber;
    private String blovename;
    private String bname;
    /**
     * Both fields are declared on one line and are independent. setBsex does not touch bsexid, so
     * changing one leaves the other as it was.
     */
    private String bsex, bsexid;
    private String bbirthday;

    private String combotype;
    private String combotypeid;
    private String servershopname;
    private String servershopid;

    private String mname;
    private String wname;
    /**
     * Three fields share this declaration line. Their accessors keep the lowercase first letter,
     * as in getwQQ and setwQQ, so bean tools see the property names wQQ, wWchat and wWeibo.
     */
    private String wQQ, wWchat, wWeibo;
    private String mQQ, mWchat, mWeiBo;
    private String mEmail;
    private String mProvince;
    private String mProvinceid;
    private String mCity;
    private String mCityId;
    private String mCity2;
    private String mCity2Id;
    private String wPhone;
    private String wEmail;
    private String wProvince;
    private String wProvinceid;
    private String wCity;
    private String wCityId;
    private String wCity2;
    private String wCity2Id;
    private String wAddress;
    private String mAddress;

    private String marry;
    private String mphone;

    private String marrydate;

    /**
     * The three Combo_type lists are separate fields. A value stored in one is never visible
     * through another's getter.
     */
    private ArrayList<BuildOrder.Combo_type> packagetype;
    private ArrayList<BuildOrder.Combo_type> consumetype;
    private ArrayList<BuildOrder.Combo_type> combo_type;
    private ArrayList<BuildOrder.Packages> packages;
    private ArrayList<BuildOrder.Servershops> servershops;


    /**
     * These positions start at 0 and are stored as given. Nothing here checks them against the
     * size of servershops, combo_type or packages, so a caller that uses them as list indexes must
     * check the range first. An empty list with position 0 would throw on get(0).
     */
    private int selectserverposition;
    private int combo_type_position;
    private int packagesposition;


    /**
     * Writes the field mbirthday, which is declared further down; Java allows a field to be used
     * before its declaration in a method body. The accessor names say "brithday" while the field
     * says "birthday", so bean tools see the property name mbrithday.
     */
    public void setMbrithday(String mbrithday) {
        this.mbirthday = mbrithday;
    }

    /**
     * Stores into wbirthday, under the same naming split as setMbrithday. The value is kept as a
     * raw String and is never parsed as a date.
     */
    public void setWbrithday(String wbrithday) {
        this.wbirthday = wbrithday;
    }

    /**
     * Returns "" for an unset birthday, so a caller can't tell "unset" from a birthday explicitly
     * set to "".
     */
    public String getMbrithday() {
        return mbirthday == null ? "" : mbirthday;
    }

    public String getWbrithday() {
        return wbirthday == null ? "" : wbirthday;
    }

    /**
     * Declared after the methods that use them; field order in the class body does not change
     * their behavior. Like the other String fields they stay null until set.
     */
    private String mbirthday;
    private String wbirthday;


    /**
     * Follows the same null-to-"" rule as the other String getters, so callers can call string
     * methods on the result without a null check.
     */
    public String getYuchan() {
        return yuchan == null ? "" : yuchan;
    }

    public void setYuchan(String yuchan) {
        this.yuchan = yuchan;
    }

    /**
     * Uses the get prefix rather than is for a primitive boolean. JavaBeans introspection accepts
     * both forms, and it reports the property name isopencustomfrom.
     */
    public boolean getIsopencustomfrom() {
        return isopencustomfrom;
    }

    public void setIsopencustomfrom(boolean isopencustomfrom) {
        this.isopencustomfrom = isopencustomfrom;
    }

    /**
     * Only the id half of the bsex pair; it leaves bsex unchanged.
     */
    public void setBsexid(String bsexid) {
        this.bsexid = bsexid;
    }

    public String getDefyuyuemen() {
        return defyuyuemen == null ? "" : defyuyuemen;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getBsexid() {
        return bsexid == null ? "" : bsexid;
    }

    public void setDefyuyuemen(String defyuyuemen) {
        this.defyuyuemen = defyuyuemen;
    }

    public String getDefyuyuemenid() {
        return defyuyuemenid == null ? "" : defyuyuemenid;
    }

    public void setDefyuyuemenid(String defyuyuemenid) {
        this.defyuyuemenid = defyuyuemenid;
    }

    public String getProvicemoren() {
        return provicemoren == null ? "" : provicemoren;
    }

    public void setProvicemoren(String provicemoren) {
        this.provicemoren = provicemoren;
    }

    public String getProviceidmoren() {
        return proviceidmoren == null ? "" : proviceidmoren;
    }

    public void setProviceidmoren(String proviceidmoren) {
        this.proviceidmoren = proviceidmoren;
    }

    public String getCitymoren() {
        return citymoren == null ? "" : citymoren;
    }

    public void setCitymoren(String citymoren) {
        this.citymoren = citymoren;
    }

    public String getCityidmoren() {
        return cityidmoren == null ? "" : cityidmoren;
    }

    public void setCityidmoren(String cityidmoren) {
        this.cityidmoren = cityidmoren;
    }

    public String getCountrymoren() {
        return countrymoren == null ? "" : countrymoren;
    }

    public void setCountrymoren(String countrymoren) {
        this.countrymoren = countrymoren;
    }

    public String getCountryidmoren() {
        return countryidmoren == null ? "" : countryidmoren;
    }

    public void setCountryidmoren(String countryidmoren) {
        this.countryidmoren = countryidmoren;
    }

    public String getOrderid() {
        return orderid == null ? "" : orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * When packagetype is null, this returns a new empty list that the Order does not keep. Items
     * added to that list are lost, and the next call returns another new list. Once the field is
     * non-null, the stored list itself is returned, so changes through it do reach this object.
     */
    public ArrayList<BuildOrder.Combo_type> getPackagetype() {
        return packagetype == null ? new ArrayList<BuildOrder.Combo_type>() : packagetype;
    }

    /**
     * Same rule as getPackagetype: a new, unstored empty list while consumetype is null, and the
     * live stored list otherwise.
     */
    public ArrayList<BuildOrder.Combo_type> getConsumetype() {
        return consumetype == null ? new ArrayList<BuildOrder.Combo_type>() : consumetype;
    }

    /**
     * Returns the stored int as is. The default is 0 when nothing was set, which is
     * indistinguishable from an explicit selection of 0.
     */
    public int getSelectserverposition() {
        return selectserverposition;
    }

    public void setSelectserverposition(int selectserverposition) {
        this.selectserverposition = selectserverposition;
    }

    public int getCombo_type_position() {
        return combo_type_position;
    }

    public void setCombo_type_position(int combo_type_position) {
        this.combo_type_position = combo_type_position;
    }

    public int getPackagesposition() {
        return packagesposition;
    }

    public void setPackagesposition(int packagesposition) {
        this.packagesposition = packagesposition;
    }


    /**
     * When servershops was never set, a new empty list comes back each call. Code that wants to
     * add shops must call setServershops first.
     */
    public ArrayList<BuildOrder.Servershops> getServershops() {
        return servershops == null ? new ArrayList<BuildOrder.Servershops>() : servershops;
    }

    /**
     * Keeps a reference to the caller's list. Later changes the caller makes to that list show up
     * in getServershops, and passing null returns the getter to its empty-list behavior.
     */
    public void setServershops(ArrayList<BuildOrder.Servershops> servershops) {
        this.servershops = servershops;
    }

    /**
     * Returns the stored list by reference, so sorting or clearing the result changes this Order's
     * data. A null field yields a new empty list instead.
     */
    public ArrayList<BuildOrder.Combo_type> getCombo_type() {
        return combo_type == null ? new ArrayList<BuildOrder.Combo_type>() : combo_type;
    }

    public void setCombo_type(ArrayList<BuildOrder.Combo_type> combo_type) {
        this.combo_type = combo_type;
    }

    /**
     * Same reference-or-fresh rule as the other list getters. combo_type_position and
     * packagesposition are not adjusted when the list is replaced through setPackages.
     */
    public ArrayList<BuildOrder.Packages> getPackages() {
        return packages == null ? new ArrayList<BuildOrder.Packages>() : packages;
    }

    public void setPackages(ArrayList<BuildOrder.Packages> packages) {
        this.packages = packages;
    }

    public String getServershopname() {
        return servershopname == null ? "" : servershopname;
    }

    public void setServershopname(String servershopname) {
        this.servershopname = servershopname;
    }

    public String getServershopid() {
        return servershopid == null ? "" : servershopid;
    }

    public void setServershopid(String servershopid) {
        this.servershopid = servershopid;
    }

    public String getCombotype() {
        return combotype == null ? "" : combotype;
    }

    public void setCombotype(String combotype) {
        this.combotype = combotype;
    }

    public String getCombotypeid() {
        return combotypeid == null ? "" : combotypeid;
    }

    public void setCombotypeid(String combotypeid) {
        this.combotypeid = combotypeid;
    }

    public String getComboname() {
        return comboname == null ? "" : comboname;
    }

    public void setComboname(String comboname) {
        this.comboname = comboname;
    }

    /**
     * Unlike the other getters, this also treats "0" as unset. Traced through the condition: null
     * gives "", "0" gives "", "12" gives "12". Because "0" and " 0" differ, only the exact
     * one-character string "0" is mapped.
     */
    public String getComboid() {
        return comboid == null || "0".equals(comboid) ? "" : comboid;
    }

    /**
     * Stores "0" unchanged. The mapping to "" happens only when reading, so the field itself can
     * still hold "0".
     */
    public void setComboid(String comboid) {
        this.comboid = comboid;
    }

    public String getPhotograde() {
        return photograde == null ? "" : photograde;
    }

    public void setPhotograde(String photograde) {
        this.photograde = photograde;
    }

    /**
     * Only assigns wxname. wxid is set separately through setWxid.
     */
    public void setWxname(String wxname) {
        this.wxname = wxname;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public String getWxname() {
        return wxname == null ? "" : wxname;
    }

    public String getWxid() {
        return wxid == null ? "" : wxid;
    }

    /**
     * isopen is kept as a String rather than a boolean, so any text is accepted and an unset value
     * reads as "".
     */
    public String getIsopen() {
        return isopen == null ? "" : isopen;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    /**
     * The value is stored as typed, with no format or length check.
     */
    public String getMphone() {
        return mphone == null ? "" : mphone;
    }

    public void setMphone(String mphone) {
        this.mphone = mphone;
    }

    public String getBname() {
        return bname == null ? "" : bname;
    }

    public String getBlovename() {
        return blovename == null ? "" : blovename;
    }

    public String getBsex() {
        return bsex == null ? "" : bsex;
    }

    public String getBbirthday() {
        return bbirthday == null ? "" : bbirthday;
    }

    public String getPhotonumber() {
        return photonumber == null ? "" : photonumber;
    }

    public String getYuyuemenshi1() {
        return yuyuemenshi1 == null ? "" : yuyuemenshi1;
    }

    public void setYuyuemenshi1(String yuyuemenshi1) {
        this.yuyuemenshi1 = yuyuemenshi1;
    }

    public String getYuyuemenshi1id() {
        return yuyuemenshi1id == null ? "" : yuyuemenshi1id;
    }

    public void setYuyuemenshi1id(String yuyuemenshi1id) {
        this.yuyuemenshi1id = yuyuemenshi1id;
    }

    public void setPhotonumber(String photonumber) {
        this.photonumber = photonumber;
    }

    /**
     * Stored and returned verbatim; the getter's only change is turning null into "".
     */
    public String getOrderpayforkey() {
        return orderpayforkey == null ? "" : orderpayforkey;
    }

    public void setOrderpayforkey(String orderpayforkey) {
        this.orderpayforkey = orderpayforkey;
    }

    /**
     * Bean introspection sees the property name wQQ here, because the letter after get is already
     * lowercase.
     */
    public String getwQQ() {
        return wQQ == null ? "" : wQQ;
    }

    public void setwQQ(String wQQ) {
        this.wQQ = wQQ;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setBlovename(String blovename) {
        this.blovename = blovename;
    }

    public void setBsex(String bsex) {
        this.bsex = bsex;
    }

    public void setBbirthday(String bbirthday) {
        this.bbirthday = bbirthday;
    }

    public String getOrdertypeid() {
        return ordertypeid == null ? "" : ordertypeid;
    }

    public void setOrdertypeid(String ordertypeid) {
        this.ordertypeid = ordertypeid;
    }

    public String getOrdertype() {
        return ordertype == null ? "" : ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    /**
     * marrydate is a plain String. No parsing happens, so a malformed date is stored and returned
     * unchanged.
     */
    public String getMarrydate() {
        return marrydate == null ? "" : marrydate;
    }

    public void setMarrydate(String marrydate) {
        this.marrydate = marrydate;
    }

    /**
     * Kept separate from marrydate; setting one does not change the other.
     */
    public String getMarry() {
        return marry == null ? "" : marry;
    }

    public void setMarry(String marry) {
        this.marry = marry;
    }

    public String getMname() {
        return mname == null ? "" : mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getWname() {
        return wname == null ? "" : wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public String getmQQ() {
        return mQQ == null ? "" : mQQ;
    }

    public void setmQQ(String mQQ) {
        this.mQQ = mQQ;
    }

    public String getmWchat() {
        return mWchat == null ? "" : mWchat;
    }

    public void setmWchat(String mWchat) {
        this.mWchat = mWchat;
    }

    public String getmWeiBo() {
        return mWeiBo == null ? "" : mWeiBo;
    }

    public void setmWeiBo(String mWeiBo) {
        this.mWeiBo = mWeiBo;
    }

    public String getmEmail() {
        return mEmail == null ? "" : mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmProvince() {
        return mProvince == null ? "" : mProvince;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getmProvinceid() {
        return mProvinceid == null ? "" : mProvinceid;
    }

    public void setmProvinceid(String mProvinceid) {
        this.mProvinceid = mProvinceid;
    }

    public String getmCity() {
        return mCity == null ? "" : mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmCityId() {
        return mCityId == null ? "" : mCityId;
    }

    public void setmCityId(String mCityId) {
        this.mCityId = mCityId;
    }

    public String getmCity2() {
        return mCity2 == null ? "" : mCity2;
    }

    public void setmCity2(String mCity2) {
        this.mCity2 = mCity2;
    }

    public String getmCity2Id() {
        return mCity2Id == null ? "" : mCity2Id;
    }

    public void setmCity2Id(String mCity2Id) {
        this.mCity2Id = mCity2Id;
    }

    /**
     * wPhone is independent of mphone. Each has its own setter and its own null-to-"" getter.
     */
    public String getwPhone() {
        return wPhone == null ? "" : wPhone;
    }

    public void setwPhone(String wPhone) {
        this.wPhone = wPhone;
    }

    public String getwWchat() {
        return wWchat == null ? "" : wWchat;
    }

    public void setwWchat(String wWchat) {
        this.wWchat = wWchat;
    }

    public String getwWeibo() {
        return wWeibo == null ? "" : wWeibo;
    }

    public void setwWeibo(String wWeibo) {
        this.wWeibo = wWeibo;
    }

    public String getwEmail() {
        return wEmail == null ? "" : wEmail;
    }

    public void setwEmail(String wEmail) {
        this.wEmail = wEmail;
    }

    public String getwProvince() {
        return wProvince == null ? "" : wProvince;
    }

    public void setwProvince(String wProvince) {
        this.wProvince = wProvince;
    }

    public String getwProvinceid() {
        return wProvinceid == null ? "" : wProvinceid;
    }

    public void setwProvinceid(String wProvinceid) {
        this.wProvinceid = wProvinceid;
    }

    public String getwCity() {
        return wCity == null ? "" : wCity;
    }

    public void setwCity(String wCity) {
        this.wCity = wCity;
    }

    public String getwCityId() {
        return wCityId == null ? "" : wCityId;
    }

    public void setwCityId(String wCityId) {
        this.wCityId = wCityId;
    }

    public String getwCity2() {
        return wCity2 == null ? "" : wCity2;
    }

    public void setwCity2(String wCity2) {
        this.wCity2 = wCity2;
    }

    public String getwCity2Id() {
        return wCity2Id == null ? "" : wCity2Id;
    }

    public void setwCity2Id(String wCity2Id) {
        this.wCity2Id = wCity2Id;
    }

    /**
     * The address is held as one free-text String beside the separate province and city fields;
     * nothing here derives one from the others.
     */
    public String getwAddress() {
        return wAddress == null ? "" : wAddress;
    }

    public void setwAddress(String wAddress) {
        this.wAddress = wAddress;
    }

    public String getmAddress() {
        return mAddress == null ? "" : mAddress;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getAtuo() {
        return atuo == null ? "" : atuo;
    }

    public void setAtuo(String atuo) {
        this.atuo = atuo;
    }

    /**
     * planPhotoDate is free text. A caller comparing dates must parse the value itself, and an
     * unset date reads as "".
     */
    public String getPlanPhotoDate() {
        return planPhotoDate == null ? "" : planPhotoDate;
    }

    public void setPlanPhotoDate(String planPhotoDate) {
        this.planPhotoDate = planPhotoDate;
    }

    /**
     * The qd fields come in three name and id pairs that are stored independently. Setting qd1name
     * leaves qd1id and the qd2 and qd3 fields unchanged.
     */
    public String getQd1name() {
        return qd1name == null ? "" : qd1name;
    }

    public void setQd1name(String qd1name) {
        this.qd1name = qd1name;
    }

    public String getQd1id() {
        return qd1id == null ? "" : qd1id;
    }

    public void setQd1id(String qd1id) {
        this.qd1id = qd1id;
    }

    public String getQd2name() {
        return qd2name == null ? "" : qd2name;
    }

    public void setQd2name(String qd2name) {
        this.qd2name = qd2name;
    }

    public String getQd2id() {
        return qd2id == null ? "" : qd2id;
    }

    public void setQd2id(String qd2id) {
        this.qd2id = qd2id;
    }

    public String getQd3name() {
        return qd3name == null ? "" : qd3name;
    }

    public void setQd3name(String qd3name) {
        this.qd3name = qd3name;
    }

    public String getQd3id() {
        return qd3id == null ? "" : qd3id;
    }

    public void setQd3id(String qd3id) {
        this.qd3id = qd3id;
    }

    /**
     * provice is a different field from provicemoren above, so each has its own value and setting
     * one does not fill in the other.
     */
    public String getProvice() {
        return provice == null ? "" : provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getProviceid() {
        return proviceid == null ? "" : proviceid;
    }

    public void setProviceid(String proviceid) {
        this.proviceid = proviceid;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityid() {
        return cityid == null ? "" : cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryid() {
        return countryid == null ? "" : countryid;
    }

    public void setCountryid(String countryid) {
        this.countryid = countryid;
    }

    public String getSaletype() {
        return saletype == null ? "" : saletype;
    }

    public void setSaletype(String saletype) {
        this.saletype = saletype;
    }

    public String getSaletypeid() {
        return saletypeid == null ? "" : saletypeid;
    }

    public void setSaletypeid(String saletypeid) {
        this.saletypeid = saletypeid;
    }

    /**
     * paytype and paytypeid are set through separate calls and are never checked against each
     * other.
     */
    public String getPaytype() {
        return paytype == null ? "" : paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPaytypeid() {
        return paytypeid == null ? "" : paytypeid;
    }

    public void setPaytypeid(String paytypeid) {
        this.paytypeid = paytypeid;
    }

    public String getNetsearch() {
        return netsearch == null ? "" : netsearch;
    }

    public void setNetsearch(String netsearch) {
        this.netsearch = netsearch;
    }

    public String getNetsearchid() {
        return netsearchid == null ? "" : netsearchid;
    }

    public void setNetsearchid(String netsearchid) {
        this.netsearchid = netsearchid;
    }

    public String getTuiguangman() {
        return tuiguangman == null ? "" : tuiguangman;
    }

    public void setTuiguangman(String tuiguangman) {
        this.tuiguangman = tuiguangman;
    }

    public String getTuiguangmanid() {
        return tuiguangmanid == null ? "" : tuiguangmanid;
    }

    public void setTuiguangmanid(String tuiguangmanid) {
        this.tuiguangmanid = tuiguangmanid;
    }

    public String getNetkefuman() {
        return netkefuman == null ? "" : netkefuman;
    }

    public void setNetkefuman(String netkefuman) {
        this.netkefuman = netkefuman;
    }

    /**
     * Reads netkufumanid, which is separate from netkefuman. Setting the name through
     * setNetkefuman leaves this id unchanged.
     */
    public String getNetkufumanid() {
        return netkufumanid == null ? "" : netkufumanid;
    }

    public void setNetkufumanid(String netkufumanid) {
        this.netkufumanid = netkufumanid;
    }

    public String getYuyuemenshi2() {
        return yuyuemenshi2 == null ? "" : yuyuemenshi2;
    }

    public void setYuyuemenshi2(String yuyuemenshi2) {
        this.yuyuemenshi2 = yuyuemenshi2;
    }

    public String getYuyuemenshi2id() {
        return yuyuemenshi2id == null ? "" : yuyuemenshi2id;
    }

    public void setYuyuemenshi2id(String yuyuemenshi2id) {
        this.yuyuemenshi2id = yuyuemenshi2id;
    }

    /**
     * huike1 and huike2 each hold a name and an id in separate fields, all defaulting to "" when
     * read unset.
     */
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

    /**
     * outshopman and outshopmanid follow the same independent name-and-id pattern as the other
     * pairs.
     */
    public String getOutshopman() {
        return outshopman == null ? "" : outshopman;
    }

    public void setOutshopman(String outshopman) {
        this.outshopman = outshopman;
    }

    public String getOutshopmanid() {
        return outshopmanid == null ? "" : outshopmanid;
    }

    public void setOutshopmanid(String outshopmanid) {
        this.outshopmanid = outshopmanid;
    }

    /**
     * Assigns title from a parameter named activityname. Passing null makes getTitle return ""
     * again.
     */
    public void setTitle(String activityname) {
        this.title = activityname;
    }
}
