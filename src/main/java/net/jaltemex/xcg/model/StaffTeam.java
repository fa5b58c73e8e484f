/*
 * Groups staff into teams under a shop name, along with a free-text team string. It is
 * Serializable, so the whole tree of teams and UserData lists can be passed as one object. Getters
 * map null to "" or to a new empty list, while the toString methods print the raw fields, so a
 * missing value shows there as null.
 */
package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StaffTeam implements Serializable {
    private ArrayList<Team> teams;
    private String shopname;
    private String strteam;

    @Override
    public String toString() {
        return "StaffTeam{" +
                "teams=" + teams +
                ", shopname='" + shopname + '\'' +
                ", strteam='" + strteam + '\'' +
                '}';
    }

    public String getStrteam() {
        return strteam == null ? "" : strteam;
    }

    public void setStrteam(String strteam) {
        this.strteam = strteam;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public ArrayList<Team> getTeams() {
        // The fallback list is not stored; call setTeams to keep a list built by the caller.
        return teams == null ? new ArrayList<Team>() : teams;
    }

    public void setTeams(ArrayList<Team> teams) {
        this.teams = teams;
    }

    public String getShopname() {
        return shopname == null ? "" : shopname;
    }

    public static class Team implements Serializable {
        private String teamname;
        private int count;
        private ArrayList<UserData> staff;
        /**
         * Read by isShow and set by setShow; false until set.
         */
        private boolean isShow;

        @Override
        public String toString() {
            return "Team{" +
                    "teamname='" + teamname + '\'' +
                    ", count=" + count +
                    ", staff=" + staff +
                    ", isShow=" + isShow +
                    '}';
        }

        public void setTeamname(String teamname) {
            this.teamname = teamname;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setStaff(ArrayList<UserData> staff) {
            this.staff = staff;
        }

        public String getTeamname() {
            return teamname == null ? "" : teamname;
        }

        public ArrayList<UserData> getStaff() {
            // Same fallback as getTeams: a new unstored list when staff is null, so use setStaff
            // to keep changes.
            return staff == null ? new ArrayList<UserData>() : staff;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }
}
