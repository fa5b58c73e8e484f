/*
 * Holds a response with a status code, message, two role records and a list of ShumaData rows.
 * Every type here is Serializable, so the bean can go through Java serialization as one object
 * graph. The outer getters return the two role records unchanged, including null. ShumaData rows
 * can be edited through setters, and their two satisficing getters fall back to "0" instead of "".
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ShumaBean implements Serializable {
    private int code;
    private String message;
    private Role7 role7;
    /**
     * Uses the Role7 type even though it is read through getRole8, so both role records share one
     * shape.
     */
    private Role7 role8;
    private ArrayList<ShumaData> shumaData;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public Role7 getRole7() {
        return role7;
    }

    public Role7 getRole8() {
        return role8;
    }

    public ArrayList<ShumaData> getShumaData() {
        // A new empty list per call when unset; it is not stored, so additions to it are not kept.
        return shumaData == null ? new ArrayList<ShumaData>() : shumaData;
    }

    public static class Role7 implements Serializable {
        private String name, status, roleid, head, editable, typename;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getRoleid() {
            return roleid == null ? "" : roleid;
        }

        public String getHead() {
            return head == null ? "" : head;
        }

        public String getEditable() {
            return editable == null ? "" : editable;
        }

        public String getTypename() {
            return typename == null ? "" : typename;
        }
    }

    public static class ShumaData implements Serializable {
        /**
         * Plain strings here, unlike the outer Role7 objects that use the same names.
         */
        private String role7, role8;
        private String user_id, personid, name, role7num, role8num, head, tel, dbp_satisficing,yhjx_satisficing;
        /**
         * Share type taken from PhotoListDataBean; getShare returns it as is, so it may be null.
         */
        private PhotoListDataBean.Share share;

        public PhotoListDataBean.Share getShare() {
            return share;
        }

        public String getRole7() {
            return role7 == null ? "" : role7;
        }

        public void setRole7(String role7) {
            this.role7 = role7;
        }

        public String getRole8() {
            return role8 == null ? "" : role8;
        }

        public void setRole8(String role8) {
            this.role8 = role8;
        }

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPersonid() {
            return personid == null ? "" : personid;
        }

        public void setPersonid(String personid) {
            this.personid = personid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRole7num() {
            return role7num == null ? "" : role7num;
        }

        public void setRole7num(String role7num) {
            this.role7num = role7num;
        }

        public String getRole8num() {
            return role8num == null ? "" : role8num;
        }

        public void setRole8num(String role8num) {
            this.role8num = role8num;
        }

        public String getHead() {
            return head == null ? "" : head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getDbp_satisficing() {
            // Null or zero-length text becomes "0", so a missing score reads as "0" rather than
            // ""; a value like " " has length 1 and is returned unchanged.
            return dbp_satisficing!=null&&!dbp_satisficing.isEmpty()?dbp_satisficing:"0";
        }

        public void setDbp_satisficing(String dbp_satisficing) {
            this.dbp_satisficing = dbp_satisficing;
        }

        public String getYhjx_satisficing() {
            // Same fallback as getDbp_satisficing: null or "" gives "0".
            return yhjx_satisficing!=null&&!yhjx_satisficing.isEmpty()?yhjx_satisficing:"0";
        }

        public void setYhjx_satisficing(String yhjx_satisficing) {
            this.yhjx_satisficing = yhjx_satisficing;
        }
    }
}
