/*
 * Wraps a response holding a status code and a list of DataBean records, each a flat set of string
 * fields: role assignees with their assignment times, dates, counts and vehicle details. The outer
 * class has setters, so it can be built in code. DataBean has none, so its fields are set only by
 * reflection or deserialization. Every DataBean getter maps a null field to "", and getData maps a
 * null list to a fresh empty list, so readers get no null from either. The cost is that an empty
 * string cannot tell a missing value from a blank one.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoBean implements Serializable{

    /**
     * code : 200
     */

    private int code;
    /**
     * May stay null when the response has no data; read it through getData.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * A null list gives a new empty list that is not kept, so anything added to it is lost unless
     * it is passed back through setData.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Field declarations are interleaved with getters, and several getters (role2_appointTitle,
     * cnum, sitin, sitout) read fields declared after them, which Java allows within a class body.
     */
    public static class DataBean implements Serializable{
        /**
         * id : 1
         * role1_appointTitle : 七
         * role1 :
         * role1fulfiltime :
         * role2 :
         * role2fulfiltime : 2016-06-22 19:27:30
         * shotdate :
         * role3 :
         * role3fulfiltime :
         * role4 :
         * role4fulfiltime :
         * role5 :
         * costumenum : 54
         * car_num : A1231,A1232
         * carname : 车辆1号
         * role2_appointTitle : 二
         * message :
         * role17
         * role16
         * sitin 入场时间
         * sitout 离场时间
         * car_remark : 车辆备注
         * cartel :
         * cnum : 1
         * order_type : 0
         * repeattype : 0
         * isscene : 是否为递进件
         */

        private String id;
        private String isscene;
        /**
         * Numeric-looking values such as order_type, repeattype and cnum are strings (the sample
         * shows "0" and "1"). Since a missing value reads as "", check for empty before calling
         * Integer.parseInt, which throws on it.
         */
        private String order_type;
        private String repeattype;
        private String shotdate;//开拍时间
        private String role1;  // 客服
        private String role2; //会员
        private String role3; // 化妆
        private String role4; //修图
        private String role5; //预览制作
        private String role16; //质检客服
        private String role17; //质检修图
        //成员
        // role1职务名称
        private String role1_appointTitle;

        private String makeup; //造型

        public String getMakeup() {
            return makeup==null?"":makeup;
        }

        //客服分配时间
        private String role1fulfiltime;
        //会员分配时间
        private String role2fulfiltime;
        //化妆分配时间
        private String role3fulfiltime;
        //修图分配时间
        private String role4fulfiltime;

        public String getRole1fulfiltime() {
            return role1fulfiltime==null?"":role1fulfiltime;
        }

        public String getRole2fulfiltime() {
            return role2fulfiltime==null?"":role2fulfiltime;
        }

        public String getRole3fulfiltime() {
            return role3fulfiltime==null?"":role3fulfiltime;
        }

        public String getRole4fulfiltime() {
            return role4fulfiltime==null?"":role4fulfiltime;
        }

        //服装小件数量
        private String costumenum;
        //服装大件车牌号
        private String car_num;
        //衣服
        private String belongs;
        //车辆名称
        private String carname;
        //车辆电话
        private String cartel;
        //递进件
        private String version;
        //车辆费用
        private String car_fare;
        //车辆备注
        private String car_remark;

        public String getBelongs() {
            return belongs==null?"":belongs;
        }

        public String getCar_num() {
            return car_num==null?"":car_num;
        }

        public String getCarname() {
            return carname==null?"":carname;
        }

        public String getCartel() {
            return cartel==null?"":cartel;
        }

        public String getVersion() {
            return version==null?"" :version;
        }

        public String getCar_fare() {
            return car_fare==null?"":car_fare;
        }

        public String getCar_remark() {
            return car_remark==null?"":car_remark;
        }

        public String getRole1_appointTitle() {
            return role1_appointTitle==null?"":role1_appointTitle;
        }

        /**
         * Reads role2_appointTitle, which is declared just below rather than beside
         * role1_appointTitle.
         */
        public String getRole2_appointTitle() {
            return role2_appointTitle==null?"":role2_appointTitle;
        }

        //job
        private String role2_appointTitle;
        //订单备注
        private String message;

        public String getId() {
            return id==null?"":id;
        }

        public String getIsscene() {
            return isscene==null?"":isscene;
        }

        public String getCnum() {
            return cnum==null?"":cnum;
        }

        public String getOrder_type() {
            return order_type==null?"":order_type;
        }

        public String getRepeattype() {
            return repeattype==null?"":repeattype;

        }

        public String getShotdate() {
            return shotdate==null?"":shotdate;
        }

        private String cnum;

        public String getRole1() {
            return role1==null?"":role1;
        }

        public String getRole2() {
            return role2==null?"":role2;
        }

        public String getRole3() {
            return role3==null?"":role3;
        }

        public String getRole4() {
            return role4==null?"":role4;
        }

        public String getRole17() {
            return role17==null?"":role17;
        }
        public String getRole16() {
            return role16==null?"":role16;
        }
        public String getRole5() {
            return role5==null?"":role5;
        }

        public String getCostumenum() {
            return costumenum==null?"" :costumenum;
        }

        public String getMessage() {
            return message==null?"":message;
        }

        /**
         * Reads sitin and sitout, which are declared at the end of the class. Both come back as ""
         * when absent, so a blank entry or exit time cannot be told apart from a missing one.
         */
        public String getSitin() {
            return sitin==null?"":sitin;
        }

        public String getSitout() {
            return sitout==null?"":sitout;
        }

        //入场时间
        private String sitin;
        private String sitout;


    }
}
