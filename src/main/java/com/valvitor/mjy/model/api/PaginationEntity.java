package com.valvitor.mjy.model.api;

/**
 * A page of T items with an extra block of type E (only Api names it).
 */
public class PaginationEntity<T, E> {
}
