/*
 * Models a response with a status code and message, one Order_photo holding role names and times,
 * a list of AddressInfo courier records, and two lists of Order_combo_goods whose items may each
 * nest a list of Son_good. Fields have no setters, so they are filled only by reflection or
 * deserialization, with names matching the keys in the sample payload below. Every String getter
 * turns null into "", and every list getter turns null into a fresh empty list that is not stored.
 * getOrder_photo, by contrast, returns its object unchecked.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PickupBean {
    /**
     * order_kuaidi : [{"addtime":"2016-06-13 17:37:03","addename":"","emsnumber":"23","couriertypename":"县内自取","ordersn":"SA412"}]
     * order_combo_goods : [{"goodtypeid":"2","goodtypename":"现有婚纱照","goodpnumber":"20","goodamount":"","isexist":"2","storagerole":"11","storagetime":"2016-06-14 12:16:14","testingrole":"5 ","testingtime":"2016-06-18 17:49:10","pickuprole":"6","pickuptime":"2016-06-21 17:34:16","rerurnpartsrolename":"8","rerurnpartstime":"2016-06-13 17:48:54","son_good":[{"goodpagenumber":"10","goodtypename":"套餐A","goodname":"","goodpnumber":"10","goodamount":"132"},{"goodpagenumber":"10","goodtypename":"套餐B","goodname":"","goodpnumber":"10","goodamount":"132"}]}]
     * message :
     * code : 200
     */

    private int code;
    private String message;
    /**
     * A single nested object that getOrder_photo does not guard, so check it for null before
     * reading its times.
     */
    private Order_photo order_photo;
    private ArrayList<AddressInfo> order_kuaidi;
    //母版或底片
    private ArrayList<Order_combo_goods> order_combo_goods;
    /**
     * Typed with Order_combo_goods, not the nested Order_combo_goods2 class, so its items carry
     * the full field set, including the testing fields, isexist and son_good.
     */
    private ArrayList<Order_combo_goods> order_combo_goods2;

    /**
     * Raw int, 0 when the response carries no code; the sample shows 200.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public Order_photo getOrder_photo() {
        return order_photo;
    }

    /**
     * When order_kuaidi is absent, the returned list is a new empty one, so edits to it are not
     * kept. When present, edits go to the stored list.
     */
    public ArrayList<AddressInfo> getOrder_kuaidi() {
        return order_kuaidi==null?new ArrayList<>():order_kuaidi;
    }

    public ArrayList<Order_combo_goods> getOrder_combo_goods() {
        return order_combo_goods==null?new ArrayList<>():order_combo_goods;
    }

    /**
     * Same rule as getOrder_kuaidi: a fresh empty list when absent, the stored list when present.
     */
    public ArrayList<Order_combo_goods> getOrder_combo_goods2() {
        return order_combo_goods2==null?new ArrayList<>():order_combo_goods2;
    }

    /**
     * One courier record; all five fields stay strings, including emsnumber, whose sample value is
     * "23".
     */
    public static class AddressInfo implements Serializable{
        /**
         * addtime : 2016-06-13 17:37:03
         * addename :
         * emsnumber : 23
         * couriertypename : 县内自取
         * ordersn : SA412
         */

        private String addtime;
        private String addename;
        private String emsnumber;
        private String couriertypename;
        private String ordersn;

        public String getEmsnumber() {
            return emsnumber==null?"":emsnumber;
        }

        public String getCouriertypename() {
            return couriertypename==null?"":couriertypename;
        }

        public String getAddtime() {
            return addtime==null?"":addtime;
        }

        public String getAddename() {
            return addename==null?"":addename;
        }

        public String getOrdersn() {
            return ordersn==null?"":ordersn;
        }
    }

    /**
     * Eight string fields: three role-name and time pairs plus pickuptime and isurgenttime. Each
     * reads as "" when absent, so a blank time cannot be told from an unset one.
     */
    public static class Order_photo {

        private String roleName;//角色名字
        private String wholetime;//整包时间
        private String qualityroleName;//质检角色
        private String qualitytime;//质检时间
        private String fulfilName;//负责人
        private String fulfil_time;//指派时间

        public String getRoleName() {
            return roleName==null?"":roleName;
        }

        public String getWholetime() {
            return wholetime==null?"":wholetime;
        }

        public String getQualityroleName() {
            return qualityroleName==null?"":qualityroleName;
        }

        public String getQualitytime() {
            return qualitytime==null?"":qualitytime;
        }

        public String getFulfilName() {
            return fulfilName==null?"":fulfilName;
        }

        public String getFulfil_time() {
            return fulfil_time==null?"":fulfil_time;
        }
        private String pickuptime;
        private String isurgenttime;//急件处理时间

        public String getPickuptime() {
            return pickuptime==null?"":pickuptime;
        }

        public String getIsurgenttime() {
            return isurgenttime==null?"":isurgenttime;
        }
    }

    /**
     * One goods line whose fields are scattered: storagerole through testingtime are declared
     * after the getters that read them, and the rest further down, which Java allows in a class
     * body.
     */
    public static class Order_combo_goods implements Serializable {
        /**
         * goodtypeid : 2
         * goodtypename : 现有婚纱照
         * goodpnumber : 20
         * goodamount :
         * isexist : 2
         * storagerole : 11
         * storagetime : 2016-06-14 12:16:14
         * testingrole : 5
         * testingtime : 2016-06-18 17:49:10
         * pickuprole : 6
         * pickuptime : 2016-06-21 17:34:16
         * rerurnpartsrolename : 8
         * rerurnpartstime : 2016-06-13 17:48:54
         * son_good : [{"goodpagenumber":"10","goodtypename":"套餐A","goodname":"","goodpnumber":"10","goodamount":"132"},{"goodpagenumber":"10","goodtypename":"套餐B","goodname":"","goodpnumber":"10","goodamount":"132"}]
         * goodname
         */

        private String goodname;
        private String goodtypeid;
        private String goodtypename;
        /**
         * Quantities and amounts are strings. The sample's goodamount is empty, so a zero-length
         * value is an expected case to handle before parsing it as a number.
         */
        private String goodpnumber;
        private String goodamount;

        public String getGoodamount() {
            return goodamount==null?"":goodamount;
        }

        public String getGoodtypeid() {
            return goodtypeid==null?"":goodtypeid;
        }

        public String getGoodpnumber() {
            return goodpnumber==null?"":goodpnumber;
        }

        public String getStoragerole() {
            return storagerole==null?"":storagerole;
        }

        public String getStoragetime() {
            return storagetime==null?"":storagetime;
        }

        /**
         * storageTitle is not in the sample payload; it reads as "" whenever the response omits
         * it.
         */
        public String getStorageTitle() {
            return storageTitle==null?"":storageTitle;
        }

        /**
         * The sample testingrole is "5 " with a trailing space, so trim it before comparing or
         * calling Integer.parseInt, which would throw on the space.
         */
        public String getTestingrole() {
            return testingrole==null?"":testingrole;
        }

        public String getTestingtime() {
            return testingtime==null?"":testingtime;
        }

        public String getPickuprole() {
            return pickuprole==null?"":pickuprole;
        }

        public String getPickuptime() {
            return pickuptime==null?"":pickuptime;
        }

        public String getRerurnpartstime() {
            return rerurnpartstime==null?"":rerurnpartstime;
        }

        public String getRerurnpartsrolename() {
            return rerurnpartsrolename==null?"":rerurnpartsrolename;
        }

        private String storagerole;
        private String storagetime;
        private String testingrole;
        private String testingtime;

        /**
         * isexist is a string code (sample "2"); compare it as text, since "" means the key was
         * absent.
         */
        public String getIsexist() {
            return isexist==null?"":isexist;
        }

        public String getGoodtypename() {
            return goodtypename==null?"":goodtypename;
        }

        public String getGoodname() {
            return goodname==null?"":goodname;
        }

        /**
         * Returns the stored sub-list when present, otherwise a new empty list. Callers can loop
         * without a null check but cannot add items back this way.
         */
        public ArrayList<Son_good> getSon_good() {
            return son_good==null?new ArrayList<>():son_good;
        }

        private String pickuprole;
        private String pickuptime;
        /**
         * rerurnpartstime and rerurnpartsrolename keep this spelling in both field and getter,
         * matching the sample payload keys letter for letter.
         */
        private String rerurnpartstime;
        private String rerurnpartsrolename;
        private String storageTitle;
        private String isexist;
        private ArrayList<Son_good> son_good;

        /**
         * One sub-item of a goods line. The sample has two, each with goodpagenumber and
         * goodpnumber "10" and goodamount "132", all held as strings.
         */
        public static class Son_good implements Serializable{
            /**
             * goodpagenumber : 10
             * goodtypename : 套餐A
             * goodname :
             * goodpnumber : 10
             * goodamount : 132
             */

            private String goodpagenumber;
            private String goodtypename;
            private String goodpnumber;
            private String goodamount;
            private String goodname;//类型名称

            public String getGoodname() {
                return goodname==null?"":goodname;
            }

            public String getGoodpnumber() {
                return goodpnumber==null?"":goodpnumber;
            }

            public String getGoodpagenumber() {
                return goodpagenumber==null?"":goodpagenumber;
            }

            public String getGoodamount() {
                return goodamount==null?"":goodamount;
            }

            public String getGoodtypename() {
                return goodtypename==null?"":goodtypename;
            }
        }
    }

    /**
     * Carries a subset of the Order_combo_goods fields: no testing fields, storageTitle, isexist
     * or son_good, and it does not implement Serializable. Every getter maps null to "".
     */
    public static class Order_combo_goods2 {
        /**
         * goodtypeid : 2
         * goodtypename : 现有婚纱照
         * goodpnumber : 20
         * goodamount :
         * storagerole : 11
         * storagetime : 2016-06-14 12:16:14
         * pickuprole : 6
         * pickuptime : 2016-06-21 17:34:16
         * rerurnpartsrolename : 8
         * rerurnpartstime : 2016-06-13 17:48:54
         * goodname
         */

        private String goodname;
        private String goodtypeid;
        private String goodtypename;
        private String goodpnumber;
        private String goodamount;
        private String storagerole;
        private String storagetime;
        private String pickuprole;
        private String pickuptime;
        private String rerurnpartstime;



        private String rerurnpartsrolename;

        public String getGoodamount() {
            return goodamount==null?"":goodamount;
        }

        public String getGoodtypeid() {
            return goodtypeid==null?"":goodtypeid;
        }

        public String getGoodpnumber() {
            return goodpnumber==null?"":goodpnumber;
        }

        public String getStoragerole() {
            return storagerole==null?"":storagerole;
        }

        public String getStoragetime() {
            return storagetime==null?"":storagetime;
        }
        public String getGoodtypename() {
            return goodtypename==null?"":goodtypename;
        }

        public String getGoodname() {
            return goodname==null?"":goodname;
        }

        public String getPickuprole() {
            return pickuprole==null?"":pickuprole;
        }
        public String getPickuptime() {
            return pickuptime==null?"":pickuptime;
        }

        public String getRerurnpartstime() {
            return rerurnpartstime==null?"":rerurnpartstime;
        }

        public String getRerurnpartsrolename() {
            return rerurnpartsrolename==null?"":rerurnpartsrolename;
        }

    }
}
