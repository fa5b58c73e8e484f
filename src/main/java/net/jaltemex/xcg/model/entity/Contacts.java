package net.jaltemex.xcg.model.entity;

import java.io.Serializable;

/**
 * Contacts grouped by department. Only the department type is used so far: OrderQuerySearchActivity
 * reads a list of them from its "ARRAY" extra and reads no field of it.
 */
public class Contacts implements Serializable {

    public static class Department implements Serializable {
    }
}
