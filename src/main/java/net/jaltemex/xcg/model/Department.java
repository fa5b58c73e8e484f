/*
 * Holds one department's name, departmentid, contactsnumber, employee list and a checked flag, and
 * passes it between Android components as a Parcelable; writeToParcel and the Parcel constructor
 * must keep the same field order, since the Parcel stores values without names.
 */
package net.jaltemex.xcg.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Department implements Parcelable {

    private String departmentid;
    private String name;
    private String contactsnumber;
    private boolean ischeck;
    private ArrayList<Employee> employee;

    /**
     * Sets only name and the list; departmentid and contactsnumber have no setters, so they are
     * filled only when rebuilt from a Parcel and are otherwise null.
     */
    public Department(String name, ArrayList<Employee> employees) {
        this.name = name;
        employee = employees;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public String getName() {
        return name;
    }

    public String getContactsnumber() {
        return contactsnumber;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Creates and stores an empty list on first call, so the returned list is the live one and
     * additions to it persist.
     */
    public ArrayList<Employee> getEmployee() {
        if (employee == null) employee = new ArrayList<>();
        return employee;
    }

    public void setEmployee(ArrayList<Employee> employee) {
        this.employee = employee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.departmentid);
        dest.writeString(this.name);
        dest.writeString(this.contactsnumber);
        dest.writeByte(this.ischeck ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.employee);
    }

    protected Department(Parcel in) {
        this.departmentid = in.readString();
        this.name = in.readString();
        this.contactsnumber = in.readString();
        this.ischeck = in.readByte() != 0;
        // A list written as null comes back null; getEmployee then replaces it on first read.
        this.employee = in.createTypedArrayList(Employee.CREATOR);
    }

    public static final Parcelable.Creator<Department> CREATOR = new Parcelable.Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel source) {
            return new Department(source);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };
}
