package com.valvitor.mjy.user.model;

import java.io.Serializable;

/**
 * A bank card of the member (only Api names it).
 */
public class CardItemModel implements Serializable {
}
