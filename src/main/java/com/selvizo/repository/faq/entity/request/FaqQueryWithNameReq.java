package com.selvizo.repository.faq.entity.request;

/**
 * Body of /kb/api/article/queryWithName: full-text search over the knowledge base articles.
 */
public class FaqQueryWithNameReq {
    /** text to search for in the article names */
    private String multiMatch;
    private Doc doc;
    private int searchFrom;
    private int searchSize;
    private String sortField;
    /** "ASC" or "DESC" */
    private String sortOrder;

    public String getMultiMatch() {
        return multiMatch;
    }

    public void setMultiMatch(String multiMatch) {
        this.multiMatch = multiMatch;
    }

    public Doc getDoc() {
        return doc;
    }

    public void setDoc(Doc doc) {
        this.doc = doc;
    }

    public int getSearchFrom() {
        return searchFrom;
    }

    public void setSearchFrom(int searchFrom) {
        this.searchFrom = searchFrom;
    }

    public int getSearchSize() {
        return searchSize;
    }

    public void setSearchSize(int searchSize) {
        this.searchSize = searchSize;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Filter on the article document, e.g. status "RELEASE".
     */
    public static class Doc {
        private String status;
        /** catalog id, "_RECURSIVE_" prefixed to include sub catalogs */
        private String catalog;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCatalog() {
            return catalog;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }
    }
}
