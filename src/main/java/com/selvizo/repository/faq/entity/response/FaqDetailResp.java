/*
 * Holds one article's title and its HTML content as plain strings, stored and returned exactly as
 * set with no escaping.
 */
package com.selvizo.repository.faq.entity.response;

/**
 * One knowledge base article.
 */
public class FaqDetailResp {
    private String title;
    /** HTML */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
