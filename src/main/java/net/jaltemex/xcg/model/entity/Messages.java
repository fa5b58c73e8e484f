package net.jaltemex.xcg.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

/**
 * A list of push messages. Each {@link Message} is one stored row of the "messages" table.
 */
public class Messages {
    private ArrayList<Message> data;

    public ArrayList<Message> getData() {
        return data == null ? new ArrayList<Message>() : data;
    }

    /**
     * One push message. NotifyReceiver parses it with Gson from a notification's extra JSON, so
     * the field names are the JSON keys; action selects what opening the notification does (0 when
     * the key is absent).
     */
    @DatabaseTable(tableName = "messages")
    public static class Message {
        @DatabaseField(generatedId = true)
        private int id;
        @DatabaseField
        private int action;
        @DatabaseField
        private String uuid;
        @DatabaseField
        private String title;
        @DatabaseField
        private String content;
        @DatabaseField
        private String time;

        /**
         * OrmLite and Gson build rows through this no-argument constructor.
         */
        public Message() {
        }

        public int getId() {
            return id;
        }

        public int getAction() {
            return action;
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
