/*
 * One goods item. GoodsListAdapter shows its name, its price after "¥" and the image at imgUrl.
 */
package com.peltarex.wwwv1.bean;

/**
 * 商品
 */
public class GoodsList {
    private int id;
    private String name;
    /**
     * A double, so whole prices print with ".0", for example 10.0.
     */
    private double price;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
