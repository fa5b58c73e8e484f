package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of the shoot-strategy calls (WorkList/user_raiders_line, user_raiders,
 * user_raiders_scene): the routes or scenes in data. Code 1000 means an empty list.
 */
public class ShootStategyBean implements Serializable {

    private int code;
    private ArrayList<Date> data;

    public int getCode() {
        return code;
    }

    /**
     * May be null when nothing was sent.
     */
    public ArrayList<Date> getData() {
        return data;
    }

    /**
     * One route or scene: id, name, picture, page address, description text, how many scenes or
     * photos it holds (count, shown as text), whether it is the customer's chosen route
     * (ischioce "1") and whether the customer collected it (iscollect "1").
     */
    public static class Date implements Serializable {
        private String id;
        private String name;
        private String pic;
        private String url;
        private String text;
        private String count;
        private String ischioce;
        private String iscollect;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public String getText() {
            return text;
        }

        public String getCount() {
            return count == null ? "" : count;
        }

        public String getIschioce() {
            return ischioce == null ? "" : ischioce;
        }

        public String getIscollect() {
            return iscollect == null ? "" : iscollect;
        }
    }
}
