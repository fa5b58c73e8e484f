package net.jaltemex.xcg.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of index/switch_shop: the user's department (trname) and person id in the chosen shop,
 * whether the work area is shown (isshow "1"), the banner pictures, and in data the job sections
 * with their modules. code is a string here ("1" = success).
 */
public class WorkDataBean implements Serializable {

    private String code;
    private String message;
    private String trname;
    private String isshow;
    private String personid;
    private List<String> backgrounds;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTrname() {
        return trname;
    }

    public String getIsshow() {
        return isshow;
    }

    public String getPersonid() {
        return personid;
    }

    public List<String> getBackgrounds() {
        return backgrounds;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<InfoBeanX> info;

        /**
         * Never null.
         */
        public List<InfoBeanX> getInfo() {
            return info == null ? new java.util.ArrayList<>() : info;
        }

        /**
         * One job section (title, e.g. 工作台) with its modules.
         */
        public static class InfoBeanX implements Serializable {
            private String title;
            private List<InfoBean> info;

            public String getTitle() {
                return title == null ? "" : title;
            }

            /**
             * Never null.
             */
            public List<InfoBean> getInfo() {
                return info == null ? new java.util.ArrayList<>() : info;
            }

            /**
             * One module, named as the work grid knows it; isrole "1" means the user may use it.
             */
            public static class InfoBean implements Serializable {
                private String name;
                private String isrole;

                public String getName() {
                    return name == null ? "" : name;
                }

                public String getIsrole() {
                    return isrole;
                }
            }
        }
    }
}
