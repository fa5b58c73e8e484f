package net.jaltemex.xcg.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Number of push messages received for one employee (by uuid), kept in the local OrmLite
 * database next to the messages and notices.
 */
@DatabaseTable(tableName = "accept_message_count")
public class AcceptMessageCount {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(unique = true)
    private String uuid;
    @DatabaseField
    private int count;

    /**
     * OrmLite builds rows through this no-argument constructor.
     */
    public AcceptMessageCount() {
    }

    public AcceptMessageCount(String uuid, int count) {
        this.uuid = uuid;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
