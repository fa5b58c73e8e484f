package net.jaltemex.xcg.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Cached shop row of the contact list: one row per employee, shopteam is the "shop,team" key
 * and type the list code it belongs to. Readers remove the duplicates.
 */
@Entity
public class Shop {
    @Id(autoincrement = true)
    private Long id;
    private String shopname;
    private String shopteam;
    private String type;

    @Generated
    public Shop(Long id, String shopname, String shopteam, String type) {
        this.id = id;
        this.shopname = shopname;
        this.shopteam = shopteam;
        this.type = type;
    }

    @Generated
    public Shop() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShopname() {
        return this.shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopteam() {
        return this.shopteam;
    }

    public void setShopteam(String shopteam) {
        this.shopteam = shopteam;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
