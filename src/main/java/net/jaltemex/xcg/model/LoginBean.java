package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Login/dologin. code is a string here ("1" = success); shop_data describes the
 * logged-in user and the shops they work in, and is stored as USER_FORM after a login.
 */
public class LoginBean implements Serializable {

    private String code;
    private String message;
    private ShopDataBean shop_data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ShopDataBean getShop_data() {
        return shop_data;
    }

    /**
     * The logged-in user: id, name, phone, avatar, company, the shop used last, and every shop
     * the user belongs to.
     */
    public static class ShopDataBean implements Serializable {
        private String uid;
        private String user_name;
        private String tel;
        private String head;
        private String companyId;
        private String lastshopId;
        private String lastshopName;
        private List<UserShopDataBean> user_shop_data;

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTel() {
            return tel;
        }

        public String getHead() {
            return head;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getLastshopId() {
            return lastshopId;
        }

        public String getLastshopName() {
            return lastshopName;
        }

        /**
         * May be null when the user belongs to no shop.
         */
        public List<UserShopDataBean> getUser_shop_data() {
            return user_shop_data;
        }

        /**
         * One shop of the user: id is the user's person id in that shop.
         */
        public static class UserShopDataBean implements Serializable {
            private String id;
            private String shopid;
            private String shopname;
            private String company_id;

            public String getId() {
                return id;
            }

            public String getShopid() {
                return shopid;
            }

            public String getShopname() {
                return shopname;
            }

            public String getCompany_id() {
                return company_id;
            }
        }
    }
}
