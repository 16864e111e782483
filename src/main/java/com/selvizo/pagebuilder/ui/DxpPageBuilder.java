/*
 * Static entry point that opens page-builder pages either as PbPageActivity screens or as
 * PageBuilderFragment instances. Its static block registers global SmartRefreshLayout defaults
 * when the class is first loaded, before any of its methods run. Every launch method puts a
 * PbConfig into an Intent under the key "pbConfig" and starts the activity. Both fragment
 * factories instead wrap the PbConfig in a RouterParams stored under "params" in the fragment
 * arguments. Two static fields hold process-wide settings, a third-party flag and a base URL set
 * by init, and this class only returns them through getters.
 */
package com.selvizo.pagebuilder.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.pagebuilder.ui.activity.PbPageActivity;
import com.selvizo.pagebuilder.ui.config.PbConfig;
import com.selvizo.pagebuilder.ui.config.PbConfigBuilder;
import com.selvizo.pagebuilder.ui.fragment.PageBuilderFragment;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class DxpPageBuilder {

    /**
     * Starts as false until setIsThirdPartUse is called, and holds one value for the whole
     * process.
     */
    private static boolean isThirdPartUse;
    /**
     * Stays null until init is called, so getPageBuilderBaseUrl returns null before then.
     */
    private static String pageBuilderBaseUrl;

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                //加载时禁止操作内容，关闭自动加载更多
                layout.setDisableContentWhenLoading(true);
                layout.setEnableAutoLoadMore(false);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(com.selvizo.basemodule.R.color.colorPrimary,
                        com.selvizo.basemodule.R.color.white);//全局设置主题颜色
                return new MaterialHeader(context);
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }


    public static boolean isThirdPartUse() {
        return isThirdPartUse;
    }

    public static void setIsThirdPartUse(boolean thirdPartUse) {
        isThirdPartUse = thirdPartUse;
    }

    /**
     * 页面中心初始化
     */
    public static void init(String baseUrl) {
        // Overwrites any earlier value, so a second call replaces the URL for every later reader.
        DxpPageBuilder.pageBuilderBaseUrl = baseUrl;
    }


    public static String getPageBuilderBaseUrl() {
        return pageBuilderBaseUrl;
    }

    /**
     * 启动 页面中心 构建
     */
    public static void launchPageBuild(Context context, String pageCode) {
        Intent intent = new Intent(context, PbPageActivity.class);
        // Only the page code is set, so every other PbConfig field keeps whatever default
        // PbConfigBuilder gives it.
        PbConfig pbConfig = new PbConfigBuilder().setPageCode(pageCode).createPbConfig();
        // All launch methods use this same extra key, so whatever reads the intent needs only
        // "pbConfig".
        intent.putExtra("pbConfig", pbConfig);
        context.startActivity(intent);
    }

    /**
     * 启动 页面中心 构建
     */
    public static void launchPageBuild(Context context, long pageVerId) {
        Intent intent = new Intent(context, PbPageActivity.class);
        // Selects the page by version id instead of by page code.
        PbConfig pbConfig = new PbConfigBuilder().setPageVerId(pageVerId).createPbConfig();
        intent.putExtra("pbConfig", pbConfig);
        context.startActivity(intent);
    }

    /**
     * 启动 页面中心 构建,构建参数 配置 详看 PbConfigBuilder
     */
    public static void launchPageBuild(Context context, PbConfig pbConfig) {
        // Passes the caller's config as given, so every field set through PbConfigBuilder reaches
        // the activity.
        Intent intent = new Intent(context, PbPageActivity.class);
        intent.putExtra("pbConfig", pbConfig);
        context.startActivity(intent);
    }

    /**
     * 启动本地测试 页面中心 构建
     *
     * @param localJsonId  写死本地界面的配置 R.xxxxxxxx
     */
    public static void launchPageBuildByLocal(Context context, int localJsonId) {
        Intent intent = new Intent(context, PbPageActivity.class);
        // Example: localJsonId 42 gives page code "PbConfigLocal42", so each local resource gets
        // its own code next to the local-json flag and id.
        PbConfig  pbConfig = new PbConfigBuilder().setIsUseLocalJson(true).setPageCode("PbConfigLocal"+ localJsonId).setLocalJson(localJsonId).createPbConfig();
        intent.putExtra("pbConfig", pbConfig);
        context.startActivity(intent);
    }

    /**
     * 根据编码 获取 构建fragment 内容
     */
    public static PageBuilderFragment getDxpPbFragment(String pageCode) {
        // Builds the same kind of fragment as getDxpPbFragment(PbConfig) below, after first
        // turning the page code into a config.
        PbConfig pbConfig = new PbConfigBuilder().setPageCode(pageCode).createPbConfig();
        PageBuilderFragment activePbPageFragment = new PageBuilderFragment();
        RouterParams routerParams = new RouterParams();
        routerParams.setSerializable(pbConfig);
        Bundle params = new Bundle();
        // Fragments get the config inside RouterParams under "params", not under the "pbConfig"
        // key that the launch methods use.
        params.putSerializable("params", routerParams);
        activePbPageFragment.setArguments(params);
        return activePbPageFragment;
    }

    /**
     * 根据PbConfig 获取 构建fragment 内容
     */
    public static PageBuilderFragment getDxpPbFragment(PbConfig pbConfig) {
        PageBuilderFragment pageBuilderFragment = new PageBuilderFragment();
        RouterParams routerParams = new RouterParams();
        routerParams.setSerializable(pbConfig);
        Bundle params = new Bundle();
        params.putSerializable("params", routerParams);
        pageBuilderFragment.setArguments(params);
        return pageBuilderFragment;
    }



}
