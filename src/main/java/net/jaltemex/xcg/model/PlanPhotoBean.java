/*
 * Holds a server reply about a shooting plan: a status code and message, order records, order-list
 * details, option lists and per-shoot photo records. Static nested classes mirror each nested
 * object. Most getters turn null into an empty string, an empty array or a fresh empty list, so
 * callers can skip null checks; getOrder, getOrders, getOrderlist and getShooting_level return the
 * raw reference. Every class is Serializable and all but Shooting_level are also Parcelable, but
 * each Parcel constructor and writeToParcel pair carries only a fixed subset of fields, in one
 * shared order.
 */
package net.jaltemex.xcg.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Parceling this bean keeps only code and message. After createFromParcel every other field is
 * null, which the defaulting getters report as empty values. Java serialization instead carries
 * all fields, because every nested type here is Serializable. A new nested field type must
 * implement Serializable too, or serializing a bean that holds one fails.
 */
public class PlanPhotoBean implements Serializable,Parcelable{


    /**
     * Returned unchanged by getCode; 0 when the value was never set.
     */
    private int code;
    private String message;
    /**
     * order and orders are separate references of the same type, read through getOrder and
     * getOrders. Neither is parceled, and both may be null.
     */
    private Order order;
    private Orderlist orderlist;
    private ArrayList<Combo_level> combo_level;
    private ArrayList<Repeattypes> repeattypes;
    private Shooting_level shooting_level;
    private ArrayList<ComboSitin> comboSitin;
    private ArrayList<ComboSitout> comboSitout;
    private Order orders;

    /**
     * When the field is null, each call builds a new empty list. Items added to that result are
     * not kept in the bean. For example, two calls on a bean with no photo records return two
     * distinct empty lists.
     */
    public ArrayList<Order_photo_info> getOrder_photo_info() {
        return order_photo_info==null?new ArrayList<Order_photo_info>():order_photo_info;
    }

    private ArrayList<Order_photo_info> order_photo_info;
    /**
     * Read through getIseditlevel, which maps null to an empty string.
     */
    private String iseditlevel;

    /**
     * Both arrays are read through getAndroidout and getAndroidin further down, which give a new
     * zero-length array when the field is null.
     */
    private String[] androidout;
    private String[] androidin;

    /**
     * Returns the same static CREATOR instance that Android looks up by name when unparceling.
     */
    public static Creator<PlanPhotoBean> getCREATOR() {
        return CREATOR;
    }

    public Shooting_level getShooting_level() {
        return shooting_level;
    }

    /**
     * The only nested type without Parcelable, so it is carried only by Java serialization. Both
     * getters map null to an empty string.
     */
    public static class Shooting_level implements Serializable{
        private String id;
        private String name;

        public String getId() {
            return id==null?"":id;
        }

        public String getName() {
            return name==null?"":name;
        }
    }


    /**
     * Reads code, then message, in the exact order writeToParcel writes them. Changing one side
     * without the other shifts every later read.
     */
    protected PlanPhotoBean (Parcel in) {
        code = in.readInt();
        message = in.readString();
    }

    /**
     * Android requires this public static final field named CREATOR to rebuild the object.
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<PlanPhotoBean> CREATOR = new Creator<PlanPhotoBean>() {
        @Override
        public PlanPhotoBean createFromParcel(Parcel in) {
            return new PlanPhotoBean(in);
        }

        @Override
        public PlanPhotoBean[] newArray(int size) {
            return new PlanPhotoBean[size];
        }
    };

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public Order getOrder() {
        return order;
    }

    public Order getOrders() {
        return orders;
    }

    public Orderlist getOrderlist() {
        return orderlist;
    }

    public ArrayList<Combo_level> getCombo_level() {
        return combo_level==null?new ArrayList<Combo_level>():combo_level;
    }

    public ArrayList<Repeattypes> getRepeattypes() {
        return repeattypes==null?new ArrayList<Repeattypes>():repeattypes;
    }

    public String getIseditlevel() {
        return iseditlevel==null?"":iseditlevel;
    }

    public ArrayList<ComboSitin> getComboSitin() {
        return comboSitin==null?new ArrayList<ComboSitin>():comboSitin;
    }

    public ArrayList<ComboSitout> getComboSitout() {
        return comboSitout==null?new ArrayList<ComboSitout>():comboSitout;
    }

    /**
     * Selectable entry holding an id and a name. Both are parceled, and both getters default to an
     * empty string.
     */
    public static class Repeattypes implements Serializable,Parcelable{

        private String id;
        private String name;

        /**
         * Reads id, then name, matching the write order in writeToParcel below.
         */
        protected Repeattypes(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        public static final Creator<Repeattypes> CREATOR = new Creator<Repeattypes>() {
            @Override
            public Repeattypes createFromParcel(Parcel in) {
                return new Repeattypes(in);
            }

            @Override
            public Repeattypes[] newArray(int size) {
                return new Repeattypes[size];
            }
        };

        public String getId() {
            return id==null?"":id;
        }

        public String getName() {
            return name==null?"":name;
        }

        @Override
        public String toString() {
            // Returns the raw name, so it is null when no name was set, whereas getName gives an
            // empty string.
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }
    }

    /**
     * 0 means the parcel holds no file descriptors needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes code, then message. This must stay in step with the Parcel constructor's reads.
        dest.writeInt(code);
        dest.writeString(message);
    }

    /**
     * Unlike most nested types here, it has a public no-argument constructor and setters, so
     * entries can be built and changed in code. Its Parcel constructor is public as well.
     */
    public static class ComboSitin implements  Serializable,Parcelable{
        private  String id;
        private  String checked;
        private String name;

        /**
         * Reads id, checked, name in that order, the same order writeToParcel writes them.
         */
        public ComboSitin(Parcel in) {
            id = in.readString();
            checked = in.readString();
            name = in.readString();
        }

        public static final Creator<ComboSitin> CREATOR = new Creator<ComboSitin>() {
            @Override
            public ComboSitin createFromParcel(Parcel in) {
                return new ComboSitin(in);
            }

            @Override
            public ComboSitin[] newArray(int size) {
                return new ComboSitin[size];
            }
        };

        public ComboSitin () {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(checked);
            dest.writeString(name);
        }

        /**
         * A null checked value reads as an empty string. setChecked stores whatever it is given,
         * including null.
         */
        public String getChecked() {
            return checked==null?"":checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id==null?"":id;
        }

        public String getName() {
            return name==null?"":name;
        }
    }
    /**
     * Same shape and parcel layout as ComboSitin, but the Parcel constructor is protected. Outside
     * this package and subclasses, only CREATOR can build one from a parcel.
     */
    public static class ComboSitout implements  Serializable,Parcelable{
        private  String id;
        private  String checked;
        private String name;

        protected ComboSitout (Parcel in) {
            id = in.readString();
            checked = in.readString();
            name = in.readString();
        }

        public static final Creator<ComboSitout> CREATOR = new Creator<ComboSitout>() {
            @Override
            public ComboSitout createFromParcel(Parcel in) {
                return new ComboSitout(in);
            }

            @Override
            public ComboSitout[] newArray(int size) {
                return new ComboSitout[size];
            }
        };

        public ComboSitout () {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(checked);
            dest.writeString(name);
        }

        public String getChecked() {
            return checked==null?"":checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id==null?"":id;
        }

        public String getName() {
            return name==null?"":name;
        }
    }

    /**
     * The only Parcelable nested type here whose parcel carries all its fields: eight strings
     * followed by the int servicetimes.
     */
    public static class Order implements Serializable,Parcelable{
        private String orderpayforkey;
        private String wname;
        private String wphone;
        private String mphone;
        private String mname;
        private String is_cancel;
        private String orderlevelid;
        private String comboid;
        private int servicetimes;

        /**
         * Reads the eight strings in declaration order, then servicetimes as an int. writeToParcel
         * must keep the same sequence.
         */
        protected Order(Parcel in) {
            orderpayforkey = in.readString();
            wname = in.readString();
            wphone = in.readString();
            mphone = in.readString();
            mname = in.readString();
            is_cancel = in.readString();
            orderlevelid = in.readString();
            comboid = in.readString();
            servicetimes = in.readInt();
        }

        public String getOrderpayforkey() {
            return orderpayforkey==null?"":orderpayforkey;
        }

        public String getWname() {
            return wname==null?"":wname;
        }

        public String getWphone() {
            return wphone==null?"":wphone;
        }

        public String getMphone() {
            return mphone==null?"":mphone;
        }

        public String getMname() {
            return mname==null?"":mname;
        }

        public String getIs_cancel() {
            return is_cancel==null?"":is_cancel;
        }

        public String getOrderlevelid() {
            return orderlevelid==null?"":orderlevelid;
        }

        public String getComboid() {
            return comboid==null?"":comboid;
        }

        /**
         * Returned unchanged; 0 when never set.
         */
        public int getServicetimes() {
            return servicetimes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderpayforkey);
            dest.writeString(wname);
            dest.writeString(wphone);
            dest.writeString(mphone);
            dest.writeString(mname);
            dest.writeString(is_cancel);
            dest.writeString(orderlevelid);
            dest.writeString(comboid);
            dest.writeInt(servicetimes);
        }

        public static final Creator<Order> CREATOR = new Creator<Order>() {
            @Override
            public Order createFromParcel(Parcel in) {
                return new Order(in);
            }

            @Override
            public Order[] newArray(int size) {
                return new Order[size];
            }
        };
    }

    /**
     * Its parcel carries only the first eight strings, typeid through costumenum. After a parcel
     * round trip, servicetimes reads 0, the two id arrays read as empty, and sitinname,
     * photoarrivltimeid and sitoutname read as empty strings.
     */
    public static class Orderlist implements Serializable,Parcelable{
        private String typeid;
        private String typename;
        private String levelid;
        private String levelid_name;
        private String shotdate;
        private String daodian;
        private String message;
        private String costumenum;
        private int servicetimes;
        private String[] sitinid;
        private String[] sitoutid;
        private String sitinname;
        private String photoarrivltimeid;
        private String sitoutname;

        /**
         * The reads follow the same eight-field order as writeToParcel.
         */
        protected Orderlist(Parcel in) {
            typeid = in.readString();
            typename = in.readString();
            levelid = in.readString();
            levelid_name = in.readString();
            shotdate = in.readString();
            daodian = in.readString();
            message = in.readString();
            costumenum = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(typeid);
            dest.writeString(typename);
            dest.writeString(levelid);
            dest.writeString(levelid_name);
            dest.writeString(shotdate);
            dest.writeString(daodian);
            dest.writeString(message);
            dest.writeString(costumenum);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Orderlist> CREATOR = new Creator<Orderlist>() {
            @Override
            public Orderlist createFromParcel(Parcel in) {
                return new Orderlist(in);
            }

            @Override
            public Orderlist[] newArray(int size) {
                return new Orderlist[size];
            }
        };

        /**
         * Static accessor returning this class's CREATOR.
         */
        public static Creator<Orderlist> getCREATOR() {
            return CREATOR;
        }

        public String getTypeid() {
            return typeid==null?"":typeid;
        }

        public String getTypename() {
            return typename==null?"":typename;
        }

        public String getLevelid() {
            return levelid==null?"":levelid;
        }

        public String getLevelid_name() {
            return levelid_name ==null?"": levelid_name;
        }

        public String getShotdate() {
            return shotdate==null?"":shotdate;
        }

        /**
         * Null, and the one literal value compared here, both come out as an empty string. Any
         * other text is returned unchanged.
         */
        public String getDaodian() {
            return daodian==null||"点分".equals(daodian)?"":daodian;
        }

        public String getMessage() {
            return message==null?"":message;
        }

        public String getCostumenum() {
            return costumenum==null?"":costumenum;
        }

        public int getServicetimes() {
            return servicetimes;
        }

        /**
         * A null array yields a new zero-length array on each call, so callers can loop without a
         * null check.
         */
        public String[] getSitinid() {
            return sitinid==null?new String[0]:sitinid;
        }

        public String[] getSitoutid() {
            return sitoutid==null?new String[0]:sitoutid;
        }

        /**
         * The nested ternary maps null to an empty string, then maps the text "false" to an empty
         * string too. So null gives an empty string, "false" gives an empty string, and "A" gives
         * "A".
         */
        public String getSitinname() {
            return sitinname==null?"":"false".equals(sitinname)?"":sitinname;
        }

        /**
         * Same mapping as getSitinname: null and "false" both become an empty string.
         */
        public String getSitoutname() {
            return sitoutname==null?"": "false".equals(sitoutname)?"":sitoutname;
        }

        public String getPhotoarrivltimeid() {
            return photoarrivltimeid==null?"":photoarrivltimeid;
        }
    }

    /**
     * Every field is a String, including servicetimes, which is an int in Order and Orderlist. The
     * parcel carries 21 of the 27 fields, servicetimes through combolevelname. add_person,
     * add_time, sd_time, id, costumenum and zhuangtai are not parceled and read as empty strings
     * after a round trip.
     */
    public static class Order_photo_info implements Serializable,Parcelable{

        private String add_person;
        private String add_time;
        private String servicetimes;
        private String type;
        private String role1;
        private String role2;
        private String role3;
        private String role4;
        private String role5;
        private String role13;
        private String role14;
        private String role16;
        private String role17;
        private String phototime;
        private String sitinid;
        private String sitoutid;
        private String message;
        private String appoint_id;
        private String appoint_time;
        private String shotdate;
        private String starttime;
        private String startmin;
        private String combolevelname;
        private String sd_time;
        private String id;
        private String costumenum;
        private String zhuangtai;

        /**
         * Reads the 21 parceled strings in the order writeToParcel writes them. A new parceled
         * field must go at the same position in both methods.
         */
        protected Order_photo_info(Parcel in) {
            servicetimes = in.readString();
            type = in.readString();
            role1 = in.readString();
            role2 = in.readString();
            role3 = in.readString();
            role4 = in.readString();
            role5 = in.readString();
            role13 = in.readString();
            role14 = in.readString();
            role16 = in.readString();
            role17 = in.readString();
            phototime = in.readString();
            sitinid = in.readString();
            sitoutid = in.readString();
            message = in.readString();
            appoint_id = in.readString();
            appoint_time = in.readString();
            shotdate = in.readString();
            starttime = in.readString();
            startmin = in.readString();
            combolevelname = in.readString();
        }

        /**
         * Not parceled, so after unparceling this returns an empty string.
         */
        public String getId() {
            return id==null?"":id;
        }
        public String getCostumenum() {
            return costumenum==null?"":costumenum;
        }
        public static final Creator<Order_photo_info> CREATOR = new Creator<Order_photo_info>() {
            @Override
            public Order_photo_info createFromParcel(Parcel in) {
                return new Order_photo_info(in);
            }

            @Override
            public Order_photo_info[] newArray(int size) {
                return new Order_photo_info[size];
            }
        };

        public static Creator<Order_photo_info> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order mirrors the Parcel constructor field for field. Reordering either
            // side misassigns every value after the change.
            dest.writeString(servicetimes);
            dest.writeString(type);
            dest.writeString(role1);
            dest.writeString(role2);
            dest.writeString(role3);
            dest.writeString(role4);
            dest.writeString(role5);
            dest.writeString(role13);
            dest.writeString(role14);
            dest.writeString(role16);
            dest.writeString(role17);
            dest.writeString(phototime);
            dest.writeString(sitinid);
            dest.writeString(sitoutid);
            dest.writeString(message);
            dest.writeString(appoint_id);
            dest.writeString(appoint_time);
            dest.writeString(shotdate);
            dest.writeString(starttime);
            dest.writeString(startmin);
            dest.writeString(combolevelname);
        }

        public String getServicetimes() {
            return servicetimes==null?"":servicetimes;
        }

        public String getType() {
            return type==null?"":type;
        }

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

        public String getRole5() {
            return role5==null?"":role5;
        }

        public String getRole13() {
            return role13==null?"":role13;
        }

        public String getRole14() {
            return role14==null?"":role14;
        }

        public String getRole16() {
            return role16==null?"":role16;
        }

        public String getRole17() {
            return role17==null?"":role17;
        }

        public String getPhototime() {
            return phototime==null?"":phototime;
        }

        /**
         * Null and the text "false" both become an empty string; any other id is returned as is.
         */
        public String getSitinid() {
            return sitinid==null?"": "false".equals(sitinid)?"":sitinid;
        }

        /**
         * Same mapping as getSitinid, applied to sitoutid.
         */
        public String getSitoutid() {
            return sitoutid==null?"": "false".equals(sitoutid)?"":sitoutid;
        }

        public String getMessage() {
            return message==null?"":message;
        }

        public String getAppoint_id() {
            return appoint_id==null?"":appoint_id;
        }

        public String getAppoint_time() {
            return appoint_time==null?"": appoint_time;
        }

        public String getShotdate() {
            return shotdate==null?"": shotdate;
        }

        public String getStarttime() {
            return starttime==null?"":starttime;
        }

        public String getStartmin() {
            return startmin==null?"":startmin;
        }

        public String getCombolevelname() {
            return combolevelname==null?"":combolevelname;
        }

        public String getSd_time() {
            return sd_time==null?"":sd_time;
        }

        public String getAdd_person() {
            return add_person==null?"":add_person;
        }

        public String getAdd_time() {
            return add_time==null?"":add_time;
        }

        /**
         * zhuangtai is not parceled, so a parcelled copy reports an empty string here.
         */
        public String getZhuangtai() {
            return zhuangtai==null?"":zhuangtai;
        }
    }

    /**
     * Builds a new zero-length array on each call when the field is null. Writing into that result
     * does not reach the bean.
     */
    public String[] getAndroidout() {
        return androidout == null?new String[0] : androidout;
    }

    public String[] getAndroidin() {
        return androidin== null?new String[0] : androidin;
    }

    /**
     * Id-and-name entry whose two fields are both parceled, id first.
     */
    public static class Combo_level implements Serializable,Parcelable{
        private String id;
        private String name;

        /**
         * Reads id, then name, the same order writeToParcel uses.
         */
        protected Combo_level(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Combo_level> CREATOR = new Creator<Combo_level>() {
            @Override
            public Combo_level createFromParcel(Parcel in) {
                return new Combo_level(in);
            }

            @Override
            public Combo_level[] newArray(int size) {
                return new Combo_level[size];
            }
        };

        public String getId() {
            return id==null?"":id;
        }

        public String getName() {
            return name==null?"":name;
        }

        @Override
        public String toString() {
            // Returns the raw name, which may be null, whereas getName defaults to an empty
            // string.
            return name ;
        }
    }
}
