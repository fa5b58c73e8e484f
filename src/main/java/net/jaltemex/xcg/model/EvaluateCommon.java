/*
 * Holds a page of evaluation results: a status code and message, paging data, a count kept as a
 * string, and a list of Evaluate items, each with its own reply list and score list. The three
 * lists are created lazily and stored on first read, so callers always get a non-null list they
 * can add to. Each Evaluate can also carry a ChildAdapter from EvaluateListActivity.
 */
package net.jaltemex.xcg.model;

import java.util.ArrayList;

import net.jaltemex.xcg.ui.activity.digital.EvaluateListActivity;

public class EvaluateCommon {
    int code;
    PageDefault pagedefault;
    ArrayList<Evaluate> result;
    String message;
    String pagetype, count;

    public PageDefault getPagedefault() {
        return pagedefault;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stores the new list, unlike getters that return a throwaway empty list, so later calls
     * return the same object and items added to it stay.
     */
    public ArrayList<Evaluate> getResult() {
        if (result == null) result = new ArrayList<>();
        return result;
    }

    public String getPagetype() {
        return pagetype;
    }

    public String getCount() {
        return count;
    }

    public static class Evaluate {
        /**
         * A UI adapter kept on the data item; only the setter and getter below touch it, so it
         * stays null until a caller sets one.
         */
        EvaluateListActivity.InnerAdapter.ChildAdapter childAdapter;
        String order_price, comment, orderid, username, addtime, id;
        int score;
        ArrayList<Reply> detail;
        ArrayList<Score> remarkt;
        String orderpayforkey;
        String s2_name, mphone, mname, wname, wphone;

        public String getAddtime() {
            return addtime;
        }

        public String getComment() {
            return comment;
        }

        public String getId() {
            return id;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public int getScore() {
            return score;
        }

        /**
         * Null guards apply only to username, order_price and the s2_name, name and phone fields;
         * getComment, getAddtime and the id getters may return null.
         */
        public String getUsername() {
            return username == null ? "" : username;
        }

        public String getOrder_price() {
            return order_price == null ? "" : order_price;
        }

        public String getS2_name() {
            return s2_name == null ? "" : s2_name;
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

        public ArrayList<Reply> getDetail() {
            if (detail == null) detail = new ArrayList<>();
            return detail;
        }

        public ArrayList<Score> getRemarkt() {
            if (remarkt == null) remarkt = new ArrayList<>();
            return remarkt;
        }

        public EvaluateListActivity.InnerAdapter.ChildAdapter getChildAdapter() {
            return childAdapter;
        }

        public void setChildAdapter(EvaluateListActivity.InnerAdapter.ChildAdapter childAdapter) {
            this.childAdapter = childAdapter;
        }

        public static class Reply {
            String name, message;

            public String getMessage() {
                return message;
            }

            public String getName() {
                return name;
            }
        }

        public static class Score {
            String titlename;
            int score;
            String title, name;

            public int getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Both null and the literal text null give an empty string, so a missing title name
             * never shows as the word null.
             */
            public String getTitlename() {
                return titlename == null || "null".equals(titlename) ? "" : titlename;
            }

            public String getName() {
                return name;
            }
        }
    }
}
