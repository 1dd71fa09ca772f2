package com.valvitor.mjy.model;

/**
 * Only Api names this payload; no screen reads it yet.
 */
public class NoticeDetailsModel extends BaseModel {
}
