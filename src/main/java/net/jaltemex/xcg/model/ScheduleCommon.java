/*
 * Holds a schedule response: a status code and message, two lists of ScheduleDate entries, a list
 * of arrival areas, pricing and pickup strings, and a nested Orders record. Nothing in the class
 * assigns these fields, so callers only read them through the getters. Most String getters turn
 * null into an empty string, while the pickup, time and sample getters turn null or empty text
 * into a fixed placeholder label. The list getters turn null into a new empty list, except
 * getArriveareas, which returns null as is.
 */
package net.jaltemex.xcg.model;

import android.text.TextUtils;

import java.util.ArrayList;

import net.jaltemex.widget.model.ScheduleDate;

public class ScheduleCommon {
    /**
     * Read through getAndroid, which hides a null value behind an empty list.
     */
    ArrayList<ScheduleDate> android_2;
    ArrayList<ScheduleDate> duty;
    int code;
    String message;
    private Orders orders;
    private String orderprice, orderpayforkey;
    private String pickuptime;
    private String timeTxt;
    ArrayList<ArriveArea> arriveareas;

    public String getOrderprice() {
        return orderprice == null ? "" : orderprice;
    }

    public String getOrderpayforkey() {
        return orderpayforkey == null ? "" : orderpayforkey;
    }

    public String getPickuptime() {
        // Only null or zero-length text gets the placeholder: "" yields the label, while " " has
        // length 1 and is returned unchanged.
        return pickuptime == null || TextUtils.isEmpty(pickuptime) ? "未安排" : pickuptime;
    }

    public String getTimeTxt() {
        return timeTxt == null || TextUtils.isEmpty(timeTxt) ? "未安排" : timeTxt;
    }

    public Orders getOrders() {
        return orders;
    }

    /**
     * Order details nested in the response; getOrders returns null when the response has none, so
     * callers check before reading. setOrderpayforkey is its one setter, so only that field can
     * change after the object is filled.
     */
    public static class Orders {

        private String mname, mphone, wname, wphone, pickuptime;
        private String phototypename;
        private String sample, sampledate;
        private String qj_sjdid, qj_sjd, kb_sjdid, kb_sjd, samplestartmin, samplestarttime;
        private String lf_sjd, isurgent, comparedate, orderprice, orderpayforkey;
        private String order_price;
        private String role19time;
        private String role19name;
        private String photosampleid;
        /**
         * A primitive, so an absent value reads as 0 rather than null.
         */
        private int servicetimes;

        public String getRole19name() {
            return role19name == null ? "" : role19name;
        }

        public String getRole19time() {
            return role19time == null ? "" : role19time;
        }

        public String getLf_sjd() {
            return lf_sjd == null ? "" : lf_sjd;
        }

        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }

        public String getOrder_price() {
            return order_price == null ? "" : order_price;
        }

        public String getSamplestartmin() {
            return samplestartmin == null ? "" : samplestartmin;
        }

        public String getSamplestarttime() {
            return samplestarttime == null ? "" : samplestarttime;
        }

        public String getMname() {
            return mname == null ? "" : mname;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public String getWname() {
            return wname == null ? "" : wname;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public String getPhototypename() {
            return phototypename == null ? "" : phototypename;
        }

        public String getPickuptime() {
            return pickuptime == null ? "" : pickuptime;
        }

        public String getQj_sjd() {
            return qj_sjd == null ? "" : qj_sjd;
        }

        public String getQj_sjdid() {
            return qj_sjdid == null ? "" : qj_sjdid;
        }

        public String getKb_sjdid() {
            return kb_sjdid == null ? "" : kb_sjdid;
        }

        public String getComparedate() {
            return comparedate == null ? "" : comparedate;
        }

        public String getKb_sjd() {
            return kb_sjd == null ? "" : kb_sjd;
        }

        public String getIsurgent() {
            return isurgent == null ? "" : isurgent;
        }

        public int getServicetimes() {
            return servicetimes;
        }

        public String getPhotosampleid() {
            return photosampleid == null ? "" : photosampleid;
        }

        /**
         * Same rule as the outer getPickuptime: null or zero-length text gives the placeholder
         * label, and anything else is returned as stored.
         */
        public String getSample() {
            return sample == null || TextUtils.isEmpty(sample) ? "未安排" : sample;
        }

        public String getSampledate() {
            return sampledate == null || TextUtils.isEmpty(sampledate) ? "未安排" : sampledate;
        }

        public void setOrderpayforkey(String orderpayforkey) {
            this.orderpayforkey = orderpayforkey;
        }

        public String getOrderprice() {

            return orderprice == null ? "" : orderprice;
        }
    }

    public ArrayList<ScheduleDate> getAndroid() {
        // The empty list is created on each call and not stored, so items added to it are lost
        // unless the field was already set.
        return android_2 == null ? new ArrayList<ScheduleDate>() : android_2;
    }

    public ArrayList<ScheduleDate> getDuty() {
        return duty == null ? new ArrayList<ScheduleDate>() : duty;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Pairs an id with a subject; the no-argument constructor leaves both null, while the
     * two-argument one lets callers build entries locally.
     */
    public static class ArriveArea {
        String id, subject;

        public ArriveArea() {
        }

        public ArriveArea(String id, String subject) {
            this.id = id;
            this.subject = subject;
        }

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }

        @Override
        public String toString() {
            // Text conversion of an area yields just its subject, so a list of areas shows as
            // their subjects.
            return getSubject();
        }
    }

    public ArrayList<ArriveArea> getArriveareas() {
        // Returns the field as is, so the result is null when no areas were set; check before
        // iterating.
        return arriveareas;
    }
}
