package net.jaltemex.xcg.model;

/**
 * One section tab of the order detail screen: its title, its icon and whether it is selected.
 */
public class OrderDetailBean {

    private String desc;
    private int icon;
    private boolean check;

    public OrderDetailBean(String desc, int icon, boolean check) {
        this.desc = desc;
        this.icon = icon;
        this.check = check;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
