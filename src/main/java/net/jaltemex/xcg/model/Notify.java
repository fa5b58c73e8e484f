/*
 * Carries one notification's title and content plus an optional uuid and type; the two-argument
 * constructor leaves uuid and type null. getType turns a null type into an empty string, while
 * title, uuid and content are returned as stored and may be null.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;

public class Notify implements Serializable {

    String title;
    String uuid;
    String type;
    String content;

    public Notify(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public Notify(String title, String uuid, String type, String content) {
        this.title = title;
        this.uuid = uuid;
        this.type = type;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getContent() {
        return content;
    }

    public void setType(String type) {
        this.type = type;
    }

}
