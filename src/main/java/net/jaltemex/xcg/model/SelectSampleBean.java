/*
 * Holds a sample-selection response: a status code and message, three optional nested records for
 * photo source data, a contact address and a mailbox pair, plus a list of Logreadpic picture
 * entries. The class has no setters, and nothing in it assigns the fields. Every String getter in
 * these types maps null to an empty string, so text can be shown without null checks. The getters
 * for the three nested records return null when a record is absent, while getLogreadpic returns a
 * new empty list.
 */
package net.jaltemex.xcg.model;

import java.util.ArrayList;

public class SelectSampleBean {
    private int code;
    private String message;
    private OrderPhotoSrc orderPhotoSrc;
    private OrderAdd orderadd;
    private Order order;
    private ArrayList<Logreadpic> logreadpic;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Maps null to "", unlike ScheduleCommon.getMessage, which returns the raw field.
        return message == null ? "" : message;
    }

    public OrderPhotoSrc getOrderPhotoSrc() {
        return orderPhotoSrc;
    }

    public OrderAdd getOrderadd() {
        return orderadd;
    }

    public Order getOrder() {
        return order;
    }

    public ArrayList<Logreadpic> getLogreadpic() {
        // The fallback list is new on each call and not kept, so a caller that adds to it changes
        // nothing in this bean.
        return logreadpic == null ? new ArrayList<Logreadpic>() : logreadpic;
    }

    /**
     * Photo source details for one order. Counts such as photonumber, buynumber and extranumber
     * are kept as strings, so a caller doing arithmetic must parse them and decide what an empty
     * string means.
     */
    public static class OrderPhotoSrc {
        private String onroleName, sampledate, role12finish, SamplingDebt, order_photo_total;
        private String photonumber, buynumber, yqnumber, vipphotonumber, morephotonumber, extranumber, activenumber, twosales;
        private String name, phone;
        private String mmail, wmail;
        private String addressNew;
        private String picnumber, type;
        private String orderpicpath;
        private String creattime, eid;
        private String picpath;

        public String getOnroleName() {
            return onroleName == null ? "" : onroleName;
        }

        public String getSampledate() {
            return sampledate == null ? "" : sampledate;
        }

        public String getRole12finish() {
            return role12finish == null ? "" : role12finish;
        }

        /**
         * The field starts with a capital letter, unlike its neighbours, and the getter name keeps
         * that spelling after the get prefix.
         */
        public String getSamplingDebt() {
            return SamplingDebt == null ? "" : SamplingDebt;
        }

        public String getOrder_photo_total() {
            return order_photo_total == null ? "" : order_photo_total;
        }

        public String getPhotonumber() {
            return photonumber == null ? "" : photonumber;
        }

        public String getBuynumber() {
            return buynumber == null ? "" : buynumber;
        }

        public String getYqnumber() {
            return yqnumber == null ? "" : yqnumber;
        }

        public String getVipphotonumber() {
            return vipphotonumber == null ? "" : vipphotonumber;
        }

        public String getMorephotonumber() {
            return morephotonumber == null ? "" : morephotonumber;
        }

        public String getExtranumber() {
            return extranumber == null ? "" : extranumber;
        }

        public String getActivenumber() {
            return activenumber == null ? "" : activenumber;
        }

        public String getTwosales() {
            return twosales == null ? "" : twosales;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getMmail() {
            return mmail == null ? "" : mmail;
        }

        public String getWmail() {
            return wmail == null ? "" : wmail;
        }

        public String getAddressNew() {
            return addressNew == null ? "" : addressNew;
        }

        public String getPicnumber() {
            return picnumber == null ? "" : picnumber;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getOrderpicpath() {
            return orderpicpath == null ? "" : orderpicpath;
        }

        public String getCreattime() {
            return creattime == null ? "" : creattime;
        }

        public String getEid() {
            return eid == null ? "" : eid;
        }

        public String getPicpath() {
            return picpath == null ? "" : picpath;
        }
    }

    /**
     * Contact record with name, phone and address; it repeats three fields of OrderPhotoSrc, and
     * the two are read separately through getOrderadd and getOrderPhotoSrc.
     */
    public static class OrderAdd {
        private String name, phone;
        private String addressNew;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getAddressNew() {
            return addressNew == null ? "" : addressNew;
        }
    }

    /**
     * Carries only the two mail fields, which OrderPhotoSrc also holds under the same names.
     */
    public static class Order {
        private String mmail, wmail;

        public String getMmail() {
            return mmail == null ? "" : mmail;
        }

        public String getWmail() {
            return wmail == null ? "" : wmail;
        }
    }

    /**
     * One picture entry. Paired fields such as picnumber and picbaknumber, or orderpicpath and
     * orderbakpicpath, are separate strings, and nothing here links one value of a pair to the
     * other.
     */
    public static class Logreadpic {
        private String creattime, eid, picnumber, picbaknumber, orderpicpath, orderbakpicpath, importype, picpath, type;

        public String getCreattime() {
            return creattime == null ? "" : creattime;
        }

        public String getEid() {
            return eid == null ? "" : eid;
        }

        public String getPicnumber() {
            return picnumber == null ? "" : picnumber;
        }

        public String getPicbaknumber() {
            return picbaknumber == null ? "" : picbaknumber;
        }

        public String getOrderpicpath() {
            return orderpicpath == null ? "" : orderpicpath;
        }

        public String getOrderbakpicpath() {
            return orderbakpicpath == null ? "" : orderbakpicpath;
        }

        public String getImportype() {
            return importype == null ? "" : importype;
        }

        public String getPicpath() {
            return picpath == null ? "" : picpath;
        }

        public String getType() {
            return type == null ? "" : type;
        }
    }
}
