/*
 * Binds each ThemeBean to a theme grid cell showing the selection mark, a cover with 8 dp rounded
 * corners, the name and the size text.
 */
package com.selvizo.themekit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.service.theme.ThemeBean;
import com.selvizo.themekit.R;

public class SwitchThemeAdapter extends BaseQuickAdapter<ThemeBean, BaseViewHolder> {
    /**
     * Every item uses this one layout, so the ids looked up in convert must exist in it.
     */
    public SwitchThemeAdapter() {
        super(R.layout.themekit_item_switch_theme);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeBean item) {
        ImageView ivCover = helper.findView(R.id.iv_cover);
        ImageView ivSelect = helper.findView(R.id.iv_select);
        TextView tvName = helper.findView(R.id.tv_title);
        TextView tvSize = helper.findView(R.id.tv_theme_size);

        // GONE rather than INVISIBLE, so an unselected item keeps no space for the mark.
        ivSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        // 圆角のためのリクエストオプション
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8)));

        // Default themes load a bundled drawable, wrapped in Integer so Glide's resource-id
        // overload is used, while other themes load the thumbnail URL. Both get the same
        // rounded-corner options.
        if (item.isDefaultTheme()) {
            Glide.with(getContext()).load(Integer.valueOf(item.getThemeDrawable())).apply(requestOptions).into(ivCover);
        } else {
            Glide.with(getContext()).load(item.getThemeThumbUrl()).apply(requestOptions).into(ivCover);
        }
        tvName.setText(item.getThemeName());
        tvSize.setText(item.getThemeDataDisplay());
    }
}
