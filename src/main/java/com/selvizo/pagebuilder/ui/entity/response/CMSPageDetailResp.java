/*
 * Describes one page as plain fields read through getters: ids, name, version, background color
 * and image, and the list of components. Each PageCompositionListDTO wraps a PagerContent. When
 * that content is read, the DTO copies the page id, name and version set on it onto the content.
 */
package com.selvizo.pagebuilder.ui.entity.response;

import java.util.List;

/**
 * A page of the page builder (CMS): its background and its components in display order.
 */
public class CMSPageDetailResp {

    private long pageId;

    private String pageName;

    private long pageVerId;

    private String backgroundColor;

    private String backgroundImage;

    private List<PageCompositionListDTO> pageCompositionList;

    public long getPageId() {
        return pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public long getPageVerId() {
        return pageVerId;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * Returns the list itself, which is null if it was never filled, so callers must check it
     * before iterating.
     */
    public List<PageCompositionListDTO> getPageCompositionList() {
        return pageCompositionList;
    }

    /**
     * One component of the page.
     */
    public static class PageCompositionListDTO {

        private long pageId;

        private String pageName;

        private long pageVerId;

        private PagerContent pagerContent;

        public void setPageId(long pageId) {
            this.pageId = pageId;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setPageVerId(long pageVerId) {
            this.pageVerId = pageVerId;
        }

        /**
         * The component, carrying the page id, name and version once they are set on this
         * composition.
         */
        public PagerContent getPagerContent() {
            // Each call writes onto the held PagerContent itself, replacing any values set on it
            // directly. A zero id, zero version or null name counts as unset and leaves the
            // content's own value. Example: pageId 5, pageName null, pageVerId 0 sets only the id,
            // to 5. Null content is returned as null.
            if (pagerContent != null) {
                if (pageId != 0) {
                    pagerContent.setPageId(pageId);
                }
                if (pageName != null) {
                    pagerContent.setPageName(pageName);
                }
                if (pageVerId != 0) {
                    pagerContent.setPageVerId(pageVerId);
                }
            }
            return pagerContent;
        }
    }
}
