package net.jaltemex.xcg.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The common answer of write calls: code (1 = success) and message. Uploads add savepath and alt
 * of the stored picture; a duplicate customer (code 1001) adds the clashing orders in infos.
 * Serializable because the 1001 answer is handed to StrikeOrderActivity as an extra.
 */
public class Entity implements Serializable {

    private int code;
    private String message;
    private String savepath;
    private String alt;
    private ArrayList<Infos> infos;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSavepath() {
        return savepath;
    }

    public String getAlt() {
        return alt;
    }

    /**
     * Reads the infos field; never null.
     */
    public ArrayList<Infos> getmInfos() {
        return infos == null ? new ArrayList<>() : infos;
    }

    /**
     * One order that clashes with the submitted customer: man's and woman's contacts, origin
     * names and the staff on it. Values come back as sent, null when missing.
     */
    public static class Infos implements Serializable {
        private String orderpayforkey;
        private String open_customer_time;
        private String mname;
        private String mphone;
        private String mwx;
        private String mqq;
        private String wname;
        private String wphone;
        private String wwx;
        private String wqq;
        private String origin_parentname;
        private String origin_name;
        private String origin_name2;
        private String tuiguangname;
        private String kefuname;
        private String msname;
        private String wxname;

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public String getOpen_customer_time() {
            return open_customer_time;
        }

        public String getMname() {
            return mname;
        }

        public String getMphone() {
            return mphone;
        }

        public String getMwx() {
            return mwx;
        }

        public String getMqq() {
            return mqq;
        }

        public String getWname() {
            return wname;
        }

        public String getWphone() {
            return wphone;
        }

        public String getWwx() {
            return wwx;
        }

        public String getWqq() {
            return wqq;
        }

        public String getOrigin_parentname() {
            return origin_parentname;
        }

        public String getOrigin_name() {
            return origin_name;
        }

        public String getOrigin_name2() {
            return origin_name2;
        }

        public String getTuiguangname() {
            return tuiguangname;
        }

        public String getKefuname() {
            return kefuname;
        }

        public String getMsname() {
            return msname;
        }

        public String getWxname() {
            return wxname;
        }
    }
}
