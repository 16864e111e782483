package com.selvizo.repository.common.entity.response;

/**
 * A content page such as terms and conditions or the privacy policy; content is HTML.
 */
public class AgreementResp {
    private String type;
    private String title;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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
