/*
 * Holds paging values from a response: pagenumber, count and page default to 0 when absent, and
 * getPagetime turns a missing pagetime into an empty string.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;

public class PageDefault implements Serializable {
    /**
     * pagenumber : 2
     * count : 3
     * page : 1
     */

    int pagenumber;
    int count;
    int page;
    String pagetime;

    public int getCount() {
        return count;
    }

    public String getPagetime() {
        return pagetime == null ? "" : pagetime;
    }

    public int getPage() {
        return page;
    }

    public int getPagenumber() {
        return pagenumber;
    }
}
