/*
 * Holds the login result: status code, message, a department list, the user as an Employee, a
 * department record, a menu of Module entries, an image path, several int flags and a login time
 * that callers set. writeToParcel and the protected constructor must handle the fields in the same
 * order, and CREATOR rebuilds instances from a Parcel through that constructor. Module is itself
 * Parcelable, so the menu list is written with writeTypedList and read back with
 * createTypedArrayList.
 */
package net.jaltemex.xcg.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.xcg.ui.fragment.WorkFragment;

public class UserForm implements Parcelable {
    int code;
    String message;
    private List<Department> list;
    private Employee user;
    private Department department_array;
    private List<Module> androidMenu;
    private String imgsrc;
    private int isstandon, isdiyon;
    private long loginTime;
    /**
     * Not written by writeToParcel or read in the Parcel constructor, so an instance rebuilt from
     * a Parcel has 0 here.
     */
    private int iscanscancode;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Employee getUser() {
        return user;
    }

    public List<Department> getList() {
        // A new list per call when null, and it is not stored, so use setList to keep a list.
        return list == null ? new ArrayList<Department>() : list;
    }

    public void setList(List<Department> list) {
        this.list = list;
    }

    public Department getDepartment_array() {
        return department_array;
    }

    public List<Module> getAndroidMenu() {
        return androidMenu;
    }

    public String getImgsrc() {
        return imgsrc == null ? "" : imgsrc;
    }

    public int getIsstandon() {
        return isstandon;
    }

    public int getIsdiyon() {
        return isdiyon;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in UserForm(Parcel): code, message, list,
        // user, department_array, isstandon, isdiyon, loginTime, imgsrc, androidMenu. Moving one
        // write without its read shifts every later value.
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // A null list is written as a -1 length marker, and createTypedArrayList reads that back
        // as null, which getList then hides.
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.department_array, flags);
        dest.writeInt(this.isstandon);
        dest.writeInt(this.isdiyon);
        dest.writeLong(this.loginTime);
        dest.writeString(this.imgsrc);
        dest.writeTypedList(this.androidMenu);
    }

    public UserForm() {
    }

    protected UserForm(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.list = in.createTypedArrayList(Department.CREATOR);
        // Passing Employee's class loader lets the Parcel find the concrete class named in the
        // stream.
        this.user = in.readParcelable(Employee.class.getClassLoader());
        this.department_array = in.readParcelable(Department.class.getClassLoader());
        this.isstandon = in.readInt();
        this.isdiyon = in.readInt();
        this.loginTime = in.readLong();
        this.imgsrc = in.readString();
        this.androidMenu = in.createTypedArrayList(Module.CREATOR);
    }

    public static final Parcelable.Creator<UserForm> CREATOR = new Parcelable.Creator<UserForm>() {
        @Override
        public UserForm createFromParcel(Parcel source) {
            return new UserForm(source);
        }

        @Override
        public UserForm[] newArray(int size) {
            return new UserForm[size];
        }
    };

    public static class Module implements Parcelable {
        String[] nav;
        String title;
        int icon;
        int describe;
        /**
         * Not part of the parcel, so a Module rebuilt from a Parcel has no adapter until
         * setGridAdapter is called.
         */
        WorkFragment.GridAdapter gridAdapter;

        /**
         * Each constructor fills only its own pair of fields and the rest keep null or 0; for
         * example, Module("A", 5) has describe 0 and nav null.
         */
        public Module(String title, int icon) {
            this.title = title;
            this.icon = icon;
        }

        public Module(int describe, int icon) {
            this.describe = describe;
            this.icon = icon;
        }

        public Module(String title, String[] nav) {
            this.title = title;
            this.nav = nav;
        }

        public int getIcon() {
            return icon;
        }

        public int getDescribe() {
            return describe;
        }

        public String getTitle() {
            return title;
        }

        public String[] getNav() {
            // A missing nav yields a new zero-length array, so callers can loop without a null
            // check.
            return nav == null ? new String[0] : nav;
        }

        public void setDescribe(int describe) {
            this.describe = describe;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            // writeStringArray writes a -1 marker for null, and createStringArray reads it back as
            // null.
            dest.writeStringArray(this.nav);
            dest.writeInt(this.icon);
            dest.writeInt(this.describe);
        }

        protected Module(Parcel in) {
            this.title = in.readString();
            this.nav = in.createStringArray();
            this.icon = in.readInt();
            this.describe = in.readInt();
        }

        public static final Parcelable.Creator<Module> CREATOR = new Parcelable.Creator<Module>() {
            @Override
            public Module createFromParcel(Parcel source) {
                return new Module(source);
            }

            @Override
            public Module[] newArray(int size) {
                return new Module[size];
            }
        };

        public WorkFragment.GridAdapter getGridAdapter() {
            return gridAdapter;
        }

        public void setGridAdapter(WorkFragment.GridAdapter gridAdapter) {
            this.gridAdapter = gridAdapter;
        }
    }

    public int getIscanscancode() {
        return iscanscancode;
    }
}
