package com.selvizo.repository.faq.entity.response;

import java.util.List;

/**
 * A node of the knowledge base catalog tree (fetched with id, name and children).
 */
public class FaqCatalogResp {
    private String id;
    private String name;
    private List<FaqCatalogResp> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FaqCatalogResp> getChildren() {
        return children;
    }

    public void setChildren(List<FaqCatalogResp> children) {
        this.children = children;
    }
}
