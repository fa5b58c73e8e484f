/*
 * Holds one record as a tree of plain Serializable value objects: a top-level holder with an int
 * code, some strings, a few single nested objects and many lists, plus static nested types for
 * id/name pairs, three-level trees and goods entries. Almost no logic lives here. Most getters
 * swap null for a safe default: "" for strings and a fresh empty ArrayList for lists. The object
 * getters and a few list getters return null unchanged. Only a few values can change after
 * creation: packageid, the setters on some goods types, and two boolean flags. Every class
 * declared here implements Serializable, so the tree can go through Java serialization as long as
 * the types it holds from elsewhere do too.
 */
package net.jaltemex.xcg.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import net.jaltemex.xcg.model.entity.Entity;

/**
 * Java serialization writes every non-transient field, nested lists included, so a new field needs
 * a Serializable type or writing the object throws NotSerializableException. No serialVersionUID
 * is declared, so the runtime computes one from the class shape. Adding, removing or retyping a
 * field or a non-private method changes it, and streams written before the change then fail with
 * InvalidClassException when read.
 */
public class BuildOrder implements Serializable {

    /**
     * Plain int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String message;
    private String personId;
    private String personName;
    /**
     * Same type as the shopbase field declared further down but a separate field, read through
     * getArea instead of getShopbase, so the two may hold different data.
     */
    private Shopbase area;
    /**
     * Kept as text like the amounts in the nested types. getPrice turns null into "", and
     * Integer.parseInt or Double.parseDouble on "" throws NumberFormatException, so numeric use
     * needs an emptiness check first.
     */
    private String price;
    /**
     * Separate from the seokeyword list declared later; each has its own getter and neither getter
     * reads the other field.
     */
    private ArrayList<Seokeyword> seokeywords;
    private ArrayList<Repeattype> consumetype;
    /**
     * Not the same data as packagetypes: this list holds Repeattype entries, while packagetypes
     * holds Orderdeal_arr entries, so the two getters differ by one letter and by element type.
     */
    private ArrayList<Repeattype> packagetype;
    private ArrayList<Orderdeal_arr> phototypedata;
    /**
     * Element type comes from Entity; it is read through getmInfos, whose name differs from the
     * field.
     */
    private ArrayList<Entity.Infos> infos;
    private Order_src order_src;
    private ArrayList<Orderdeal_arr> babysex_arr;
    private ArrayList<Orderdeal_arr> impression;
    private ArrayList<Orderdeal_arr> intentioncity;
    private ArrayList<Orderdeal_arr> packagetypes;
    /**
     * Separate from the origins field below; both hold Origins trees but are read through
     * getOrigins_arr and getOrigins respectively.
     */
    private ArrayList<Origins> origins_arr;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // With the null-to-"" rule used across this file, a caller gets "" both when the value was
        // absent and when it was an empty string; the getter cannot tell the two cases apart.
        return message == null ? "" : message;
    }

    public String getPersonId() {
        return personId == null ? "" : personId;
    }

    public String getPersonName() {
        return personName == null ? "" : personName;
    }

    public Shopbase getArea() {
        // Returns the field as is, so this can be null; a chain such as getArea().getCityName()
        // needs a null check on the first call.
        return area;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public ArrayList<Seokeyword> getSeokeywords() {
        // When the field is null this returns a new list that is not stored, so items added to it
        // are lost on the next call. When the field is set, the live list is returned, and changes
        // to it change this object. Most list getters in this file follow the same rule.
        return seokeywords == null ? new ArrayList<>() : seokeywords;
    }

    public ArrayList<Repeattype> getConsumetype() {
        // Repeattype entries; Order_src keeps its own consumetype and consumetypeid strings, which
        // this getter does not read.
        return consumetype == null ? new ArrayList<>() : consumetype;
    }

    public ArrayList<Repeattype> getPackagetype() {
        return packagetype == null ? new ArrayList<>() : packagetype;
    }

    public PhotoType getPhototype() {
        // Reads the same phototype field as getPhotoType further down; the two differ only in
        // capitalisation, and either may return null.
        return phototype;
    }

    public String getMorentg() {
        // morentg is declared among the later fields; Java lets a method use a field declared
        // anywhere in its class.
        return morentg == null ? "" : morentg;
    }

    public ArrayList<Orderdeal_arr> getPhototypedata() {
        return phototypedata == null ? new ArrayList<>() : phototypedata;
    }

    public ArrayList<Entity.Infos> getmInfos() {
        // The getter name carries an m prefix the field lacks; the empty-list default is the same
        // as for the other list getters.
        return infos == null ? new ArrayList<>() : infos;
    }

    public Order_src getOrder_src() {
        // No default object is created, so this returns null when the block is absent. Every
        // getter inside Order_src, by contrast, returns a non-null string.
        return order_src;
    }

    public ArrayList<Orderdeal_arr> getBabysex_arr() {
        return babysex_arr == null ? new ArrayList<>() : babysex_arr;
    }

    public ArrayList<Orderdeal_arr> getImpression() {
        return impression == null ? new ArrayList<>() : impression;
    }

    public ArrayList<Orderdeal_arr> getIntentioncity() {
        return intentioncity == null ? new ArrayList<>() : intentioncity;
    }

    public ArrayList<Orderdeal_arr> getPackagetypes() {
        return packagetypes == null ? new ArrayList<>() : packagetypes;
    }

    public ArrayList<Origins> getOrigins_arr() {
        return origins_arr == null ? new ArrayList<>() : origins_arr;
    }

    private ArrayList<Combo_type> combo_type;
    private ArrayList<Packages> packages;
    private ArrayList<Servershops> servershops;
    private ArrayList<Origins> origins;
    private ArrayList<Orderdeal_arr> orderdeal_arr;
    private ArrayList<Repeattype> repeattype_src;
    private ArrayList<PackageDetail> packageDetail;
    /**
     * An object here, while Shopbase and Order_src each keep a String field with the same name;
     * the three are unrelated fields.
     */
    private PhotoType phototype;
    private ArrayList<Seokeyword> seokeyword;
    private ArrayList<AreaSrc> area_Src;
    /**
     * A single Servershop holding id and name strings, separate from the servershops list of
     * Servershops entries.
     */
    private Servershop servershop;
    private Shopbase shopbase;
    private String orderid;
    private String morentg;
    private String levelName;
    private ArrayList<Combo_goods> combo_goods;
    private ArrayList<Combo_gifts> combo_gifts;
    private ArrayList<Goodreplaces> goodreplaces;

    /**
     * The only top-level field with a setter, so it is the one top-level value that can be changed
     * through a method here.
     */
    private String packageid;

    public String getPackageid() {
        return packageid == null ? "" : packageid;
    }

    public void setPackageid(String packageid) {
        // Stores the argument as given; passing null makes getPackageid return "" again.
        this.packageid = packageid;
    }

    public Servershop getServershop() {
        return servershop;
    }

    public Shopbase getShopbase() {
        // May return null like getArea; the two read different fields even though both return
        // Shopbase.
        return shopbase;
    }

    public ArrayList<PackageDetail> getPackageDetail() {
        return packageDetail == null ? new ArrayList<>() : packageDetail;
    }

    public ArrayList<Goodreplaces> getGoodreplaces() {
        return goodreplaces == null ? new ArrayList<>() : goodreplaces;
    }

    public String getOrderid() {
        return orderid == null ? "" : orderid;
    }

    public String getLevelName() {
        return levelName == null ? "" : levelName;
    }

    public ArrayList<Combo_goods> getCombo_goods() {
        // Example: with combo_goods holding two entries, getCombo_goods().get(0).setCheck(true)
        // changes the stored entry, because the live list and its elements are returned. With
        // combo_goods null, the same call throws IndexOutOfBoundsException on the fresh empty
        // list.
        return combo_goods == null ? new ArrayList<>() : combo_goods;
    }

    public ArrayList<Combo_gifts> getCombo_gifts() {
        return combo_gifts == null ? new ArrayList<>() : combo_gifts;
    }


    public ArrayList<Combo_type> getCombo_type() {
        return combo_type == null ? new ArrayList<>() : combo_type;
    }

    public ArrayList<Packages> getPackages() {
        return packages == null ? new ArrayList<>() : packages;
    }

    public ArrayList<Servershops> getServershops() {
        return servershops == null ? new ArrayList<>() : servershops;
    }

    public ArrayList<Origins> getOrigins() {
        return origins == null ? new ArrayList<>() : origins;
    }

    public ArrayList<Orderdeal_arr> getOrderdeal_arr() {
        return orderdeal_arr == null ? new ArrayList<>() : orderdeal_arr;
    }

    public ArrayList<Repeattype> getRepeattype_src() {
        return repeattype_src == null ? new ArrayList<>() : repeattype_src;
    }

    public ArrayList<Seokeyword> getSeokeyword() {
        return seokeyword == null ? new ArrayList<>() : seokeyword;
    }

    /**
     * Same result as getPhototype; both read one field and both may return null.
     */
    public PhotoType getPhotoType() {
        return phototype;
    }

    public ArrayList<AreaSrc> getArea_Src() {
        // Unlike most list getters here, this does not replace null with an empty list, so
        // iterating the result without a null check throws NullPointerException when area_Src is
        // absent.
        return area_Src;
    }

    /**
     * Six string values; five getters turn null into "" but getMoren turns it into "0".
     */
    public static class PhotoType implements Serializable {

        private String moren;
        private String hunsha;
        private String xiezhen;
        private String baobao;
        private String yunma;
        private String quanjiafu;

        public String getMoren() {
            // Null yields "0", so an absent value reads the same as an explicit "0"; any other
            // string, including "", comes back unchanged.
            return moren == null ? "0" : moren;
        }

        public String getHunsha() {
            return hunsha == null ? "" : hunsha;
        }

        public String getXiezhen() {
            return xiezhen == null ? "" : xiezhen;
        }

        public String getBaobao() {
            return baobao == null ? "" : baobao;
        }

        public String getYunma() {
            return yunma == null ? "" : yunma;
        }

        public String getQuanjiafu() {
            return quanjiafu == null ? "" : quanjiafu;
        }
    }

    /**
     * Java field names are case-sensitive, so cityName and cityname, and provinceName and
     * provinname, are four separate fields with separate getters; reading one never falls back to
     * its look-alike.
     */
    public static class Shopbase implements Serializable {

        private String provinceName;
        private String cityName;
        private String shopareaName;
        private String provinceid;
        private String cityid;
        private String shopareaid;
        private String phototype;
        private String cityname;
        private String provinname;

        public String getProvinname() {
            return provinname == null ? "" : provinname;
        }

        public String getCityname() {
            return cityname == null ? "" : cityname;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public String getShopareaName() {
            return shopareaName == null ? "" : shopareaName;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getPhototype() {
            return phototype == null ? "" : phototype;
        }

        public String getProvinceid() {
            return provinceid == null ? "" : provinceid;
        }

        public String getCityid() {
            return cityid == null ? "" : cityid;
        }

        public String getShopareaid() {
            return shopareaid == null ? "" : shopareaid;
        }

    }

    /**
     * Pairs an id with a keyword; toString shows the keyword, since this type has no name field.
     */
    public static class Seokeyword implements Serializable {

        private String id;
        private String keyword;

        public String getKeyword() {
            return keyword == null ? "" : keyword;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        @Override
        public String toString() {
            // Returns the raw field, so it yields null when keyword is absent, unlike getKeyword,
            // which gives "". String concatenation with such an object then produces the text
            // null.
            return keyword;
        }
    }

    /**
     * Same id/name shape as Orderdeal_arr and Servershops, but a distinct type, so a list of one
     * cannot be assigned to a list of another.
     */
    public static class Repeattype implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        @Override
        public String toString() {
            // Raw name, so null when absent; getName is the null-safe read.
            return name;
        }
    }

    /**
     * Element type of six top-level lists, from phototypedata to orderdeal_arr, all read with the
     * empty-list default.
     */
    public static class Orderdeal_arr implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Root of a three-level tree: each Origins holds Origins2 children and each Origins2 holds
     * Origins3 leaves, every level carrying an id/name pair.
     */
    public static class Origins implements Serializable {
        private String id;
        private String name;

        private ArrayList<Origins2> origins2;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Returns null when the list is absent, while the next level down, getOrigins3, returns an
         * empty list. A walk over all three levels must null-check here but not below.
         */
        public ArrayList<Origins2> getOrigins2() {
            return origins2;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Middle level of the tree; its children come through getOrigins3 with the empty-list
         * default.
         */
        public static class Origins2 implements Serializable {
            private String id;
            private String name;

            private ArrayList<Origins3> origins3;

            public ArrayList<Origins3> getOrigins3() {
                return origins3 == null ? new ArrayList<>() : origins3;
            }

            @Override
            public String toString() {
                return name;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public static class Origins3 implements Serializable {
                private String id;
                private String name;

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                @Override
                public String toString() {
                    return name;
                }
            }
        }
    }

    /**
     * Unlike most id/name types here it has setters, so its id and name can be filled or changed
     * in code after creation.
     */
    public static class Combo_type implements Serializable {
        private String id;
        private String name;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            // Setting null makes getName return "" while toString returns null.
            this.name = name;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Element type of the servershops list. It is not the Servershop type held singly by the
     * servershop field, which names its fields servershopid and servershopName.
     */
    public static class Servershops implements Serializable {
        private String id;
        private String name;

        @Override
        public String toString() {
            return name;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getId() {
            return id == null ? "" : id;
        }
    }

    /**
     * Id/name pair that also carries a price string with the same "" default as the top-level
     * price.
     */
    public static class Packages implements Serializable {
        private String id;
        private String name;
        private String price;

        @Override
        public String toString() {
            return name;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }
    }

    /**
     * Groups goods under a bag id and name and carries a boolean isshow flag that only changes
     * through setIsshow.
     */
    public static class Combo_gifts implements Serializable {

        private String id;
        private String comboid;
        private String bagid;
        private String bagname;
        private ArrayList<Goods> goods;
        /**
         * Primitive boolean, so it starts false and stays false unless set; no getter default
         * applies.
         */
        private boolean isshow;

        public void setIsshow(boolean isshow) {
            this.isshow = isshow;
        }

        /**
         * The boolean getter is named isshow(), not isIsshow or getIsshow.
         */
        public boolean isshow() {
            return isshow;
        }

        public String getBagname() {
            return bagname == null ? "" : bagname;
        }

        public String getBagid() {
            return bagid == null ? "" : bagid;
        }

        public String getComboid() {
            return comboid == null ? "" : comboid;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public ArrayList<Goods> getGoods() {
            // An absent list and an empty one read the same here; both give zero elements.
            return goods == null ? new ArrayList<>() : goods;
        }

        /**
         * Unlike Son_good, every field here has both a getter and a setter, so a Goods entry can
         * be built or edited in code; every getter turns null into "".
         */
        public static class Goods implements Serializable {

            private String id;
            private String goodid;
            private String typegoodsreplas;
            private String goodname;
            private String servicetime;
            private String goodpagenumber;
            private String goodpnumber;
            private String goodamount;
            private String goodbianhao;
            private String goodtypename;

            public String getGoodname() {
                return goodname == null ? "" : goodname;
            }

            public String getGoodid() {
                return goodid == null ? "" : goodid;
            }

            public String getGoodpagenumber() {
                return goodpagenumber == null ? "" : goodpagenumber;
            }

            public String getGoodamount() {
                return goodamount == null ? "" : goodamount;
            }

            public String getGoodbianhao() {
                return goodbianhao == null ? "" : goodbianhao;
            }

            public String getGoodpnumber() {
                return goodpnumber == null ? "" : goodpnumber;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getServicetime() {
                return servicetime == null ? "" : servicetime;
            }

            public String getTypegoodsreplas() {
                return typegoodsreplas == null ? "" : typegoodsreplas;
            }


            public void setGoodname(String goodname) {
                this.goodname = goodname;
            }

            public void setGoodid(String goodid) {
                this.goodid = goodid;
            }

            public void setGoodpagenumber(String goodpagenumber) {
                this.goodpagenumber = goodpagenumber;
            }

            public void setGoodamount(String goodamount) {
                this.goodamount = goodamount;
            }

            public void setTypegoodsreplas(String typegoodsreplas) {
                this.typegoodsreplas = typegoodsreplas;
            }

            public void setGoodbianhao(String goodbianhao) {
                this.goodbianhao = goodbianhao;
            }

            public void setGoodpnumber(String goodpnumber) {
                this.goodpnumber = goodpnumber;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setServicetime(String servicetime) {
                this.servicetime = servicetime;
            }

            public void setGoodtypename(String goodtypename) {
                this.goodtypename = goodtypename;
            }

            public String getGoodtypename() {
                return goodtypename == null ? "" : goodtypename;
            }
        }
    }

    /**
     * Goods entry with a check flag, a list of Son_good sub-entries and two overlapping sets of
     * count fields. Only some fields have setters: name, good_page, good_pnumber, good_amount,
     * auth_remark, isexist, goodtype, goodtypeid and goodnumber can only be read.
     */
    public static class Combo_goods implements Serializable {

        private String id;
        private String name;
        /**
         * good_page and good_pnumber are separate from goodpagenumber and goodpnumber below, as
         * good_amount is from goodamount. Each getter reads only its own field, so filling one set
         * leaves the other reading "".
         */
        private String good_page;
        private String good_pnumber;
        /**
         * Primitive flag starting false; setCheck and isCheck are its only access.
         */
        private boolean check;

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isCheck() {
            return check;
        }

        private String auth_remark;
        private String isexist;
        private String goodamount;
        private String goodbianhao;
        private String goodname;
        private String goodpagenumber;
        private String goodpnumber;
        private String goodtypename;
        private String servicetime;
        private String typegoodsreplas;
        private String goodtype;
        private String goodtypeid;

        private String goodnumber;

        public String getGoodnumber() {
            // goodnumber has no setter and no look-alike partner field in this class.
            return goodnumber == null ? "" : goodnumber;
        }

        public String getGood_page() {
            return good_page == null ? "" : good_page;
        }

        public String getGood_pnumber() {
            return good_pnumber == null ? "" : good_pnumber;
        }

        /**
         * Declared between methods; its position has no effect on behaviour.
         */
        private String good_amount;

        public String getGood_amount() {
            return good_amount == null ? "" : good_amount;
        }

        public String getAuth_remark() {
            return auth_remark == null ? "" : auth_remark;
        }

        public String getIsexist() {
            return isexist == null ? "" : isexist;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getGoodamount() {
            return goodamount == null ? "" : goodamount;
        }

        public String getGoodbianhao() {
            return goodbianhao == null ? "" : goodbianhao;
        }

        public String getGoodname() {
            return goodname == null ? "" : goodname;
        }

        public String getGoodpagenumber() {
            return goodpagenumber == null ? "" : goodpagenumber;
        }

        public String getGoodpnumber() {
            return goodpnumber == null ? "" : goodpnumber;
        }

        public String getGoodtypename() {
            return goodtypename == null ? "" : goodtypename;
        }

        public String getServicetime() {
            return servicetime == null ? "" : servicetime;
        }


        public String getName() {
            return name == null ? "" : name;
        }


        public void setGoodamount(String goodamount) {
            this.goodamount = goodamount;
        }

        public void setGoodbianhao(String goodbianhao) {
            this.goodbianhao = goodbianhao;
        }

        public void setGoodname(String goodname) {
            this.goodname = goodname;
        }

        public void setId(String id) {
            this.id = id;
        }


        public void setGoodpagenumber(String goodpagenumber) {
            this.goodpagenumber = goodpagenumber;
        }

        public void setGoodpnumber(String goodpnumber) {
            this.goodpnumber = goodpnumber;
        }

        public void setGoodtypename(String goodtypename) {
            this.goodtypename = goodtypename;
        }

        public void setServicetime(String servicetime) {
            this.servicetime = servicetime;
        }

        public void setTypegoodsreplas(String typegoodsreplas) {
            this.typegoodsreplas = typegoodsreplas;
        }

        public String getGoodtype() {
            return goodtype == null ? "" : goodtype;
        }

        public String getGoodtypeid() {
            return goodtypeid == null ? "" : goodtypeid;
        }

        public String getTypegoodsreplas() {
            return typegoodsreplas == null ? "" : typegoodsreplas;
        }

        /**
         * Holds Son_good entries. setSon_good stores the given list reference itself, so later
         * changes to that list show through getSon_good; setting null brings back the
         * fresh-empty-list default.
         */
        private ArrayList<Son_good> son_good;

        public void setSon_good(ArrayList<Son_good> son_good) {
            this.son_good = son_good;
        }

        public ArrayList<Son_good> getSon_good() {
            return son_good == null ? new ArrayList<>() : son_good;
        }

        /**
         * Read-only leaf with five strings and no setters; Goodreplaces uses the same type for its
         * son_good list.
         */
        public static class Son_good implements Serializable {
            private String goodamount;
            private String goodname;
            private String goodpagenumber;
            private String goodpnumber;
            private String goodtypename;

            public String getGoodname() {
                return goodname == null ? "" : goodname;
            }

            public String getGoodpnumber() {
                return goodpnumber == null ? "" : goodpnumber;
            }

            public String getGoodpagenumber() {
                return goodpagenumber == null ? "" : goodpagenumber;
            }

            public String getGoodamount() {
                return goodamount == null ? "" : goodamount;
            }

            public String getGoodtypename() {
                return goodtypename == null ? "" : goodtypename;
            }
        }

    }

    /**
     * Flat record of string fields. Each getter returns the field or a default: "" for most, "0"
     * for bsex and is_customer, and is_customer also maps an empty string to "0". No getter in
     * this class returns null.
     */
    public static class Order_src implements Serializable {

        private String baoliuendtime;
        private String phototype;
        private String credits_src;
        private String areaid;
        private String areaName;
        private String ms2id;
        private String ms2name;
        private String expecteddate;
        private String dwjsrname;
        private String jieshaocreditsid;
        private String nomarrydate;
        private String marrydate;
        private String bname;
        private String bnick;
        private String birthday;
        private String photonumber;
        private String bsex;
        private String sex;
        private String wname;
        private String wphone;
        private String wqq;
        private String wwx;
        private String mname;
        private String mphone;
        private String mqq;
        private String mwx;
        private String origin_parentid;
        private String origin_parentname;
        private String origin_id;
        private String originname;
        private String origin_id2;
        private String origin_parent;
        private String origin;
        private String origin2;
        private String origin_childname;
        private String provinceName;
        private String cityName;
        private String shopareaName;
        private String provinceid;
        private String cityid;
        private String shopareaid;
        private String impressionName;
        private String impressionid;
        private String intentionCity;
        private String intentioncityid;
        private String packagetypeName;
        private String packagetypeid;
        private String budget;
        private String planphotodate;
        private String msname;
        private String msid;
        private String introducername;
        private String introducerid;
        private String orderpayforkey;
        private String datatype;
        private String orderbeizhu;
        private String last_message;

        /**
         * Two parallel groups, m_ and w_, each holding province, city and area names and ids; the
         * getters for the two groups read separate fields.
         */
        private String m_provinceName;
        private String m_cityName;
        private String m_areaName;
        private String w_provinceName;
        private String w_cityName;
        private String w_areaName;
        private String m_provinceid;
        private String m_cityid;
        private String m_areaid;
        private String w_provinceid;
        private String w_cityid;
        private String w_areaid;
        private String mbirthday;
        private String wbirthday;
        private String mwbirthday;
        private String is_customer;

        public String getMwbirthday() {
            return mwbirthday == null ? "" : mwbirthday;
        }

        // Missing or empty value counts as "0"
        public String getIs_customer() {
            // TextUtils.isEmpty checks only for null or zero length, so a value of a single space
            // is returned unchanged instead of becoming "0"; for example "" gives "0" and "1"
            // gives "1".
            return is_customer != null && !TextUtils.isEmpty(is_customer) ? is_customer : "0";
        }

        public String getOrigin_parent() {
            return origin_parent == null ? "" : origin_parent;
        }

        public String getOrigin() {
            return origin == null ? "" : origin;
        }

        public String getOrigin2() {
            return origin2 == null ? "" : origin2;
        }

        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }

        public String getWbirthday() {
            return wbirthday == null ? "" : wbirthday;
        }

        public String getMbirthday() {
            return mbirthday == null ? "" : mbirthday;
        }

        /**
         * Reads a field declared after this method, together with the other servershop and combo
         * fields listed below.
         */
        public String getServershopName() {
            return servershopName == null ? "" : servershopName;
        }

        public String getServershopid() {
            return servershopid == null ? "" : servershopid;
        }

        public String getCombotypeName() {
            return combotypeName == null ? "" : combotypeName;
        }

        public String getCombotypeid() {
            return combotypeid == null ? "" : combotypeid;
        }

        public String getComboname() {
            return comboname == null ? "" : comboname;
        }

        public String getComboid() {
            return comboid == null ? "" : comboid;
        }

        private String servershopName;
        private String servershopid;
        private String combotypeName;
        private String combotypeid;
        private String comboname;
        private String comboid;
        private String levelName;
        private String trade_typeName;
        private String trade_type;
        private String keytype;
        private String consumetype;
        private String consumetypeid;
        private String originurl;
        private String seokeywordname;
        private String seokeywordid;
        private String seokeyword;
        private String tuiguangid;
        private String tuiguangname;
        private String kefuid;
        private String kefuname;
        private String wxname;
        private String wxid;
        private String w_address;
        private String m_address;
        private String mwb;
        private String wwb;
        private String mmail;
        private String wmail;

        public String getLevelName() {
            return levelName == null ? "" : levelName;
        }

        public String getTrade_typeName() {
            return trade_typeName == null ? "" : trade_typeName;
        }

        public String getTrade_type() {
            return trade_type == null ? "" : trade_type;
        }

        public String getKeytype() {
            return keytype == null ? "" : keytype;
        }

        public String getConsumetype() {
            return consumetype == null ? "" : consumetype;
        }

        public String getConsumetypeid() {
            return consumetypeid == null ? "" : consumetypeid;
        }

        public String getOriginurl() {
            return originurl == null ? "" : originurl;
        }

        public String getSeokeywordname() {
            return seokeywordname == null ? "" : seokeywordname;
        }

        public String getSeokeywordid() {
            return seokeywordid == null ? "" : seokeywordid;
        }

        public String getSeokeyword() {
            return seokeyword == null ? "" : seokeyword;
        }

        public String getTuiguangid() {
            return tuiguangid == null ? "" : tuiguangid;
        }

        public String getTuiguangname() {
            return tuiguangname == null ? "" : tuiguangname;
        }

        public String getKefuid() {
            return kefuid == null ? "" : kefuid;
        }

        public String getKefuname() {
            return kefuname == null ? "" : kefuname;
        }

        public String getWxname() {
            return wxname == null ? "" : wxname;
        }

        public String getWxid() {
            return wxid == null ? "" : wxid;
        }

        public String getW_address() {
            return w_address == null ? "" : w_address;
        }

        public String getM_address() {
            return m_address == null ? "" : m_address;
        }

        public String getMwb() {
            return mwb == null ? "" : mwb;
        }

        public String getWwb() {
            return wwb == null ? "" : wwb;
        }

        public String getMmail() {
            return mmail == null ? "" : mmail;
        }

        public String getWmail() {
            return wmail == null ? "" : wmail;
        }

        public String getM_provinceName() {
            return m_provinceName == null ? "" : m_provinceName;
        }

        public String getM_cityName() {
            return m_cityName == null ? "" : m_cityName;
        }

        public String getM_areaName() {
            return m_areaName == null ? "" : m_areaName;
        }

        public String getW_provinceName() {
            return w_provinceName == null ? "" : w_provinceName;
        }

        public String getW_cityName() {
            return w_cityName == null ? "" : w_cityName;
        }

        public String getW_areaName() {
            return w_areaName == null ? "" : w_areaName;
        }

        public String getM_provinceid() {
            return m_provinceid == null ? "" : m_provinceid;
        }

        public String getM_cityid() {
            return m_cityid == null ? "" : m_cityid;
        }

        public String getM_areaid() {
            return m_areaid == null ? "" : m_areaid;
        }

        public String getW_provinceid() {
            return w_provinceid == null ? "" : w_provinceid;
        }

        public String getW_cityid() {
            return w_cityid == null ? "" : w_cityid;
        }

        public String getW_areaid() {
            return w_areaid == null ? "" : w_areaid;
        }

        public String getBaoliuendtime() {
            return baoliuendtime == null ? "" : baoliuendtime;
        }

        public String getCredits_src() {
            return credits_src == null ? "" : credits_src;
        }

        public String getAreaid() {
            return areaid == null ? "" : areaid;
        }

        public String getMs2id() {
            return ms2id == null ? "" : ms2id;
        }

        public String getMs2name() {
            return ms2name == null ? "" : ms2name;
        }

        public String getAreaName() {
            return areaName == null ? "" : areaName;
        }

        public String getExpecteddate() {
            return expecteddate == null ? "" : expecteddate;
        }

        public String getDwjsrname() {
            return dwjsrname == null ? "" : dwjsrname;
        }

        public String getJieshaocreditsid() {
            return jieshaocreditsid == null ? "" : jieshaocreditsid;
        }

        public String getPhototype() {
            return phototype == null ? "" : phototype;
        }

        public String getMarrydate() {
            return marrydate == null ? "" : marrydate;
        }

        public String getNomarrydate() {
            return nomarrydate == null ? "" : nomarrydate;
        }

        public String getBname() {
            return bname == null ? "" : bname;
        }

        public String getBnick() {
            return bnick == null ? "" : bnick;
        }

        public String getBirthday() {
            return birthday == null ? "" : birthday;
        }

        public String getPhotonumber() {
            return photonumber == null ? "" : photonumber;
        }

        public String getBsex() {
            // Defaults to "0" instead of "", unlike getSex right after it, so an absent bsex and
            // an explicit "0" read the same.
            return bsex == null ? "0" : bsex;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public String getWname() {
            return wname == null ? "" : wname;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public String getWqq() {
            return wqq == null ? "" : wqq;
        }

        public String getWwx() {
            return wwx == null ? "" : wwx;
        }

        public String getMname() {
            return mname == null ? "" : mname;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public String getMqq() {
            return mqq == null ? "" : mqq;
        }

        public String getMwx() {
            return mwx == null ? "" : mwx;
        }

        public String getOrigin_parentid() {
            return origin_parentid == null ? "" : origin_parentid;
        }

        public String getOrigin_parentname() {
            return origin_parentname == null ? "" : origin_parentname;
        }

        public String getOrigin_id() {
            return origin_id == null ? "" : origin_id;
        }

        public String getOriginname() {
            return originname == null ? "" : originname;
        }

        public String getOrigin_id2() {
            return origin_id2 == null ? "" : origin_id2;
        }

        public String getOrigin_childname() {
            return origin_childname == null ? "" : origin_childname;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public String getProvinceid() {
            return provinceid == null ? "" : provinceid;
        }

        public String getShopareaName() {
            return shopareaName == null ? "" : shopareaName;
        }

        public String getShopareaid() {
            return shopareaid == null ? "" : shopareaid;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getCityid() {
            return cityid == null ? "" : cityid;
        }

        public String getImpressionName() {
            return impressionName == null ? "" : impressionName;
        }

        public String getImpressionid() {
            return impressionid == null ? "" : impressionid;
        }

        public String getIntentionCity() {
            return intentionCity == null ? "" : intentionCity;
        }

        public String getIntentioncityid() {
            return intentioncityid == null ? "" : intentioncityid;
        }

        public String getPackagetypeName() {
            return packagetypeName == null ? "" : packagetypeName;
        }

        public String getPackagetypeid() {
            return packagetypeid == null ? "" : packagetypeid;
        }

        public String getBudget() {
            return budget == null ? "" : budget;
        }

        public String getPlanphotodate() {
            return planphotodate == null ? "" : planphotodate;
        }

        public String getMsname() {
            return msname == null ? "" : msname;
        }

        public String getMsid() {
            return msid == null ? "" : msid;
        }

        public String getIntroducername() {
            return introducername == null ? "" : introducername;
        }

        public String getIntroducerid() {
            return introducerid == null ? "" : introducerid;
        }

        /**
         * introducerid2 and introducername2 are declared at the end of the class; they are
         * separate from introducerid and introducername and never fall back to them.
         */
        public String getIntroducerid2() {
            return introducerid2 == null ? "" : introducerid2;
        }

        public String getIntroducername2() {
            return introducername2 == null ? "" : introducername2;
        }

        public String getDatatype() {
            return datatype == null ? "" : datatype;
        }

        public String getOrderbeizhu() {
            return orderbeizhu == null ? "" : orderbeizhu;
        }

        public String getLast_message() {
            return last_message == null ? "" : last_message;
        }

        private String introducerid2;
        private String introducername2;

    }

    /**
     * Top of a three-level area tree: AreaSrc, then Citys, then City2. getCitys here and getCity2
     * in Citys return null when absent, so a walk over the tree needs a null check at both of
     * those levels; City2 is the leaf.
     */
    public static class AreaSrc implements Serializable {

        private String id;
        private String areaname;
        private String areacode;
        private String arealevel;
        private ArrayList<Citys> citys;

        public String getId() {
            return id == null ? "" : id;
        }

        @Override
        public String toString() {
            // Raw areaname, so null when absent, while getAreaname gives "".
            return areaname;
        }

        public ArrayList<Citys> getCitys() {
            return citys;
        }

        public String getAreacode() {
            return areacode == null ? "" : areacode;
        }

        public String getArealevel() {
            return arealevel == null ? "" : arealevel;
        }

        public String getAreaname() {
            return areaname == null ? "" : areaname;
        }

        /**
         * Middle level: getCity2 returns the raw list, possibly null, while getId and getAreaname
         * default to "".
         */
        public static class Citys implements Serializable {

            private String id;
            private String areaname;
            private ArrayList<City2> city2;

            @Override
            public String toString() {
                return areaname;
            }

            public ArrayList<City2> getCity2() {
                return city2;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getAreaname() {
                return areaname == null ? "" : areaname;
            }

            public static class City2 implements Serializable {

                private String id;
                private String areaname;

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getAreaname() {
                    return areaname == null ? "" : areaname;
                }

                @Override
                public String toString() {
                    return areaname;
                }
            }
        }
    }

    /**
     * Single object with an id and a name string, both defaulting to "".
     */
    public static class Servershop implements Serializable {

        private String servershopid;
        private String servershopName;

        public String getServershopid() {
            return servershopid == null ? "" : servershopid;
        }

        public String getServershopName() {
            return servershopName == null ? "" : servershopName;
        }
    }

    /**
     * Ten string fields with "" defaults plus three lists that read as empty when absent.
     */
    public static class PackageDetail implements Serializable {
        private String servicetime;
        private String servicetimeName;
        private String photonumber;
        private String photo_day;
        private String man_dress;
        private String vipphotonumber;
        private String vipphotonumber_price;
        private String exterior_dress;
        private String enternum;
        private String costumenum;
        private ArrayList<WomandressSrc> womandressSrc;
        /**
         * The field shares its name with the nested type ComboSitnSrc. In expressions such as the
         * getter's null check, the simple name means the field, because a variable obscures a type
         * of the same name; the getter's return type spells the type out as
         * PackageDetail.ComboSitnSrc.
         */
        private ArrayList<ComboSitnSrc> ComboSitnSrc;
        private ArrayList<ComboSitoutSrc> ComboSitoutSrc;

        /**
         * servicetime and servicetimeName are separate strings; each getter reads only its own
         * field.
         */
        public String getServicetimeName() {
            return servicetimeName == null ? "" : servicetimeName;
        }

        public String getServicetime() {
            return servicetime == null ? "" : servicetime;
        }

        public String getPhotonumber() {
            return photonumber == null ? "" : photonumber;
        }

        public String getPhoto_day() {
            return photo_day == null ? "" : photo_day;
        }

        public String getMan_dress() {
            return man_dress == null ? "" : man_dress;
        }

        public String getVipphotonumber() {
            return vipphotonumber == null ? "" : vipphotonumber;
        }

        public String getVipphotonumber_price() {
            return vipphotonumber_price == null ? "" : vipphotonumber_price;
        }

        public String getExterior_dress() {
            return exterior_dress == null ? "" : exterior_dress;
        }

        public String getEnternum() {
            return enternum == null ? "" : enternum;
        }

        public String getCostumenum() {
            return costumenum == null ? "" : costumenum;
        }

        public ArrayList<WomandressSrc> getWomandressSrc() {
            // These three list getters use the empty-list default, so their results can be
            // iterated without a null check.
            return womandressSrc == null ? new ArrayList<>() : womandressSrc;
        }

        public ArrayList<PackageDetail.ComboSitnSrc> getComboSitnSrc() {
            return ComboSitnSrc == null ? new ArrayList<>() : ComboSitnSrc;
        }

        public ArrayList<PackageDetail.ComboSitoutSrc> getComboSitoutSrc() {
            return ComboSitoutSrc == null ? new ArrayList<>() : ComboSitoutSrc;
        }

        /**
         * A dressareaname string and a num string, both defaulting to "".
         */
        public static class WomandressSrc implements Serializable {
            private String dressareaname;
            private String num;

            public String getDressareaname() {
                return dressareaname == null ? "" : dressareaname;
            }

            public String getNum() {
                return num == null ? "" : num;
            }
        }

        public static class ComboSitnSrc implements Serializable {
            private String sitinName;
            private String sitinid;

            public String getSitinName() {
                return sitinName == null ? "" : sitinName;
            }

            public String getSitinid() {
                return sitinid == null ? "" : sitinid;
            }
        }

        public static class ComboSitoutSrc implements Serializable {
            private String sitoutName;
            private String sitoutid;

            public String getSitoutName() {
                return sitoutName == null ? "" : sitoutName;
            }

            public String getSitoutid() {
                return sitoutid == null ? "" : sitoutid;
            }
        }
    }

    /**
     * Declares Serializable like the other nested types here.
     */
    public static class Goodreplaces implements Serializable {
        /**
         * The only setter here is setGoodpnumber, so goodpnumber is the one field that can change
         * through a method; the rest are read-only.
         */
        private String goodname;
        private String goodpnumber;
        private String goodamount;
        private String servicetime;
        private String typegoodsreplas;
        private String id;
        private String goodpagenumber;
        /**
         * Reuses the Son_good type of Combo_goods, so any change to that type also changes what
         * this list holds.
         */
        private ArrayList<Combo_goods.Son_good> son_good;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getGoodname() {
            return goodname == null ? "" : goodname;
        }

        public String getTypegoodsreplas() {
            return typegoodsreplas == null ? "" : typegoodsreplas;
        }

        @Override
        public String toString() {
            // Raw goodname, so null when absent, unlike getGoodname, which gives "".
            return goodname;
        }

        public void setGoodpnumber(String goodpnumber) {
            this.goodpnumber = goodpnumber;
        }

        public String getGoodpnumber() {
            return goodpnumber == null ? "" : goodpnumber;
        }

        public String getGoodpagenumber() {
            return goodpagenumber == null ? "" : goodpagenumber;
        }

        public String getGoodamount() {
            return goodamount == null ? "" : goodamount;
        }

        public String getServicetime() {
            return servicetime == null ? "" : servicetime;
        }

        public ArrayList<Combo_goods.Son_good> getSon_good() {
            return son_good == null ? new ArrayList<>() : son_good;
        }
    }
}
