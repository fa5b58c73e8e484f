package net.jaltemex.widget.model;

import java.io.Serializable;

/**
 * One day of a month schedule as the server sends it (the android_2 / duty lists of a month
 * schedule response): the day, how many slots are still free, and an optional label for the
 * calendar cell.
 */
public class ScheduleDate implements Serializable {
    /**
     * The day as "yyyy-MM-dd", e.g. "2019-03-08".
     */
    private String date;
    /**
     * Free slots left on that day; 0 means the day is fully booked.
     */
    private int num;
    /**
     * Text shown under the day number. When empty the cell shows "余N" or "满" from num.
     */
    private String title;

    public ScheduleDate() {
    }

    public ScheduleDate(String date, int num, String title) {
        this.date = date;
        this.num = num;
        this.title = title;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public String toString() {
        return "ScheduleDate{date=" + date + ", num=" + num + ", title=" + title + "}";
    }
}
