/*
 * Gson model carrying a single rule text field, ruleContent.
 */
package com.valvitor.mjy.model;

public class RuleModule extends BaseModel {
    public String ruleContent;
}
