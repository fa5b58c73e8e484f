/*
 * Holds one order as a tree of plain serializable objects: the outer bean keeps a header, a data
 * block, photo and combo details, follow-up and result lists, ordered goods and two type lists,
 * each shaped by a nested static class. No method computes anything; every getter returns what is
 * stored, and nearly every String, array or list getter turns a null field into an empty string,
 * an empty array or a new empty list, so callers can iterate or read text without null checks. The
 * object getters getHeader, getData, getOrderPhotoSrcs, getOrderComboInfoSrc and getOrdersrc do
 * not do this and can return null. Many fields have no setter here, so they keep their default
 * unless something writes the field directly.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, and so does every nested class, because Java serialization of this bean
 * walks into each non-transient field and fails with NotSerializableException on any object whose
 * class does not implement it.
 */
public class OrderBaseBean implements Serializable {

    /**
     * Returned as stored by getHeader, so a chain such as getHeader().getMname() throws
     * NullPointerException when no header was set; guard the header itself before reading its
     * fields.
     */
    private HeaderBean header;

    /**
     * Same rule as the header: getData hands back null when unset, even though every getter inside
     * DataBean is null-safe.
     */
    private DataBean data;

    /**
     * No setter exists for this array; getSitins returns the stored array itself when present, so
     * writing into that array changes this bean, while a null field yields a fresh zero-length
     * array each call.
     */
    private String[] sitins;
    /**
     * Shares its element type with result, so both lists expose the same follow-up fields through
     * Followmessage.
     */
    private ArrayList<Followmessage> followmessage;
    /**
     * Has only a getter, which returns null when unset, unlike the string getters inside Ordersrc.
     */
    private Ordersrc ordersrc;
    private String[] sitouts;
    /**
     * Read through getOrderGood, which gives a new empty list when null; each OrderGood may in
     * turn hold its own son_good list.
     */
    private ArrayList<OrderGood> orderGood;
    private ArrayList<Followmessage> result;

    /**
     * The only one of the detail objects here with a setter; getOrderPhotoSrcs still returns null
     * when it was never set.
     */
    private OrderPhotoSrcs orderPhotoSrcs;

    /**
     * Has a getter and no setter, so it stays null unless the field is written directly.
     */
    private OrderComboInfoSrc orderComboInfoSrc;

    /**
     * A primitive int, so it starts at 0 and has no null state; a bean whose code was never set
     * reads the same as one set to 0.
     */
    private int code;


    /**
     * The capitalised name is the field's real name and must stay as is for anything matching
     * fields by name; getWomanDress maps null to an empty string.
     */
    private String WomanDress;
    /**
     * Together with typelist, a list of TypeName entries with no setter; both getters share the
     * same null rule.
     */
    private ArrayList<TypeName> remarktype;//跟进类型
    private ArrayList<TypeName> typelist;//工单类型

    public ArrayList<TypeName> getTypelist() {
        // When typelist is null a new list is built on each call and never stored, so
        // getTypelist().add(x) is lost: the field stays null and the next call returns another
        // empty list.
        return typelist == null ? new ArrayList<OrderBaseBean.TypeName>() : typelist;
    }

    public ArrayList<TypeName> getRemarktype() {
        // Same behaviour as getTypelist: the list returned for a null field is detached from the
        // bean, so additions to it do not persist.
        return remarktype == null ? new ArrayList<OrderBaseBean.TypeName>() : remarktype;
    }

    public HeaderBean getHeader() {
        // May return null; see the field comment.
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OrderPhotoSrcs getOrderPhotoSrcs() {
        return orderPhotoSrcs;
    }

    public OrderComboInfoSrc getOrderComboInfoSrc() {
        return orderComboInfoSrc;
    }

    public String getWomanDress() {
        // An empty result cannot tell an absent value from a stored empty string.
        return WomanDress == null ? "" : WomanDress;
    }

    public void setOrderPhotoSrcs(OrderPhotoSrcs orderPhotoSrcs) {
        this.orderPhotoSrcs = orderPhotoSrcs;
    }

    public String[] getSitins() {
        // The returned empty array has length 0, so loops over it run zero times rather than
        // throwing.
        return sitins == null ? new String[]{} : sitins;
    }

    public String[] getSitouts() {
        // Same rule as getSitins: the stored array itself when present, a fresh zero-length array
        // otherwise.
        return sitouts == null ? new String[]{} : sitouts;
    }

    public Ordersrc getOrdersrc() {
        return ordersrc;
    }

    public ArrayList<Followmessage> getFollowmessage() {
        // Returns the stored list itself when present, so edits through it change the bean; only
        // the null case yields a detached list.
        return followmessage == null ? new ArrayList<Followmessage>() : followmessage;
    }

    public ArrayList<OrderGood> getOrderGood() {
        return orderGood == null ? new ArrayList<OrderGood>() : orderGood;
    }

    public ArrayList<Followmessage> getResult() {
        // Same contract as getFollowmessage, read from the result field.
        return result == null ? new ArrayList<Followmessage>() : result;
    }

    /**
     * Every getter maps null to an empty string and every setter stores its argument unchanged, so
     * setMname(null) followed by getMname() returns an empty string, not null.
     */
    public static class HeaderBean implements Serializable {
        private String mname;
        private String mphone;
        private String wname;
        private String wphone;
        private String phototype;
        private String booktime;
        private String orderpayforkey;
        private String comboname;
        private String orderdisprice;
        private String id;
        /**
         * Declared as the List interface, so whether the header stays serializable depends on the
         * runtime class of the list stored here; an ArrayList qualifies.
         */
        private List<ServicetimesBean> servicetimes;

        public String getMname() {
            return mname == null ? "" : mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public void setMphone(String mphone) {
            this.mphone = mphone;
        }

        public String getWname() {
            return wname == null ? "" : wname;
        }

        public void setWname(String wname) {
            this.wname = wname;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public void setWphone(String wphone) {
            this.wphone = wphone;
        }

        public String getPhototype() {
            return phototype == null ? "" : phototype;
        }

        public void setPhototype(String phototype) {
            this.phototype = phototype;
        }

        public String getBooktime() {
            return booktime == null ? "" : booktime;
        }

        public void setBooktime(String booktime) {
            this.booktime = booktime;
        }

        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }

        public void setOrderpayforkey(String orderpayforkey) {
            this.orderpayforkey = orderpayforkey;
        }

        public String getComboname() {
            return comboname == null ? "" : comboname;
        }

        public void setComboname(String comboname) {
            this.comboname = comboname;
        }

        public String getOrderdisprice() {
            return orderdisprice == null ? "" : orderdisprice;
        }

        public void setOrderdisprice(String orderdisprice) {
            this.orderdisprice = orderdisprice;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<ServicetimesBean> getServicetimes() {
            // A null field, including one cleared with setServicetimes(null), reads back as a new
            // empty ArrayList that is not stored in the bean.
            return servicetimes == null ? new ArrayList<ServicetimesBean>() : servicetimes;
        }

        public void setServicetimes(List<ServicetimesBean> servicetimes) {
            this.servicetimes = servicetimes;
        }

        /**
         * Its fields are declared below its methods; Java resolves field names anywhere in the
         * class body, so that order has no effect.
         */
        public static class ServicetimesBean implements Serializable {
            public String getServicetime() {
                return servicetime == null ? "" : servicetime;
            }

            public void setServicetime(String servicetime) {
                this.servicetime = servicetime;
            }


            private String servicetime;
            /**
             * A primitive int, so an entry built without an id reports 0.
             */
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }

    /**
     * Nearly all fields are strings, including prices, dates and ids; every getter returns an
     * empty string for null, and several fields such as inviteserviceid, bookserviceid, bname,
     * birthday and comboprice have a getter but no setter.
     */
    public static class DataBean implements Serializable {

        private String ms2;
        private String ms;
        private String wwx;
        private String wwb;
        private String wqq;
        private String wbirthday;
        private String mwx;
        private String mwb;
        private String mqq;
        private String mbirthday;
        /**
         * A price kept as text; code that passes it to Double.parseDouble or Integer.parseInt must
         * handle the empty string the getter returns, since both throw NumberFormatException on
         * it.
         */
        private String comboprice;
        private String bookserviceid;
        private String bname;
        private String marrydate;/*婚期*/
        private String nomarrydateTitle;/*结婚日期*/
        private String bsex_name;
        private String photonumber;
        private String expecteddate;/*预计拍摄期*/
        private String bnick;
        private String birthday;
        private String inviteserviceid;
        private String wphone;
        private String w_areaid;
        private String applydescr;
        /**
         * Stored as text like comboprice, so the same empty-string rule applies before any numeric
         * parse.
         */
        private String order_price;/*订单总价*/
        private String phototype;/*客片类型*/
        private String servershop;/*入住门店*/
        private String msshop;/*活动门店*/
        /**
         * One of three parallel address groups: w_ fields, m_ fields, and plain provinceid, cityid
         * and areaid; each group holds its own ids and is read and written separately.
         */
        private String w_provinceid;//女方省ID
        private String w_cityid;//地级市ID
        private String w_address;//详细地址
        private String m_provinceid;//男方省ID
        private String m_cityid;//地级市ID
        private String m_areaid;//县区ID
        private String m_address;//详细地址
        private String provinceid;//省ID
        private String cityid;//地级市ID
        private String areaid;//县区ID
        private String origin;//获客来源
        private String origin_parent;//获客来源
        private String trade_type;//订单类型
        private String consumetypeid;//消费档次ID
        private String seokeywordid;//Seo关键词
        private String open_order;//开单人
        private String tuiguang;//推广经理
        private String kefu;//客服经理
        private String wx;//媒体专员微信
        private String introducer;//介绍人1
        private String introducer2;//介绍人2
        private String jieshaocredits;/*是否积分*/
        private String combodescr;/*客片说明*/


        /**
         * This run of getters down to getComboprice and getOrigin_id2 has no matching setters, so
         * those values are read-only through this class.
         */
        public String getInviteserviceid() {
            return inviteserviceid == null ? "" : inviteserviceid;
        }

        public String getBookserviceid() {
            return bookserviceid == null ? "" : bookserviceid;
        }

        public String getBname() {
            return bname == null ? "" : bname;
        }

        public String getNomarrydateTitle() {
            return nomarrydateTitle == null ? "" : nomarrydateTitle;
        }

        public String getMarrydate() {
            return marrydate == null ? "" : marrydate;
        }

        public String getBsex_name() {
            return bsex_name == null ? "" : bsex_name;
        }

        public String getPhotonumber() {
            return photonumber == null ? "" : photonumber;
        }

        public String getExpecteddate() {
            return expecteddate == null ? "" : expecteddate;
        }

        public String getBnick() {
            return bnick == null ? "" : bnick;
        }


        public String getBirthday() {
            return birthday == null ? "" : birthday;
        }


        public String getWbirthday() {
            return wbirthday == null ? "" : wbirthday;
        }

        public String getMbirthday() {
            return mbirthday == null ? "" : mbirthday;
        }

        public String getComboprice() {
            return comboprice == null ? "" : comboprice;
        }

        /**
         * Reads a field declared just below it; the declaration position after the getter is legal
         * Java.
         */
        public String getOrigin_id2() {
            return origin_id2 == null ? "" : origin_id2;
        }

        private String origin_id2;


        public String getApplydescr() {
            return applydescr == null ? "" : applydescr;
        }

        /**
         * Setters in this class store the argument as given, null included; the getter then
         * reports it as an empty string.
         */
        public void setApplydescr(String applydescr) {
            this.applydescr = applydescr;
        }

        public String getPhototype() {
            return phototype == null ? "" : phototype;
        }

        public void setPhototype(String phototype) {
            this.phototype = phototype;
        }

        public String getOrder_price() {
            return order_price == null ? "" : order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getMsshop() {
            return msshop == null ? "" : msshop;
        }

        public void setMsshop(String msshop) {
            this.msshop = msshop;
        }

        public String getServershop() {
            return servershop == null ? "" : servershop;
        }

        public void setServershop(String servershop) {
            this.servershop = servershop;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public void setWphone(String wphone) {
            this.wphone = wphone;
        }

        public String getWwx() {
            return wwx == null ? "" : wwx;
        }

        public void setWwx(String wwx) {
            this.wwx = wwx;
        }

        public String getWwb() {
            return wwb == null ? "" : wwb;
        }

        public void setWwb(String wwb) {
            this.wwb = wwb;
        }

        public String getWqq() {
            return wqq == null ? "" : wqq;
        }

        public void setWqq(String wqq) {
            this.wqq = wqq;
        }

        /**
         * The wmail, mphone and mmail fields are declared after these accessors, which Java
         * permits because fields are visible throughout the class.
         */
        public String getWmail() {
            return wmail == null ? "" : wmail;
        }

        public void setWmail(String wmail) {
            this.wmail = wmail;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public void setMphone(String mphone) {
            this.mphone = mphone;
        }

        public String getMwx() {
            return mwx == null ? "" : mwx;
        }

        public void setMwx(String mwx) {
            this.mwx = mwx;
        }

        public String getMwb() {
            return mwb == null ? "" : mwb;
        }

        public void setMwb(String mwb) {
            this.mwb = mwb;
        }

        public String getMqq() {
            return mqq == null ? "" : mqq;
        }

        public void setMqq(String mqq) {
            this.mqq = mqq;
        }

        public String getMmail() {
            return mmail == null ? "" : mmail;
        }

        public void setMmail(String mmail) {
            this.mmail = mmail;
        }

        /**
         * Declared here, after the methods that use them; moving these lines changes nothing at
         * runtime.
         */
        private String wmail;
        private String mphone;
        private String mmail;

        public String getW_provinceid() {
            return w_provinceid == null ? "" : w_provinceid;
        }

        public void setW_provinceid(String w_provinceid) {
            this.w_provinceid = w_provinceid;
        }

        public String getW_cityid() {
            return w_cityid == null ? "" : w_cityid;
        }

        public void setW_cityid(String w_cityid) {
            this.w_cityid = w_cityid;
        }

        public String getW_areaid() {
            return w_areaid == null ? "" : w_areaid;
        }

        public void setW_areaid(String w_areaid) {
            this.w_areaid = w_areaid;
        }

        public String getW_address() {
            return w_address == null ? "" : w_address;
        }

        public void setW_address(String w_address) {
            this.w_address = w_address;
        }

        public String getM_provinceid() {
            return m_provinceid == null ? "" : m_provinceid;
        }

        public void setM_provinceid(String m_provinceid) {
            this.m_provinceid = m_provinceid;
        }

        public String getM_cityid() {
            return m_cityid == null ? "" : m_cityid;
        }

        public void setM_cityid(String m_cityid) {
            this.m_cityid = m_cityid;
        }

        public String getM_areaid() {
            return m_areaid == null ? "" : m_areaid;
        }

        public void setM_areaid(String m_areaid) {
            this.m_areaid = m_areaid;
        }

        public String getM_address() {
            return m_address == null ? "" : m_address;
        }

        public void setM_address(String m_address) {
            this.m_address = m_address;
        }

        public String getProvinceid() {
            return provinceid == null ? "" : provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getCityid() {
            return cityid == null ? "" : cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getAreaid() {
            return areaid == null ? "" : areaid;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }


        /**
         * origin and origin_parent are two separate fields with their own accessor pairs; setting
         * one never changes the other.
         */
        public String getOrigin() {
            return origin == null ? "" : origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getOrigin_parent() {
            return origin_parent == null ? "" : origin_parent;
        }

        public void setOrigin_parent(String origin_parent) {
            this.origin_parent = origin_parent;
        }


        public String getTrade_type() {
            return trade_type == null ? "" : trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        public String getConsumetypeid() {
            return consumetypeid == null ? "" : consumetypeid;
        }

        public void setConsumetypeid(String consumetypeid) {
            this.consumetypeid = consumetypeid;
        }


        public String getSeokeywordid() {
            return seokeywordid == null ? "" : seokeywordid;
        }

        public void setSeokeywordid(String seokeywordid) {
            this.seokeywordid = seokeywordid;
        }


        public String getOpen_order() {
            return open_order == null ? "" : open_order;
        }

        public void setOpen_order(String open_order) {
            this.open_order = open_order;
        }

        public String getTuiguang() {
            return tuiguang == null ? "" : tuiguang;
        }

        public void setTuiguang(String tuiguang) {
            this.tuiguang = tuiguang;
        }

        public String getKefu() {
            return kefu == null ? "" : kefu;
        }

        public void setKefu(String kefu) {
            this.kefu = kefu;
        }

        public String getWx() {
            return wx == null ? "" : wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        /**
         * ms and ms2 are independent fields; each getter reads only its own field.
         */
        public String getMs() {
            return ms == null ? "" : ms;
        }

        public void setMs(String ms) {
            this.ms = ms;
        }

        public String getMs2() {
            return ms2 == null ? "" : ms2;
        }

        public void setMs2(String ms2) {
            this.ms2 = ms2;
        }

        public String getIntroducer() {
            return introducer == null ? "" : introducer;
        }

        public void setIntroducer(String introducer) {
            this.introducer = introducer;
        }

        public String getIntroducer2() {
            return introducer2 == null ? "" : introducer2;
        }

        public void setIntroducer2(String introducer2) {
            this.introducer2 = introducer2;
        }

        public String getJieshaocredits() {
            return jieshaocredits == null ? "" : jieshaocredits;
        }

        public void setJieshaocredits(String jieshaocredits) {
            this.jieshaocredits = jieshaocredits;
        }

        public String getCombodescr() {
            return combodescr == null ? "" : combodescr;
        }

        public void setCombodescr(String combodescr) {
            this.combodescr = combodescr;
        }
    }

    /**
     * Offers getters only, each returning an empty string for null; counts and prices are held as
     * text, so numeric use needs parsing and a check for the empty string.
     */
    public static class OrderComboInfoSrc implements Serializable {

        private String morephotonumber;
        private String photonumber;
        private String extranumber;
        private String costumenum;
        private String yqnumber;
        private String type;
        private String lastrepairpic;
        private String enternum;
        private String photo_day;
        private String exterior_dress;
        private String buynumber;
        private String vipphotonumber_price;
        private String man_dress;
        private String lastpic;
        private String activenumber;
        private String vipphotonumber;

        public String getMorephotonumber() {
            return morephotonumber == null ? "" : morephotonumber;
        }

        public String getPhotonumber() {
            return photonumber == null ? "" : photonumber;
        }

        public String getExtranumber() {
            return extranumber == null ? "" : extranumber;
        }

        public String getCostumenum() {
            return costumenum == null ? "" : costumenum;
        }

        public String getYqnumber() {
            return yqnumber == null ? "" : yqnumber;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getLastrepairpic() {
            return lastrepairpic == null ? "" : lastrepairpic;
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

        public String getBuynumber() {
            return buynumber == null ? "" : buynumber;
        }

        public String getVipphotonumber_price() {
            return vipphotonumber_price == null ? "" : vipphotonumber_price;
        }

        public String getMan_dress() {
            return man_dress == null ? "" : man_dress;
        }

        public String getLastpic() {
            return lastpic == null ? "" : lastpic;
        }

        public String getActivenumber() {
            return activenumber == null ? "" : activenumber;
        }

        public String getVipphotonumber() {
            return vipphotonumber == null ? "" : vipphotonumber;
        }
    }

    /**
     * Read-only holder for title and date strings; each getter returns an empty string when its
     * field is null, so a missing date reads as an empty string.
     */
    public static class OrderPhotoSrcs implements Serializable {

        private String isSamplingTitle;
        private String isFulfilRemakeTitle;
        private String isKanjingiuRemakeTitle;
        private String sampledate;
        private String isSamplingRemakeTitle;
        private String shotdate;
        private String isKanbanRemakeTitle;
        private String isPhotoRemakeTitle;
        private String isKanbanTitle;
        private String pickuptime;
        private String isPhotoFinishTitle;
        private String isKanjingxiuTitle;
        private String checktruing;
        private String comparedate;
        private String isFulfilTitle;

        public String getIsKanjingxiuTitle() {
            return isKanjingxiuTitle == null ? "" : isKanjingxiuTitle;
        }

        public String getIsFulfilRemakeTitle() {
            return isFulfilRemakeTitle == null ? "" : isFulfilRemakeTitle;
        }

        public String getIsKanjingiuRemakeTitle() {
            return isKanjingiuRemakeTitle == null ? "" : isKanjingiuRemakeTitle;
        }

        public String getIsSamplingTitle() {
            return isSamplingTitle == null ? "" : isSamplingTitle;
        }

        public String getShotdate() {
            return shotdate == null ? "" : shotdate;
        }

        public String getComparedate() {
            return comparedate == null ? "" : comparedate;
        }

        public String getPickuptime() {
            return pickuptime == null ? "" : pickuptime;
        }

        public String getIsKanbanRemakeTitle() {
            return isKanbanRemakeTitle == null ? "" : isKanbanRemakeTitle;
        }

        public String getSampledate() {
            return sampledate == null ? "" : sampledate;
        }

        public String getIsPhotoFinishTitle() {
            return isPhotoFinishTitle == null ? "" : isPhotoFinishTitle;
        }

        public String getIsFulfilTitle() {
            return isFulfilTitle == null ? "" : isFulfilTitle;
        }

        public String getChecktruing() {
            return checktruing == null ? "" : checktruing;
        }

        public String getIsSamplingRemakeTitle() {
            return isSamplingRemakeTitle == null ? "" : isSamplingRemakeTitle;
        }

        public String getIsKanbanTitle() {
            return isKanbanTitle == null ? "" : isKanbanTitle;
        }

        public String getIsPhotoRemakeTitle() {
            return isPhotoRemakeTitle == null ? "" : isPhotoRemakeTitle;
        }
    }

    /**
     * Getters only; each of the seven name fields reads as an empty string when null.
     */
    public static class Ordersrc implements Serializable {
        private String orderlevelname;
        private String camerlevel;//摄影师名称
        private String shopname;//摄影店名称
        private String wxfwname;//婚车服务名称
        private String wxfwtdname;//婚车服务追单名称
        private String msfwname;//民俗服务名称
        private String msfwtdname;//民俗追单服务名称

        public String getOrderlevelname() {
            return orderlevelname == null ? "" : orderlevelname;
        }

        public String getCamerlevel() {
            return camerlevel == null ? "" : camerlevel;
        }

        public String getShopname() {
            return shopname == null ? "" : shopname;
        }

        public String getWxfwname() {
            return wxfwname == null ? "" : wxfwname;
        }

        public String getWxfwtdname() {
            return wxfwtdname == null ? "" : wxfwtdname;
        }

        public String getMsfwname() {
            return msfwname == null ? "" : msfwname;
        }

        public String getMsfwtdname() {
            return msfwtdname == null ? "" : msfwtdname;
        }
    }

    /**
     * typeName, typename and typeName2 are three distinct fields, and getTypeName and getTypename
     * differ only in letter case, so each must be read through its own getter and matched by exact
     * name.
     */
    public static class Followmessage implements Serializable {

        private String createor;
        private String disposeTitle;//处理记录
        private String createtime;

        private String typeName;

        private String createteam;
        private String disposemessage;//处理信息
        private String followmessage;//跟进信息
        private String isdispose;
        private String typeName2;
        private String titypename;//工单类型
        private String remarktype;//跟进类型
        private String typename;//跟进类型名称
        private String reminddate;//跟进提醒日期
        /**
         * Read through getRemark_img, which builds a new empty list when the field is null; that
         * list is not stored back.
         */
        private ArrayList<UserViewInfo> remark_img;

        public String getCreateor() {
            return createor == null ? "" : createor;
        }

        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        public String getReminddate() {
            return reminddate == null ? "" : reminddate;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public String getCreateteam() {
            return createteam == null ? "" : createteam;
        }

        public String getTitypename() {
            return titypename == null ? "" : titypename;
        }

        public String getRemarktype() {
            return remarktype == null ? "" : remarktype;
        }

        public String getTypename() {
            return typename == null ? "" : typename;
        }

        public ArrayList<UserViewInfo> getRemark_img() {
            return remark_img == null ? new ArrayList<UserViewInfo>() : remark_img;
        }

        public String getIsdispose() {
            return isdispose == null ? "" : isdispose;
        }

        public String getTypeName2() {
            return typeName2 == null ? "" : typeName2;
        }

        public String getDisposemessage() {
            return disposemessage == null ? "" : disposemessage;
        }

        public String getFollowmessage() {
            return followmessage == null ? "" : followmessage;
        }

        public String getDisposeTitle() {
            return disposeTitle == null ? "" : disposeTitle;
        }
    }

    /**
     * Prices, counts and page numbers are all strings; getters return an empty string for null,
     * and son_good reads as an empty list when absent.
     */
    public static class OrderGood implements Serializable {

        private String isexist;
        private String typename;
        private String picpath;//图片地址
        private String remarks;//需求
        private String goodname;//商品名称
        private String servicetime;//预计交片时间
        private String goodremark;//备注
        private String price1;//商品原价
        private String price2;//客户商品价格
        private String descr;//商品描述
        private String goodpnumber;// 集数等
        private String goodamount;//商品数量
        private String goodpagenumber;//商品页数
        private String goodtypeName;//商品类型名称
        private String auth_remark;//授权备注
        /**
         * Holds child goods of this item; getSon_good returns the stored list itself when present,
         * so changes through it stay in the bean.
         */
        private ArrayList<Son_good> son_good;

        public String getAuth_remark() {
            return auth_remark == null ? "" : auth_remark;
        }

        public String getGoodamount() {
            return goodamount == null ? "" : goodamount;
        }

        public String getGoodtypeName() {
            return goodtypeName == null ? "" : goodtypeName;
        }

        public String getGoodpagenumber() {
            return goodpagenumber == null ? "" : goodpagenumber;
        }

        public String getGoodremark() {
            return goodremark == null ? "" : goodremark;
        }

        public String getGoodpnumber() {
            return goodpnumber == null ? "" : goodpnumber;
        }

        public String getServicetime() {
            return servicetime == null ? "" : servicetime;
        }

        public String getDescr() {
            return descr == null ? "" : descr;
        }

        public String getPrice2() {
            return price2 == null ? "" : price2;
        }

        public String getPrice1() {
            return price1 == null ? "" : price1;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getGoodname() {
            return goodname == null ? "" : goodname;
        }

        public String getPicpath() {
            return picpath == null ? "" : picpath;
        }

        public String getTypename() {
            return typename == null ? "" : typename;
        }

        public String getIsexist() {
            return isexist == null ? "" : isexist;
        }

        public ArrayList<Son_good> getSon_good() {
            return son_good == null ? new ArrayList<Son_good>() : son_good;
        }

        /**
         * Its field goodtypename is spelled in lower case, while OrderGood uses goodtypeName, so
         * the getters differ too: getGoodtypename here, getGoodtypeName on the parent.
         */
        public static class Son_good implements Serializable {
            private String goodname;//名称
            private String goodpnumber;
            private String goodpagenumber;//页数
            private String goodamount;//数量
            private String goodtypename;//类型名称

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
     * Element type of typelist and remarktype; its setters come before the field declarations,
     * which Java allows, and each getter turns null into an empty string.
     */
    public static class TypeName implements Serializable {
        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String name;
        private String id;
        /**
         * Unlike name and id, which the setters above cover, url has its own getter and setter
         * pair below.
         */
        private String url;

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getId() {
            return id == null ? "" : id;
        }
    }
}
