package com.valvitor.mjy.page.bean;

import java.io.Serializable;

/**
 * An element of the home page data (only Api names it).
 */
public class Element implements Serializable {
}
