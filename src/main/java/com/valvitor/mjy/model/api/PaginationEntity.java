/*
 * A top-level generic counterpart of ListResult.Data: the second type parameter lets each endpoint
 * give ex its own class instead of the shared Ex.
 */
package com.valvitor.mjy.model.api;

import java.util.ArrayList;

/**
 * A page of T items with an extra block of type E: the data of Result&lt;PaginationEntity&lt;T, E&gt;&gt;.
 */
public class PaginationEntity<T, E> {
    public ArrayList<T> datas;
    public E ex;
    public int pageOffset;
    public int pageSize;
    public int totalPage;
    public int totalRecord;
}
