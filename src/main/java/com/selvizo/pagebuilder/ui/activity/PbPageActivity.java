/*
 * Hosts one page-builder fragment. onCreate reads the PbConfig from the launching intent and
 * closes the screen when it is absent. Otherwise it inflates the container layout and adds the
 * fragment built from that config. getRouterName reports this page's route from the same field.
 */
package com.selvizo.pagebuilder.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.pagebuilder.ui.DxpPageBuilder;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.config.PbConfig;

/**
 * Pb 容器页
 */
public class PbPageActivity extends AppCompatActivity implements IRouterName {

    private PbConfig pbConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.d("PB AD-onCreate");
        // The config must arrive as a Serializable under the "pbConfig" extra; a missing or null
        // extra makes the activity finish before any layout is set.
        pbConfig = (PbConfig) getIntent().getSerializableExtra("pbConfig");
        super.onCreate(savedInstanceState);
        if (pbConfig == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_page_config);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // already added to fl_pb_page, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            initView();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void initView(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_pb_page, DxpPageBuilder.getDxpPbFragment(pbConfig));
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("  PageBuildConfig.onDestroy");
    }

    /**
     * 返回当前页面的路由名，有页面编码时带上 pageCode 参数
     */
    @Override
    public String getRouterName() {
        if (pbConfig == null) {
            return "/cmspager/index";
        } else {
            // For example, a page code of HOME yields /cmspager/index?pageCode=HOME; the code is
            // appended as is, without encoding.
            return "/cmspager/index?pageCode=" + pbConfig.getPageCode();
        }
    }
}
