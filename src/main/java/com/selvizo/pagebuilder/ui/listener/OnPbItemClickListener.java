package com.selvizo.pagebuilder.ui.listener;

/**
 * Single click hook for standard CMS items, carrying position and title in addition to the
 * documented fields.
 */
public interface OnPbItemClickListener {
    /**
     * 标准cms界面item点击事件
     *
     * @param clickEventType
     * @param name
     * @param url
     * @param isMiniProgram
     */
    void onViewClick(int position,String clickEventType,String title, String name, String url, boolean isMiniProgram);
}
