/*
 * Adds only the review status text to the fields inherited from MaterialVideoModule.
 */
package com.valvitor.mjy.model;

/**
 * 我发表过的一条素材，带审核状态。
 */
public class PublishHisModule extends MaterialVideoModule {
    public String checkStatusStr;
}
