/*
 * Carries one response: a result code and message, a single Order_photo record, and lists of
 * Ordergoods_src and Orderpushmessage entries. None of the classes has setters or argument
 * constructors, so their private fields can only be set from outside by reflection and are read
 * through getters. String getters turn null into "", and list getters turn a null list into a new
 * empty list, while getOrder_photo passes null through.
 */
package net.jaltemex.xcg.model;

import java.util.ArrayList;

public class Digit {
    private int code;
    private String message;
    private ArrayList<Ordergoods_src> ordergoods_src;
    private ArrayList<Orderpushmessage> orderpushmessage;
    private Order_photo order_photo;

    /**
     * code is an int with no null guard; if it is never filled it reads 0, so callers cannot tell
     * a missing code from a zero one.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Unlike the other getters this one returns the field as is, so it yields null when no
     * Order_photo was filled; callers must check before using its getters.
     */
    public Order_photo getOrder_photo() {
        return order_photo;
    }

    /**
     * When the list is null a new empty ArrayList is returned on each call and never kept, so
     * items added to that result are lost and two calls return different objects.
     */
    public ArrayList<Orderpushmessage> getOrderpushmessage() {
        return orderpushmessage == null ? new ArrayList<Orderpushmessage>() : orderpushmessage;
    }

    /**
     * Same fallback as getOrderpushmessage: a fresh empty list on each call while the field is
     * null, never stored back.
     */
    public ArrayList<Ordergoods_src> getOrdergoods_src() {
        return ordergoods_src == null ? new ArrayList<Ordergoods_src>() : ordergoods_src;
    }

    /**
     * Every value here, including times and counts, is a String, and each getter returns "" for
     * null, so an unrecorded finish time reads as "" and a completion check must test for
     * emptiness rather than null.
     */
    public static class Order_photo {
        private String numberkey;//	订单编号
        private String returnpartTitle;//	部件退货原因
        private String printshopuname;//	工厂负责人姓名
        private String factoryname;//	工厂名称
        private String returnparttimenew;//	部件上次返回日期
        private String sendtofactorytime;//	上次发送日期
        private String returnparttime;//	部件退货日期
        private String returnpartname;//	退货部件类型

        /**
         * role20 keeps only a name and a finish time, while roles 6 to 10 each keep name, allot
         * and finish, and role19 keeps name, time and dutytime instead.
         */
        private String role20Name;//	修出照片经手人
        private String role20finish;//	修出照片完成时间
        private String role19dutytime;//	值间负责时间
        private String role19name;//	负责值间师傅
        private String role19time;//	进入值间时间
        private String role10Name;//	拿推荐照片经手人
        private String role10allot;//	拿推荐照片预计完成时间
        private String role10finish;//	拿推荐照片完成时间
        private String type;//	最新一笔状态英文code
        private String checktruing;//	样片是否转送客户确认

        private String role6Name;//	排版经手人
        private String role6allot;//	排版预计完成时间
        private String role6finish;//	排版完成时间
        private String role7Name;//	打印经手人
        private String role7allot;//	打印预计完成时间
        private String role7finish;//	打印完成时间

        private String costumenum;//	经手礼服
        private String onroleName;//	到工厂部门
        private String ontime;//	到工厂时间
        /**
         * comparedate has no note of its own and is not parsed here; it is passed through as text
         * like the other dates.
         */
        private String comparedate;
        private String photolevel;//	服务级别
        private String kanbanfinisheName;//	抠图经手人
        private String kanbanfinish;//	抠图完成时间
        private String kanjingxiufinisheName;//	精修经手人
        private String kanjingxiufinish;//	精修完成时间
        private String role8Name;//	上相框经手人
        private String role8allot;//	上相框预计完成时间
        private String role8finish;//	上相框完成时间
        private String role9Name;//	上相册经手人
        private String role9allot;//	上相册预计完成时间
        private String role9finish;//	上相册完成时间

        private String message;//	资讯
        /**
         * pzcs is a count held as a String; turning it into a number is left to callers, and an
         * unset value reads as "", which Integer.parseInt rejects with a NumberFormatException.
         */
        private String pzcs;//	已拍照次数
        private String starttime;//	上次拍旧照日期

        public String getRole6Name() {
            return role6Name == null ? "" : role6Name;
        }

        public String getRole6allot() {
            return role6allot == null ? "" : role6allot;
        }

        public String getRole6finish() {
            return role6finish == null ? "" : role6finish;
        }

        public String getRole7Name() {
            return role7Name == null ? "" : role7Name;
        }

        public String getRole7allot() {
            return role7allot == null ? "" : role7allot;
        }

        public String getRole7finish() {
            return role7finish == null ? "" : role7finish;
        }

        public String getOnroleName() {
            return onroleName == null ? "" : onroleName;
        }

        public String getOntime() {
            return ontime == null ? "" : ontime;
        }

        public String getRole8Name() {
            return role8Name == null ? "" : role8Name;
        }

        public String getRole8allot() {
            return role8allot == null ? "" : role8allot;
        }

        public String getRole8finish() {
            return role8finish == null ? "" : role8finish;
        }

        public String getRole9Name() {
            return role9Name == null ? "" : role9Name;
        }

        public String getRole9allot() {
            return role9allot == null ? "" : role9allot;
        }

        public String getRole9finish() {
            return role9finish == null ? "" : role9finish;
        }

        public String getRole20Name() {
            return role20Name == null ? "" : role20Name;
        }

        public String getRole20finish() {
            return role20finish == null ? "" : role20finish;
        }

        public String getKanbanfinisheName() {
            return kanbanfinisheName == null ? "" : kanbanfinisheName;
        }

        public String getComparedate() {
            return comparedate == null ? "" : comparedate;
        }

        public String getKanbanfinish() {
            return kanbanfinish == null ? "" : kanbanfinish;
        }

        public String getKanjingxiufinisheName() {
            return kanjingxiufinisheName == null ? "" : kanjingxiufinisheName;
        }

        public String getChecktruing() {
            return checktruing == null ? "" : checktruing;
        }

        public String getKanjingxiufinish() {
            return kanjingxiufinish == null ? "" : kanjingxiufinish;
        }

        public String getRole10Name() {
            return role10Name == null ? "" : role10Name;
        }

        public String getRole10allot() {
            return role10allot == null ? "" : role10allot;
        }

        public String getRole10finish() {
            return role10finish == null ? "" : role10finish;
        }

        public String getNumberkey() {
            return numberkey == null ? "" : numberkey;
        }

        public String getSendtofactorytime() {
            return sendtofactorytime == null ? "" : sendtofactorytime;
        }

        public String getFactoryname() {
            return factoryname == null ? "" : factoryname;
        }

        public String getPrintshopuname() {
            return printshopuname == null ? "" : printshopuname;
        }

        public String getReturnparttime() {
            return returnparttime == null ? "" : returnparttime;
        }

        public String getReturnparttimenew() {
            return returnparttimenew == null ? "" : returnparttimenew;
        }

        public String getReturnpartname() {
            return returnpartname == null ? "" : returnpartname;
        }

        public String getReturnpartTitle() {
            return returnpartTitle == null ? "" : returnpartTitle;
        }

        public String getPzcs() {
            return pzcs == null ? "" : pzcs;
        }

        public String getStarttime() {
            return starttime == null ? "" : starttime;
        }

        public String getCostumenum() {
            return costumenum == null ? "" : costumenum;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getPhotolevel() {
            return photolevel == null ? "" : photolevel;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public String getRole19dutytime() {
            return role19dutytime == null ? "" : role19dutytime;
        }

        public String getRole19name() {
            return role19name == null ? "" : role19name;
        }

        public String getRole19time() {
            return role19time == null ? "" : role19time;
        }
    }

    /**
     * Repeats the numberkey, factory and return-part fields of Order_photo as separate entries,
     * one per element of ordergoods_src; these objects and the Order_photo record are separate, so
     * a value changed in one is not seen in the other.
     */
    public static class Ordergoods_src {
        private String numberkey;//订单详情编号
        private String sendtofactorytime;//	发到工厂时间
        private String factoryname;//	工厂名称
        private String printshopuname;//	工厂负责人名字
        private String returnparttimenew;//	部件上次返回日期
        private String returnparttime;//	部件预计返回日期
        private String returnpartTitle;//	部件退货原因
        private String returnpartname;//	部件名称

        public String getNumberkey() {
            return numberkey == null ? "" : numberkey;
        }

        public String getSendtofactorytime() {
            return sendtofactorytime == null ? "" : sendtofactorytime;
        }

        public String getFactoryname() {
            return factoryname == null ? "" : factoryname;
        }

        public String getReturnparttime() {
            return returnparttime == null ? "" : returnparttime;
        }

        public String getReturnparttimenew() {
            return returnparttimenew == null ? "" : returnparttimenew;
        }

        public String getReturnpartname() {
            return returnpartname == null ? "" : returnpartname;
        }

        public String getReturnpartTitle() {
            return returnpartTitle == null ? "" : returnpartTitle;
        }

        public String getPrintshopuname() {
            return printshopuname == null ? "" : printshopuname;
        }
    }

    /**
     * One entry per element of orderpushmessage, with ename, message and addtime all as strings;
     * addtime is not parsed, so sorting by it depends on its text format.
     */
    public static class Orderpushmessage {
        private String addtime;//	发送时间
        private String message;//	信息预览
        private String ename;//	员工名称

        public String getEname() {
            return ename == null ? "" : ename;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public String getAddtime() {
            return addtime == null ? "" : addtime;
        }
    }
}
