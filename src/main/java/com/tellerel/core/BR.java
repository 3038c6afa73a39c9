/*
 * Gives each binding variable a fixed int id, numbered from 1 in name order, with 0 for _all.
 * DataBinderMapperImpl.convertBrIdToString maps an id back to its field name by reflection.
 */
package com.tellerel.core;

/** The variable ids the data binding compiler would generate from the layouts' variables. */
public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int data = 2;
    public static final int dynamic = 3;
    public static final int dynamicBean = 4;
    public static final int fragment = 5;
    public static final int game = 6;
    public static final int imageUrl = 7;
    public static final int item = 8;
    public static final int listener = 9;
    public static final int liveRoom = 10;
    public static final int qun = 11;
    public static final int select = 12;
    public static final int shareInfo = 13;
    public static final int subtitle = 14;
    public static final int title = 15;
    /**
     * Ids must stay unique, because the reverse lookup returns the first field whose value
     * matches.
     */
    public static final int video = 16;
}
