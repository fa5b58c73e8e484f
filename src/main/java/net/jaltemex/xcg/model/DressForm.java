/*
 * Holds a set of dress-related values read back through getters: status fields (code, message, two
 * counts), a selected id, date and slot, and lists of dresses, areas, types, time slots, people
 * and images, with a nested value type for each. Fields are package-private, and only the nested
 * Dress has setters, so values reach the form from outside its shown methods. Most String getters
 * turn null into an empty string and most list getters turn null into a new empty list. getPhotos,
 * getOrder, getDress and getPageDefault return the field as is.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DressForm {


    String lifushiid;
    String bookdressdayareaid;
    String bookdressdate;

    int count, result_count;
    String message;
    private Order order;

    int code;

    /**
     * dayareas holds DayArea time slots, while dayarea further down holds DayAreas name/value
     * pairs, so the two similar names carry different element types.
     */
    List<DayArea> dayareas;

    List<Person> selectdress;

    PageDefault pagedefault;

    List<Image> photos;

    Dress dress;

    List<Dress> dresses;

    /**
     * dresstypes and dressarea share the DressArea type, so both lists show only an id and a name
     * per entry.
     */
    List<DressArea> dresstypes;

    List<DressArea> dressarea;

    private List<DayAreas> dayarea;

    private int isscene;

    public List<Image> getPhotos() {
        return photos;
    }

    public int getCount() {
        return count;
    }

    public Order getOrder() {
        return order;
    }

    public int getIsscene() {
        return isscene;
    }

    /**
     * The empty list made for a null field is not stored, so each call returns a different list
     * and items added to it are lost; the other guarded list getters here behave the same.
     */
    public List<DayAreas> getDayarea() {
        return dayarea == null ? new ArrayList<DayAreas>() : dayarea;
    }

    public int getCode() {
        return code;
    }

    public int getResult_count() {
        return result_count;
    }

    public String getMessage() {
        return message;
    }

    public String getBookdressdate() {
        return bookdressdate == null ? "" : bookdressdate;
    }

    public String getBookdressdayareaid() {
        return bookdressdayareaid == null ? "" : bookdressdayareaid;
    }

    public List<DayArea> getDayareas() {
        return dayareas == null ? new ArrayList<DayArea>() : dayareas;
    }

    public String getLifushiid() {
        return lifushiid == null ? "" : lifushiid;
    }

    public List<Person> getSelectdress() {
        return selectdress == null ? new ArrayList<Person>() : selectdress;
    }

    public PageDefault getPageDefault() {
        return pagedefault;
    }

    public List<Dress> getDresses() {
        return dresses == null ? new ArrayList<Dress>() : dresses;
    }

    public List<DressArea> getDresstypes() {
        return dresstypes == null ? new ArrayList<DressArea>() : dresstypes;
    }

    public List<DressArea> getDressarea() {
        return dressarea == null ? new ArrayList<DressArea>() : dressarea;
    }

    public Dress getDress() {
        return dress;
    }

    /**
     * Serializable, and it holds Image values in thumb, photo and photos, so Image must stay
     * Serializable for a Dress to serialize. check, allow and isfree are the only fields with
     * setters, so a caller can change them on an item already in a list.
     */
    public static class Dress implements Serializable {
        String id, dressid, name, url, status, areaname, typename, areasname;
        String bname;
        String number;
        String factorynumber;
        String status_str;
        int allow, height, width;
        private String washtime;

        Image thumb;
        List<Image> photo;
        List<Image> photos;
        int isfree;
        boolean check;
        String dress_name;
        String dress_number;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getDress_number() {
            return dress_number == null ? "" : dress_number;
        }

        public String getDress_name() {
            return dress_name == null ? "" : dress_name;
        }

        /**
         * Returns photos as is, so null when unset, unlike the guarded getters; getPhoto below
         * does the same for photo.
         */
        public List<Image> getPhotos() {
            return photos;
        }

        public String getAreasname() {
            return areasname == null ? "" : areasname;
        }

        public int getIsfree() {
            return isfree;
        }

        public void setIsfree(int isfree) {
            this.isfree = isfree;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getBname() {
            return bname;
        }

        public String getWashtime() {
            return washtime == null ? "" : washtime;
        }

        /**
         * Reads areaname, not a field named dressarea; getDresstype below likewise reads typename.
         */
        public String getDressarea() {
            return areaname == null ? "" : areaname;
        }

        public String getDresstype() {
            return typename == null ? "" : typename;
        }

        public String getFactorynumber() {
            return factorynumber == null ? "" : factorynumber;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public String getDressid() {
            return dressid;
        }

        public String getStatus_str() {
            return status_str == null ? "" : status_str;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public int getAllow() {
            return allow;
        }

        public void setAllow(int allow) {
            this.allow = allow;
        }

        /**
         * A missing thumb gives a fresh Image whose getUrl and getAlt return empty strings and
         * whose sizes are 0, so callers need no null check; that Image is not stored on the Dress.
         */
        public Image getThumb() {
            return thumb == null ? new Image() : thumb;
        }

        public List<Image> getPhoto() {
            return photo;
        }
    }

    public static class Image implements Serializable {
        int height, width;
        String url, alt;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getAlt() {
            return alt == null ? "" : alt;
        }
    }

    public static class DressArea {
        String id, name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Uses the name as the text shown wherever the entry is turned into a string.
         */
        @Override
        public String toString() {
            return getName();
        }
    }

    public static class DayAreas {
        String name, value;

        @Override
        public String toString() {
            return name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }

    public static class Person {
        String name, id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Goes through getName, so a null name prints as an empty string.
         */
        @Override
        public String toString() {
            return getName();
        }
    }

    public static class DayArea {
        String starttime;
        String startmin;
        String id;

        public String getId() {
            return id;
        }

        /**
         * Adds the hour suffix 点 to starttime; a null starttime gives an empty string with no
         * suffix.
         */
        public String getStarttime() {
            return starttime == null ? "" : starttime + "点";
        }

        /**
         * A null startmin reads as 0分, so a slot with starttime 9 and no minutes shows 9点0分.
         */
        public String getStartmin() {
            return startmin == null ? "0分" : startmin + "分";
        }

        /**
         * Joins hour and minute text: starttime 9 and startmin 30 give 9点30分, and with both null
         * the result is just 0分.
         */
        @Override
        public String toString() {
            return getStarttime() + getStartmin();
        }
    }


}
