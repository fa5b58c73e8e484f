/*
 * Carries a reply made of a status code and message, two Headerdata records and a Headerdata list,
 * price and collection totals, paging data, two PayforLogo lists, shop and staff names, a QR code
 * address and a Users record. No class here implements a serialization interface. Getters replace
 * null strings with defaults, mostly empty text, and null lists with fresh empty lists. Object
 * getters return the raw reference, which may be null. Only PayforLogo can be changed through
 * setters after construction, and only in its year, month, day and header fields.
 */
package net.jaltemex.xcg.model;

import java.util.ArrayList;

public class Prepayments {

    private int code;
    private String message;
    private Headerdata headerdata;
    /**
     * Same type as headerdata but a separate reference, with its own getter, getCurrent.
     */
    private Headerdata current;
    /**
     * Public, unlike every other field here, so callers can read or replace it directly as well as
     * through getOrders.
     */
    public PhotoListDataBean.OrdersBean orders;
    private String count_price;
    private String all_collection;
    private String today_collection;
    private String month_collection;
    private PageDefault pagedefault;
    /**
     * payforlogs and advance share the PayforLogo type; each has its own getter that turns null
     * into a new empty list.
     */
    private ArrayList<PayforLogo> payforlogs;
    private String result_count;
    private String qrcode_url;
    private String shopname;
    private String salesman;
    private ArrayList<PayforLogo> advance;
    private int isopen_advance;
    /**
     * Each call on a null field builds a new empty list, so additions to that result are not
     * stored.
     */
    private ArrayList<Headerdata> order_plan;
    private Users users;

    public ArrayList<Headerdata> getOrder_plan() {
        return order_plan==null? new ArrayList<Headerdata>():order_plan;
    }

    public Headerdata getHeaderdata() {
        return headerdata;
    }

    public Headerdata getCurrent() {
        return current;
    }

    public PhotoListDataBean.OrdersBean getOrders() {
        return orders;
    }

    public String getCount_price() {
        // Defaults to "0.00" rather than an empty string, so null reads as "0.00" and "12.50" is
        // returned unchanged.
        return count_price==null?"0.00":count_price;
    }

    public String getAll_collection() {
        return all_collection==null?"":all_collection;
    }

    public String getToday_collection() {
        return today_collection==null?"":today_collection;
    }

    public String getMonth_collection() {
        return month_collection==null?"":month_collection;
    }


    public ArrayList<PayforLogo> getPayforlogs() {
        return payforlogs==null?new ArrayList<PayforLogo>():payforlogs;
    }

    public ArrayList<PayforLogo> getAdvance() {
        return advance==null?new ArrayList<PayforLogo>():advance;
    }

    public PageDefault getPagedefault() {
        return pagedefault;
    }

    public String getResult_count() {
        // Defaults to "0" when null, unlike the empty-string default used by the other string
        // getters.
        return result_count==null?"0":result_count;
    }

    public String getShopname() {
        return shopname==null?"":shopname;
    }

    public String getQrcode_url() {
        return qrcode_url==null?"":qrcode_url;
    }

    public String getSalesman() {
        return salesman==null?"":salesman;
    }

    /**
     * Plain int, so an absent value reads as 0.
     */
    public int getIsopen_advance() {
        return isopen_advance;
    }

    public Users getUsers() {
        return users;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Every field is a string, and every getter maps null to an empty string.
     */
    public static class Headerdata{

        private String orderpayforkey;
        private String mname;
        private String wname;
        private String mphone;
        private String wphone;
        private String status;
        private String statusname;
        private String name1;
        private String info1;
        private String name2;
        private String info2;

        public String getOrderpayforkey() {
            return orderpayforkey==null?"":orderpayforkey;
        }

        public String getMname() {
            return mname==null?"":mname;
        }

        public String getWname() {
            return wname==null?"":wname;
        }

        public String getMphone() {
            return mphone==null?"":mphone;
        }

        public String getWphone() {
            return wphone==null?"":wphone;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        public String getStatusname() {
            return statusname==null?"":statusname;
        }

        public String getName1() {
            return name1==null?"":name1;
        }

        public String getInfo1() {
            return info1==null?"":info1;
        }

        public String getName2() {
            return name2==null?"":name2;
        }

        public String getInfo2() {
            return info2==null?"":info2;
        }
    }

    /**
     * Mixes int fields, returned as stored and 0 when unset, with string fields defaulted to empty
     * text.
     */
    public static class PayforLogo{
        private String id;
        private int isrepeat;
        private int payforLogo;
        private String accountname;
        private String content;
        private String paymentname;
        private String createor;
        private String createtime;
        private String year;
        private String month;
        private String day;
        private boolean header;
        private String payfor;
        private String mname;
        private String mphone;
        private String wname;
        private String wphone;
        private String payee;
        private String auth_tel;
        private int isgl;
        private String gl_time;
        private  String ordersn;
        private String serialnumber;
        private String payment_time;
        private String payeename;
        private int status;
        private int pay_type;


        public String getId() {
            return id==null?"":id;
        }

        public int getIsrepeat() {
            return isrepeat;
        }

        public int getPayforLogo() {
            return payforLogo;
        }

        public String getAccountname() {
            return accountname==null?"":accountname;
        }

        public String getContent() {
            return content==null?"":content;
        }

        public String getPaymentname() {
            return paymentname==null?"":paymentname;
        }

        public String getCreateor() {
            return createor==null?"":createor;
        }

        /**
         * year, month, day and header are the only fields with setters, so code can fill them in
         * after the entry exists. The getters still turn a null year, month or day into an empty
         * string.
         */
        public void setDay(String day) {
            this.day = day;
        }

        public String getCreatetime() {
            return createtime==null?"":createtime;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }

        public String getYear() {
            return year==null?"":year;
        }

        public String getMonth() {
            return month==null?"":month;
        }

        public String getDay() {
            return day==null?"":day;
        }

        /**
         * false unless setHeader(true) has been called.
         */
        public boolean isHeader() {
            return header;
        }

        public String getPayfor() {
            return payfor==null?"":payfor;
        }

        public String getMname() {
            return mname==null?"":mname;
        }

        public String getMphone() {
            return mphone==null?"":mphone;
        }

        public String getWname() {
            return wname==null?"":wname;
        }

        public String getWphone() {
            return wphone==null?"":wphone;
        }

        public String getPayee() {
            return payee==null?"":payee;
        }

        public String getAuth_tel() {
            return auth_tel==null?"":auth_tel;
        }

        public int getIsgl() {
            return isgl;
        }

        public String getGl_time() {
            return gl_time==null?"":gl_time;
        }

        public String getOrdersn() {
            return ordersn==null?"":ordersn;
        }

        public String getSerialnumber() {
            return serialnumber==null?"":serialnumber;
        }

        public String getPayment_time() {
            return payment_time==null?"":payment_time;
        }

        public String getPayeename() {
            return payeename==null?"":payeename;
        }

        public int getStatus() {
            return status;
        }

        public int getPay_type() {
            return pay_type;
        }
    }

    /**
     * Four string fields, each read through a getter that defaults null to an empty string.
     */
    public static class Users{

        private String nickname;
        private String tel;
        private String head;
        private String trname;

        public String getNickname() {
            return nickname==null?"":nickname;
        }

        public String getTel() {
            return tel==null?"":tel;
        }

        public String getHead() {
            return head==null?"":head;
        }

        public String getTrname() {
            return trname==null?"":trname;
        }
    }
}
