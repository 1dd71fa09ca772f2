package com.valvitor.mjy.model;

/**
 * The member's money summary; MineFragment keeps it but reads no field of it.
 */
public class MemberMoney extends BaseModel {
}
