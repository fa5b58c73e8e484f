/*
 * Carries one employee's contact, department and account details as strings and is Parcelable, so
 * an Employee can be put into an Android Parcel and rebuilt from it. writeToParcel and the
 * protected Parcel constructor handle the same eighteen fields in the same order, and CREATOR uses
 * that constructor to rebuild objects. The public constructor sets only name and id, leaving every
 * other field null until a setter or unparcelling fills it.
 */
package net.jaltemex.xcg.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Employee implements Parcelable {
    private String id;
    private String departmentid;
    private String phone;
    private String sex;
    private String email;
    private String birthday;
    private String name;
    private String number;
    private String shopid;
    private String sortLetters;  //显示数据拼音的首字母
    private String contactsnumber;
    private String departmentName;
    private String groupid;
    private String address;
    private String username;
    private String select;
    private String imgsrc;
    private String uuid;

    /**
     * Only name and id are set here; getters without a null guard, such as getPhone or getEmail,
     * return null for the rest.
     */
    public Employee(String name, String id) {
        this.name = name;
        this.id = id;
    }


    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    /**
     * Only getImgsrc, getBirthday and getShopid turn null into an empty string; every other getter
     * returns its field as is.
     */
    public String getImgsrc() {
        return imgsrc == null ? "" : imgsrc;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSelect() {
        return select;
    }

    public String getId() {
        return id;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public String getShopid() {
        return shopid == null ? "" : shopid;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getContactsnumber() {
        return contactsnumber;
    }

    public void setContactsnumber(String contactsnumber) {
        this.contactsnumber = contactsnumber;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getAddress() {
        return address;
    }

    public String getUsername() {
        return username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns name directly, so the text is null when no name was set.
     */
    @Override
    public String toString() {
        return getName();
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout. The Parcel constructor reads the same fields in the
        // same sequence, so adding, removing or moving a field means changing both places, or
        // values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.departmentid);
        dest.writeString(this.phone);
        dest.writeString(this.sex);
        dest.writeString(this.email);
        dest.writeString(this.birthday);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.shopid);
        dest.writeString(this.sortLetters);
        dest.writeString(this.contactsnumber);
        dest.writeString(this.departmentName);
        dest.writeString(this.groupid);
        dest.writeString(this.address);
        dest.writeString(this.username);
        dest.writeString(this.select);
        dest.writeString(this.imgsrc);
        dest.writeString(this.uuid);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a field written as
     * null comes back as null.
     */
    protected Employee(Parcel in) {
        this.id = in.readString();
        this.departmentid = in.readString();
        this.phone = in.readString();
        this.sex = in.readString();
        this.email = in.readString();
        this.birthday = in.readString();
        this.name = in.readString();
        this.number = in.readString();
        this.shopid = in.readString();
        this.sortLetters = in.readString();
        this.contactsnumber = in.readString();
        this.departmentName = in.readString();
        this.groupid = in.readString();
        this.address = in.readString();
        this.username = in.readString();
        this.select = in.readString();
        this.imgsrc = in.readString();
        this.uuid = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate Employee objects; newArray builds
     * arrays of the requested size for them.
     */
    public static final Parcelable.Creator<Employee> CREATOR = new Parcelable.Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel source) {
            return new Employee(source);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };
}
