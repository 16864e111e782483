/*
 * Declares two methods: a no-argument operateGet and focus, which takes a boolean.
 */
package com.selvizo.widgetbase;

/**
 * @description 处理业务方法共用接口
 */
public interface CommonIWBusinessInterface {
    void operateGet();

    void focus(boolean focus);
}
