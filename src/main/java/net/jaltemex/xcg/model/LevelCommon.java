/*
 * Holds a status code, a message and a list of LevelDuty records, each a bundle of string fields
 * and one count. The outer class and LevelDuty are both Serializable, which the list needs for a
 * LevelCommon to serialize.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LevelCommon implements Serializable {
    int code;
    String message;
    ArrayList<LevelDuty> levelDuty;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A null list gives a new empty list that is not stored, so additions to it do not reach this
     * object.
     */
    public ArrayList<LevelDuty> getLevelDuty() {
        return levelDuty==null?new ArrayList<LevelDuty>():levelDuty;
    }

    public static class LevelDuty implements Serializable {
        String starttime,startmin,securitynumber,levelName2,levelidname,name,id,title,levelName;
        int num;

        /**
         * Every string getter here returns empty text for null and adds nothing to the value; only
         * starttime and startmin have setters.
         */
        public String getStarttime() {
            return starttime == null ? "" : starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getStartmin() {
            return startmin == null ? "" : startmin;
        }

        public void setStartmin(String startmin) {
            this.startmin = startmin;
        }

        public String getSecuritynumber() {
            return securitynumber == null ? "" : securitynumber;
        }

        public String getLevelName2() {
            return levelName2 == null ? "" : levelName2;
        }

        public String getLevelidname() {
            return levelidname == null ? "" : levelidname;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getLevelName() {
            return levelName == null ? "" : levelName;
        }

        public int getNum() {
            return num;
        }
    }
}
