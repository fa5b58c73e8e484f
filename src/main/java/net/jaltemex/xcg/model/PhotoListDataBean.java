/*
 * Holds one list-style result as a tree of plain value objects: the outer bean keeps a result
 * code, count strings, a message and several lists (tabs, labels, levels, task groups, vehicle
 * entries), while OrdersBean holds the many per-entry fields and a list of Button items. Nothing
 * is checked when values are stored; absent values are only replaced when read, with strings
 * becoming "" (a few become "0") and lists becoming a new empty ArrayList, so callers can display
 * results without null checks. A few getters go further: they fall back from one count field to
 * the other, turn marker values such as "false", "0" or a fixed literal into "", or pad
 * one-character hour and minute strings. Every nested class implements Serializable, so instances
 * of the shown nested types can travel inside the outer bean under Java serialization. No getter
 * changes any field; the only writes are the plain setters.
 */
package net.jaltemex.xcg.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level result holder. Stored fields keep exactly what they were given, including null, and
 * each getter applies its own default, so two getters over related fields can disagree on what
 * "missing" looks like ("" versus "0" versus null).
 */
public class PhotoListDataBean implements Serializable{

    /**
     * Primitive int with no null form: an absent code reads as 0, so a stored 0 cannot be told
     * apart from a code that was never set.
     */
    private int code;
    /**
     * count and result_count are two sources for the same number; getCount prefers count and
     * getResult_count prefers result_count, and each falls back to the other, so changing either
     * field can change what both getters return.
     */
    private String count;
    /**
     * Declared as List rather than ArrayList, unlike the other lists here, so setOrders accepts
     * any List implementation and getOrders hands it back as is.
     */
    private List<OrdersBean> orders;
    /**
     * tab and label share the Tab element type and are read through getTab and getLabel, which
     * substitute a new empty list when the field is null.
     */
    private ArrayList<Tab> tab;
    private ArrayList<Tab> label;
    /**
     * Typed as PageDefault; the setter stores the given object and the getter returns it
     * unchanged, with no empty default, so it may be null.
     */
    private PageDefault pagedefault;
    private Share share;
    /**
     * Second count source, paired with count; see getCount and getResult_count for how the two
     * fall back to each other.
     */
    private String result_count;
    /**
     * taskgroups and goodtypename hold the same element type, Taskgroups, but are separate lists
     * read by separate getters.
     */
    private ArrayList<Taskgroups> taskgroups;
    private ArrayList<Taskgroups> goodtypename;

    /**
     * Unlike result_count, these three count strings have no fallback to any other field; a
     * missing value reads as "" and never as "0".
     */
    private String result_count1;
    private String result_count2;
    private String result_count3;
    /**
     * levels holds Levels items and level holds Level items; the two element classes have the same
     * id and name shape, but only Levels offers setters.
     */
    private ArrayList<Levels> levels;
    private ArrayList<Level> level;
    /**
     * Single object, not a list: getData returns it without a default, so it may be null.
     */
    private Data data;
    private String message;
    /**
     * List of vehicle entries; getCarDatas substitutes a new empty list when this is null.
     */
    private ArrayList<CarDatas> carDatas;
    /**
     * apply_data and order_info each hold a single OrdersBean; their getters return null when
     * absent, unlike the list getters, which never return null.
     */
    private OrdersBean apply_data;
    private OrdersBean order_info;
    /**
     * An int here, while OrdersBean has a String field with the same name; the outer value reads
     * as 0 when absent, the inner one as "".
     */
    private int isopen_advance;

    /**
     * Primitive value, so no null check is needed; 0 stands for both "absent" and a stored zero.
     */
    public int getIsopen_advance() {
        return isopen_advance;
    }

    /**
     * No empty default: callers must check for null before reading fields of the returned
     * OrdersBean.
     */
    public OrdersBean getApply_data() {
        return apply_data;
    }

    /**
     * Same contract as getApply_data: a null field comes back as null, not as an empty OrdersBean.
     */
    public OrdersBean getOrder_info() {
        return order_info;
    }

    /**
     * Each of the three numbered count getters maps only null to ""; an empty stored string is
     * returned as "" unchanged, and neither case falls back to result_count.
     */
    public String getResult_count1() {
        return result_count1 == null ? "" : result_count1;
    }

    public String getResult_count2() {
        return result_count2 == null ? "" : result_count2;
    }

    public String getResult_count3() {
        return result_count3 == null ? "" : result_count3;
    }

    /**
     * Picks the first non-empty of count, then result_count, else "0". Example: count "" and
     * result_count "12" gives "12"; count "5" and result_count "12" gives "5"; both null gives
     * "0".
     */
    public String getCount() {
        // An empty string is treated as missing here, so a stored "" falls through to result_count
        // instead of being returned.
        if (count != null && !TextUtils.isEmpty(count)) {
            return count;
        } else if (result_count != null && !TextUtils.isEmpty(result_count)) {
            return result_count;
        } else {
            // Neither source has text, so the method returns the literal "0" rather than "", so a
            // missing count shows as zero.
            return "0";
        }
    }

    /**
     * Returned as stored, possibly null; the Share getters only guard their own string fields, not
     * the Share reference itself.
     */
    public Share getShare() {
        return share;
    }

    /**
     * When the field is null, a new empty list is created on every call and is not stored, so
     * items added to it are lost; when the field is set, the same list is returned and changes to
     * it show up in this bean.
     */
    public ArrayList<Levels> getLevels() {
        return levels == null ? new ArrayList<Levels>() : levels;
    }

    /**
     * No default object: a caller reading getData().getInfo() must first check that getData() is
     * not null.
     */
    public Data getData() {
        return data;
    }

    /**
     * Same rule as the other list getters: a fresh unstored empty list on null, otherwise the
     * stored list itself.
     */
    public ArrayList<CarDatas> getCarDatas() {
        return carDatas == null ? new ArrayList<CarDatas>() : carDatas;
    }

    /**
     * Maps only null to ""; any text, including an empty string, is returned unchanged.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Returns Level items, not Levels; see getLevels for the other list of the same shape.
     */
    public ArrayList<Level> getLevel() {
        return level == null ? new ArrayList<Level>() : level;
    }

    /**
     * Returned as stored; it is null until setPagedefault is called or the field is otherwise
     * filled.
     */
    public PageDefault getPagedefault() {
        return pagedefault;
    }

    /**
     * A null field gives a new empty list per call; writing into that list does not change this
     * bean.
     */
    public ArrayList<Taskgroups> getTaskgroups() {
        return taskgroups == null ? new ArrayList<Taskgroups>() : taskgroups;
    }

    /**
     * Reads goodtypename, a second list of Taskgroups kept apart from taskgroups.
     */
    public ArrayList<Taskgroups> getGoodtypename() {
        return goodtypename == null ? new ArrayList<Taskgroups>() : goodtypename;
    }

    /**
     * Stores the reference as given, including null; no copy is made.
     */
    public void setPagedefault(PageDefault pagedefault) {
        this.pagedefault = pagedefault;
    }

    /**
     * Mirror of getCount with the order reversed. Example: count "5" and result_count "12" gives
     * "12" here but "5" from getCount; count "5" and result_count null gives "5" from both; both
     * empty gives "0".
     */
    public String getResult_count() {
        if (result_count != null && !TextUtils.isEmpty(result_count)) {
            return result_count;
        } else if (count != null && !TextUtils.isEmpty(count)) {
            return count;
        } else {
            // Both sources empty: same literal "0" default as getCount.
            return "0";
        }
    }

    /**
     * Writing result_count changes what getCount returns as well whenever count is empty, because
     * getCount falls back to this field.
     */
    public void setResult_count(String result_count) {
        this.result_count = result_count;
    }

    /**
     * Primitive getter; 0 when never set.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored List itself, so removing or adding items changes this bean; only a null
     * field yields a detached empty ArrayList.
     */
    public List<OrdersBean> getOrders() {
        return orders == null ? new ArrayList<OrdersBean>() : orders;
    }

    /**
     * Accepts null; getOrders then reports an empty list again.
     */
    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * The tab list; null gives a new empty ArrayList on each call.
     */
    public ArrayList<Tab> getTab() {
        return tab == null ? new ArrayList<Tab>() : tab;
    }

    /**
     * Same element type as getTab, read from the separate label field.
     */
    public ArrayList<Tab> getLabel() {
        return label == null ? new ArrayList<Tab>() : label;
    }

    /**
     * One entry record with a large set of mostly String fields, a few int, Integer and double
     * fields, and a list of Button items. Fields are declared in several places among the
     * accessors; Java lets method bodies refer to fields declared further down, so that placement
     * has no effect. Most getters map null to "", a few map null to "0", and several also blank
     * out marker values.
     */
    public static class OrdersBean implements Serializable {

        /**
         * The fields from here to the button list have getters only where one is shown; setters
         * exist for just a few of them.
         */
        private String other_payfor;
        private String package_payfor;
        private String package_weikuan;
        private String labelname;
        private String spe_lableid;
        private String isopen_advance;
        private String origin_name;
        private String source;
        private String shop_name;
        private String accountname;
        private String approval_reason;
        private String twosales;
        private String sale_payfor;

        /**
         * Payee fields: read through getCollection_name, getCollection_number and
         * getCollection_bank, each mapping null to "".
         */
        private String twosales_dept;
        private String collection_name;
        private String collection_number;
        private String collection_bank;
        /**
         * money and payfor are kept as text; getters return "" rather than "0" when absent, so a
         * caller parsing them as numbers must handle "".
         */
        private String money;
        private String payfor;
        private String order_photo_total;
        private String tuiguang_name;
        private String apply_name;
        private String apply_time;
        private String auth_change_xypeo;
        private String auth_change_xytime;
        private String isover;
        /**
         * customstatus is one of the few fields in this group with both a getter and a setter,
         * found further down.
         */
        private String customstatus;
        private String debt;
        private String bespeakdate;
        private String makeup;
        private String isset_button;
        private String inviteserviceid;
        private String bookserviceid;
        private String orderlevelname;
        private String applyEdit;
        private String day_lock;
        private String remarks;
        private String afterprice;
        private String is_cancel;

        /**
         * role2_appoint has only a getter; role1_appoint, declared later, follows the same
         * pattern.
         */
        private String role2_appoint;
        /**
         * List of Button items; getButton substitutes a new empty list when this is null.
         */
        private ArrayList<Button> button;
        private String worktime;
        private String role2fulfiltime;
        private String auth_sel;
        private String pzcs;
        /**
         * payment_amount and payment_note are among the few fields here with setters, so they can
         * be written after the object is built.
         */
        private String payment_amount;
        private String payment_note;
        /**
         * Primitive int, read as 0 when never set; there is no setter for it.
         */
        private int finishtype;
        /**
         * sitin has two getters: getSitin maps only null to "", while getSitini also turns the
         * text "false" into ""; sitout has only the filtering getter.
         */
        private String sitin;
        private String sitout;

        /**
         * labelname and spe_lableid have both getter and setter; the field name spe_lableid is
         * used as it stands.
         */
        public String getLabelname() {
            return labelname == null ? "" : labelname;
        }

        public void setLabelname(String labelname) {
            this.labelname = labelname;
        }

        public String getSpe_lableid() {
            return spe_lableid == null ? "" : spe_lableid;
        }

        public void setSpe_lableid(String spe_lableid) {
            this.spe_lableid = spe_lableid;
        }

        /**
         * Reads reason, declared a few lines below; the forward reference is legal because it sits
         * inside a method body.
         */
        public String getReason() {
            return reason == null ? "" : reason;
        }

        public String getStatusname() {
            return statusname == null ? "" : statusname;
        }

        public String getPickuptype() {
            return pickuptype == null ? "" : pickuptype;
        }

        public String getIspayment() {
            return ispayment == null ? "" : ispayment;
        }

        /**
         * sid and the fields after it are read only through null-to-"" getters; none has a setter.
         */
        private String sid;
        private String status;
        private String reason;
        private String statusname;
        private String pickuptype;
        private String ispayment;

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        /**
         * addtime, remark, roletype, rolename, typename and btn are declared just below; each
         * getter maps only null to "".
         */
        public String getAddtime() {
            return addtime == null ? "" : addtime;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getRoletype() {
            return roletype == null ? "" : roletype;
        }

        public String getRolename() {
            return rolename == null ? "" : rolename;
        }

        public String getTypename() {
            return typename == null ? "" : typename;
        }

        public String getBtn() {
            return btn == null ? "" : btn;
        }

        /**
         * kbshiduan and its id, and qjshiduan and its id, are the only fields of this block with
         * setters as well as getters.
         */
        public String getKbshiduan() {
            return kbshiduan == null ? "" : kbshiduan;
        }

        public String getKbshiduanid() {
            return kbshiduanid == null ? "" : kbshiduanid;
        }

        public String getQjshiduanid() {
            return qjshiduanid == null ? "" : qjshiduanid;
        }

        public String getQjshiduan() {
            return qjshiduan == null ? "" : qjshiduan;
        }

        /**
         * Returns sitin with only null replaced; a stored "false" comes back as "false" here,
         * unlike getSitini.
         */
        public String getSitin() {
            return sitin == null ? "" : sitin;
        }

        private String addtime;
        private String remark;
        private String roletype;
        private String rolename;
        private String typename;
        private String btn;
        private String kbshiduan;
        private String kbshiduanid;
        private String qjshiduanid;
        private String qjshiduan;

        /**
         * These four setters store the value as given, including null; the getters above then turn
         * null back into "".
         */
        public void setKbshiduan(String kbshiduan) {
            this.kbshiduan = kbshiduan;
        }

        public void setKbshiduanid(String kbshiduanid) {
            this.kbshiduanid = kbshiduanid;
        }

        public void setQjshiduanid(String qjshiduanid) {
            this.qjshiduanid = qjshiduanid;
        }

        public void setQjshiduan(String qjshiduan) {
            this.qjshiduan = qjshiduan;
        }

        /**
         * Stores the raw text; getComparedate later turns null or the fixed literal it checks into
         * "", so what is set is not always what is read.
         */
        public void setComparedate(String comparedate) {
            this.comparedate = comparedate;
        }

        /**
         * Stores the raw text; getPickuptime applies the same filtering as getComparedate on read.
         */
        public void setPickuptime(String pickuptime) {
            this.pickuptime = pickuptime;
        }

        /**
         * fulfi has a getter and a setter; null reads as "".
         */
        private String fulfi;

        public String getFulfi() {
            return fulfi == null ? "" : fulfi;
        }

        public void setFulfi(String fulfi) {
            this.fulfi = fulfi;
        }

        /**
         * ordermessage is a separate field from message and message2; each has its own getter.
         */
        private String ordermessage;

        public String getOrdermessage() {
            return ordermessage == null ? "" : ordermessage;
        }

        public void setOrdermessage(String ordermessage) {
            this.ordermessage = ordermessage;
        }

        /**
         * weikuan2 defaults to "" while weikuan defaults to "0", so the two related getters differ
         * when absent.
         */
        private String weikuan2;

        public String getWeikuan2() {
            return weikuan2 == null ? "" : weikuan2;
        }

        /**
         * One of the few fields whose getter defaults to "0" rather than "".
         */
        private String qiankuan;

        /**
         * Null gives "0" so callers can parse the result as a number; an empty stored string is
         * not replaced and still comes back as "".
         */
        public String getQiankuan() {
            return qiankuan == null ? "0" : qiankuan;
        }

        /**
         * camerlevel_id is read-only here; null reads as "".
         */
        private String camerlevel_id;

        public String getCamerlevel_id() {
            return camerlevel_id == null ? "" : camerlevel_id;
        }

        /**
         * accountname has no setter; null reads as "".
         */
        public String getAccountname() {
            return accountname == null ? "" : accountname;
        }

        /**
         * Paired with weikuan2 above; see getWeikuan for its "0" default.
         */
        private String weikuan;

        /**
         * Null gives "0", as with getQiankuan. Example: field null gives "0", field "300" gives
         * "300", field "" gives "".
         */
        public String getWeikuan() {
            return weikuan == null ? "0" : weikuan;
        }

        /**
         * String form of the flag, unlike the outer bean's int isopen_advance; absent reads as "".
         */
        public String getIsopen_advance() {
            return isopen_advance == null ? "" : isopen_advance;
        }


        /**
         * The getters from here to getOther_payfor each map only null to ""; none of these fields
         * has a setter.
         */
        public String getApproval_reason() {
            return approval_reason == null ? "" : approval_reason;
        }

        public String getCollection_name() {
            return collection_name == null ? "" : collection_name;
        }

        public String getCollection_number() {
            return collection_number == null ? "" : collection_number;
        }

        public String getCollection_bank() {
            return collection_bank == null ? "" : collection_bank;
        }

        /**
         * Text money amount; null becomes "", which a numeric parse will reject, so callers that
         * compute with it must check for "".
         */
        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getPayfor() {
            return payfor == null ? "" : payfor;
        }

        /**
         * order_photo_total is kept as text, with the usual null-to-"" default.
         */
        public String getOrder_photo_total() {
            return order_photo_total == null ? "" : order_photo_total;
        }

        public String getTuiguang_name() {
            return tuiguang_name == null ? "" : tuiguang_name;
        }

        public String getApply_name() {
            return apply_name == null ? "" : apply_name;
        }

        public String getApply_time() {
            return apply_time == null ? "" : apply_time;
        }

        /**
         * auth_change_xypeo and auth_change_xytime are read as they stand, with only null
         * replaced.
         */
        public String getAuth_change_xypeo() {
            return auth_change_xypeo == null ? "" : auth_change_xypeo;
        }

        public String getAuth_change_xytime() {
            return auth_change_xytime == null ? "" : auth_change_xytime;
        }

        public String getIsover() {
            return isover == null ? "" : isover;
        }

        /**
         * twosales and twosales_dept come from two separate fields, each with its own getter.
         */
        public String getTwosales() {
            return twosales == null ? "" : twosales;
        }

        public String getSale_payfor() {
            return sale_payfor == null ? "" : sale_payfor;
        }

        public String getTwosales_dept() {
            return twosales_dept == null ? "" : twosales_dept;
        }

        /**
         * package_payfor, package_weikuan and other_payfor default to "" rather than "0", unlike
         * getWeikuan.
         */
        public String getPackage_payfor() {
            return package_payfor == null ? "" : package_payfor;
        }

        public String getPackage_weikuan() {
            return package_weikuan == null ? "" : package_weikuan;
        }

        public String getOther_payfor() {
            return other_payfor == null ? "" : other_payfor;
        }

        /**
         * origin_name is a separate field from origin_id and origin_id2 further down.
         */
        public String getOrigin_name() {
            return origin_name == null ? "" : origin_name;
        }

        public String getSource() {
            return source == null ? "" : source;
        }


        /**
         * shop_name is a separate field from shopname, declared later; each has its own getter.
         */
        public String getShop_name() {
            return shop_name == null ? "" : shop_name;
        }

        public String getDebt() {
            return debt == null ? "" : debt;
        }

        /**
         * bespeakdate is returned as stored text; no date parsing or formatting is done.
         */
        public String getBespeakdate() {
            return bespeakdate == null ? "" : bespeakdate;
        }

        public String getMakeup() {
            return makeup == null ? "" : makeup;
        }

        /**
         * isset_button is a plain string flag; the getter does not interpret its value.
         */
        public String getIsset_button() {
            return isset_button == null ? "" : isset_button;
        }

        public String getInviteserviceid() {
            return inviteserviceid == null ? "" : inviteserviceid;
        }

        public String getBookserviceid() {
            return bookserviceid == null ? "" : bookserviceid;
        }

        /**
         * orderlevelname is a separate field from levelname and orderlevelid; each is read
         * independently.
         */
        public String getOrderlevelname() {
            return orderlevelname == null ? "" : orderlevelname;
        }

        /**
         * applyEdit is one of the fields that can be written after the object is built; the getter
         * is further down.
         */
        public void setApplyEdit(String applyEdit) {
            this.applyEdit = applyEdit;
        }

        /**
         * day_lock is returned as stored text with only null replaced.
         */
        public String getDay_lock() {
            return day_lock == null ? "" : day_lock;
        }

        public String getAfterprice() {
            return afterprice == null ? "" : afterprice;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getApplyEdit() {
            return applyEdit == null ? "" : applyEdit;
        }

        /**
         * is_cancel has both getter and setter; the getter does not interpret the flag's value.
         */
        public String getIs_cancel() {
            return is_cancel == null ? "" : is_cancel;
        }

        public void setIs_cancel(String is_cancel) {
            this.is_cancel = is_cancel;
        }

        /**
         * Plain getter for role2_appoint; null reads as "".
         */
        public String getRole2_appoint() {
            return role2_appoint == null ? "" : role2_appoint;
        }

        /**
         * Returns the stored list, so changes to it change this entry; a null field gives a new
         * detached empty list on each call.
         */
        public ArrayList<Button> getButton() {
            return button == null ? new ArrayList<Button>() : button;
        }

        public String getWorktime() {
            return worktime == null ? "" : worktime;
        }

        /**
         * role2fulfiltime is a String, unlike role19fulfiltime, which is an Integer read as int.
         */
        public String getRole2fulfiltime() {
            return role2fulfiltime == null ? "" : role2fulfiltime;
        }

        public String getAuth_sel() {
            return auth_sel == null ? "" : auth_sel;
        }

        public String getPzcs() {
            return pzcs == null ? "" : pzcs;
        }

        /**
         * payment_amount and payment_note can be set after the object is built; their getters
         * below map null to "".
         */
        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }

        public void setPayment_note(String payment_note) {
            this.payment_note = payment_note;
        }

        public String getPayment_amount() {
            return payment_amount == null ? "" : payment_amount;
        }

        public String getPayment_note() {
            return payment_note == null ? "" : payment_note;
        }

        /**
         * Primitive getter; 0 when never set.
         */
        public int getFinishtype() {
            return finishtype;
        }

        /**
         * Maps both null and the exact text "false" to "". Example: null gives "", "false" gives
         * "", "FALSE" gives "FALSE" because equals is case-sensitive, "1" gives "1".
         */
        public String getSitini() {
            return sitin == null || "false".equals(sitin) ? "" : sitin;
        }

        /**
         * Same filtering as getSitini, applied to sitout.
         */
        public String getSitout() {
            return sitout == null || "false".equals(sitout) ? "" : sitout;
        }

        /**
         * One item of the button list: two strings, stasus and name, each read with a null-to-""
         * default and no setters.
         */
        public static class Button implements Serializable {
            private String stasus;
            private String name;

            /**
             * Returns stasus, using the field name as it stands; null reads as "".
             */
            public String getStasus() {
                return stasus == null ? "" : stasus;
            }

            public String getName() {
                return name == null ? "" : name;
            }
        }

        /**
         * costumenum and order_service_name are declared just below; null reads as "" for both.
         */
        public String getCostumenum() {
            return costumenum == null ? "" : costumenum;
        }

        public String getOrder_service_name() {
            return order_service_name == null ? "" : order_service_name;
        }

        private String costumenum;
        private String order_service_name;


        /**
         * role6 through role10 and their name fields each have a getter mapping null to "" and a
         * matching setter further down.
         */
        public String getRole6() {
            return role6 == null ? "" : role6;
        }

        public String getRole7() {
            return role7 == null ? "" : role7;
        }

        public String getRole8() {
            return role8 == null ? "" : role8;
        }

        public String getRole9() {
            return role9 == null ? "" : role9;
        }

        public String getRole10() {
            return role10 == null ? "" : role10;
        }

        public String getRole6name() {
            return role6name == null ? "" : role6name;
        }

        public String getRole7name() {
            return role7name == null ? "" : role7name;
        }

        public String getRole8name() {
            return role8name == null ? "" : role8name;
        }

        public String getRole9name() {
            return role9name == null ? "" : role9name;
        }

        public String getRole10name() {
            return role10name == null ? "" : role10name;
        }

        /**
         * Reads role12Name, the same field that getRole12Nmae returns.
         */
        public String getRole12Name() {
            return role12Name == null ? "" : role12Name;
        }

        /**
         * Role ids and names stored as plain strings; no check ties an id to its name.
         */
        private String role6;
        private String role7;
        private String role8;
        private String role9;
        private String role10;
        private String role6name;
        private String role7name;
        private String role8name;
        private String role9name;
        private String role10name;
        private String role12Name;

        /**
         * The setters from here through setRole10name store values as given, including null.
         */
        public void setRole6(String role6) {
            this.role6 = role6;
        }

        public void setRole7(String role7) {
            this.role7 = role7;
        }

        public void setRole8(String role8) {
            this.role8 = role8;
        }

        public void setRole9(String role9) {
            this.role9 = role9;
        }

        public void setRole10(String role10) {
            this.role10 = role10;
        }

        public void setRole6name(String role6name) {
            this.role6name = role6name;
        }

        public void setRole7name(String role7name) {
            this.role7name = role7name;
        }

        public void setRole8name(String role8name) {
            this.role8name = role8name;
        }

        public void setRole9name(String role9name) {
            this.role9name = role9name;
        }

        public void setRole10name(String role10name) {
            this.role10name = role10name;
        }

        /**
         * role19fulfiltime is an Integer, so a missing value is null; the check maps it to 0
         * before unboxing to int, which avoids a NullPointerException at this point.
         */
        public int getRole19fulfiltime() {
            return role19fulfiltime == null ? 0 : role19fulfiltime;
        }


        /**
         * Takes an Integer, so null is accepted and stored; getRole19fulfiltime then reads it as
         * 0.
         */
        public void setRole19fulfiltime(Integer role19fulfiltime) {
            this.role19fulfiltime = role19fulfiltime;
        }

        /**
         * orderid is a separate field from id; each has its own getter.
         */
        public String getOrderid() {
            return orderid == null ? "" : orderid;
        }

        /**
         * Maps null and the exact text "0" to "". Example: "0" gives "", "1" gives "1", null gives
         * "".
         */
        public String getRole12finish() {
            return role12finish == null || "0".equals(role12finish) ? "" : role12finish;
        }

        /**
         * Stores the value as given; a stored "0" still reads back as "" through the getter.
         */
        public void setRole12finish(String role12finish) {
            this.role12finish = role12finish;
        }

        /**
         * taskgroupid and taskgroupName each have a getter and a setter and map null to "".
         */
        public String getTaskgroupid() {
            return taskgroupid == null ? "" : taskgroupid;
        }

        public void setTaskgroupid(String taskgroupid) {
            this.taskgroupid = taskgroupid;
        }

        public String getTaskgroupName() {
            return taskgroupName == null ? "" : taskgroupName;
        }

        public void setTaskgroupName(String taskgroupName) {
            this.taskgroupName = taskgroupName;
        }

        /**
         * Returns role12Name, the same value as getRole12Name.
         */
        public String getRole12Nmae() {
            return role12Name == null ? "" : role12Name;
        }

        /**
         * The single setter for role12Name, which both role12 name getters read.
         */
        public void setRole12Name(String role12Name) {
            this.role12Name = role12Name;
        }

        /**
         * role12 is kept apart from role12Name and role12finish; each is read on its own.
         */
        public String getRole12() {
            return role12 == null ? "" : role12;
        }

        /**
         * Same field as getOrdermodifyname below; both return identical values.
         */
        public String getOrdermodifyName() {
            return ordermodifyName == null ? "" : ordermodifyName;
        }

        /**
         * Stores role12 as given, including null.
         */
        public void setRole12(String role12) {
            this.role12 = role12;
        }

        /**
         * ordermodifytime and ordermodifynote are read-only; null reads as "".
         */
        public String getOrdermodifytime() {
            return ordermodifytime == null ? "" : ordermodifytime;
        }

        public String getOrdermodifynote() {
            return ordermodifynote == null ? "" : ordermodifynote;
        }

        public void setOrdermodifyName(String ordermodifyName) {
            this.ordermodifyName = ordermodifyName;
        }

        /**
         * Reads ordermodifyName, so its result matches getOrdermodifyName.
         */
        public String getOrdermodifyname() {
            return ordermodifyName == null ? "" : ordermodifyName;
        }

        /**
         * orderdispriceNew is a separate field from orderdisprice; each has its own getter.
         */
        public String getOrderdispriceNew() {
            return orderdispriceNew == null ? "" : orderdispriceNew;
        }

        /**
         * ordermodifyprice is kept as text; null becomes "", not "0".
         */
        public String getOrdermodifyprice() {
            return ordermodifyprice == null ? "" : ordermodifyprice;
        }

        public String getSampledate() {
            return sampledate == null ? "" : sampledate;
        }

        /**
         * Primitive int, 0 when never set; shoot_start_time3 is the Integer field with its own
         * getter.
         */
        public int getShoot_start_time() {
            return shoot_start_time;
        }

        /**
         * Maps null and the fixed literal compared here to "", so only other text reaches the
         * caller; setComparedate stores the raw value.
         */
        public String getComparedate() {
            return comparedate == null || "未安排".equals(comparedate) ? "" : comparedate;
        }

        /**
         * checktruing is declared just below; null reads as "".
         */
        public String getChecktruing() {
            return checktruing == null ? "" : checktruing;
        }

        /**
         * Same filtering as getComparedate, using the same literal, applied to pickuptime.
         */
        public String getPickuptime() {
            return pickuptime == null || "未安排".equals(pickuptime) ? "" : pickuptime;
        }

        /**
         * cnum and repnum are primitive ints with setters; each reads as 0 when never set.
         */
        private int cnum;
        /**
         * This entry-level count defaults to "" in getCount, unlike the outer bean's getCount,
         * which defaults to "0".
         */
        private String count;
        private int shoot_start_time;
        /**
         * Boxed Integer so it can be null; getShoot_start_time3 replaces null with 0.
         */
        private Integer shoot_start_time3;
        /**
         * Five separate String fields declared in one statement; each starts as null.
         */
        private String sampledate, orderdispriceNew, ordermodifyprice, ordermodifytime, ordermodifynote;
        private String comparedate, checktruing, pickuptime;
        private String ordermodifyName;
        private String role12;
        private String taskgroupName, taskgroupid, role12finish;
        private String orderid;
        /**
         * Boxed Integer: null is allowed here and is only replaced with 0 by the getter.
         */
        private Integer role19fulfiltime;

        /**
         * repeattype and repnum have both getters and setters; repnum reads as 0 when never set.
         */
        private String repeattype;
        private int repnum;

        public String getRepeattype() {
            return repeattype == null ? "" : repeattype;
        }

        public void setRepeattype(String repeattype) {
            this.repeattype = repeattype;
        }

        public int getRepnum() {
            return repnum;
        }

        public void setRepnum(int repnum) {
            this.repnum = repnum;
        }

        public int getCnum() {
            return cnum;
        }

        public void setCnum(int cnum) {
            this.cnum = cnum;
        }

        /**
         * Maps only null to ""; there is no fallback to any other count field here.
         */
        public String getCount() {
            return count == null ? "" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * One of two setDept overloads; this one takes a double and stores it unchanged in the
         * double field.
         */
        public void setDept(double dept) {
            this.dept = dept;
        }

        /**
         * setOrderTypeName, setMessage, setPhototypeName and the two return-payfor setters store
         * values as given; their getters appear further down.
         */
        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Writes phototypeName, which differs only in letter case from phototypename;
         * getPhototypeName and getPhototypename read different fields.
         */
        public void setPhototypeName(String phototypeName) {
            this.phototypeName = phototypeName;
        }

        public void setReturnPayforName(String returnPayforName) {
            this.returnPayforName = returnPayforName;
        }

        /**
         * Stores returnPayforTital, a field name used as it stands; getReturnPayforTital reads it
         * back.
         */
        public void setReturnPayforTital(String returnPayforTital) {
            this.returnPayforTital = returnPayforTital;
        }

        /**
         * zhuangtai and ordertypes are declared just below; null reads as "".
         */
        public String getZhuangtai() {
            return zhuangtai == null ? "" : zhuangtai;
        }

        public String getOrdertypes() {
            return ordertypes == null ? "" : ordertypes;
        }

        /**
         * Flags and related strings; only isphoto, isphotos and islockTitle get setters, the rest
         * are read-only.
         */
        private String zhuangtai;
        private String ordertypes;
        private String isphoto;
        private String isphotos;
        private String isplan;
        private String role1_appoint;
        private String isonlinecamer;
        private String permissions;

        public void setIsphoto(String isphoto) {
            this.isphoto = isphoto;
        }

        public void setIsphotos(String isphotos) {
            this.isphotos = isphotos;
        }

        /**
         * Returns Integer but never null: a null field becomes a boxed 0.
         */
        public Integer getShoot_start_time3() {
            return shoot_start_time3 == null ? 0 : shoot_start_time3;
        }

        /**
         * Takes an int, so this setter can store any number but cannot put the field back to null.
         */
        public void setShoot_start_time3(int shoot_start_time3) {
            this.shoot_start_time3 = shoot_start_time3;
        }

        /**
         * isphoto and isphotos are two separate fields with two getters; neither interprets its
         * value.
         */
        public String getIsphoto() {
            return isphoto == null ? "" : isphoto;
        }

        public String getIsphotos() {
            return isphotos == null ? "" : isphotos;
        }

        public String getIsplan() {
            return isplan == null ? "" : isplan;
        }

        public String getRole1_appoint() {
            return role1_appoint == null ? "" : role1_appoint;
        }

        public String getIsonlinecamer() {
            return isonlinecamer == null ? "" : isonlinecamer;
        }

        /**
         * islockTitle and islock are separate fields; only islockTitle has a setter.
         */
        public String getIslockTitle() {
            return islockTitle == null ? "" : islockTitle;
        }

        public String getIslock() {
            return islock == null ? "" : islock;
        }

        public void setIslockTitle(String islockTitle) {
            this.islockTitle = islockTitle;
        }

        /**
         * permissions is returned as stored text; nothing here parses it.
         */
        public String getPermissions() {
            return permissions == null ? "" : permissions;
        }

        /**
         * Reads returnPayforTital, written by setReturnPayforTital.
         */
        public String getReturnPayforTital() {
            return returnPayforTital == null ? "" : returnPayforTital;
        }

        public String getReturnPayforName() {
            return returnPayforName == null ? "" : returnPayforName;
        }

        /**
         * Reads phototypeName (capital N); getPhototypename further down reads phototypename.
         */
        public String getPhototypeName() {
            return phototypeName == null ? "" : phototypeName;
        }

        /**
         * Entry-level message field, separate from the outer bean's message and from message2.
         */
        public String getMessage() {
            return message == null ? "" : message;
        }

        public String getOrderTypeName() {
            return orderTypeName == null ? "" : orderTypeName;
        }

        /**
         * Declared after the getters and setters that use it; field order does not matter in Java.
         */
        private String message;
        private String orderTypeName;
        /**
         * orderlevelid through applydescr each get a getter and a setter further down.
         */
        private String orderlevelid;
        private String order_price;
        private String applyfortime;
        private String applyforid;
        private String applyforstatus;
        private String applydescr;

        /**
         * Paired flag and time strings (isintoshop and intoshoptime, islost and losttime, and so
         * on); none of the getters checks that a flag matches its time.
         */
        private String isintoshop;
        private String intoshoptime;
        private String islost;
        private String losttime;
        private String isbaoliu;
        private String baoliutime;
        private String isbook;
        private String booktime;
        private String isgiveup;
        private String giveuptime;
        /**
         * Price fields kept as text; their getters default to "", so numeric parsing by callers
         * must handle "".
         */
        private String comboprice;
        private String orderbaseprice;
        private String orderdisprice;
        private String ordercostprice;
        private String ordertopcostprice;
        /**
         * last_message fields are four independent strings; nothing keeps them in step with each
         * other.
         */
        private String last_message;
        private String last_message_time;
        private String last_message_remindtime;
        private String last_message_operator;

        /**
         * serveshopid is a separate field from servershopid declared further down; each has its
         * own getter and setter.
         */
        private String serveshopid;

        public String getServeshopid() {
            return serveshopid == null ? "" : serveshopid;
        }

        public void setServeshopid(String serveshopid) {
            this.serveshopid = serveshopid;
        }

        /**
         * photoarrivltimeid is declared just below; the name is used as it stands.
         */
        public String getPhotoarrivltimeid() {
            return photoarrivltimeid == null ? "" : photoarrivltimeid;
        }

        public void setPhotoarrivltimeid(String photoarrivltimeid) {
            this.photoarrivltimeid = photoarrivltimeid;
        }

        /**
         * Large block of string fields, each given a null-to-"" getter and a setter below, except
         * impressionid, which is an int.
         */
        private String photoarrivltimeid;
        private String id;
        private String companyid;
        private String open_customer_id;
        private String open_customer_team_id;
        private String open_customer_shop_id;
        private String open_customer_time;
        /**
         * The w-prefixed, m-prefixed and b-prefixed groups are three parallel sets of contact
         * fields, each stored independently.
         */
        private String sex;
        private String wname;
        private String wphone;
        private String wqq;
        private String wwx;
        private String wmail;
        private String wwb;
        private String mname;
        private String mphone;
        private String mqq;
        private String mwx;
        private String mmail;
        private String mwb;
        private String bsex;
        private String bname;
        private String bnick;
        private String birthday;
        private String marrydate;
        private String expecteddate;
        private String orderbeizhu;
        private String phototype;
        private String photonumber;
        private String nomarrydate;
        private String origin_parentid;
        private String origin_top_id;
        private String origin_id;
        private String provinceid;
        private String cityid;
        private String areaid;
        /**
         * Primitive int with a getter but no setter; 0 when never set.
         */
        private int impressionid;
        private String intentioncityid;
        private String seokeywordid;
        private String originurl;
        private String servershopid;
        private String packagetypeid;
        private String budget;
        private String planphotodate;
        private String tuiguangteamid;
        private String tuiguangid;
        private String tuiguangname;
        private String tuiguangshopid;
        private String kefuteamid;
        private String kefuid;
        private String kefuname;
        private String kefushopid;
        private String introducerid;
        private String introducername;
        private String introducerdid;
        private String introducersid;
        /**
         * A second set of introducer fields, held apart from the first set above.
         */
        private String introducerid2;
        private String introducername2;
        private String introducerdid2;
        private String introducersid2;
        private String jieshaocreditsid;
        private String datatype;
        private String orderpayforkey;
        private String keytype;
        private String consumetypeid;
        private String trade_type;
        /**
         * w_ and m_ location fields are separate from the unprefixed provinceid, cityid and
         * areaid.
         */
        private String w_provinceid;
        private String w_cityid;
        private String w_areaid;
        private String m_provinceid;
        private String m_cityid;
        private String m_areaid;
        private String w_address;
        private String m_address;
        private String is_customer;
        private String wx_allot_time;
        private String wx_receive_time;
        private String wxid;
        private String wxname;
        private String wxdid;
        private String wxsid;
        private String ms_allot_time;
        private String ms_receive_time;
        private String msid;
        private String msname;
        private String msdid;
        private String mssid;
        /**
         * ms2 fields form a second set parallel to the ms fields.
         */
        private String ms2id;
        private String ms2name;
        private String msd2id;
        private String mss2id;
        private String open_order_id;
        private String open_order_team_id;
        private String open_order_shop_id;
        private String open_order_time;
        private String open_order_combo_id;
        private String open_order_combo_time;
        private String updateid;
        private String updatetime;
        private String combotypeid;
        private String comboname;
        private String comboid;
        private String istocash;
        private String tocashtime;
        private String baoliuendtime;
        private String baoliudescr;
        private String baoliunumber;
        private String baoliupersonid;
        private String baoliupersonname;
        private String baoliuteamid;
        private String ifsigninvalid;
        private String order_total;
        private String istuidan;
        private String tuidantime;
        private String tuidanpersonid;
        private String tuidanpersonname;
        private String tuidanteamid;
        /**
         * order_isdept is a string, separate from the double dept field.
         */
        private String order_isdept;
        private String role5name;
        private String order_first_pay_time;
        private String order_pay_time;
        private String order_type;
        private String contract_number;
        private String origin_id2;
        private String ispending;
        private String isorder;

        /**
         * f_-prefixed fields are four plain strings with no link between them.
         */
        private String f_whether;
        private String f_ifsigntime;
        private String f_receiveid;
        private String f_receivetime;
        private String shopid;
        private String isfulfil;
        private String role1name;
        private String role3name;
        private String role2name;
        private String role4name;
        private String role13name;
        private String role14name;
        private String role19name;
        private String role16name;
        private String role17name;
        /**
         * islockTitle and islock back getIslockTitle and getIslock above.
         */
        private String islockTitle;
        private String islock;
        private String role4;
        private String role5;
        private String role13;
        private String role14;
        private String role19;
        private String role16;
        private String role17;
        private String levelid;
        private String levelname;
        private String role1;
        private String role2;
        private String role3;
        private String shopname;
        /**
         * phototypename and phototypeName are two distinct fields; the getter and setter you call
         * decides which one is used.
         */
        private String phototypename;
        private String phototypeName;
        private String returnPayforTital;
        private String returnPayforName;
        /**
         * Primitive double, 0.0 when never set; written by either setDept overload.
         */
        private double dept;
        private String role1fulfil;
        private String role13fulfil;
        private String role13fulfiltime;
        private String role1fulfiltime;
        private String message2;
        /**
         * Its getter defaults to "0" instead of "", unlike most fields in this block.
         */
        private String servicetimes;

        /**
         * Role and level accessors from here through setMessage2 map null to "" and store values
         * as given.
         */
        public String getLevelid() {
            return levelid == null ? "" : levelid;
        }

        public void setLevelid(String levelid) {
            this.levelid = levelid;
        }

        public String getRole1() {
            return role1 == null ? "" : role1;
        }

        public void setRole1(String role1) {
            this.role1 = role1;
        }

        public String getRole2() {
            return role2 == null ? "" : role2;
        }

        public void setRole2(String role2) {
            this.role2 = role2;
        }

        public String getRole3() {
            return role3 == null ? "" : role3;
        }

        public void setRole3(String role3) {
            this.role3 = role3;
        }

        public String getRole4() {
            return role4 == null ? "" : role4;
        }

        public void setRole4(String role4) {
            this.role4 = role4;
        }

        public String getRole5() {
            return role5 == null ? "" : role5;
        }

        public void setRole5(String role5) {
            this.role5 = role5;
        }

        public String getRole13() {
            return role13 == null ? "" : role13;
        }

        public void setRole13(String role13) {
            this.role13 = role13;
        }

        public String getRole14() {
            return role14 == null ? "" : role14;
        }

        public void setRole14(String role14) {
            this.role14 = role14;
        }

        public String getRole19() {
            return role19 == null ? "" : role19;
        }

        public void setRole19(String role19) {
            this.role19 = role19;
        }

        public String getRole16() {
            return role16 == null ? "" : role16;
        }

        public void setRole16(String role16) {
            this.role16 = role16;
        }

        public String getRole17() {
            return role17 == null ? "" : role17;
        }

        public void setRole17(String role17) {
            this.role17 = role17;
        }

        /**
         * role1fulfil and role13fulfil are strings, unlike role19fulfiltime, which is an Integer.
         */
        public String getRole1fulfil() {
            return role1fulfil == null ? "" : role1fulfil;
        }

        public void setRole1fulfil(String role1fulfil) {
            this.role1fulfil = role1fulfil;
        }

        public String getRole13fulfil() {
            return role13fulfil == null ? "" : role13fulfil;
        }

        public void setRole13fulfil(String role13fulfil) {
            this.role13fulfil = role13fulfil;
        }

        public String getRole13fulfiltime() {
            return role13fulfiltime == null ? "" : role13fulfiltime;
        }

        public void setRole13fulfiltime(String role13fulfiltime) {
            this.role13fulfiltime = role13fulfiltime;
        }

        public String getRole1fulfiltime() {
            return role1fulfiltime == null ? "" : role1fulfiltime;
        }

        public void setRole1fulfiltime(String role1fulfiltime) {
            this.role1fulfiltime = role1fulfiltime;
        }

        /**
         * message2 is a separate field from message; each has its own accessors.
         */
        public String getMessage2() {
            return message2 == null ? "" : message2;
        }

        public void setMessage2(String message2) {
            this.message2 = message2;
        }

        /**
         * Null becomes "0" so the result can be parsed as a number; an empty stored string is
         * returned as "".
         */
        public String getServicetimes() {
            return servicetimes == null ? "0" : servicetimes;
        }

        public void setServicetimes(String servicetimes) {
            this.servicetimes = servicetimes;
        }

        /**
         * shotdate is returned as stored text with no date handling.
         */
        public String getShotdate() {
            return shotdate == null ? "" : shotdate;
        }

        public void setShotdate(String shotdate) {
            this.shotdate = shotdate;
        }

        /**
         * Pads a single-character value with a leading zero for two-digit display. Example: "5"
         * gives "05", "30" gives "30", "" gives "" (its length is 0, not 1), null gives "", "123"
         * stays "123".
         */
        public String getStartmin() {
            if (startmin == null) {
                return "";
            }
            // Only length exactly 1 is padded; the check does not look at whether the character is
            // a digit, so "a" becomes "0a".
            if (startmin.length() == 1) {
                return "0" + startmin;
            }
            return startmin;
        }

        public void setStartmin(String startmin) {
            this.startmin = startmin;
        }

        /**
         * Same padding rule as getStartmin, applied to starttime. Example: "9" gives "09", "14"
         * gives "14", null gives "".
         */
        public String getStarttime() {
            if (starttime == null) {
                return "";
            }
            if (starttime.length() == 1) {
                return "0" + starttime;
            }
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        /**
         * Stored raw; the padding exists only in the getters, so the fields keep the unpadded
         * text.
         */
        private String shotdate;
        private String startmin;
        private String starttime;

        /**
         * type is declared further down with the role19 fields; null reads as "".
         */
        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * order_photo_info_id and order_photo_id are two separate ids, each with its own getter
         * and setter.
         */
        private String order_photo_info_id;

        public String getOrder_photo_info_id() {
            return order_photo_info_id == null ? "" : order_photo_info_id;
        }

        public void setOrder_photo_info_id(String order_photo_info_id) {
            this.order_photo_info_id = order_photo_info_id;
        }

        public String getOrder_photo_id() {
            return order_photo_id == null ? "" : order_photo_id;
        }

        public void setOrder_photo_id(String order_photo_id) {
            this.order_photo_id = order_photo_id;
        }

        private String order_photo_id;
        /**
         * role19time, role19dutytime and role19dutymin are strings, unlike the Integer
         * role19fulfiltime.
         */
        private String role19time;
        private String type;
        private String role19dutytime;
        private String role19dutymin;

        /**
         * The role19 string getters map only null to ""; they apply no padding, unlike
         * getStarttime and getStartmin.
         */
        public String getRole19time() {
            return role19time == null ? "" : role19time;
        }

        public void setRole19time(String role19time) {
            this.role19time = role19time;
        }

        public String getRole19dutytime() {
            return role19dutytime == null ? "" : role19dutytime;
        }

        public void setRole19dutytime(String role19dutytime) {
            this.role19dutytime = role19dutytime;
        }

        public String getRole19dutymin() {
            return role19dutymin == null ? "" : role19dutymin;
        }

        public void setRole19dutymin(String role19dutymin) {
            this.role19dutymin = role19dutymin;
        }

        /**
         * id is separate from orderid and sid; each is read independently.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * companyid has a getter and a setter with the usual null-to-"" default.
         */
        public String getCompanyid() {
            return companyid == null ? "" : companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        /**
         * open_customer_ fields form a group of four strings, stored without any check between
         * them.
         */
        public String getOpen_customer_id() {
            return open_customer_id == null ? "" : open_customer_id;
        }

        public void setOpen_customer_id(String open_customer_id) {
            this.open_customer_id = open_customer_id;
        }

        public String getOpen_customer_team_id() {
            return open_customer_team_id == null ? "" : open_customer_team_id;
        }

        public void setOpen_customer_team_id(String open_customer_team_id) {
            this.open_customer_team_id = open_customer_team_id;
        }

        public String getOpen_customer_shop_id() {
            return open_customer_shop_id == null ? "" : open_customer_shop_id;
        }

        public void setOpen_customer_shop_id(String open_customer_shop_id) {
            this.open_customer_shop_id = open_customer_shop_id;
        }

        public String getOpen_customer_time() {
            return open_customer_time == null ? "" : open_customer_time;
        }

        public void setOpen_customer_time(String open_customer_time) {
            this.open_customer_time = open_customer_time;
        }

        /**
         * sex and bsex are separate fields; each getter returns its stored text.
         */
        public String getSex() {
            return sex == null ? "" : sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * w-prefixed contact accessors: each getter maps null to "" and each setter stores the
         * value as given.
         */
        public String getWname() {
            return wname == null ? "" : wname;
        }

        public void setWname(String wname) {
            this.wname = wname;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public void setWphone(String wphone) {
            this.wphone = wphone;
        }

        public String getWqq() {
            return wqq == null ? "" : wqq;
        }

        public void setWqq(String wqq) {
            this.wqq = wqq;
        }

        public String getWwx() {
            return wwx == null ? "" : wwx;
        }

        public void setWwx(String wwx) {
            this.wwx = wwx;
        }

        public String getWmail() {
            return wmail == null ? "" : wmail;
        }

        public void setWmail(String wmail) {
            this.wmail = wmail;
        }

        public String getWwb() {
            return wwb == null ? "" : wwb;
        }

        public void setWwb(String wwb) {
            this.wwb = wwb;
        }

        /**
         * m-prefixed contact accessors, parallel to the w-prefixed set above.
         */
        public String getMname() {
            return mname == null ? "" : mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public void setMphone(String mphone) {
            this.mphone = mphone;
        }

        public String getMqq() {
            return mqq == null ? "" : mqq;
        }

        public void setMqq(String mqq) {
            this.mqq = mqq;
        }

        public String getMwx() {
            return mwx == null ? "" : mwx;
        }

        public void setMwx(String mwx) {
            this.mwx = mwx;
        }

        public String getMmail() {
            return mmail == null ? "" : mmail;
        }

        public void setMmail(String mmail) {
            this.mmail = mmail;
        }

        public String getMwb() {
            return mwb == null ? "" : mwb;
        }

        public void setMwb(String mwb) {
            this.mwb = mwb;
        }

        /**
         * b-prefixed accessors for bsex, bname and bnick.
         */
        public String getBsex() {
            return bsex == null ? "" : bsex;
        }

        public void setBsex(String bsex) {
            this.bsex = bsex;
        }

        public String getBname() {
            return bname == null ? "" : bname;
        }

        public void setBname(String bname) {
            this.bname = bname;
        }

        public String getBnick() {
            return bnick == null ? "" : bnick;
        }

        public void setBnick(String bnick) {
            this.bnick = bnick;
        }

        /**
         * birthday, marrydate and expecteddate are plain strings; nothing here parses or formats
         * them.
         */
        public String getBirthday() {
            return birthday == null ? "" : birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getMarrydate() {
            return marrydate == null ? "" : marrydate;
        }

        public void setMarrydate(String marrydate) {
            this.marrydate = marrydate;
        }

        public String getExpecteddate() {
            return expecteddate == null ? "" : expecteddate;
        }

        public void setExpecteddate(String expecteddate) {
            this.expecteddate = expecteddate;
        }

        public String getOrderbeizhu() {
            return orderbeizhu == null ? "" : orderbeizhu;
        }

        public void setOrderbeizhu(String orderbeizhu) {
            this.orderbeizhu = orderbeizhu;
        }

        /**
         * phototype is separate from phototypename and phototypeName.
         */
        public String getPhototype() {
            return phototype == null ? "" : phototype;
        }

        public void setPhototype(String phototype) {
            this.phototype = phototype;
        }

        public String getPhotonumber() {
            return photonumber == null ? "" : photonumber;
        }

        public void setPhotonumber(String photonumber) {
            this.photonumber = photonumber;
        }

        public String getNomarrydate() {
            return nomarrydate == null ? "" : nomarrydate;
        }

        public void setNomarrydate(String nomarrydate) {
            this.nomarrydate = nomarrydate;
        }

        /**
         * origin_parentid, origin_top_id and origin_id are independent strings; nothing here links
         * them.
         */
        public String getOrigin_parentid() {
            return origin_parentid == null ? "" : origin_parentid;
        }

        public void setOrigin_parentid(String origin_parentid) {
            this.origin_parentid = origin_parentid;
        }

        public String getOrigin_top_id() {
            return origin_top_id == null ? "" : origin_top_id;
        }

        public void setOrigin_top_id(String origin_top_id) {
            this.origin_top_id = origin_top_id;
        }

        public String getOrigin_id() {
            return origin_id == null ? "" : origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        /**
         * provinceid, cityid and areaid are unprefixed and separate from the w_ and m_ sets.
         */
        public String getProvinceid() {
            return provinceid == null ? "" : provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getCityid() {
            return cityid == null ? "" : cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getAreaid() {
            return areaid == null ? "" : areaid;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        /**
         * Primitive getter; returns 0 when impressionid was never set.
         */
        public int getImpressionid() {
            return impressionid;
        }

        public String getIntentioncityid() {
            return intentioncityid == null ? "" : intentioncityid;
        }

        public void setIntentioncityid(String intentioncityid) {
            this.intentioncityid = intentioncityid;
        }

        public String getSeokeywordid() {
            return seokeywordid == null ? "" : seokeywordid;
        }

        public void setSeokeywordid(String seokeywordid) {
            this.seokeywordid = seokeywordid;
        }

        public String getOriginurl() {
            return originurl == null ? "" : originurl;
        }

        public void setOriginurl(String originurl) {
            this.originurl = originurl;
        }

        /**
         * Reads servershopid; getServeshopid reads the separately named serveshopid.
         */
        public String getServershopid() {
            return servershopid == null ? "" : servershopid;
        }

        public void setServershopid(String servershopid) {
            this.servershopid = servershopid;
        }

        public String getPackagetypeid() {
            return packagetypeid == null ? "" : packagetypeid;
        }

        public void setPackagetypeid(String packagetypeid) {
            this.packagetypeid = packagetypeid;
        }

        /**
         * budget is text; null becomes "", not "0".
         */
        public String getBudget() {
            return budget == null ? "" : budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getPlanphotodate() {
            return planphotodate == null ? "" : planphotodate;
        }

        public void setPlanphotodate(String planphotodate) {
            this.planphotodate = planphotodate;
        }

        /**
         * tuiguang-prefixed accessors for four related strings.
         */
        public String getTuiguangteamid() {
            return tuiguangteamid == null ? "" : tuiguangteamid;
        }

        public void setTuiguangteamid(String tuiguangteamid) {
            this.tuiguangteamid = tuiguangteamid;
        }

        public String getTuiguangid() {
            return tuiguangid == null ? "" : tuiguangid;
        }

        public void setTuiguangid(String tuiguangid) {
            this.tuiguangid = tuiguangid;
        }

        public String getTuiguangname() {
            return tuiguangname == null ? "" : tuiguangname;
        }

        public void setTuiguangname(String tuiguangname) {
            this.tuiguangname = tuiguangname;
        }

        public String getTuiguangshopid() {
            return tuiguangshopid == null ? "" : tuiguangshopid;
        }

        public void setTuiguangshopid(String tuiguangshopid) {
            this.tuiguangshopid = tuiguangshopid;
        }

        /**
         * kefu-prefixed accessors, each with null-to-"" getters and plain setters.
         */
        public String getKefuteamid() {
            return kefuteamid == null ? "" : kefuteamid;
        }

        public void setKefuteamid(String kefuteamid) {
            this.kefuteamid = kefuteamid;
        }

        public String getKefuid() {
            return kefuid == null ? "" : kefuid;
        }

        public void setKefuid(String kefuid) {
            this.kefuid = kefuid;
        }

        public String getKefuname() {
            return kefuname == null ? "" : kefuname;
        }

        public void setKefuname(String kefuname) {
            this.kefuname = kefuname;
        }

        public String getKefushopid() {
            return kefushopid == null ? "" : kefushopid;
        }

        public void setKefushopid(String kefushopid) {
            this.kefushopid = kefushopid;
        }

        /**
         * First introducer set; the second set, with the suffix 2, starts at getIntroducerid2.
         */
        public String getIntroducerid() {
            return introducerid == null ? "" : introducerid;
        }

        public void setIntroducerid(String introducerid) {
            this.introducerid = introducerid;
        }

        public String getIntroducername() {
            return introducername == null ? "" : introducername;
        }

        public void setIntroducername(String introducername) {
            this.introducername = introducername;
        }

        public String getIntroducerdid() {
            return introducerdid == null ? "" : introducerdid;
        }

        public void setIntroducerdid(String introducerdid) {
            this.introducerdid = introducerdid;
        }

        public String getIntroducersid() {
            return introducersid == null ? "" : introducersid;
        }

        public void setIntroducersid(String introducersid) {
            this.introducersid = introducersid;
        }

        /**
         * Second introducer set, stored separately from the first.
         */
        public String getIntroducerid2() {
            return introducerid2 == null ? "" : introducerid2;
        }

        public void setIntroducerid2(String introducerid2) {
            this.introducerid2 = introducerid2;
        }

        public String getIntroducername2() {
            return introducername2 == null ? "" : introducername2;
        }

        public void setIntroducername2(String introducername2) {
            this.introducername2 = introducername2;
        }

        public String getIntroducerdid2() {
            return introducerdid2 == null ? "" : introducerdid2;
        }

        public void setIntroducerdid2(String introducerdid2) {
            this.introducerdid2 = introducerdid2;
        }

        public String getIntroducersid2() {
            return introducersid2 == null ? "" : introducersid2;
        }

        public void setIntroducersid2(String introducersid2) {
            this.introducersid2 = introducersid2;
        }

        public String getJieshaocreditsid() {
            return jieshaocreditsid == null ? "" : jieshaocreditsid;
        }

        public void setJieshaocreditsid(String jieshaocreditsid) {
            this.jieshaocreditsid = jieshaocreditsid;
        }

        /**
         * datatype, orderpayforkey and keytype are read as stored text.
         */
        public String getDatatype() {
            return datatype == null ? "" : datatype;
        }

        public void setDatatype(String datatype) {
            this.datatype = datatype;
        }

        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }

        public void setOrderpayforkey(String orderpayforkey) {
            this.orderpayforkey = orderpayforkey;
        }

        public String getKeytype() {
            return keytype == null ? "" : keytype;
        }

        public void setKeytype(String keytype) {
            this.keytype = keytype;
        }

        public String getConsumetypeid() {
            return consumetypeid == null ? "" : consumetypeid;
        }

        public void setConsumetypeid(String consumetypeid) {
            this.consumetypeid = consumetypeid;
        }

        /**
         * trade_type is kept as a string; the getter does not interpret it.
         */
        public String getTrade_type() {
            return trade_type == null ? "" : trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        /**
         * w_ location accessors, parallel to the m_ set that follows.
         */
        public String getW_provinceid() {
            return w_provinceid == null ? "" : w_provinceid;
        }

        public void setW_provinceid(String w_provinceid) {
            this.w_provinceid = w_provinceid;
        }

        public String getW_cityid() {
            return w_cityid == null ? "" : w_cityid;
        }

        public void setW_cityid(String w_cityid) {
            this.w_cityid = w_cityid;
        }

        public String getW_areaid() {
            return w_areaid == null ? "" : w_areaid;
        }

        public void setW_areaid(String w_areaid) {
            this.w_areaid = w_areaid;
        }

        public String getM_provinceid() {
            return m_provinceid == null ? "" : m_provinceid;
        }

        public void setM_provinceid(String m_provinceid) {
            this.m_provinceid = m_provinceid;
        }

        public String getM_cityid() {
            return m_cityid == null ? "" : m_cityid;
        }

        public void setM_cityid(String m_cityid) {
            this.m_cityid = m_cityid;
        }

        public String getM_areaid() {
            return m_areaid == null ? "" : m_areaid;
        }

        public void setM_areaid(String m_areaid) {
            this.m_areaid = m_areaid;
        }

        /**
         * w_address and m_address are free text with the usual null-to-"" default.
         */
        public String getW_address() {
            return w_address == null ? "" : w_address;
        }

        public void setW_address(String w_address) {
            this.w_address = w_address;
        }

        public String getM_address() {
            return m_address == null ? "" : m_address;
        }

        public void setM_address(String m_address) {
            this.m_address = m_address;
        }

        /**
         * is_customer is a plain string flag.
         */
        public String getIs_customer() {
            return is_customer == null ? "" : is_customer;
        }

        public void setIs_customer(String is_customer) {
            this.is_customer = is_customer;
        }

        /**
         * wx-prefixed accessors: allot and receive times plus id, name and two related ids.
         */
        public String getWx_allot_time() {
            return wx_allot_time == null ? "" : wx_allot_time;
        }

        public void setWx_allot_time(String wx_allot_time) {
            this.wx_allot_time = wx_allot_time;
        }

        public String getWx_receive_time() {
            return wx_receive_time == null ? "" : wx_receive_time;
        }

        public void setWx_receive_time(String wx_receive_time) {
            this.wx_receive_time = wx_receive_time;
        }

        public String getWxid() {
            return wxid == null ? "" : wxid;
        }

        public void setWxid(String wxid) {
            this.wxid = wxid;
        }

        public String getWxname() {
            return wxname == null ? "" : wxname;
        }

        public void setWxname(String wxname) {
            this.wxname = wxname;
        }

        public String getWxdid() {
            return wxdid == null ? "" : wxdid;
        }

        public void setWxdid(String wxdid) {
            this.wxdid = wxdid;
        }

        public String getWxsid() {
            return wxsid == null ? "" : wxsid;
        }

        public void setWxsid(String wxsid) {
            this.wxsid = wxsid;
        }

        /**
         * ms-prefixed accessors, same shape as the wx group.
         */
        public String getMs_allot_time() {
            return ms_allot_time == null ? "" : ms_allot_time;
        }

        public void setMs_allot_time(String ms_allot_time) {
            this.ms_allot_time = ms_allot_time;
        }

        public String getMs_receive_time() {
            return ms_receive_time == null ? "" : ms_receive_time;
        }

        public void setMs_receive_time(String ms_receive_time) {
            this.ms_receive_time = ms_receive_time;
        }

        public String getMsid() {
            return msid == null ? "" : msid;
        }

        public void setMsid(String msid) {
            this.msid = msid;
        }

        public String getMsname() {
            return msname == null ? "" : msname;
        }

        public void setMsname(String msname) {
            this.msname = msname;
        }

        public String getMsdid() {
            return msdid == null ? "" : msdid;
        }

        public void setMsdid(String msdid) {
            this.msdid = msdid;
        }

        public String getMssid() {
            return mssid == null ? "" : mssid;
        }

        public void setMssid(String mssid) {
            this.mssid = mssid;
        }

        /**
         * ms2-prefixed accessors, a second set alongside the ms group.
         */
        public String getMs2id() {
            return ms2id == null ? "" : ms2id;
        }

        public void setMs2id(String ms2id) {
            this.ms2id = ms2id;
        }

        public String getMs2name() {
            return ms2name == null ? "" : ms2name;
        }

        public void setMs2name(String ms2name) {
            this.ms2name = ms2name;
        }

        public String getMsd2id() {
            return msd2id == null ? "" : msd2id;
        }

        public void setMsd2id(String msd2id) {
            this.msd2id = msd2id;
        }

        public String getMss2id() {
            return mss2id == null ? "" : mss2id;
        }

        public void setMss2id(String mss2id) {
            this.mss2id = mss2id;
        }

        /**
         * open_order_ accessors for six related strings, stored without cross-checks.
         */
        public String getOpen_order_id() {
            return open_order_id == null ? "" : open_order_id;
        }

        public void setOpen_order_id(String open_order_id) {
            this.open_order_id = open_order_id;
        }

        public String getOpen_order_team_id() {
            return open_order_team_id == null ? "" : open_order_team_id;
        }

        public void setOpen_order_team_id(String open_order_team_id) {
            this.open_order_team_id = open_order_team_id;
        }

        public String getOpen_order_shop_id() {
            return open_order_shop_id == null ? "" : open_order_shop_id;
        }

        public void setOpen_order_shop_id(String open_order_shop_id) {
            this.open_order_shop_id = open_order_shop_id;
        }

        public String getOpen_order_time() {
            return open_order_time == null ? "" : open_order_time;
        }

        public void setOpen_order_time(String open_order_time) {
            this.open_order_time = open_order_time;
        }

        public String getOpen_order_combo_id() {
            return open_order_combo_id == null ? "" : open_order_combo_id;
        }

        public void setOpen_order_combo_id(String open_order_combo_id) {
            this.open_order_combo_id = open_order_combo_id;
        }

        public String getOpen_order_combo_time() {
            return open_order_combo_time == null ? "" : open_order_combo_time;
        }

        public void setOpen_order_combo_time(String open_order_combo_time) {
            this.open_order_combo_time = open_order_combo_time;
        }

        /**
         * updateid and updatetime are independent strings.
         */
        public String getUpdateid() {
            return updateid == null ? "" : updateid;
        }

        public void setUpdateid(String updateid) {
            this.updateid = updateid;
        }

        public String getUpdatetime() {
            return updatetime == null ? "" : updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * combotypeid, comboname and comboid have getters and setters; nothing ties the name to
         * the id.
         */
        public String getCombotypeid() {
            return combotypeid == null ? "" : combotypeid;
        }

        public void setCombotypeid(String combotypeid) {
            this.combotypeid = combotypeid;
        }

        public String getComboname() {
            return comboname == null ? "" : comboname;
        }

        public void setComboname(String comboname) {
            this.comboname = comboname;
        }

        public String getComboid() {
            return comboid == null ? "" : comboid;
        }

        public void setComboid(String comboid) {
            this.comboid = comboid;
        }

        /**
         * orderlevelid is separate from orderlevelname.
         */
        public String getOrderlevelid() {
            return orderlevelid == null ? "" : orderlevelid;
        }

        public void setOrderlevelid(String orderlevelid) {
            this.orderlevelid = orderlevelid;
        }

        /**
         * order_price is text; a null reads as "", so arithmetic callers must handle an empty
         * result.
         */
        public String getOrder_price() {
            return order_price == null ? "" : order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        /**
         * applyfor-prefixed accessors plus applydescr, all plain strings.
         */
        public String getApplyfortime() {
            return applyfortime == null ? "" : applyfortime;
        }

        public void setApplyfortime(String applyfortime) {
            this.applyfortime = applyfortime;
        }

        public String getApplyforid() {
            return applyforid == null ? "" : applyforid;
        }

        public void setApplyforid(String applyforid) {
            this.applyforid = applyforid;
        }

        public String getApplyforstatus() {
            return applyforstatus == null ? "" : applyforstatus;
        }

        public void setApplyforstatus(String applyforstatus) {
            this.applyforstatus = applyforstatus;
        }

        public String getApplydescr() {
            return applydescr == null ? "" : applydescr;
        }

        public void setApplydescr(String applydescr) {
            this.applydescr = applydescr;
        }

        /**
         * customstatus can be set after the object is built; null reads as "".
         */
        public String getCustomstatus() {
            return customstatus == null ? "" : customstatus;
        }

        public void setCustomstatus(String customstatus) {
            this.customstatus = customstatus;
        }

        /**
         * Flag and time pairs from here to getGiveuptime; each half is read and written on its
         * own.
         */
        public String getIsintoshop() {
            return isintoshop == null ? "" : isintoshop;
        }

        public void setIsintoshop(String isintoshop) {
            this.isintoshop = isintoshop;
        }

        public String getIntoshoptime() {
            return intoshoptime == null ? "" : intoshoptime;
        }

        public void setIntoshoptime(String intoshoptime) {
            this.intoshoptime = intoshoptime;
        }

        public String getIslost() {
            return islost == null ? "" : islost;
        }

        public void setIslost(String islost) {
            this.islost = islost;
        }

        public String getLosttime() {
            return losttime == null ? "" : losttime;
        }

        public void setLosttime(String losttime) {
            this.losttime = losttime;
        }

        public String getIsbaoliu() {
            return isbaoliu == null ? "" : isbaoliu;
        }

        public void setIsbaoliu(String isbaoliu) {
            this.isbaoliu = isbaoliu;
        }

        public String getBaoliutime() {
            return baoliutime == null ? "" : baoliutime;
        }

        public void setBaoliutime(String baoliutime) {
            this.baoliutime = baoliutime;
        }

        public String getIsbook() {
            return isbook == null ? "" : isbook;
        }

        public void setIsbook(String isbook) {
            this.isbook = isbook;
        }

        /**
         * Maps null and the exact text "0" to "", so a zero booktime is shown as blank. Example:
         * "0" gives "", "1700000" gives "1700000".
         */
        public String getBooktime() {
            return booktime == null || "0".equals(booktime) ? "" : booktime;
        }

        /**
         * Stores the raw value; a stored "0" reads back as "" through getBooktime.
         */
        public void setBooktime(String booktime) {
            this.booktime = booktime;
        }

        public String getIsgiveup() {
            return isgiveup == null ? "" : isgiveup;
        }

        public void setIsgiveup(String isgiveup) {
            this.isgiveup = isgiveup;
        }

        public String getGiveuptime() {
            return giveuptime == null ? "" : giveuptime;
        }

        public void setGiveuptime(String giveuptime) {
            this.giveuptime = giveuptime;
        }

        /**
         * Price accessors: comboprice, orderbaseprice, orderdisprice, ordercostprice and
         * ordertopcostprice, each text with null read as "".
         */
        public String getComboprice() {
            return comboprice == null ? "" : comboprice;
        }

        public void setComboprice(String comboprice) {
            this.comboprice = comboprice;
        }

        public String getOrderbaseprice() {
            return orderbaseprice == null ? "" : orderbaseprice;
        }

        public void setOrderbaseprice(String orderbaseprice) {
            this.orderbaseprice = orderbaseprice;
        }

        public String getOrderdisprice() {
            return orderdisprice == null ? "" : orderdisprice;
        }

        public void setOrderdisprice(String orderdisprice) {
            this.orderdisprice = orderdisprice;
        }

        public String getOrdercostprice() {
            return ordercostprice == null ? "" : ordercostprice;
        }

        public void setOrdercostprice(String ordercostprice) {
            this.ordercostprice = ordercostprice;
        }

        public String getOrdertopcostprice() {
            return ordertopcostprice == null ? "" : ordertopcostprice;
        }

        public void setOrdertopcostprice(String ordertopcostprice) {
            this.ordertopcostprice = ordertopcostprice;
        }

        /**
         * last_message accessors; the four fields are read and written independently.
         */
        public String getLast_message() {
            return last_message == null ? "" : last_message;
        }

        public void setLast_message(String last_message) {
            this.last_message = last_message;
        }

        public String getLast_message_time() {
            return last_message_time == null ? "" : last_message_time;
        }

        public void setLast_message_time(String last_message_time) {
            this.last_message_time = last_message_time;
        }

        public String getLast_message_remindtime() {
            return last_message_remindtime == null ? "" : last_message_remindtime;
        }

        public void setLast_message_remindtime(String last_message_remindtime) {
            this.last_message_remindtime = last_message_remindtime;
        }

        public String getLast_message_operator() {
            return last_message_operator == null ? "" : last_message_operator;
        }

        public void setLast_message_operator(String last_message_operator) {
            this.last_message_operator = last_message_operator;
        }

        /**
         * istocash and tocashtime form another flag and time pair.
         */
        public String getIstocash() {
            return istocash == null ? "" : istocash;
        }

        public void setIstocash(String istocash) {
            this.istocash = istocash;
        }

        public String getTocashtime() {
            return tocashtime == null ? "" : tocashtime;
        }

        public void setTocashtime(String tocashtime) {
            this.tocashtime = tocashtime;
        }

        /**
         * baoliu-prefixed accessors for end time, description, number, person and team.
         */
        public String getBaoliuendtime() {
            return baoliuendtime == null ? "" : baoliuendtime;
        }

        public void setBaoliuendtime(String baoliuendtime) {
            this.baoliuendtime = baoliuendtime;
        }

        public String getBaoliudescr() {
            return baoliudescr == null ? "" : baoliudescr;
        }

        public void setBaoliudescr(String baoliudescr) {
            this.baoliudescr = baoliudescr;
        }

        public String getBaoliunumber() {
            return baoliunumber == null ? "" : baoliunumber;
        }

        public void setBaoliunumber(String baoliunumber) {
            this.baoliunumber = baoliunumber;
        }

        public String getBaoliupersonid() {
            return baoliupersonid == null ? "" : baoliupersonid;
        }

        public void setBaoliupersonid(String baoliupersonid) {
            this.baoliupersonid = baoliupersonid;
        }

        public String getBaoliupersonname() {
            return baoliupersonname == null ? "" : baoliupersonname;
        }

        public void setBaoliupersonname(String baoliupersonname) {
            this.baoliupersonname = baoliupersonname;
        }

        public String getBaoliuteamid() {
            return baoliuteamid == null ? "" : baoliuteamid;
        }

        public void setBaoliuteamid(String baoliuteamid) {
            this.baoliuteamid = baoliuteamid;
        }

        /**
         * ifsigninvalid is a plain string flag.
         */
        public String getIfsigninvalid() {
            return ifsigninvalid == null ? "" : ifsigninvalid;
        }

        public void setIfsigninvalid(String ifsigninvalid) {
            this.ifsigninvalid = ifsigninvalid;
        }

        /**
         * order_total is text; null becomes "".
         */
        public String getOrder_total() {
            return order_total == null ? "" : order_total;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        /**
         * istuidan and the tuidan-prefixed fields form a group of five strings.
         */
        public String getIstuidan() {
            return istuidan == null ? "" : istuidan;
        }

        public void setIstuidan(String istuidan) {
            this.istuidan = istuidan;
        }

        public String getTuidantime() {
            return tuidantime == null ? "" : tuidantime;
        }

        public void setTuidantime(String tuidantime) {
            this.tuidantime = tuidantime;
        }

        public String getTuidanpersonid() {
            return tuidanpersonid == null ? "" : tuidanpersonid;
        }

        public void setTuidanpersonid(String tuidanpersonid) {
            this.tuidanpersonid = tuidanpersonid;
        }

        public String getTuidanpersonname() {
            return tuidanpersonname == null ? "" : tuidanpersonname;
        }

        public void setTuidanpersonname(String tuidanpersonname) {
            this.tuidanpersonname = tuidanpersonname;
        }

        public String getTuidanteamid() {
            return tuidanteamid == null ? "" : tuidanteamid;
        }

        public void setTuidanteamid(String tuidanteamid) {
            this.tuidanteamid = tuidanteamid;
        }

        /**
         * order_isdept is a string and is unrelated to the double dept field read by getDept.
         */
        public String getOrder_isdept() {
            return order_isdept == null ? "" : order_isdept;
        }

        public void setOrder_isdept(String order_isdept) {
            this.order_isdept = order_isdept;
        }

        /**
         * order_first_pay_time and order_pay_time are kept as plain strings.
         */
        public String getOrder_first_pay_time() {
            return order_first_pay_time == null ? "" : order_first_pay_time;
        }

        public void setOrder_first_pay_time(String order_first_pay_time) {
            this.order_first_pay_time = order_first_pay_time;
        }

        public String getOrder_pay_time() {
            return order_pay_time == null ? "" : order_pay_time;
        }

        public void setOrder_pay_time(String order_pay_time) {
            this.order_pay_time = order_pay_time;
        }

        /**
         * order_type is text; null reads as "".
         */
        public String getOrder_type() {
            return order_type == null ? "" : order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        /**
         * contract_number is returned as stored text.
         */
        public String getContract_number() {
            return contract_number == null ? "" : contract_number;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        /**
         * origin_id2 is separate from origin_id.
         */
        public String getOrigin_id2() {
            return origin_id2 == null ? "" : origin_id2;
        }

        public void setOrigin_id2(String origin_id2) {
            this.origin_id2 = origin_id2;
        }

        /**
         * ispending and isorder are plain string flags with getters and setters.
         */
        public String getIspending() {
            return ispending == null ? "" : ispending;
        }

        public void setIspending(String ispending) {
            this.ispending = ispending;
        }

        public String getIsorder() {
            return isorder == null ? "" : isorder;
        }

        public void setIsorder(String isorder) {
            this.isorder = isorder;
        }

        /**
         * f_-prefixed accessors, four independent strings.
         */
        public String getF_whether() {
            return f_whether == null ? "" : f_whether;
        }

        public void setF_whether(String f_whether) {
            this.f_whether = f_whether;
        }

        public String getF_ifsigntime() {
            return f_ifsigntime == null ? "" : f_ifsigntime;
        }

        public void setF_ifsigntime(String f_ifsigntime) {
            this.f_ifsigntime = f_ifsigntime;
        }

        public String getF_receiveid() {
            return f_receiveid == null ? "" : f_receiveid;
        }

        public void setF_receiveid(String f_receiveid) {
            this.f_receiveid = f_receiveid;
        }

        public String getF_receivetime() {
            return f_receivetime == null ? "" : f_receivetime;
        }

        public void setF_receivetime(String f_receivetime) {
            this.f_receivetime = f_receivetime;
        }

        /**
         * shopid is separate from shop_name, shopname, servershopid and serveshopid.
         */
        public String getShopid() {
            return shopid == null ? "" : shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        /**
         * isfulfil is a plain string flag.
         */
        public String getIsfulfil() {
            return isfulfil == null ? "" : isfulfil;
        }

        public void setIsfulfil(String isfulfil) {
            this.isfulfil = isfulfil;
        }

        /**
         * Role name accessors, each mapping null to "" and storing setter input as given.
         */
        public String getRole1name() {
            return role1name == null ? "" : role1name;
        }

        public void setRole1name(String role1name) {
            this.role1name = role1name;
        }

        public String getRole3name() {
            return role3name == null ? "" : role3name;
        }

        public void setRole3name(String role3name) {
            this.role3name = role3name;
        }

        public String getRole2name() {
            return role2name == null ? "" : role2name;
        }

        public void setRole2name(String role2name) {
            this.role2name = role2name;
        }

        public String getRole4name() {
            return role4name == null ? "" : role4name;
        }

        public void setRole4name(String role4name) {
            this.role4name = role4name;
        }

        /**
         * Reads role5name, which is declared in the large field block rather than next to role5.
         */
        public String getRole5name() {
            return role5name == null ? "" : role5name;
        }

        public void setRole5name(String role5name) {
            this.role5name = role5name;
        }

        public String getRole13name() {
            return role13name == null ? "" : role13name;
        }

        public void setRole13name(String role13name) {
            this.role13name = role13name;
        }

        public String getRole14name() {
            return role14name == null ? "" : role14name;
        }

        public void setRole14name(String role14name) {
            this.role14name = role14name;
        }

        public String getRole19name() {
            return role19name == null ? "" : role19name;
        }

        public void setRole19name(String role19name) {
            this.role19name = role19name;
        }

        public String getRole16name() {
            return role16name == null ? "" : role16name;
        }

        public void setRole16name(String role16name) {
            this.role16name = role16name;
        }

        public String getRole17name() {
            return role17name == null ? "" : role17name;
        }

        public void setRole17name(String role17name) {
            this.role17name = role17name;
        }

        /**
         * levelname is separate from orderlevelname.
         */
        public String getLevelname() {
            return levelname == null ? "" : levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        /**
         * shopname is a separate field from shop_name; each has its own getter.
         */
        public String getShopname() {
            return shopname == null ? "" : shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        /**
         * Reads phototypename (lower-case n), not phototypeName.
         */
        public String getPhototypename() {
            return phototypename == null ? "" : phototypename;
        }

        public void setPhototypename(String phototypename) {
            this.phototypename = phototypename;
        }

        /**
         * Primitive double, 0.0 when never set.
         */
        public double getDept() {
            return dept;
        }

        /**
         * int overload of setDept: the int is widened to double on assignment, so setDept(5)
         * stores 5.0, the same as setDept(5.0).
         */
        public void setDept(int dept) {
            this.dept = dept;
        }
    }

    /**
     * id and name pair with getters and setters; null reads as "" for both.
     */
    public static class Levels implements Serializable {

        private String id;
        private String name;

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

    /**
     * Three primitive int paging values, each 0 when never set.
     */
    public static class PagedefaultBean implements Serializable {

        private int page;
        private int pagenumber;
        private int pagetime;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPagenumber() {
            return pagenumber;
        }

        public void setPagenumber(int pagenumber) {
            this.pagenumber = pagenumber;
        }

        public int getPagetime() {
            return pagetime;
        }

        public void setPagetime(int pagetime) {
            this.pagetime = pagetime;
        }
    }


    /**
     * id, name and type strings; the getters map null to "", but toString uses the raw field.
     */
    public static class Tab implements Serializable {


        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String id;
        private String name;
        private String type;

        /**
         * Returns the name field directly rather than getName(), so a missing name gives null
         * here, while getName() gives "".
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Four share strings with null-to-"" getters and no setters.
     */
    public static class Share implements Serializable {
        private String share_desc;
        private String share_imgUrl;

        public String getShare_link() {
            return share_link == null ? "" : share_link;
        }

        public String getShare_title() {
            return share_title == null ? "" : share_title;
        }

        public String getShare_imgUrl() {
            return share_imgUrl == null ? "" : share_imgUrl;
        }

        public String getShare_desc() {
            return share_desc == null ? "" : share_desc;
        }

        private String share_title;
        private String share_link;
    }


    /**
     * name and id pair; the outer bean uses this type for both taskgroups and goodtypename.
     */
    public static class Taskgroups implements Serializable {
        private String name;
        private String id;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }

    /**
     * Same id and name shape as Levels but without setters.
     */
    public static class Level implements Serializable {
        private String name;
        private String id;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }

    /**
     * Vehicle detail strings plus a list of Info items; each string getter maps null to "".
     */
    public static class Data implements Serializable {
        private String belongs;
        private String car_num;
        private String carname;
        private String cartel;
        private String version;
        private String car_fare;
        private String car_remark;
        private String car_id;
        /**
         * Read through getInfo, which replaces null with a new, unstored empty list.
         */
        private ArrayList<Info> info;

        public String getBelongs() {
            return belongs == null ? "" : belongs;
        }

        public String getCar_num() {
            return car_num == null ? "" : car_num;
        }

        public String getCarname() {
            return carname == null ? "" : carname;
        }

        public String getCartel() {
            return cartel == null ? "" : cartel;
        }

        public String getVersion() {
            return version == null ? "" : version;
        }

        public String getCar_fare() {
            return car_fare == null ? "" : car_fare;
        }

        public String getCar_remark() {
            return car_remark == null ? "" : car_remark;
        }

        public String getCar_id() {
            return car_id == null ? "" : car_id;
        }

        /**
         * A null field gives a fresh empty list on each call; changes to that list are not kept in
         * this object.
         */
        public ArrayList<Info> getInfo() {
            return info == null ? new ArrayList<Info>() : info;
        }

        /**
         * name and isrole strings; isrole is returned as stored text and is not interpreted.
         */
        public static class Info implements Serializable {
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
     * One vehicle entry; each getter maps null to "".
     */
    public static class CarDatas implements Serializable {

        private String belongs;
        private String car_num;
        private String remark;
        private String id;
        private String motorman;
        private String tel;
        private String plate_numbers;
        private String version;

        /**
         * Returns the motorman field directly, not getMotorman(), so a missing value gives null
         * here but "" from the getter.
         */
        @Override
        public String toString() {
            return motorman;
        }

        /**
         * belongs, car_num and remark are plain text accessors without setters.
         */
        public String getBelongs() {
            return belongs == null ? "" : belongs;
        }

        public String getCar_num() {
            return car_num == null ? "" : car_num;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        /**
         * id is returned as text; null reads as "".
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public String getMotorman() {
            return motorman == null ? "" : motorman;
        }

        /**
         * tel and plate_numbers are returned as stored text, with no formatting.
         */
        public String getTel() {
            return tel == null ? "" : tel;
        }

        public String getPlate_numbers() {
            return plate_numbers == null ? "" : plate_numbers;
        }

        /**
         * version is a plain string; Data has a separate version field of its own.
         */
        public String getVersion() {
            return version == null ? "" : version;
        }
    }
}
