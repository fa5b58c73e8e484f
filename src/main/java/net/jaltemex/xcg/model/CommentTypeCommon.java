/*
 * Holds a code, a message and a list of CommentType entries, each with an id, a name and a list of
 * Child titles. The list getters create and store an empty list on the first null read, so later
 * additions through the returned list persist. The String getters may return null.
 */
package net.jaltemex.xcg.model;

import java.util.ArrayList;

public class CommentTypeCommon {
    int code;
    String message;
    ArrayList<CommentType> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CommentType> getResult() {
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public static class CommentType {
        String id;
        String name;
        ArrayList<Child> type;

        public String getName() {
            return name;
        }

        public ArrayList<Child> getType() {
            if (type == null) {
                type = new ArrayList<>();
            }
            return type;
        }

        /**
         * The only constructor, so every CommentType must be created with an id and a name.
         */
        public CommentType(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public static class Child {
            String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
