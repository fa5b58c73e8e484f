package net.jaltemex.xcg.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

/**
 * A list of notices. Each {@link Notice} is one stored row of the "notices" table.
 */
public class Notices {
    private ArrayList<Notice> data;

    public ArrayList<Notice> getData() {
        return data == null ? new ArrayList<Notice>() : data;
    }

    /**
     * One notice for an employee (uuid).
     */
    @DatabaseTable(tableName = "notices")
    public static class Notice {
        @DatabaseField(generatedId = true)
        private int id;
        @DatabaseField
        private String uuid;
        @DatabaseField
        private String title;
        @DatabaseField
        private String content;
        @DatabaseField
        private String time;

        /**
         * OrmLite builds rows through this no-argument constructor.
         */
        public Notice() {
        }

        public int getId() {
            return id;
        }

        public String getUuid() {
            return uuid == null ? "" : uuid;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getTime() {
            return time == null ? "" : time;
        }
    }
}
