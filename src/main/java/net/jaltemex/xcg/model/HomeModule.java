/*
 * Pairs two int values, describe and icon, for a module, with an optional list of child modules
 * holding the same pair. The constructors set the values; afterwards only the child list on
 * HomeModule and describe on ChildModule can be changed.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeModule {
    int describe;
    int icon;
    ArrayList<ChildModule> childModules;

    public HomeModule() {
    }

    public HomeModule(int describe, int icon) {
        this.describe = describe;
        this.icon = icon;
    }

    public HomeModule(int describe, int icon, ArrayList<ChildModule> childModules) {
        this.describe = describe;
        this.icon = icon;
        this.childModules = childModules;
    }

    public int getDescribe() {
        return describe;
    }

    public int getIcon() {
        return icon;
    }

    public void setChildModules(ArrayList<ChildModule> childModules) {
        this.childModules = childModules;
    }

    /**
     * Returns the list as stored, so null when built with the empty or two-argument constructor
     * and no setter call.
     */
    public ArrayList<ChildModule> getChildModules() {
        return childModules;
    }

    public static class ChildModule implements Serializable {
        public ChildModule() {
        }

        public ChildModule(int describe, int icon) {
            this.describe = describe;
            this.icon = icon;
        }

        int describe, icon;

        public int getDescribe() {
            return describe;
        }

        public void setDescribe(int describe) {
            this.describe = describe;
        }

        public int getIcon() {
            return icon;
        }
    }

}
