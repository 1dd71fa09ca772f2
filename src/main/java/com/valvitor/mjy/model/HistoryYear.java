/*
 * Holds one year, as text, from a list of years.
 */
package com.valvitor.mjy.model;

public class HistoryYear extends BaseModel {
    public String year;
}
