/*
 * Holds one page of order messages; each entry wraps only an order main record from OrderForm.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of order messages.
 */
public class OrderMessageListModel extends BaseModel {
    public List<DatasEntity> datas;

    public static class DatasEntity implements Serializable {
        public OrderForm.Order orderMain;
    }
}
