/*
 * Shows a theme's introduction images. Each one is sized from the screen width with a fixed
 * 200:432 shape and loaded from its URL, or from its drawable when the URL is empty.
 */
package com.selvizo.themekit.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.service.theme.ThemeIntroduceBean;
import com.selvizo.themekit.R;

public class SwitchThemeDetailAdapter extends BaseQuickAdapter<ThemeIntroduceBean, BaseViewHolder> {
    public SwitchThemeDetailAdapter() {
        super(R.layout.themekit_item_switch_theme_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeIntroduceBean item) {
        ImageView ivDetail = helper.findView(R.id.iv_detail);
        // The width is computed twice, reading the screen width each time, and the height is
        // derived from that width.
        ivDetail.setLayoutParams(new LinearLayout.LayoutParams(calculationWidth(), calculationHeight(calculationWidth())));
        // TextUtils.isEmpty is true for null too, so a missing URL also falls back to the
        // drawable.
        if (TextUtils.isEmpty(item.getThemeIntroduceUrl())) {
            Glide.with(getContext()).load(item.getThemeIntroduceDrawable()).into(ivDetail);
        } else {
            Glide.with(getContext()).load(item.getThemeIntroduceUrl()).into(ivDetail);
        }
    }

    // 按 200:432 的宽高比计算高度
    private int calculationHeight(int width) {
        // Example at density 3: width 576 gives 576 / 600 * 1296 = 1244.16, cut to 1244 px.
        // Density cancels out except for rounding inside dp2px.
        return (int) ((float) width / SizeUtils.dp2px(200) * SizeUtils.dp2px(432));
    }

    private int calculationWidth() {
        // Example: an app screen width of 1080 px gives (int) 576.0, so 576 px.
        return (int) (ScreenUtils.getAppScreenWidth() * 0.53333336f);
    }


}
