/*
 * Nests each result as Hits, then Doc, whose id and title identify one article; total comes
 * alongside the hits and is kept apart from the list.
 */
package com.selvizo.repository.faq.entity.response;

import java.util.List;

/**
 * Article titles found by a catalog query or a search.
 */
public class FaqTitleListResp {
    /**
     * A primitive int, so it reads 0 when absent, and it need not equal hits.size() because
     * nothing here links the two.
     */
    private int total;
    private List<Hits> hits;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Hits> getHits() {
        return hits;
    }

    public void setHits(List<Hits> hits) {
        this.hits = hits;
    }

    public static class Hits {
        private Doc doc;

        public Doc getDoc() {
            return doc;
        }

        public void setDoc(Doc doc) {
            this.doc = doc;
        }

        public static class Doc {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
