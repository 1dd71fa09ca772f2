/*
 * ShopModule is a response envelope made of a code, a message and a data object. The data object,
 * DataBeanX, wraps the list of DataBean entries. Each entry carries a type, an image, names and
 * prices held as strings, banner urls and a mutable number.
 */
package com.valvitor.mjy.model;

import java.util.List;

public class ShopModule extends BaseModel {

    public int code;
    public String message;
    public DataBeanX data;

    public static class DataBeanX {
        public List<DataBean> data;

        public static class DataBean {
            public int type;
            public String imageUrl;
            public String productName;
            public String prductIntegral;
            public String productPrice;
            public List<String> bannerUrl;
            public int number;

            /**
             * The only setter in the model, so the number of an entry can be changed after it is
             * parsed.
             */
            public void setNumber(int number) {
                this.number = number;
            }
        }
    }
}
