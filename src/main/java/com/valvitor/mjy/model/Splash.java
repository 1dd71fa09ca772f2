/*
 * Gson model of splash screen data: a background url plus target and event strings.
 */
package com.valvitor.mjy.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Splash implements Serializable {

    /**
     * target : String
     * event : String
     * backUrl : String
     */

    @SerializedName("target")
    public String target;
    @SerializedName("event")
    public String event;
    @SerializedName("backUrl")
    public String backUrl;
    
}
