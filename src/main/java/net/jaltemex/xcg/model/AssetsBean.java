/*
 * Holds a paged response of asset records: a status code, a message, paging info, a result count,
 * a confirmation flag and two lists of Assets entries. Its getters never hand back a null String
 * or list; a missing String becomes "" and a missing list becomes a new empty ArrayList. getCode
 * and getPagedefault return the raw field. The nested Assets type carries the per-record Strings
 * with the same null-to-"" rule, and setStatname is its only setter.
 */
package net.jaltemex.xcg.model;

import java.util.ArrayList;

public class AssetsBean {
    private int code;
    private String message;

    /**
     * This field is read through getAssets, not through a getter named after it.
     */
    private ArrayList<Assets> orders;
    private PageDefault pagedefault;
    private String result_count;
    private ArrayList<Assets> details_son;
    private String isconfirm;

    public int getCode() {
        return code;
    }

    public String getIsconfirm() {
        return isconfirm == null ? "" : isconfirm;
    }

    /**
     * The empty list is created fresh on each call and never stored in the field, so items added
     * to it while details_son is null are lost on the next call.
     */
    public ArrayList<Assets> getDetails_son() {
        return details_son == null ? new ArrayList<Assets>() : details_son;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * May return null; unlike the other getters, no default object is supplied.
     */
    public PageDefault getPagedefault() {
        return pagedefault;
    }

    public String getResult_count() {
        return result_count == null ? "" : result_count;
    }

    public ArrayList<Assets> getAssets() {
        return orders == null ? new ArrayList<Assets>() : orders;
    }

    public static class Assets {
        private String id;
        private String number;
        private String amount;
        private String typename;
        private String classname;
        private String p_typename;
        private String brandname;
        private String unitname;
        private String serial_number;
        private String suppliername;
        private String numbers;
        private String statname;
        private String collect_name;
        private String collect_teamname;
        private String addtime;
        private String approval_name;
        private String approval_time;

        /**
         * The only way in this code to change a record after it is built; getStatname still maps a
         * null set here to "".
         */
        public void setStatname(String statname) {
            this.statname = statname;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public String getTypename() {
            return typename == null ? "" : typename;
        }

        public String getClassname() {
            return classname == null ? "" : classname;
        }

        public String getP_typename() {
            return p_typename == null ? "" : p_typename;
        }

        public String getBrandname() {
            return brandname == null ? "" : brandname;
        }

        public String getUnitname() {
            return unitname == null ? "" : unitname;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getSerial_number() {
            return serial_number == null ? "" : serial_number;
        }

        public String getSuppliername() {
            return suppliername == null ? "" : suppliername;
        }

        public String getNumbers() {
            return numbers == null ? "" : numbers;
        }

        public String getStatname() {
            return statname == null ? "" : statname;
        }

        public String getCollect_name() {
            return collect_name == null ? "" : collect_name;
        }

        public String getCollect_teamname() {
            return collect_teamname == null ? "" : collect_teamname;
        }

        public String getAddtime() {
            return addtime == null ? "" : addtime;
        }

        public String getApproval_name() {
            return approval_name == null ? "" : approval_name;
        }

        public String getApproval_time() {
            return approval_time == null ? "" : approval_time;
        }

        public String getId() {
            return id == null ? "" : id;
        }
    }
}
