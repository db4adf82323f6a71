/*
 * One package row for HomePackageAdapter. It shows the name and passes the rate with 10 to
 * ArithUtil.mul for its "折" label.
 */
package com.peltarex.wwwv1.bean;

/**
 * 加油直充套餐，rate 为折扣
 */
public class OilCardPackageBean {
    private String name;
    private double rate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
