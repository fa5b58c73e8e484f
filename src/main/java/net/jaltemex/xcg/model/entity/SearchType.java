package net.jaltemex.xcg.model.entity;

import java.io.Serializable;

/**
 * One entry of a search-type menu: its label, the parameter names for the keyword and for the
 * type, the type value sent, and the keyboard input type of the keyword field (0 or TYPE_NULL
 * where the value is picked rather than typed). A date-range entry also keeps the chosen range.
 */
public class SearchType implements Serializable {

    private String name;
    private String keywordKey;
    private String typeKey;
    private String typeValue;
    private int inputType;
    private String startTime;
    private String endTime;

    public SearchType(String name, String keywordKey, String typeKey, String typeValue, int inputType) {
        this.name = name;
        this.keywordKey = keywordKey;
        this.typeKey = typeKey;
        this.typeValue = typeValue;
        this.inputType = inputType;
    }

    public String getName() {
        return name;
    }

    public String getKeywordKey() {
        return keywordKey;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public int getInputType() {
        return inputType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return name;
    }
}
