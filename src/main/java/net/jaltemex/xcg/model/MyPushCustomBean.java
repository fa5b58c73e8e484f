/*
 * Holds the data of one list result: a numeric code and message, paging state, a result count, two
 * lists of Order rows and several lists of filter options, plus PackBeanData groups that record
 * which filter entries are picked. Every list getter except getPackBeanData hands back a fresh
 * empty ArrayList when its field is null, so callers can loop without null checks. That list is
 * not stored, so adding to it leaves this object unchanged. getPageDefault, getFiltrateBean and
 * getPackBeanData return their fields as they are and may give null, while the String getters of
 * nested types turn null into an empty string.
 */
package net.jaltemex.xcg.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyPushCustomBean implements Serializable{

    /**
     * No setter exists for code or message in this class, so they are filled only by something
     * that writes fields directly, such as reflection or Java deserialization; an object built
     * with new keeps code at 0.
     */
    private int code;
    /**
     * Read through getMessage, which turns null into an empty string.
     */
    private String message;

    /**
     * Returned as it is by getPageDefault, so callers must handle null when no paging data was
     * filled in.
     */
    private PageDefault pagedefault;
    /**
     * Kept as text rather than a number and read only through getResult_count, which supplies "0"
     * when it is missing or empty.
     */
    private String count;

    /**
     * The only list here that has a setter and no empty-list fallback, so getPackBeanData can
     * return null until setPackBeanData is called.
     */
    private List<PackBeanData> packBeanData;
    private ArrayList<Employee> employee;
    /**
     * packagetypes and customertype share the Customertype element type but are separate fields
     * with separate getters.
     */
    private ArrayList<Customertype> packagetypes;
    private ArrayList<Customertype> customertype;
    private ArrayList<CustomerIntentionlevel> customerIntentionlevel;
    /**
     * impressions reuses the CustomerIntentionlevel element type beside customerIntentionlevel,
     * each read through its own getter.
     */
    private ArrayList<CustomerIntentionlevel> impressions;
    private ArrayList<Seokeyword> seokeywords;
    /**
     * status_list and status are two distinct Status lists; getStatus_list reads the first and
     * getStatus the second.
     */
    private ArrayList<Status> status_list;
    private ArrayList<Status> status;
    /**
     * shop_origin and origins_data both hold Origins_data entries but are independent fields.
     */
    private ArrayList<Origins_data> shop_origin;
    private ArrayList<Origins_data> origins_data;

    /**
     * Plain getter and setter with no default, so getFiltrateBean returns null until a value is
     * set.
     */
    private FiltrateBean filtrateBean;

    public ArrayList<Status> getStatus_list() {
        // The fallback list is new on each call when the field is null, so two calls give two
        // different empty lists and nothing added to them is kept.
        return status_list == null ? new ArrayList<Status>() : status_list;
    }

    public FiltrateBean getFiltrateBean() {
        return filtrateBean;
    }

    public void setFiltrateBean(FiltrateBean filtrateBean) {
        this.filtrateBean = filtrateBean;
    }

    public ArrayList<Status> getStatus() {
        return status == null ? new ArrayList<Status>() : status;
    }

    /**
     * orders and results have the same element type; getOrders and getResults each read only their
     * own field and fall back to an empty list separately.
     */
    private ArrayList<Order>orders;

    private ArrayList<Order> results;

    public void setPackBeanData(List<PackBeanData> packBeanData) {
        this.packBeanData = packBeanData;
    }

    public ArrayList<Origins_data> getShop_origin() {
        return shop_origin == null ? new ArrayList<Origins_data>() : shop_origin;
    }

    public ArrayList<Customertype> getPackagetypes() {
        return packagetypes == null ? new ArrayList<Customertype>() : packagetypes;
    }

    public List<PackBeanData> getPackBeanData() {
        return packBeanData;
    }

    public ArrayList<CustomerIntentionlevel> getCustomerIntentionlevel() {
        return customerIntentionlevel == null ? new ArrayList<CustomerIntentionlevel>() : customerIntentionlevel;
    }

    public ArrayList<CustomerIntentionlevel> getImpressions() {
        return impressions == null ? new ArrayList<CustomerIntentionlevel>() : impressions;
    }

    /**
     * The field is named seokeywords while the getter is getSeokeyword; both refer to the same
     * list.
     */
    public ArrayList<Seokeyword> getSeokeyword() {
        return seokeywords == null ? new ArrayList<Seokeyword>() : seokeywords;
    }

    public ArrayList<Customertype> getCustomertype() {
        return customertype == null ? new ArrayList<Customertype>() : customertype;
    }

    public ArrayList<Employee> getEmployee() {
        return employee == null ? new ArrayList<Employee>() : employee;
    }

    public ArrayList<Origins_data> getOrigins_data() {
        return origins_data == null ? new ArrayList<Origins_data>() : origins_data;
    }

    public ArrayList<Order> getOrders() {
        return orders == null ? new ArrayList<Order>() : orders;
    }

    public String getResult_count() {
        // TextUtils.isEmpty is true for null or zero length and does not trim, so null gives "0",
        // "" gives "0", "12" gives "12" and " " stays " ".
        return count == null || TextUtils.isEmpty(count) ? "0" : count;
    }

    public ArrayList<Order> getResults() {
        return results == null ? new ArrayList<Order>() : results;
    }

    public PageDefault getPageDefault() {
        // No fallback object is built, unlike the list getters.
        return pagedefault;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public int getCode() {
        return code;
    }

    /**
     * One row of the result; every String getter maps null to an empty string, two of them also
     * treat "0" as empty, and the only setters are for msid and msname.
     */
    public static class Order implements Serializable {

        private String isReturn;
        private String originname;
        private String origin_parentname;
        private String last_message;
        private String origin_childname;
        private String f_whether;
        private String bespeaksalesname;
        private String tuiguangname;
        private String foundername;
        private String ms_allot_time;
        /**
         * Primitive int with no setter, so it reads 0 when never assigned.
         */
        private int baoliutime;
        private String open_customer_time;
        private String addtime;
        private String wxid;
        private String wxname;
        /**
         * Boxed so it can be absent; getMsid turns null into 0, which means a caller cannot tell
         * an unset value from a real 0.
         */
        private Integer msid;
        private String msname;
        private String ordertype;
        private String id;
        private String ordertypename;
        private String updatetime;
        private String impression;
        private String wx_allot_time;
        private String mname;
        private String mphone;
        private String term;
        private String c_status2;
        private String c_status4;
        private String kefuname;
        /**
         * Read through getButton, which gives an empty list when the field is null.
         */
        private ArrayList<ButtonKey> button;

        private String customstatus;
        private String customstatusname;
        private String wphone;

        /**
         * Primitive int read by getIsChange; defaults to 0.
         */
        private int isChange;

        private String invitesalesname;
        private String introducername;

        private String service;
        private String sex;
        private String phototypename;

        private String babyname;
        private String babybirthdate;

        public String getPhototypename() {
            return phototypename == null ? "" : phototypename;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public String getMname() {
            return mname == null ? "" : mname;
        }

        /**
         * The wname field is declared further down; field order has no effect on access in Java.
         */
        public String getWname() {
            return wname == null ? "" : wname;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        private String wname;

        public String getOpen_customer_time() {
            return open_customer_time == null ? "" : open_customer_time;
        }

        public String getWx_allot_time() {
            return wx_allot_time == null ? "" : wx_allot_time;
        }

        public String getMs_allot_time() {
            return ms_allot_time == null ? "" : ms_allot_time;
        }

        public String getTuiguangname() {
            return tuiguangname == null ? "" : tuiguangname;
        }

        public String getKefuname() {
            return kefuname == null ? "" : kefuname;
        }

        public String getWxname() {
            return wxname == null ? "" : wxname;
        }

        public String getMsname() {
            return msname == null ? "" : msname;
        }

        public String getLast_message() {
            return last_message == null ? "" : last_message;
        }

        public String getUpdatetime() {
            return updatetime == null ? "" : updatetime;
        }

        public void setMsname(String msname) {
            this.msname = msname;
        }

        public String getIsReturn() {
            return isReturn == null ? "" : isReturn;
        }

        public String getIntroducername() {
            return introducername == null ? "" : introducername;
        }

        public int getBaoliutime() {
            return baoliutime;
        }

        public void setMsid(Integer msid) {
            this.msid = msid;
        }

        public Integer getMsid() {
            // Returns a boxed 0 for null, so the result is never null and can be unboxed without a
            // check.
            return msid == null ? 0 : msid;
        }

        public String getF_whether() {
            // Both null and the literal "0" give an empty string: null gives "", "0" gives "", "1"
            // gives "1".
            return f_whether == null || "0".equals(f_whether) ? "" : f_whether;
        }

        public String getWxid() {
            // Same rule as getF_whether: null or "0" give an empty string, any other value is
            // returned unchanged.
            return wxid == null || "0".equals(wxid) ? "" : wxid;
        }

        public String getImpression() {
            return impression == null ? "" : impression;
        }

        public int getIsChange() {
            return isChange;
        }

        public String getOrigin_parentname() {
            return origin_parentname == null ? "" : origin_parentname;
        }

        public String getOriginname() {
            return originname == null ? "" : originname;
        }

        public String getOrigin_childname() {
            return origin_childname == null ? "" : origin_childname;
        }

        public String getCustomstatus() {
            return customstatus == null ? "" : customstatus;
        }

        public String getCustomstatusname() {
            return customstatusname == null ? "" : customstatusname;
        }

        public String getTerm() {
            return term == null ? "" : term;
        }

        public String getOrdertype() {
            return ordertype == null ? "" : ordertype;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getC_status4() {
            return c_status4 == null ? "" : c_status4;
        }

        public String getAddtime() {
            return addtime == null ? "" : addtime;
        }

        public String getOrdertypename() {
            return ordertypename == null ? "" : ordertypename;
        }

        public String getC_status2() {
            return c_status2 == null ? "" : c_status2;
        }

        public ArrayList<ButtonKey> getButton() {
            // Fresh empty list when the field is null, not stored back into the row.
            return button == null ? new ArrayList<ButtonKey>() : button;
        }

        public String getFoundername() {
            return foundername == null ? "" : foundername;
        }

        public String getInvitesalesname() {
            return invitesalesname == null ? "" : invitesalesname;
        }

        public String getBespeaksalesname() {
            return bespeaksalesname == null ? "" : bespeaksalesname;
        }

        public String getService() {
            return service == null ? "" : service;
        }

        public String getBabyname() {
            return babyname == null ? "" : babyname;
        }

        public String getBabybirthdate() {
            return babybirthdate == null ? "" : babybirthdate;
        }

        /**
         * A key and name pair, each getter mapping null to an empty string; no toString override,
         * so it prints as the default object form.
         */
        public static class ButtonKey implements Serializable {
            private String key;
            private String name;

            public String getName() {
                return name == null ? "" : name;
            }

            public String getKey() {
                return key == null ? "" : key;
            }
        }
    }

    public static class PageDefault implements Serializable {
        /**
         * Primitive page number, 0 when not filled; pagetime is text read through a null-to-empty
         * getter.
         */
        private int page;
        private String pagetime;

        public int getPage() {
            return page;
        }

        public String getPagetime() {
            return pagetime == null ? "" : pagetime;
        }
    }

    public static class Employee implements Serializable {

        private String name;

        @Override
        public String toString() {
            // Returns the raw field, so it yields null where getName would give an empty string.
            return name;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }

    /**
     * An id and name pair whose toString shows the raw name.
     */
    public static class Customertype implements Serializable {

        private String name;
        private String id;

        public String getId() {
            return id == null ? "" : id;
        }

        @Override
        public String toString() {
            return name;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }

    public static class Seokeyword implements Serializable {

        private String keyword;
        private String id;

        public String getId() {
            return id == null ? "" : id;
        }

        @Override
        public String toString() {
            // Uses keyword rather than an id, and returns null when keyword is unset.
            return keyword;
        }

        public String getKeyword() {
            return keyword == null ? "" : keyword;
        }
    }

    /**
     * Same id and name shape as Customertype, with toString returning the raw name.
     */
    public static class CustomerIntentionlevel implements Serializable {

        private String name;
        private String id;

        public String getId() {
            return id == null ? "" : id;
        }

        @Override
        public String toString() {
            return name;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }

    /**
     * Carries name, id and key; key is the only field here with a setter, so it can be changed
     * after the object is filled.
     */
    public static class Status implements Serializable {
        private String name;
        private String id;
        private String key;

        public String getKey() {
            return key == null ? "" : key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class Origins_data implements Serializable {
        private String originname;
        private String id;

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * getName reads the originname field; toString returns the same field without the null
         * guard.
         */
        public String getName() {
            return originname == null ? "" : originname;
        }

        @Override
        public String toString() {
            return originname;
        }
    }

    /**
     * 包装筛选所需的数据
     */
    public static class PackBeanData implements Serializable {

        /**
         * Group label shown by toString, which can return null, while getName returns an empty
         * string for null.
         */
        private String name;
        private ArrayList<BeanData> beandatas;
        /**
         * spread is read by both isSpread and getSpread, which always agree.
         */
        private boolean spread;

        /**
         * selectId and selectString hold the current pick for the group as text and read back as
         * empty strings when unset.
         */
        private String selectId;
        private String selectString;
        /**
         * Read by isSingle and written by setSingle; nothing in this class enforces one pick when
         * it is true.
         */
        private boolean isSingle;


        public String getSelectId() {
            return selectId == null ? "" : selectId;
        }

        public void setSelectId(String selectId) {
            this.selectId = selectId;
        }

        public String getSelectString() {
            return selectString == null ? "" : selectString;
        }

        public void setSelectString(String selectString) {
            this.selectString = selectString;
        }

        public boolean isSpread() {
            return spread;
        }

        public boolean isSingle() {
            return isSingle;
        }

        public void setSingle(boolean single) {
            isSingle = single;
        }

        public void setBeandatas(ArrayList<BeanData> beandatas) {
            this.beandatas = beandatas;
        }

        public void setSpread(boolean spread) {
            this.spread = spread;
        }

        public boolean getSpread() {
            return spread;
        }

        @Override
        public String toString() {
            return name;
        }

        public ArrayList<BeanData> getBeandatas() {
            // Returned without a fallback, so callers get null until setBeandatas is called.
            return beandatas;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * One selectable entry inside a PackBeanData group; id and name read as empty strings when
         * null.
         */
        public static class BeanData implements Serializable {

            private String id;
            private String name;
            /**
             * Read by getIsSelect and written by setSelect; it defaults to false and is not kept
             * in step with the group's selectId or selectString here.
             */
            private boolean isSelect;

            public boolean getIsSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            @Override
            public String toString() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getId() {
                return id == null ? "" : id;
            }
        }
    }
}
