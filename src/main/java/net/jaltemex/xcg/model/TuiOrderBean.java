/*
 * Holds a response about cancelling an order: a status code and message, the order itself as a
 * PhotoListDataBean.OrdersBean, and an Order_cancel_info record with refund account, stage,
 * amount, reasons and status. The bean and the nested record are both Serializable, so they can be
 * passed as one object. Text getters of the record turn null into "". getOrders and
 * getOrder_cancel_info return their objects unchanged, so either can be null.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;

public class TuiOrderBean implements Serializable {
    private int code;
    private String message;
    private PhotoListDataBean.OrdersBean orders;
    private Order_cancel_info order_cancel_info;

    public Order_cancel_info getOrder_cancel_info() {
        // No fallback here; callers must handle null when the response has no cancel details.
        return order_cancel_info;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public PhotoListDataBean.OrdersBean getOrders() {
        return orders;
    }

    public static class Order_cancel_info implements Serializable {

        private String id, collection_name, collection_number, collection_bank, stage, duty_name, refund_sortname, refund_typename;
        private String refund_type, exxys, exyys;
        /**
         * The amount and apply time are strings, so any sum or date comparison must parse them
         * first.
         */
        private String money, apply_time;
        private String type, reason, approval_reason, status;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getRefund_type() {
            return refund_type == null ? "" : refund_type;
        }

        public String getApproval_reason() {
            return approval_reason == null ? "" : approval_reason;
        }

        public String getCollection_name() {
            return collection_name == null ? "" : collection_name;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getStage() {
            return stage == null ? "" : stage;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getApply_time() {
            return apply_time == null ? "" : apply_time;
        }

        public String getCollection_number() {
            return collection_number == null ? "" : collection_number;
        }

        public String getCollection_bank() {
            return collection_bank == null ? "" : collection_bank;
        }

        public String getDuty_name() {
            return duty_name == null ? "" : duty_name;
        }

        public String getRefund_sortname() {
            return refund_sortname == null ? "" : refund_sortname;
        }

        public String getRefund_typename() {
            return refund_typename == null ? "" : refund_typename;
        }

        public String getExyys() {
            return exyys == null ? "" : exyys;
        }

        public String getExxys() {
            return exxys == null ? "" : exxys;
        }
    }
}
