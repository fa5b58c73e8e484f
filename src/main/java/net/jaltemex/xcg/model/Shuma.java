package net.jaltemex.xcg.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Cached candidate of the digital (shuma) division list, scoped by companyid and shopid.
 * dbp/dbn and yhp/yhn are the role7 and role8 satisfaction and counts; maxp and maxn are the
 * larger of each pair and serve as sort keys; pyname and pytel are the Pinyin search keys;
 * check1 and check2 are the editable flags of role7 and role8 ("1" = may be changed).
 */
@Entity
public class Shuma {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String phone;
    private String imgsrc;
    private String dbp;
    private String dbn;
    private String yhp;
    private String yhn;
    private String companyid;
    private String shopid;
    private String role7;
    private String role8;
    private String userid;
    private String personid;
    private double maxp;
    private int maxn;
    private String pyname;
    private String pytel;
    private String check1;
    private String check2;

    @Generated
    public Shuma(Long id, String name, String phone, String imgsrc, String dbp, String dbn,
            String yhp, String yhn, String companyid, String shopid, String role7, String role8,
            String userid, String personid, double maxp, int maxn, String pyname, String pytel,
            String check1, String check2) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.imgsrc = imgsrc;
        this.dbp = dbp;
        this.dbn = dbn;
        this.yhp = yhp;
        this.yhn = yhn;
        this.companyid = companyid;
        this.shopid = shopid;
        this.role7 = role7;
        this.role8 = role8;
        this.userid = userid;
        this.personid = personid;
        this.maxp = maxp;
        this.maxn = maxn;
        this.pyname = pyname;
        this.pytel = pytel;
        this.check1 = check1;
        this.check2 = check2;
    }

    @Generated
    public Shuma() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgsrc() {
        return this.imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public String getDbp() {
        return this.dbp;
    }

    public void setDbp(String dbp) {
        this.dbp = dbp;
    }

    public String getDbn() {
        return this.dbn;
    }

    public void setDbn(String dbn) {
        this.dbn = dbn;
    }

    public String getYhp() {
        return this.yhp;
    }

    public void setYhp(String yhp) {
        this.yhp = yhp;
    }

    public String getYhn() {
        return this.yhn;
    }

    public void setYhn(String yhn) {
        this.yhn = yhn;
    }

    public String getCompanyid() {
        return this.companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getShopid() {
        return this.shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getRole7() {
        return this.role7;
    }

    public void setRole7(String role7) {
        this.role7 = role7;
    }

    public String getRole8() {
        return this.role8;
    }

    public void setRole8(String role8) {
        this.role8 = role8;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPersonid() {
        return this.personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public double getMaxp() {
        return this.maxp;
    }

    public void setMaxp(double maxp) {
        this.maxp = maxp;
    }

    public int getMaxn() {
        return this.maxn;
    }

    public void setMaxn(int maxn) {
        this.maxn = maxn;
    }

    public String getPyname() {
        return this.pyname;
    }

    public void setPyname(String pyname) {
        this.pyname = pyname;
    }

    public String getPytel() {
        return this.pytel;
    }

    public void setPytel(String pytel) {
        this.pytel = pytel;
    }

    public String getCheck1() {
        return this.check1;
    }

    public void setCheck1(String check1) {
        this.check1 = check1;
    }

    public String getCheck2() {
        return this.check2;
    }

    public void setCheck2(String check2) {
        this.check2 = check2;
    }
}
