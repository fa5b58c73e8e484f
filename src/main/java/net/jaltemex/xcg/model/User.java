package net.jaltemex.xcg.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Cached contact-list employee. Rows are written by ContactFragment and ChoieEmployeeActivity
 * from the Staff response and grouped back by shop and team; type is the list code that a row
 * belongs to, phone and py hold the Pinyin forms that the search matches with a prefix LIKE, and
 * alldata is the "shop,team" key.
 */
@Entity
public class User {
    @Id(autoincrement = true)
    private Long id;
    private String shopname;
    private String teamname;
    private String name;
    private String imgsrc;
    private String phone;
    private String alldata;
    private String userid;
    private String type;
    private String py;
    private String number;
    private String isvacate;

    @Generated
    public User(Long id, String shopname, String teamname, String name, String imgsrc,
            String phone, String alldata, String userid, String type, String py, String number,
            String isvacate) {
        this.id = id;
        this.shopname = shopname;
        this.teamname = teamname;
        this.name = name;
        this.imgsrc = imgsrc;
        this.phone = phone;
        this.alldata = alldata;
        this.userid = userid;
        this.type = type;
        this.py = py;
        this.number = number;
        this.isvacate = isvacate;
    }

    @Generated
    public User() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShopname() {
        return this.shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getTeamname() {
        return this.teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgsrc() {
        return this.imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAlldata() {
        return this.alldata;
    }

    public void setAlldata(String alldata) {
        this.alldata = alldata;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPy() {
        return this.py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIsvacate() {
        return this.isvacate;
    }

    public void setIsvacate(String isvacate) {
        this.isvacate = isvacate;
    }
}
