/*
 * Holds a status code, message, int array and isallowcallphone flag; getMessage and getResult
 * return null when unset.
 */
package net.jaltemex.xcg.model;

public class SatisfyCommon {

    int code;

    String message;
    int[] result;
    int isallowcallphone;

    public int getIsallowcallphone() {
        return isallowcallphone;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int[] getResult() {
        return result;
    }

}
