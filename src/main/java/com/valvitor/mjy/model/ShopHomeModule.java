/*
 * Gson model of the shop home data: a show flag and a list of carousel entries.
 */
package com.valvitor.mjy.model;

import java.util.List;

public class ShopHomeModule extends BaseModel {

    public int showStatus;
    public List<CarouselListBean> carouselList;

    /**
     * A carousel slide, made of an image url plus target and event strings.
     */
    public static class CarouselListBean {
        public String target;
        public String event;
        public String thumbUrl;
    }

}
