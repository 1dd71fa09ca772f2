/*
 * Stock statistics: per-product totals plus the overall quantity and price.
 */
package com.valvitor.mjy.model;

import java.util.List;

public class StockModule extends BaseModel {
    public List<ProductStaisticsModule> statisticsList;
    public int totalQuantity;
    public long totalPrice;
}
