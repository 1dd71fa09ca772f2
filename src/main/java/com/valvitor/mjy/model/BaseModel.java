package com.valvitor.mjy.model;

import java.io.Serializable;

/**
 * Base of the server's data models; Serializable so that they travel in intents and parcels.
 */
public class BaseModel implements Serializable {
}
