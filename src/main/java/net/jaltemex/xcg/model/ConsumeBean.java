/*
 * Holds a consumption-record result: a status code and message, one summary of amounts by
 * category, and a list of individual payment log entries. Neither the outer class nor its nested
 * classes has setters, and none of them implements Serializable. Getters replace null Strings with
 * "" and a null log list with a new empty list, except getOrdePayforSrc, which can return null.
 */
package net.jaltemex.xcg.model;

import java.util.ArrayList;

/**
 * 消费记录实体类
 */

public class ConsumeBean {

    /**
     * A primitive int, so it reads 0 when never assigned.
     */
    private int code;
    private String message;
    /**
     * getOrdePayforSrc has no fallback, so check the result for null before reading any of its
     * amounts.
     */
    private OrdePayforSrc ordePayforSrc;
    private ArrayList<Payforlogs> payforlogs;

    public int getCode() {
        return code;
    }

    /**
     * Unlike ConfirmOrderInfo.getMessage, this getter maps null to "".
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public OrdePayforSrc getOrdePayforSrc() {
        return ordePayforSrc;
    }

    /**
     * Creates a new empty list on each call while payforlogs is null and never stores it, so items
     * added to that list are lost.
     */
    public ArrayList<Payforlogs> getPayforlogs() {
        return payforlogs == null ? new ArrayList<Payforlogs>() :payforlogs;
    }

    /**
     * Every amount is a String with a "" fallback, so totals must be parsed. For example, "1210"
     * plus "90" gives 1300 only after parsing, while String concatenation gives "121090".
     */
    public static class OrdePayforSrc {
        private String dress_payfor;
        private String express_payfor;
        private String package_payfor;
        private String sale_payfor;
        /**
         * The capitalised field names are matched by getUrgent_payfor and getTwopinarrears.
         * Renaming a field means updating its getter.
         */
        private String Urgent_payfor;
        private String Twopinarrears;
        private String orderdisprice;  //单品套餐
        private String twosales;       //零售
        private String other_payfor;   // 其它消费
        private String comboDebt;      //  套餐合计

        public String getOther_payfor() {
            return other_payfor ==null ? "" :other_payfor;
        }

        public String getTwosales() {
            return twosales ==null ? "" : twosales;
        }

        public String getPackage_payfor() {
            return package_payfor ==null ? "" : package_payfor;
        }

        public String getDress_payfor() {
            return dress_payfor ==null ? "" : dress_payfor;
        }

        public String getOrderdisprice() {
            return orderdisprice ==null ? "" : orderdisprice;
        }

        public String getComboDebt() {
            return comboDebt ==null ? "" :comboDebt;
        }

        public String getUrgent_payfor() {
            return Urgent_payfor ==null ? "" : Urgent_payfor;
        }

        public String getSale_payfor() {
            return sale_payfor ==null ? "" :sale_payfor;
        }

        public String getTwopinarrears() {
            return Twopinarrears ==null ? "" :Twopinarrears;
        }

        public String getExpress_payfor() {
            return express_payfor ==null ? "" :express_payfor;
        }
    }

    public static class Payforlogs {
        private String serialnumber;
        private String paymentname;
        private String payfor;
        private String logtime;
        private String typeName;
        /**
         * slaesman2 and salesman2 are two separate fields with separate getters. Neither getter
         * falls back to the other's value.
         */
        private String slaesman;
        private String slaesman2;
        private String salesman2;
        private String teller_check_time;

        private String name;      // [{"payby":"6","name":"微信","payfor":"1210"}]
        private String payby;   //  支付方式id
        /**
         * Held as a String, so check it with equals("0") or equals("1"). An unset type reads as
         * "", which matches neither.
         */
        private String type;    // 0 充值  1消费
        private String checktime; //充值审核时间
        private String payforaddressname; // 店铺名称
        private String content; //大合计的额度明细 不是支付方式 有时是支付方式
        private String createor; //会计id
        private String servicetimes;
        private String createtime;
        private String addtime;

        public String getTeller_check_time() {
            return teller_check_time ==null ? "" : teller_check_time;
        }

        public String getLogtime() {
            return logtime ==null ? "" :logtime;
        }

        public String getPayby() {
            return payby ==null ? "" : payby;
        }

        public String getPaymentname() {
            return paymentname ==null ? "" :paymentname;
        }

        public String getChecktime() {
            return checktime ==null ? "" :checktime;
        }

        public String getPayforaddressname() {
            return payforaddressname ==null ? "" :payforaddressname;
        }

        public String getSerialnumber() {
            return serialnumber ==null ? "" : serialnumber;
        }

         public String getType() {
            return type == null ? "" : type;
        }

        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        public String getAddtime() {
            return addtime == null ? "" : addtime;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPayfor() {
            return payfor ==null ? "" : payfor;
        }

        public String getSlaesman() {
            return slaesman ==null ? "" :slaesman;
        }

        public String getTypeName() {
            return typeName ==null ? "" : typeName;
        }

        public String getCreateor() {
            return createor ==null ? "" : createor;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getSalesman2() {
            return salesman2 ==null ? "" : salesman2;
        }

        public String getSlaesman2() {
            return slaesman2 ==null ? "" :slaesman2;
        }

        public String getServicetimes() {
            return servicetimes ==null ? "" :servicetimes;
        }
    }
}
