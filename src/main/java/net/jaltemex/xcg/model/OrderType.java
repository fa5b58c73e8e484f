package net.jaltemex.xcg.model;

import java.io.Serializable;

/**
 * One photo/order type of the type pickers (婚纱照 "1", 写真照 "2", ...). toString gives the name
 * shown in the popup list.
 */
public class OrderType implements Serializable {

    private String name;
    private String id;

    public OrderType(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
