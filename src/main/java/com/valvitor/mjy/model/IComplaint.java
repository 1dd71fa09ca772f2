/*
 * Gives complaint targets a shared name and id, so categories and complaint records can be handled
 * through one interface.
 */
package com.valvitor.mjy.model;

/**
 * Something a complaint or feedback can be about or filed under: a category, a product or a
 * complaint type.
 */
public interface IComplaint {
    String getName();

    String getId();
}
