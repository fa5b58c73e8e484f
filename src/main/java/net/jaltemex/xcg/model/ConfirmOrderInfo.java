/*
 * Holds order-confirmation data: a status code and message, the order, per-visit photo data, combo
 * goods, several payment-type lists and payment logs. The outer class and its nested classes are
 * plain data holders that only store and return values, and only a few fields have setters. Most
 * getters replace a null String with "" and a null list with a new empty ArrayList, so callers can
 * read and iterate without null checks. A few getters return the raw field and can yield null.
 * ComboGoodsBean is the shared record type for goods lines, combo info, payment info and the
 * regrouped collection.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance walks every non-null referenced object, so the order, the
 * payment logs and any value stored in an Object-typed field must also be serializable, or writing
 * fails with NotSerializableException. With no explicit serialVersionUID, Java derives one from
 * the class structure, so adding or removing members changes it and stops older serialized
 * instances from being read back.
 */
public class ConfirmOrderInfo implements Serializable {

    /**
     * getOrder returns this field without a fallback, so callers must handle null when no order
     * was set.
     */
    private PhotoListDataBean.OrdersBean order;
    /**
     * A primitive int, so it reads 0 when never assigned, and a missing code cannot be told apart
     * from a real 0.
     */
    private int code;
    private String message;
    /**
     * The setter stores the given list as is, so a caller that keeps a reference still shares and
     * can change what getOrder_photo_data returns.
     */
    private List<OrderPhotoDataBean> order_photo_data;
    private OrderPhotoDataBean.ComboGoodsBean comboinfo;  //商品包含服务次数
    /**
     * Reuses ComboGoodsBean, whose code_url, out_trade_no, payfor and name accessors carry these
     * values. getPayinfo does not guard null, so check it before calling those accessors.
     */
    private OrderPhotoDataBean.ComboGoodsBean payinfo;  //支付宝微信返回信息
    /**
     * Declared as ArrayList rather than List, so getC_collection hands back the concrete type and
     * callers may use ArrayList-only methods.
     */
    private ArrayList<OrderPhotoDataBean.ComboGoodsBean> c_collection;//把被拆后的内容重新组合起来
    private String orderdetailsevernote; //套餐可照底数  退单使用
    private String pay_type;// 打印凭条什么方式支付
    private String ismanual;// 是否手动确认了退单
    private String isysf;// 退单部分是否要支付运费
    private String money;
    private String paytime;    //  打印凭条支付时间
    private String key1;
    /**
     * The four Paytypes lists below share one element type and differ only by which field holds
     * them, so code must pick the matching getter. Each getter falls back to an empty list on its
     * own.
     */
    private ArrayList<Paytypes> paytypess; //支付方式
    private ArrayList<Paytypes> paytypes; //线上支付方式
    private ArrayList<Paytypes> paymentTypes;
    private ArrayList<Paytypes> payforaddresses;
    private ArrayList<BaoliuBean.Payforlogs> payforlogs; //支付宝微信支付返回数据
    private String terms_of_service;//  条款

    /**
     * Builds a new empty list on each call while the field is null and never stores it. Items
     * added to that result are lost, and two calls return different list objects. Once the field
     * is non-null, the same stored list is returned and changes to it persist.
     */
    public ArrayList<BaoliuBean.Payforlogs> getPayforlogs() {
        return payforlogs == null ? new ArrayList<BaoliuBean.Payforlogs>() : payforlogs;
    }

    public ArrayList<Paytypes> getPaymentTypes() {
        return paymentTypes == null ? new ArrayList<Paytypes>() : paymentTypes;
    }

    public ArrayList<Paytypes> getPayforaddresses() {
        return payforaddresses == null ? new ArrayList<Paytypes>() : payforaddresses;
    }

    /**
     * Returns "" for null, so callers cannot tell an absent key1 from an empty one.
     */
    public String getKey1() {
        return key1 == null ? "" : key1;
    }

    public String getPaytime() {
        return paytime == null ? "" : paytime;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getIsysf() {
        return isysf == null ? "" : isysf;
    }

    public String getPay_type() {
        return pay_type == null ? "" : pay_type;
    }

    public String getIsmanual() {
        return ismanual == null ? "" : ismanual;
    }

    public ArrayList<Paytypes> getPaytypes() {
        return paytypes == null ? new ArrayList<Paytypes>() : paytypes;
    }

    public ArrayList<Paytypes> getPaytypess() {
        return paytypess == null ? new ArrayList<Paytypes>() : paytypess;
    }

    public String getOrderdetailsevernote() {
        return orderdetailsevernote == null ? "" : orderdetailsevernote;
    }

    public ArrayList<OrderPhotoDataBean.ComboGoodsBean> getC_collection() {
        return c_collection == null ? new ArrayList<OrderPhotoDataBean.ComboGoodsBean>() : c_collection;
    }

    /**
     * Unlike most getters here, this one and getComboinfo return null when the field is unset.
     */
    public OrderPhotoDataBean.ComboGoodsBean getPayinfo() {
        return payinfo;
    }

    public OrderPhotoDataBean.ComboGoodsBean getComboinfo() {
        return comboinfo;
    }

    public String getTerms_of_service() {
        return terms_of_service == null ? "" : terms_of_service;
    }

    /**
     * terms_of_service is the only one of the payment and receipt fields above that has a setter;
     * the others can only be read through these methods.
     */
    public void setTerms_of_service(String terms_of_service) {
        this.terms_of_service = terms_of_service;
    }

    /**
     * Declared as ArrayList, but getCombo_goods widens it to List. Callers therefore see only List
     * methods unless they cast.
     */
    private ArrayList<OrderPhotoDataBean.ComboGoodsBean> combo_goods;

    /**
     * Returns a fresh, unstored empty ArrayList when combo_goods is null, so additions to it do
     * not reach this object.
     */
    public List<OrderPhotoDataBean.ComboGoodsBean> getCombo_goods() {
        return combo_goods == null ? new ArrayList<OrderPhotoDataBean.ComboGoodsBean>() : combo_goods;
    }

    public PhotoListDataBean.OrdersBean getOrder() {
        return order;
    }

    public void setOrder(PhotoListDataBean.OrdersBean order) {
        this.order = order;
    }

    /**
     * Returns 0 both for an explicit 0 and for a code that was never assigned.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Unlike most String getters in this class, getMessage returns null rather than "" when unset.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Falls back to a new unstored empty list. To add entries when the field is null, build the
     * list and pass it to setOrder_photo_data.
     */
    public List<OrderPhotoDataBean> getOrder_photo_data() {
        return order_photo_data == null ? new ArrayList<OrderPhotoDataBean>() : order_photo_data;
    }

    public void setOrder_photo_data(List<OrderPhotoDataBean> order_photo_data) {
        this.order_photo_data = order_photo_data;
    }

    /**
     * One entry of order_photo_data: a service-times value and title, one combo-info record and a
     * flag that only setIsshow changes. Its getters return raw fields, so null is possible.
     */
    public static class OrderPhotoDataBean implements Serializable {
        private String servicetimes;
        private String servicetimes_title;
        private OrderComboInfoDataBean order_combo_info_data;
        private List<ComboGoodsBean> combo_goods;
        /**
         * Starts false and changes only through setIsshow. No other field or method reads or
         * updates it.
         */
        private boolean isshow = false;

        /**
         * Named isshow() rather than isIsshow(), so tools that match accessors by the usual bean
         * naming of "is" plus the capitalised field name may not pair it with setIsshow.
         */
        public boolean isshow() {
            return isshow;
        }

        public void setIsshow(boolean isshow) {
            this.isshow = isshow;
        }

        public String getServicetimes() {
            return servicetimes;
        }

        public void setServicetimes(String servicetimes) {
            this.servicetimes = servicetimes;
        }

        public String getServicetimes_title() {
            return servicetimes_title;
        }

        public void setServicetimes_title(String servicetimes_title) {
            this.servicetimes_title = servicetimes_title;
        }

        public OrderComboInfoDataBean getOrder_combo_info_data() {
            return order_combo_info_data;
        }

        public void setOrder_combo_info_data(OrderComboInfoDataBean order_combo_info_data) {
            this.order_combo_info_data = order_combo_info_data;
        }

        /**
         * Every accessor in this class returns the raw field with no "" fallback, so each value
         * may be null. This differs from ComboGoodsBean, which guards most of its getters.
         */
        public static class OrderComboInfoDataBean implements Serializable {
            private String id;
            private String orderid;
            private String superid;
            private String shopid;
            private String servicetime;
            private String photonumber;
            private String vipphotonumber;
            private String costumenum;
            private String enternum;
            private String activenumber;
            /**
             * Typed as Object here but as String in ComboGoodsBean. Code that copies between the
             * two must check the runtime type before casting, and yqnumber and buynumber follow
             * the same rule.
             */
            private Object morephotonumber;
            private String extranumber;
            private String lastpic;
            private String lastrepairpic;
            private String isexport;
            private String isexport2;
            private Object yqnumber;
            private Object buynumber;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getSuperid() {
                return superid;
            }

            public void setSuperid(String superid) {
                this.superid = superid;
            }

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getServicetime() {
                return servicetime;
            }

            public void setServicetime(String servicetime) {
                this.servicetime = servicetime;
            }

            public String getPhotonumber() {
                return photonumber;
            }

            public void setPhotonumber(String photonumber) {
                this.photonumber = photonumber;
            }

            public String getVipphotonumber() {
                return vipphotonumber;
            }

            public void setVipphotonumber(String vipphotonumber) {
                this.vipphotonumber = vipphotonumber;
            }

            public String getCostumenum() {
                return costumenum;
            }

            public void setCostumenum(String costumenum) {
                this.costumenum = costumenum;
            }

            public String getEnternum() {
                return enternum;
            }

            public void setEnternum(String enternum) {
                this.enternum = enternum;
            }

            public String getActivenumber() {
                return activenumber;
            }

            public void setActivenumber(String activenumber) {
                this.activenumber = activenumber;
            }

            /**
             * Returns whatever object was stored, or null. A cast to String throws
             * ClassCastException if another type was stored.
             */
            public Object getMorephotonumber() {
                return morephotonumber;
            }

            public void setMorephotonumber(Object morephotonumber) {
                this.morephotonumber = morephotonumber;
            }

            public String getExtranumber() {
                return extranumber;
            }

            public void setExtranumber(String extranumber) {
                this.extranumber = extranumber;
            }

            public String getLastpic() {
                return lastpic;
            }

            public void setLastpic(String lastpic) {
                this.lastpic = lastpic;
            }

            public String getLastrepairpic() {
                return lastrepairpic;
            }

            public void setLastrepairpic(String lastrepairpic) {
                this.lastrepairpic = lastrepairpic;
            }

            public String getIsexport() {
                return isexport;
            }

            public void setIsexport(String isexport) {
                this.isexport = isexport;
            }

            public Object getYqnumber() {
                return yqnumber;
            }

            public void setYqnumber(Object yqnumber) {
                this.yqnumber = yqnumber;
            }

            public Object getBuynumber() {
                return buynumber;
            }

            public void setBuynumber(Object buynumber) {
                this.buynumber = buynumber;
            }

            public String getIsexport2() {
                return isexport2;
            }

            public void setIsexport2(String isexport2) {
                this.isexport2 = isexport2;
            }
        }

        /**
         * Shared record for goods lines, combo info, payment info and c_collection entries, so one
         * instance may have only some of its fields filled. Almost every getter maps null to "",
         * so an unused field reads as empty rather than null.
         */
        public static class ComboGoodsBean implements Serializable {
            private String id;
            private String orderid;
            private String superid;
            private String shopid;
            private String goodid;
            private String goodname;
            private String goodpnumber;
            private String goodpagenumber;
            private String goodamount;
            private String goodtypeid;
            private String servicetime;
            private String isdelete;
            private String storagetime;
            private String storagerole;
            private String testingtime;
            private String testingrole;
            private String pickuptime;
            private String pickuprole;
            private String printsid;
            private String printstime;
            private String printseid;
            private String factoryid;
            private String factorytime;
            private String factoryeid;
            private String type;
            private String status;
            private String stock;
            private Object descr;
            private String isurgent;
            private Object picpath;
            private String isems;
            private String getgooddate;
            private String getphotoareaid;
            private String remarks;
            private String dutygetphotoid;
            private String auth_remark;
            private String money;
            private String name;
            private String payfor;
            private String code_url;

            /**
             * Getter-only, like name, payfor and out_trade_no. These fields have no setters, so
             * they cannot be assigned through this class's methods.
             */
            public String getCode_url() {
                return code_url == null ? "" : code_url;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getPayfor() {
                return payfor == null ? "" : payfor;
            }

            /**
             * Reads out_trade_no, which is declared below the methods that use it. Java resolves
             * instance fields regardless of where they are declared, so the placement has no
             * effect.
             */
            public String getOut_trade_no() {
                return out_trade_no == null ? "" : out_trade_no;
            }

            /**
             * Returns the raw money field rather than getMoney(), so the result is null, not "",
             * when money is unset. String concatenation then shows it as the text null.
             */
            @Override
            public String toString() {
                return money;
            }

            public String getMoney() {
                return money == null ? "" : money;
            }

            private String out_trade_no;

            private String productremark;  // 商品属性的信息
            private String camerlevel;//       机器级别
            private String man_dress2;//      室外服化/外景服化
            private String m_combos;//       服务次数
            private String man_dress;//       室内服化/服化人力
            private String photonumber;//      电子底数
            private String vipphotonumber;//    vip电子底数
            private String vipphotonumber_price;//   vip电子底数单价
            private String costumenum;//      服装数量
            private String enternum;//       入场
            private String photo_day;//       拍摄天数
            private String exterior_dress;//   外景服务费
            private String activenumber;//     活动底数
            private String morephotonumber;//   额外底数
            private String extranumber;//      额外打印
            private String lastpic;//         最后一次可照底数
            private String lastrepairpic;//    最后一次可修底数
            private String yqnumber;//        约妆
            private String buynumber;//       已购买件数
            private String sitoutname;//       配套外景点
            private String sitinname;//        配套内景点
            private String combo_name;//       套餐名称

            /**
             * productremark is the only field in this attribute group with a setter. The getters
             * from getCamerlevel through getCombo_name read fields that have none.
             */
            public String getProductremark() {
                return productremark == null ? "" : productremark;
            }

            public void setProductremark(String productremark) {
                this.productremark = productremark;
            }

            public String getCamerlevel() {
                return camerlevel == null ? "" : camerlevel;
            }

            public String getMan_dress2() {
                return man_dress2 == null ? "" : man_dress2;
            }

            public String getM_combos() {
                return m_combos == null ? "" : m_combos;
            }

            public String getMan_dress() {
                return man_dress == null ? "" : man_dress;
            }

            public String getPhotonumber() {
                return photonumber == null ? "" : photonumber;
            }

            public String getVipphotonumber() {
                return vipphotonumber == null ? "" : vipphotonumber;
            }

            public String getVipphotonumber_price() {
                return vipphotonumber_price == null ? "" : vipphotonumber_price;
            }

            public String getCostumenum() {
                return costumenum == null ? "" : costumenum;
            }

            public String getEnternum() {
                return enternum == null ? "" : enternum;
            }

            public String getPhoto_day() {
                return photo_day == null ? "" : photo_day;
            }

            public String getExterior_dress() {
                return exterior_dress == null ? "" : exterior_dress;
            }

            public String getActivenumber() {
                return activenumber == null ? "" : activenumber;
            }

            /**
             * Here morephotonumber is a String with a "" fallback. OrderComboInfoDataBean keeps a
             * field of the same name as a nullable Object.
             */
            public String getMorephotonumber() {
                return morephotonumber == null ? "" : morephotonumber;
            }

            public String getExtranumber() {
                return extranumber == null ? "" : extranumber;
            }

            public String getLastpic() {
                return lastpic == null ? "" : lastpic;
            }

            public String getLastrepairpic() {
                return lastrepairpic == null ? "" : lastrepairpic;
            }

            public String getYqnumber() {
                return yqnumber == null ? "" : yqnumber;
            }

            public String getBuynumber() {
                return buynumber == null ? "" : buynumber;
            }

            public String getSitoutname() {
                return sitoutname == null ? "" : sitoutname;
            }

            public String getSitinname() {
                return sitinname == null ? "" : sitinname;
            }

            public String getCombo_name() {
                return combo_name == null ? "" : combo_name;
            }

            /**
             * From here on, each field has a getter and setter pair. A setter stores null as
             * given, and the getter turns it back into "". So setId(null) followed by getId()
             * yields "".
             */
            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderid() {
                return orderid == null ? "" : orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getSuperid() {
                return superid == null ? "" : superid;
            }

            public void setSuperid(String superid) {
                this.superid = superid;
            }

            public String getShopid() {
                return shopid == null ? "" : shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getGoodid() {
                return goodid == null ? "" : goodid;
            }

            public void setGoodid(String goodid) {
                this.goodid = goodid;
            }

            public String getGoodname() {
                return goodname == null ? "" : goodname;
            }

            public void setGoodname(String goodname) {
                this.goodname = goodname;
            }

            public String getGoodpnumber() {
                return goodpnumber == null ? "" : goodpnumber;
            }

            public void setGoodpnumber(String goodpnumber) {
                this.goodpnumber = goodpnumber;
            }

            public String getGoodpagenumber() {
                return goodpagenumber == null ? "" : goodpagenumber;
            }

            public void setGoodpagenumber(String goodpagenumber) {
                this.goodpagenumber = goodpagenumber;
            }

            public String getGoodamount() {
                return goodamount == null ? "" : goodamount;
            }

            public void setGoodamount(String goodamount) {
                this.goodamount = goodamount;
            }

            public String getGoodtypeid() {
                return goodtypeid == null ? "" : goodtypeid;
            }

            public void setGoodtypeid(String goodtypeid) {
                this.goodtypeid = goodtypeid;
            }

            public String getServicetime() {
                return servicetime == null ? "" : servicetime;
            }

            public void setServicetime(String servicetime) {
                this.servicetime = servicetime;
            }

            public String getIsdelete() {
                return isdelete == null ? "" : isdelete;
            }

            public void setIsdelete(String isdelete) {
                this.isdelete = isdelete;
            }

            public String getStoragetime() {
                return storagetime == null ? "" : storagetime;
            }

            public void setStoragetime(String storagetime) {
                this.storagetime = storagetime;
            }

            public String getStoragerole() {
                return storagerole == null ? "" : storagerole;
            }

            public void setStoragerole(String storagerole) {
                this.storagerole = storagerole;
            }

            public String getTestingtime() {
                return testingtime == null ? "" : testingtime;
            }

            public void setTestingtime(String testingtime) {
                this.testingtime = testingtime;
            }

            public String getTestingrole() {
                return testingrole == null ? "" : testingrole;
            }

            public void setTestingrole(String testingrole) {
                this.testingrole = testingrole;
            }

            public String getPickuptime() {
                return pickuptime == null ? "" : pickuptime;
            }

            public void setPickuptime(String pickuptime) {
                this.pickuptime = pickuptime;
            }

            public String getPickuprole() {
                return pickuprole == null ? "" : pickuprole;
            }

            public void setPickuprole(String pickuprole) {
                this.pickuprole = pickuprole;
            }

            public String getPrintsid() {
                return printsid == null ? "" : printsid;
            }

            public void setPrintsid(String printsid) {
                this.printsid = printsid;
            }

            public String getPrintstime() {
                return printstime == null ? "" : printstime;
            }

            public void setPrintstime(String printstime) {
                this.printstime = printstime;
            }

            public String getPrintseid() {
                return printseid == null ? "" : printseid;
            }

            public void setPrintseid(String printseid) {
                this.printseid = printseid;
            }

            public String getFactoryid() {
                return factoryid == null ? "" : factoryid;
            }

            public void setFactoryid(String factoryid) {
                this.factoryid = factoryid;
            }

            public String getFactorytime() {
                return factorytime == null ? "" : factorytime;
            }

            public void setFactorytime(String factorytime) {
                this.factorytime = factorytime;
            }

            public String getFactoryeid() {
                return factoryeid == null ? "" : factoryeid;
            }

            public void setFactoryeid(String factoryeid) {
                this.factoryeid = factoryeid;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStock() {
                return stock == null ? "" : stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            /**
             * Returns the String "" when descr is null, and otherwise the stored object of
             * whatever type. Callers needing a String should check the type with instanceof or
             * call toString() rather than cast blindly.
             */
            public Object getDescr() {
                return descr == null ? "" : descr;
            }

            public void setDescr(Object descr) {
                this.descr = descr;
            }

            public String getIsurgent() {
                return isurgent == null ? "" : isurgent;
            }

            public void setIsurgent(String isurgent) {
                this.isurgent = isurgent;
            }

            /**
             * Same rule as getDescr: the result is "" for null, or the stored object as is.
             */
            public Object getPicpath() {
                return picpath == null ? "" : picpath;
            }

            public void setPicpath(Object picpath) {
                this.picpath = picpath;
            }

            public String getIsems() {
                return isems == null ? "" : isems;
            }

            public void setIsems(String isems) {
                this.isems = isems;
            }

            public String getGetgooddate() {
                return getgooddate == null ? "" : getgooddate;
            }

            public void setGetgooddate(String getgooddate) {
                this.getgooddate = getgooddate;
            }

            public String getGetphotoareaid() {
                return getphotoareaid == null ? "" : getphotoareaid;
            }

            public void setGetphotoareaid(String getphotoareaid) {
                this.getphotoareaid = getphotoareaid;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getDutygetphotoid() {
                return dutygetphotoid == null ? "" : dutygetphotoid;
            }

            public void setDutygetphotoid(String dutygetphotoid) {
                this.dutygetphotoid = dutygetphotoid;
            }

            public String getAuth_remark() {
                return auth_remark == null ? "" : auth_remark;
            }

            public void setAuth_remark(String auth_remark) {
                this.auth_remark = auth_remark;
            }

            /**
             * The backing field isexport is declared further down. Its getter has the same
             * null-to-"" fallback as the rest.
             */
            public String getIsexport() {

                return isexport == null ? "" : isexport;
            }

            public void setIsexport(String isexport) {
                this.isexport = isexport;
            }

            private String isexport;

            public String getOrder_goods_creattime() {
                return order_goods_creattime == null ? "" : order_goods_creattime;
            }

            public void setOrder_goods_creattime(String order_goods_creattime) {
                this.order_goods_creattime = order_goods_creattime;
            }

            /**
             * Kept with its accessors, which sit just above it. Null reads back as "".
             */
            private String order_goods_creattime;//退单

            public String getMinimumprice() {
                return minimumprice == null ? "" : minimumprice;
            }

            public void setMinimumprice(String minimumprice) {
                this.minimumprice = minimumprice;
            }

            /**
             * Prices are held as Strings, so compare them only after parsing. Compared as Strings,
             * "10" sorts before "9", while as numbers 10 is greater than 9.
             */
            private String minimumprice;//最低价格

            public String getCosting() {
                return costing == null ? "" : costing;
            }

            public void setCosting(String costing) {
                this.costing = costing;
            }

            /**
             * A String like the other prices, so arithmetic needs parsing. Parsing the "" fallback
             * with Double.parseDouble throws NumberFormatException, so check for empty first.
             */
            private String costing;//成本单价


            public String getSellingprice() {
                return sellingprice == null ? "" : sellingprice;
            }

            public void setSellingprice(String sellingprice) {
                this.sellingprice = sellingprice;
            }

            /**
             * Paired with costing and minimumprice as String prices. For example, selling price
             * "12.5" minus cost "8" gives 4.5 only after both are parsed to numbers.
             */
            private String sellingprice;//销售单价(元）


            public String getOutputarea() {
                return outputarea == null ? "" : outputarea;
            }

            public void setOutputarea(String outputarea) {
                this.outputarea = outputarea;
            }

            public String getOutputprice() {
                return outputprice == null ? "" : outputprice;
            }

            public void setOutputprice(String outputprice) {
                this.outputprice = outputprice;
            }

            /**
             * Area and unit price are both Strings. A computed amount such as area "2.5" times
             * price "40" equals 100 only after both are parsed. An unset value reads as "" and
             * fails to parse.
             */
            private String outputarea;//输出面积(m²）

            private String outputprice;//输出单价(元）

            public String getCombo_goods_id() {
                return combo_goods_id == null ? "" : combo_goods_id;
            }

            public void setCombo_goods_id(String combo_goods_id) {
                this.combo_goods_id = combo_goods_id;
            }

            public String getCombo_goods_type() {
                return combo_goods_type == null ? "" : combo_goods_type;
            }

            public void setCombo_goods_type(String combo_goods_type) {
                this.combo_goods_type = combo_goods_type;
            }

            /**
             * These two fields are set and read only through their own accessors, and nothing else
             * in this class uses them.
             */
            private String combo_goods_id;
            private String combo_goods_type;
            // 复制打印凭条的商品类型名字字段
            private String goodtypename;

            public String getGoodtypename() {
                return goodtypename == null ? "" : goodtypename;
            }

            public void setGoodtypename(String goodtypename) {
                this.goodtypename = goodtypename;
            }

            // 商品类型  服务  套餐   零售
            private String typename;

            /**
             * Returns "" when unset, so a check on the type value must treat "" as "not provided".
             */
            public String getTypename() {
                return typename == null ? "" : typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }
        }
    }

    /**
     * A payment type with only id and name and no setters. Both getters map null to "", but
     * toString does not.
     */
    public static class Paytypes implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Returns the raw name, so it yields null when name is unset. Code that shows these
         * objects through toString, rather than getName, sees null instead of "".
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
