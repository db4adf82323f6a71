/*
 * Carries a single title with a plain getter and setter.
 */
package com.peltarex.wwwv1.bean;

/**
 * 紧急公告
 */
public class Add_Bean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
