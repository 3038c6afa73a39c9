/*
 * Java response holder for a page of the user's posts, read-only through getters. Each post
 * carries its text, media, tags, counters and flags.
 */
package com.gushenge.core.beans;

import java.util.ArrayList;

/**
 * One page of the user's posts.
 */
public class FragCommunityBean {
    private ArrayList<Data> data = new ArrayList<>();
    private int maxP = 1;

    public ArrayList<Data> getData() { return data; }
    public int getMaxP() { return maxP; }

    /**
     * A post. good and pinglun are the like and comment counts as text, isGood and isPinglun
     * whether the user liked or commented; del whether the user may delete it; isBest and
     * isJiajing are "1" for a pinned or featured post.
     */
    public static class Data {
        private String id = "";
        private String title = "";
        /**
         * content, biaoqian and video have no default and stay null unless set; the other strings
         * start empty or at "0".
         */
        private String content;
        private String face = "";
        private String time = "";
        private String fabu = "";
        private String biaoqian;
        private String video;
        /**
         * Starts as an empty list, so a post without pictures can be iterated without a null
         * check.
         */
        private ArrayList<String> image = new ArrayList<>();
        private String isBest = "";
        private String isJiajing = "";
        private String jiajingImg = "";
        private String look = "";
        /**
         * good and pinglun start at "0", so a count can be shown before it is set.
         */
        private String good = "0";
        private boolean isGood;
        private String pinglun = "0";
        private boolean isPinglun;
        /**
         * Read through getDel, not isDel.
         */
        private boolean del;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getFace() { return face; }
        public String getTime() { return time; }
        public String getFabu() { return fabu; }
        public String getBiaoqian() { return biaoqian; }
        public String getVideo() { return video; }
        public ArrayList<String> getImage() { return image; }
        /**
         * Returns the String flag; compare it with "1" rather than treating it as a boolean.
         */
        public String isBest() { return isBest; }
        public String isJiajing() { return isJiajing; }
        public String getJiajingImg() { return jiajingImg; }
        public String getLook() { return look; }
        public String getGood() { return good; }
        /**
         * The boolean flags use is getters, except del.
         */
        public boolean isGood() { return isGood; }
        public String getPinglun() { return pinglun; }
        public boolean isPinglun() { return isPinglun; }
        public boolean getDel() { return del; }
    }
}
