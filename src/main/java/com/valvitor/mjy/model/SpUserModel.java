/*
 * Declares no fields or methods.
 */
package com.valvitor.mjy.model;

public class SpUserModel {
}
