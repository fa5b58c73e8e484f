/*
 * Holds a response made of combo information, three combo goods lists, a goods list, several
 * S_dressarea_data lists, dress-area and sit-in/out lists, authorization log entries and paging
 * data, together with a status code and a message. Each list getter substitutes a new empty
 * ArrayList for a null field, and each String getter substitutes "". The two number getters are
 * the exception and default to "0". Getters for single objects (pagedefault, comboinfo, orders,
 * data) pass null straight through. S_dressarea_data is the only nested type with setters, for its
 * check and number values.
 */
package net.jaltemex.xcg.model;

import java.util.ArrayList;

public class AuthBean {
    private int code;
    private String message;
    /**
     * The three combo goods lists share the BuildOrder.Combo_goods element type, not the nested
     * Combo_Goods class declared below.
     */
    private ArrayList<BuildOrder.Combo_goods> combo_goods;
    private ArrayList<BuildOrder.Combo_goods> combo_goods2;
    private ArrayList<BuildOrder.Combo_goods> combo_goods3;
    private Data data;
    private PhotoListDataBean.OrdersBean orders;
    /**
     * No default is supplied for comboinfo, so getComboinfo can return null and callers must check
     * it.
     */
    private Comboinfo comboinfo;
    private String xuanzhong;
    private PageDefault pagedefault;

    /**
     * Like every list getter here, this returns a new empty list on null without storing it, so
     * additions to that list do not reach the field.
     */
    public ArrayList<S_dressarea_data> getCombo_level_data() {
        return combo_level_data == null ? new ArrayList<>() : combo_level_data;
    }

    private ArrayList<S_dressarea_data> combo_level_data;

    public ArrayList<S_dressarea_data> getLevel_Src() {
        return level_Src == null ? new ArrayList<>() : level_Src;
    }

    private ArrayList<S_dressarea_data> level_Src;

    public ArrayList<S_dressarea_data> getGoodtypename() {
        return goodtypename == null ? new ArrayList<S_dressarea_data>() : goodtypename;
    }

    private ArrayList<S_dressarea_data> goodtypename;

    public PageDefault getPagedefault() {
        return pagedefault;
    }

    public ArrayList<BuildOrder.Combo_goods> getCombo_goods3() {
        return combo_goods3 == null ? new ArrayList<>() : combo_goods3;
    }

    public ArrayList<BuildOrder.Combo_goods> getCombo_goods2() {
        return combo_goods2 == null ? new ArrayList<>() : combo_goods2;
    }

    /**
     * Reads the goods field declared just below; callers that get the fallback list cannot add
     * goods through it.
     */
    public ArrayList<BuildOrder.Combo_goods> getGoods() {
        return goods == null ? new ArrayList<>() : goods;
    }

    private ArrayList<BuildOrder.Combo_goods> goods;
    private ArrayList<S_dressarea_data> s_dressarea_data;
    private ArrayList<Authorize_log> authorize_log;
    /**
     * The field has the same name as its element type. Inside this class, ComboSitinout_data in an
     * expression means the field, and as a type argument it means the nested class.
     */
    private ArrayList<ComboSitinout_data> ComboSitinout_data;

    public ArrayList<S_dressarea_data> getS_dressarea_data() {
        return s_dressarea_data == null ? new ArrayList<>() : s_dressarea_data;
    }

    public String getXuanzhong() {
        return xuanzhong == null ? "" : xuanzhong;
    }

    /**
     * getAuthorize_log and getAuthorize_logs read the same field and behave identically.
     */
    public ArrayList<Authorize_log> getAuthorize_log() {
        return authorize_log == null ? new ArrayList<>() : authorize_log;
    }

    public ArrayList<ComboSitinout_data> getComboSitinout_data() {
        return ComboSitinout_data == null ? new ArrayList<>() : ComboSitinout_data;
    }

    public ArrayList<Authorize_log> getAuthorize_logs() {
        return authorize_log == null ? new ArrayList<>() : authorize_log;
    }

    public ArrayList<BuildOrder.Combo_goods> getCombo_goods() {
        return combo_goods == null ? new ArrayList<>() : combo_goods;
    }

    public ArrayList<Dressarea_data> getDressarea_data() {
        return dressarea_data == null ? new ArrayList<>() : dressarea_data;
    }

    private ArrayList<Dressarea_data> dressarea_data;

    public Comboinfo getComboinfo() {
        return comboinfo;
    }


    /**
     * One authorization log entry; every String getter returns "" for null.
     */
    public static class Authorize_log {
        private String message;
        private String addtime;
        private String username;
        private String price;

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getAddtime() {
            return addtime == null ? "" : addtime;
        }

        public String getMessage() {

            return message == null ? "" : message;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }
    }

    public static class ComboSitinout_data {
        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }

    public static class Dressarea_data {
        private String number;
        private String name;

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Defaults to "0" rather than "", so a missing count still parses as a number.
         */
        public String getNumber() {
            return number == null ? "0" : number;
        }
    }

    /**
     * Every field is a String, even the counts and prices, so callers must parse them. A null
     * field reads as "", and Integer.parseInt rejects "" with a NumberFormatException.
     */
    public static class Comboinfo {
        private String costumenum;
        private String activenumber;

        public String getPhotonumber() {
            return photonumber == null ? "" : photonumber;
        }

        private String photonumber;

        public String getVipphotonumber_price() {
            return vipphotonumber_price == null ? "" : vipphotonumber_price;
        }

        private String vipphotonumber_price;
        private String enternum;
        private String photo_day;
        private String servicetime;

        public String getVipphotonumber() {
            return vipphotonumber == null ? "" : vipphotonumber;
        }

        private String vipphotonumber;
        private String man_dress;
        private String exterior_dress;
        private String morephotonumber;
        private String extranumber;
        private String buynumber;
        private String type;
        private String ComboSitin;
        private String ComboSitout;
        private String lastpic;
        private String lastrepairpic;
        private String yqnumber;
        private String camerlevel;
        private String id;

        public String getCamerlevel() {
            return camerlevel == null ? "" : camerlevel;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getServicetime() {
            return servicetime == null ? "" : servicetime;
        }

        public String getCostumenum() {
            return costumenum == null ? "" : costumenum;
        }

        public String getEnternum() {
            return enternum == null ? "" : enternum;
        }

        public String getPhoto_day() {
            return photo_day == null ? "" : photo_day;
        }

        public String getMan_dress() {
            return man_dress == null ? "" : man_dress;
        }

        public String getExterior_dress() {
            return exterior_dress == null ? "" : exterior_dress;
        }

        public String getActivenumber() {
            return activenumber == null ? "" : activenumber;
        }

        public String getMorephotonumber() {
            return morephotonumber == null ? "" : morephotonumber;
        }

        public String getExtranumber() {
            return extranumber == null ? "" : extranumber;
        }

        public String getLastpic() {
            return lastpic == null ? "" : lastpic;
        }

        public String getLastrepairpic() {
            return lastrepairpic == null ? "" : lastrepairpic;
        }

        public String getYqnumber() {
            return yqnumber == null ? "" : yqnumber;
        }

        public String getBuynumber() {
            return buynumber == null ? "" : buynumber;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getComboSitin() {
            return ComboSitin == null ? "" : ComboSitin;
        }

        public String getComboSitout() {
            return ComboSitout == null ? "" : ComboSitout;
        }
    }

    /**
     * The only nested type with setters, so callers can update check and number on an object they
     * already hold in a list.
     */
    public static class S_dressarea_data {
        private String check;

        public String getCheck() {
            return check == null ? "" : check;
        }

        /**
         * Storing null here makes getCheck return "", not null.
         */
        public void setCheck(String check) {
            this.check = check;
        }

        /**
         * Storing null makes getNumber fall back to "0"; other Strings are kept as given, with no
         * numeric check.
         */
        public void setNumber(String number) {
            this.number = number;
        }

        private String number;
        private String id;
        private String name;
        private String dressareaid;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Same "0" default as Dressarea_data.getNumber: for example, a null number yields "0",
         * while "3" is returned unchanged.
         */
        public String getNumber() {
            return number == null ? "0" : number;
        }

        public String getDressareaid() {
            return dressareaid == null ? "" : dressareaid;
        }
    }

    /**
     * Distinct from BuildOrder.Combo_goods, which the list fields of this class use; its getters
     * follow the same null-to-"" rule.
     */
    public static class Combo_Goods {

        private String goodname;
        private String id;
        private String goodtypeid;
        private String goodpnumber;
        private String goodpagenumber;
        private String goodamount;
        private String goodtypename;

        public String getGoodname() {
            return goodname == null ? "" : goodname;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getGoodtypeid() {
            return goodtypeid == null ? "" : goodtypeid;
        }

        public String getGoodpnumber() {
            return goodpnumber == null ? "" : goodpnumber;
        }

        public String getGoodpagenumber() {
            return goodpagenumber == null ? "" : goodpagenumber;
        }

        public String getGoodamount() {
            return goodamount == null ? "" : goodamount;
        }

        public String getGoodtypename() {
            return goodtypename == null ? "" : goodtypename;
        }
    }

    /**
     * The info list holds PhotoListDataBean.Data.Info elements, not the Info class nested here.
     */
    public static class Data {
        private ArrayList<PhotoListDataBean.Data.Info> info;

        public ArrayList<PhotoListDataBean.Data.Info> getInfo() {
            return info == null ? new ArrayList<>() : info;
        }

        public static class Info {
            private String name;
            private String isrole;

            public String getName() {
                return name == null ? "" : name;
            }

            public String getIsrole() {
                return isrole == null ? "" : isrole;
            }
        }
    }

    /**
     * Returns "" for a missing message, unlike CommentTypeCommon.getMessage, which can return
     * null.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns null when absent; no default object is built.
     */
    public PhotoListDataBean.OrdersBean getOrders() {
        return orders;
    }


    public Data getData() {
        return data;
    }
}
