/*
 * Holds a payment response: a code and a message, two PhotoListDataBean.OrdersBean objects,
 * payment info, a pay type and two lists of payment records (retentionpayfor and payforlogs). List
 * and String getters never return null and give a new empty list or "" instead, while the object
 * getters return the field as is. Payforlogs and Retentionpayfor each carry a header flag and
 * separate year, month and day Strings with setters, so callers can mark entries and fill in date
 * parts after the objects exist. Payinfo has a setter for every field.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BaoliuBean {
    private ArrayList<Retentionpayfor> retentionpayfor;
    private int code;
    private String message;
    /**
     * orderinfo and order are separate fields of the same type, each read by its own getter, and
     * either may be null.
     */
    private PhotoListDataBean.OrdersBean orderinfo;
    private PhotoListDataBean.OrdersBean order;
    private Payinfo payinfo;
    /**
     * An int field, so getPay_type returns 0 when nothing set it, and that cannot be told apart
     * from a real 0.
     */
    private int pay_type;
    private ArrayList<Payforlogs> payforlogs;

    /**
     * May be null; no default Payinfo is created.
     */
    public Payinfo getPayinfo() {
        return payinfo;
    }

    public int getPay_type() {
        return pay_type;
    }

    public PhotoListDataBean.OrdersBean getOrderinfo() {
        return orderinfo;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public PhotoListDataBean.OrdersBean getOrder() {
        return order;
    }

    /**
     * The fallback list is new on each call and not kept, so changes to it are lost while the
     * field is null.
     */
    public ArrayList<Retentionpayfor> getRetentionpayfor() {
        return retentionpayfor == null ? new ArrayList<>() : retentionpayfor;
    }

    /**
     * Same fallback rule as getRetentionpayfor.
     */
    public ArrayList<Payforlogs> getPayforlogs() {
        return payforlogs == null ? new ArrayList<>() : payforlogs;
    }

    /**
     * Serializable, unlike the other types here, so it can be written with Java object
     * serialization; its fields are all Strings plus one boolean.
     */
    public static class Payforlogs implements Serializable {
        /**
         * getImagebase64 returns this text unchanged, with "" for null, and does no decoding.
         */
        private String imagebase64;
        private String content;
        private String payfor;
        private String createtime;
        private String createor;
        private String serialnumber;
        private String paymentname;
        private String month;
        private String year;
        private String day;
        private String type;
        private String img_url;
        private String mc_ordersn;
        private String name;
        /**
         * Defaults to false; only setHeader changes it.
         */
        private boolean header;

        public String getImg_url() {
            return img_url == null ? "" : img_url;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getImagebase64() {
            return imagebase64 == null ? "" : imagebase64;
        }

        public String getMc_ordersn() {
            return mc_ordersn == null ? "" : mc_ordersn;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public boolean isHeader() {
            return header;
        }

        /**
         * Together with the date setters, this lets a caller mark an entry as a header after it is
         * built; nothing here ties the flag to the date values.
         */
        public void setHeader(boolean header) {
            this.header = header;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setDay(String day) {
            this.day = day;
        }

        /**
         * Returns "" for null, so a year never set reads the same as one set to "".
         */
        public String getYear() {
            return year == null ? "" : year;
        }

        public String getMonth() {
            return month == null ? "" : month;
        }

        public String getDay() {
            return day == null ? "" : day;
        }

        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        public String getSerialnumber() {
            return serialnumber == null ? "" : serialnumber;
        }

        public String getCreateor() {
            return createor == null ? "" : createor;
        }

        public String getPayfor() {
            return payfor == null ? "" : payfor;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getPaymentname() {
            return paymentname == null ? "" : paymentname;
        }
    }

    /**
     * Like Payforlogs but not Serializable. It has setters for most fields, but none for content,
     * createtime, createor or paymentname.
     */
    public static class Retentionpayfor {
        private String serialnumber;
        private String checktime;
        private String payfor;
        private String paymentname;
        private String content;
        private String createtime;
        private String createor;
        private String id;
        private String ispayexchange;
        private String payfortypename;
        private String month;
        private String remark;
        private String paypersonname;
        private String day;
        private String year;
        /**
         * False by default; changed only through setHeader.
         */
        private boolean header;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCreateor() {
            return createor == null ? "" : createor;
        }

        public String getPaymentname() {
            return paymentname == null ? "" : paymentname;
        }

        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        /**
         * Setters store values as given, including null, which the matching getter then turns into
         * "".
         */
        public void setSerialnumber(String serialnumber) {
            this.serialnumber = serialnumber;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public void setPayfor(String payfor) {
            this.payfor = payfor;
        }

        public void setPaypersonname(String paypersonname) {
            this.paypersonname = paypersonname;
        }

        public void setPayfortypename(String payfortypename) {
            this.payfortypename = payfortypename;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setIspayexchange(String ispayexchange) {
            this.ispayexchange = ispayexchange;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYear() {
            return year == null ? "" : year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month == null ? "" : month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day == null ? "" : day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public boolean isHeader() {
            return header;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * ispayexchange is a String, not a boolean, so callers compare its text; null reads as "".
         */
        public String getIspayexchange() {
            return ispayexchange == null ? "" : ispayexchange;
        }

        public String getSerialnumber() {
            return serialnumber == null ? "" : serialnumber;
        }

        public String getChecktime() {
            return checktime == null ? "" : checktime;
        }

        public String getPayfor() {
            return payfor == null ? "" : payfor;
        }

        public String getPaypersonname() {
            return paypersonname == null ? "" : paypersonname;
        }

        public String getPayfortypename() {
            return payfortypename == null ? "" : payfortypename;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }
    }

    /**
     * Each field has a getter that maps null to "" and a setter that stores the value unchanged.
     */
    public static class Payinfo {
        private String code_url;
        private String name;
        private String payfor;
        private String orderid;
        private String out_trade_no;
        private String mname;
        private String wname;

        /**
         * code_url is returned as stored; its content is not checked here.
         */
        public String getCode_url() {
            return code_url == null ? "" : code_url;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPayfor() {
            return payfor == null ? "" : payfor;
        }

        public void setPayfor(String payfor) {
            this.payfor = payfor;
        }

        public String getOrderid() {
            return orderid == null ? "" : orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOut_trade_no() {
            return out_trade_no == null ? "" : out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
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
    }
}
