package com.valvitor.mjy.model.api;

import java.util.ArrayList;

/**
 * A page of T items with an extra block of type E: {datas, totalPage, ...}, as in ListResult.Data.
 */
public class PaginationEntity<T, E> {
    public ArrayList<T> datas;
    public int totalPage;
}
