package com.valvitor.mjy.model;

/**
 * Only Api names this payload; no screen reads it yet.
 */
public class DealDetail extends BaseModel {
}
