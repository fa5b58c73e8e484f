/*
 * Models one order response as a tree of plain objects: top-level status fields, a Dress with a
 * nested Smeta thumbnail, a PageDefault, a list of Info entries and a list of Taskgroups. There
 * are no setters or constructors, so fields are filled only by reflection or deserialization, and
 * their names mirror the keys in the sample payload below. Readers then walk the tree through
 * getters. Most of these turn a null String into "" and a null list into a fresh empty list, but
 * getDress, getPagedefault and Dress.getSmeta hand back their objects unchecked.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderForm implements Serializable {
    /**
     * code : 200
     * message : null
     * dress : {"number":"S13","name":"客6520","areasname":"初级","typename":"到店","factorynumber":"N191620","smeta":{"thumb":"/Uploads/piclib/31569.jpg"}}
     * descr : 批稿
     * img : /Uploads/piclib/S1303.JPG
     * thumbURL : /Uploads/piclib/S1303_small.JPG
     * title : S1303
     * taskgroups : [{"id":"3","name":"质检客服"},{"id":"2","name":"化妆"}]
     */

    private int code;
    private String message;
    /**
     * getDress returns this object unchecked, so callers must test it for null before reading
     * number, name or smeta.
     */
    private Dress dress;
    /**
     * Typed as the nested OrderForm.PageDefault, which has only page and pagetime. It is not the
     * top-level PageDefault class, which also has count and pagenumber.
     */
    private PageDefault pagedefault;
    /**
     * Held under the name list but read through getInfo.
     */
    private ArrayList<Info> list;
    private String descr;
    //订单类型
    private String orderTypeName;
    //输出时间
    private String tocashtime;
    private String returnPayforName;
    private String returnPayforTital;
    //缩略图
    private String img;
    private String thumbURL;
    private String title;
    private ArrayList<Taskgroups> taskgroups;

    public PageDefault getPagedefault() {
        return pagedefault;
    }

    public Dress getDress() {
        return dress;
    }

    /**
     * A missing list yields a new empty list that is not stored, so adding to it changes nothing
     * on the form. A present list is returned itself, so edits to it do stick.
     */
    public ArrayList<Info> getInfo() {
        return list == null ? new ArrayList<Info>() : list;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unlike the other String getters here, this returns the field as is, so it may be null, as
     * the sample above shows.
     */
    public String getMessage() {
        return message;
    }

    public ArrayList<Taskgroups> getTaskgroups() {
        return taskgroups == null ? new ArrayList<Taskgroups>() : taskgroups;
    }

    public String getThumbURL() {
        return thumbURL == null ? "" : thumbURL;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getDescr() {
        return descr == null ? "" : descr;
    }

    public String getOrderTypeName() {
        return orderTypeName == null ? "" : orderTypeName;
    }

    public String getReturnPayforTital() {
        return returnPayforTital == null ? "" : returnPayforTital;
    }

    public String getReturnPayforName() {
        return returnPayforName == null ? "" : returnPayforName;
    }

    public String getTocashtime() {
        return tocashtime == null ? "" : tocashtime;
    }

    public static class PageDefault implements Serializable {
        private int page;
        private String pagetime;

        public int getPage() {
            return page;
        }

        public String getPagetime() {
            return pagetime == null ? "" : pagetime;
        }
    }

    public static class Taskgroups implements Serializable {
        /**
         * id : 3
         * name : 质检客服
         */

        private String id;
        private String name;
        private String employeeid;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Returns the raw name, so it gives null where getName would give an empty string.
         */
        @Override
        public String toString() {
            return name;
        }

        public String getEmployeeid() {
            return employeeid == null ? "" : employeeid;
        }
    }

    public static class Dress implements Serializable {
        /**
         * number : S13
         * name : 客6520
         * areasname : 初级
         * typename : 到店
         * factorynumber : N191620
         * smeta : {"thumb":"/Uploads/piclib/31569.jpg"}
         */

        private String number;
        private String name;
        private String areasname;
        private String typename;
        private String factorynumber;
        private Smeta smeta;

        /**
         * Not null-guarded. Reading a thumbnail needs a null check on both getDress() and
         * getSmeta() before getThumb(), which itself returns "" when thumb is absent.
         */
        public Smeta getSmeta() {
            return smeta;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getFactorynumber() {
            return factorynumber == null ? "" : factorynumber;
        }

        public String getTypename() {
            return typename == null ? "" : typename;
        }

        public String getAreasname() {
            return areasname == null ? "" : areasname;
        }

        public static class Smeta implements Serializable {
            /**
             * thumb : /Uploads/piclib/31569.jpg
             */

            private String thumb;

            public String getThumb() {
                return thumb == null ? "" : thumb;
            }
        }
    }

    public static class Info implements Serializable {
        private String message;
        private String creater;
        private String creationdate;

        public String getCreater() {
            return creater == null ? "" : creater;
        }

        public String getCreationdate() {
            return creationdate == null ? "" : creationdate;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }
    }
}
