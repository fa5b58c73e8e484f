package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Employee-list response (orderfor/employeelist and the role pickers' lists). employee_src is the
 * list every caller reads; the contact list also stores employee_src2 and employee_src3 under
 * types "2" and "3". A missing list reads as empty.
 */
public class Staff implements Serializable {
    private int code;
    private String message;
    private ArrayList<Employee_Src> employee_src;
    private ArrayList<Employee_Src> employee_src2;
    private ArrayList<Employee_Src> employee_src3;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public ArrayList<Employee_Src> getEmployee_Src() {
        return employee_src == null ? new ArrayList<Employee_Src>() : employee_src;
    }

    public ArrayList<Employee_Src> getEmployee_Src2() {
        return employee_src2 == null ? new ArrayList<Employee_Src>() : employee_src2;
    }

    public ArrayList<Employee_Src> getEmployee_Src3() {
        return employee_src3 == null ? new ArrayList<Employee_Src>() : employee_src3;
    }

    /**
     * One employee with the shop and team it belongs to. Text getters map null to ""; number (the
     * count shown in parentheses) and isvacate (on leave when not "0") map null to "0".
     */
    public static class Employee_Src implements Serializable {
        private String id, name, phone, image, shop_name, team_name, number, isvacate;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public String getShop_name() {
            return shop_name == null ? "" : shop_name;
        }

        public String getTeam_name() {
            return team_name == null ? "" : team_name;
        }

        public String getNumber() {
            return number == null ? "0" : number;
        }

        public String getIsvacate() {
            return isvacate == null ? "0" : isvacate;
        }
    }
}
