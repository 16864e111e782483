package com.selvizo.pagebuilder.ui.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;

/**
 * 页面构建框架
 * 框架框架类直接调用的方法（可有框架层实现，相关调用以配置文件配置，可适用各种界面）
 * CMS的特殊界面逻辑，可以直接在次类的实现类里面实现
 */
public interface OnPageBuildConfigListener {


    /**
     * CMS界面界面滚动
     *
     * @param scrollY    当前Y位移
     * @param scrollX    当前X位移
     * @param oldScrollY 最后一次Y位移
     * @param oldScrollX 最后一次X位移
     */
    void onPbPageScroll(View view, int scrollY, int scrollX, int oldScrollY, int oldScrollX);

    /**
     * CMS界面界面滚动（滚动上下滚动状态返回）
     */
    void onPbPageScroll(RecyclerView recyclerView, int dy);

    /**
     * CMS界面请求Context
     */
    void onPBContext(Context context);

    /**
     * CMS通屏界面事件
     */
    void onPbEvent(EventMessage eventMessage);

    /**
     * CMS界面设置toolbar bean
     */
    void onPBToolBarUpdate(PagerContent pagerContent);

    /**
     * 沉浸式样式变更
     */
    void onImmersive(boolean immersive);
}
