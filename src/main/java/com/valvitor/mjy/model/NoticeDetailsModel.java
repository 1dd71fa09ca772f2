/*
 * Holds the title, HTML body and creation date of one notice or article.
 */
package com.valvitor.mjy.model;

/**
 * 公告或文章的详情：content 为 HTML。
 */
public class NoticeDetailsModel extends BaseModel {
    public String title;
    public String content;
    public String createDate;
}
