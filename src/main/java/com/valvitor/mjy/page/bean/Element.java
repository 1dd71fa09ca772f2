/*
 * Serializable data holder for one home-page item; which fields apply depends on type.
 */
package com.valvitor.mjy.page.bean;

import com.valvitor.mjy.model.Product;

import java.io.Serializable;

/**
 * 首页配置的一项："banner" 是轮播图（点击按 event/target 跳转，同启动页广告），"product" 是一个商品。
 */
public class Element implements Serializable {
    public String type;
    public String imgUrl;
    public String event;
    public String target;
    public Product product;
}
