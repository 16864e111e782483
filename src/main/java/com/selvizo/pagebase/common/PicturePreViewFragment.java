/*
 * Displays one image in a photo view, loading either a web address or a local file path taken from
 * the router parameters, and shows a title only when one is supplied.
 */
package com.selvizo.pagebase.common;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.databinding.PagebaseFragmentPicturePreviewBinding;

import java.io.File;

/**
 * @Description: 图片预览
 */
public class PicturePreViewFragment extends PageBaseVmTitleBaseFragment<PagebaseFragmentPicturePreviewBinding> {

    private String url;
    private String title;

    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_picture_preview;
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initLocalData() {
        // Both values come from the string parameter map; missing params leave url null, which
        // initView treats as a reason to close the screen.
        if (null != params && params.getParams() != null) {
            url = params.getParams().get("url");
            title = params.getParams().get("title");
        }
    }

    @Override
    public void initView() {
        // Finishes the hosting activity, not just this fragment.
        if (TextUtils.isEmpty(url)) {
            mActivity.finish();
            return;
        }
        // Any value starting with "http", https addresses included, is loaded as a URL; anything
        // else is read as a path on the device. Both branches cache on disk with the ALL strategy.
        if (url.startsWith("http")) {
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.photoView);
        } else {
            Glide.with(this).load(new File(url)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.photoView);
        }
        mBinding.photoView.enable();
        // Without a title the whole title bar is hidden.
        if (TextUtils.isEmpty(title)) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setMiddleTitle(title);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
