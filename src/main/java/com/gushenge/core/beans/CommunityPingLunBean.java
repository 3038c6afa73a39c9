/*
 * Java response holder for paged comments, read through getters. Only the like fields can be
 * changed, so a screen can update a like in place.
 */
package com.gushenge.core.beans;

import java.util.ArrayList;

/**
 * One page of comments (replies) with their child comments.
 */
public class CommunityPingLunBean {
    private ArrayList<Data> data = new ArrayList<>();
    private int maxP = 1;

    public ArrayList<Data> getData() { return data; }
    public int getMaxP() { return maxP; }

    /**
     * A comment. good is the like count as text and isGood whether the user liked it; isBest and
     * isJiajing are "1" for a pinned or featured comment.
     */
    public static class Data {
        private String id = "";
        private String uid = "";
        private String petName = "";
        private String face = "";
        private String content = "";
        private String time = "";
        /**
         * Unlike the other strings, video has no default and stays null unless set.
         */
        private String video;
        private String isBest = "";
        private String isJiajing = "";
        private String good = "0";
        private boolean isGood;
        /**
         * Child comments are Data too, so they nest. The field starts null, not as an empty list
         * like the outer data.
         */
        private ArrayList<Data> list;

        public String getId() { return id; }
        public String getUid() { return uid; }
        public String getPetName() { return petName; }
        public String getFace() { return face; }
        public String getContent() { return content; }
        public String getTime() { return time; }
        public String getVideo() { return video; }
        /**
         * Returns the String flag despite the is prefix; compare it with "1".
         */
        public String isBest() { return isBest; }
        public String isJiajing() { return isJiajing; }
        public String getGood() { return good; }
        /**
         * There are two setGood overloads: this String one sets the like count, and the boolean
         * one below sets the liked flag. The argument type picks which one runs.
         */
        public void setGood(String good) { this.good = good; }
        public boolean isGood() { return isGood; }
        public void setGood(boolean good) { this.isGood = good; }
        public ArrayList<Data> getList() { return list; }
    }
}
