package com.selvizo.pagebuilder.ui.uibean;

/**
 * EventBus event asking a page-builder page to drop one floor from its list.
 */
public class ItemRemoveBean {

    /** Id of the floor's component. */
    private String ids;

    /** Adapter position of the floor. */
    private int removeIndex;

    /** The page to remove from; only that page reacts. */
    private String pageCode;

    public void setIds(String ids) {
        this.ids = ids;
    }

    public int getRemoveIndex() {
        return removeIndex;
    }

    public void setRemoveIndex(int removeIndex) {
        this.removeIndex = removeIndex;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }
}
