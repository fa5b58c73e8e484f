/*
 * Carries one response: a result code, a message and a list of Order_photo records, each a set of
 * String values whose getters return "" for null. This Order_photo is a separate class from
 * Digit.Order_photo, though several field names match. No setters exist, so fields can only be set
 * from outside by reflection.
 */
package net.jaltemex.xcg.model;

import java.util.ArrayList;

public class DressBean {
    private int code;
    private String message;
    private ArrayList<Order_photo> order_photo;

    public String getMessage() {
        return message == null ? "" : message;
    }

    public int getCode() {
        return code;
    }

    public ArrayList<Order_photo> getOrder_photo() {
        // Returns a new empty list while the field is null, without storing it, so additions to it
        // are lost.
        return order_photo == null ? new ArrayList<Order_photo>() : order_photo;
    }

    public static class Order_photo {
        private String role19name;//	穿旗袍负责人名字	检索
        private String role19dutytime;//	穿旗袍负责时间	检索
        private String role19time;//	穿旗袍开始时间	检索
        private String role2;//	化妆师
        private String role1;//	后期人员
        /**
         * role19dutymin and startmin are minute values held as text; an unset one reads as "", so
         * a caller doing arithmetic must handle that before parsing.
         */
        private String role19dutymin;//	旗袍分钟数
        private String type;//	当前状态代码	检索
        private String message;//	下订单日期	检索
        private String photolevel;//	服务级别	检索
        private String costumenum;//	完结客照代出礼服
        private  String shotdate;//	片相拍出
        private String startmin;//	进入礼服前时间

        public String getPzcs() {
            return pzcs == null ? "" : pzcs;
        }

        public String getStarttime() {
            return starttime == null ? "" : starttime;
        }

        public String getCostumenum() {
            return costumenum == null ? "" : costumenum;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getPhotolevel() {
            return photolevel == null ? "" : photolevel;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public String getRole19dutytime() {
            return role19dutytime == null ? "" : role19dutytime;
        }

        public String getRole19name() {
            return role19name == null ? "" : role19name;
        }

        public String getRole19time() {
            return role19time == null ? "" : role19time;
        }

        /**
         * These fields belong to the class even though they are declared after methods; with no
         * initializers, their position changes nothing.
         */
        private String pzcs;//	已拍摄次数	检索
        private String starttime;//	拍摄开始时间	检索

        public String getRole1() {
            return role1 == null ? "" : role1;
        }

        public String getRole19dutymin() {
            return role19dutymin == null ? "" : role19dutymin;
        }

        public String getRole2() {
            return role2 == null ? "" : role2;
        }

        public String getStartmin() {
            return startmin == null ? "" : startmin;
        }

        public String getShotdate() {
            return shotdate == null ? "" : shotdate;
        }
    }
}
