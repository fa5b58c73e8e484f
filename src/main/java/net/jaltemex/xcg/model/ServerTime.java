/*
 * Holds a server response made of a status code and a Header that describes one booking: ids,
 * photo type, booking time, prices, names and phones, plus a list of Servicetimes options. Header
 * getters map null text to "" and a null list to a new empty list, while getHeader itself can
 * return null. Servicetimes is the only type here with setters, so its entries can be built or
 * changed after the response is read.
 */
package net.jaltemex.xcg.model;

import java.util.ArrayList;

public class ServerTime {
    private int code;
    private Header header;

    public int getCode() {
        return code;
    }

    public Header getHeader() {
        return header;
    }

    public static class Header {
        private String id, phototype, booktime, orderpayforkey, order_price, comboname;
        private String orderdisprice, mname, mphone, wname, wphone;
        private ArrayList<Servicetimes> servicetimes;

        public String getOrder_price() {
            return order_price == null ? "" : order_price;
        }

        public String getMname() {
            return mname == null ? "" : mname;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public String getWname() {
            return wname == null ? "" : wname;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public String getPhototype() {
            return phototype == null ? "" : phototype;
        }

        public String getBooktime() {
            return booktime == null ? "" : booktime;
        }

        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }

        public String getComboname() {
            return comboname == null ? "" : comboname;
        }

        public String getOrderdisprice() {
            return orderdisprice == null ? "" : orderdisprice;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public ArrayList<Servicetimes> getServicetimes() {
            // The fallback list is new on each call and not stored, so changes to it are not kept
            // in the header.
            return servicetimes == null ? new ArrayList<Servicetimes>() : servicetimes;
        }

        /**
         * One selectable service time; select is held as text rather than a boolean, so callers
         * compare strings to test it.
         */
        public static class Servicetimes {
            private String servicetime, id, select, order_photo_id;

            public String getServicetime() {
                return servicetime == null ? "" : servicetime;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getSelect() {
                return select == null ? "" : select;
            }

            @Override
            public String toString() {
                // Returns the raw field rather than getServicetime, so a list of these converts to
                // text as the times themselves.
                return servicetime;
            }

            public void setServicetime(String servicetime) {
                this.servicetime = servicetime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSelect(String select) {
                this.select = select;
            }

            public void setOrder_photo_id(String order_photo_id) {
                this.order_photo_id = order_photo_id;
            }

            public String getOrder_photo_id() {
                return order_photo_id == null ? "" : order_photo_id;
            }
        }
    }
}
