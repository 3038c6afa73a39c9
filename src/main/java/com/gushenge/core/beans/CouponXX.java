/*
 * Java response holder for one coupon; only isLq can be changed, so a screen can mark a coupon
 * claimed in place.
 */
package com.gushenge.core.beans;

/**
 * A daily coupon of the savings card; isLq 1 means claimed. day is the day it can be claimed on,
 * empty when it comes with the card.
 */
public class CouponXX {
    private String id = "";
    private String name = "";
    private String money = "";
    /**
     * day has no default, so it stays null rather than empty when not set.
     */
    private String day;
    private int isLq;
    private String ktjsName = "";
    private String mrzlName = "";

    public String getId() { return id; }
    public String getName() { return name; }
    public String getMoney() { return money; }
    public String getDay() { return day; }
    /**
     * Returns the int flag; compare it with 1.
     */
    public int isLq() { return isLq; }
    public void setLq(int isLq) { this.isLq = isLq; }
    public String getKtjsName() { return ktjsName; }
    public String getMrzlName() { return mrzlName; }
}
