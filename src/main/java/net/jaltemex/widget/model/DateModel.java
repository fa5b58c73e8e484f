package net.jaltemex.widget.model;

/**
 * One cell of a month grid: its day, whether it lies in the month shown, and the schedule entry
 * of that day if the server sent one.
 */
public class DateModel {
    /**
     * "yyyy-MM-dd"
     */
    private final String date;
    private final int day;
    private final boolean currentMonth;
    /**
     * Null when the server sent nothing for this day; such cells do not react to taps.
     */
    private final ScheduleDate scheduleDate;

    public DateModel(String date, int day, boolean currentMonth, ScheduleDate scheduleDate) {
        this.date = date;
        this.day = day;
        this.currentMonth = currentMonth;
        this.scheduleDate = scheduleDate;
    }

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public ScheduleDate getScheduleDate() {
        return scheduleDate;
    }
}
