package com.valvitor.mjy.model.api;

/**
 * Response envelope of the home page data (only Api names it).
 */
public class PageListResult<T> {
}
