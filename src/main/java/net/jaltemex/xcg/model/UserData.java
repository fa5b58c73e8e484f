package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One employee as the pickers pass it around (userid, name, phone, avatar, shop and team), and
 * the answer of the outside-introducer calls orderfor/getcredits (creditses: the members found)
 * and orderfor/createcredits (credits: the member created). Serializable because a picked
 * employee goes back as an extra.
 */
public class UserData implements Serializable {

    private int code;
    private String message;
    private ArrayList<Creditses> creditses;
    private Creditses credits;

    private String userid;
    private String name;
    private String phone;
    private String imgsrc;
    private String shopname;
    private String teamname;
    /**
     * "shop,team" of the employee.
     */
    private String alldata;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Never null.
     */
    public ArrayList<Creditses> getCreditses() {
        return creditses == null ? new ArrayList<>() : creditses;
    }

    public Creditses getCredits() {
        return credits;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getAlldata() {
        return alldata;
    }

    public void setAlldata(String alldata) {
        this.alldata = alldata;
    }

    /**
     * An outside introducer (member): id, name, card number and phone.
     */
    public static class Creditses implements Serializable {
        private String id;
        private String name;
        private String cardnumber;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getCardnumber() {
            return cardnumber;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
