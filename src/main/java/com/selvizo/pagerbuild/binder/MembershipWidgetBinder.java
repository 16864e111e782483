/*
 * Binds one membership widget row in a multi-type list adapter, styling it from page-builder props
 * and the user's membership record. The first bind of an item with no membership record starts an
 * asynchronous query and leaves the row as it is. When the query returns, the item gets the record
 * and is bound again, or the row is removed on failure. A record with an empty level code also
 * removes the row. Otherwise convert applies margins and background, picks and loads the icon,
 * fills the title placeholders, and installs a click handler.
 */
package com.selvizo.pagerbuild.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.service.MembershipService;
import com.selvizo.pagerbuild.uibean.MembershipWidgetData;
import com.selvizo.service.utils.PropertyDateUtils;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 会员等级 Widget Binder
 * 根据样式配置显示会员信息
 *
 * 功能：
 * 1. 获取会员等级信息
 * 2. 根据配置显示图标和文案
 * 3. 应用背景色和透明度
 * 4. 支持点击跳转到配置的链接
 */
public class MembershipWidgetBinder extends QuickItemBinder<MembershipWidgetData> {

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public String pageCode;


    public MembershipWidgetBinder(String pageCode) {
        this.pageCode = pageCode;
    }

    public MembershipWidgetBinder() {
    }

    @Override
    public int getLayoutId() {
        // The layout must provide the four view ids looked up in convert.
        return R.layout.item_membership_widget;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MembershipWidgetData itemData) {
        RelativeLayout containerLayout = baseViewHolder.findView(R.id.rl_membership_container);
        LinearLayout contentLayout = baseViewHolder.findView(R.id.ll_membership_content);
        ImageView iconView = baseViewHolder.findView(R.id.iv_membership_icon);
        TextView textView = baseViewHolder.findView(R.id.tv_membership_text);

        MembershipWidgetData.MembershipInfo membershipInfo = itemData.getMembershipInfo();
        PagerContent pagerContent = itemData.getPagerContent();

        // 如果会员信息还未加载，先请求会员数据
        if (membershipInfo == null) {
            // The row keeps whatever it showed before until the callback fills in the record and
            // binds again.
            fetchMembershipData(baseViewHolder, itemData);
            return;
        }
        // Items without a level code are dropped from the list rather than shown empty.
        if(TextUtils.isEmpty(membershipInfo.getLevelCode())){
            removeItemFromAdapter(itemData);
            return;
        }else {
            // Setting VISIBLE here makes a recycled holder show again whenever it binds an item
            // that has a level.
            baseViewHolder.itemView.setVisibility(View.VISIBLE);
        }

        // Without props nothing is styled, so a reused holder keeps the styling and click listener
        // of its previous item.
        if (pagerContent != null && pagerContent.getProps() != null) {
            PagerContent.PropsDTO props = pagerContent.getProps();

            // 设置容器样式
            setupContainerStyle(containerLayout,contentLayout, props);

            // 设置图标
            setupIcon(iconView, props, membershipInfo);

            // 设置文本
            setupText(textView, props, membershipInfo);

            // 设置点击事件
            setupClickListener(baseViewHolder.itemView, props);
        }
    }

    /**
     * 获取会员数据并更新ViewHolder
     */
    private void fetchMembershipData(BaseViewHolder baseViewHolder, MembershipWidgetData itemData) {

        MembershipService.queryMembershipInfo(getContext(), new MembershipService.MembershipInfoCallback() {
            @Override
            public void onSuccess(MembershipWidgetData.MembershipInfo info) {
                itemData.setMembershipInfo(info);

                // The holder may have been recycled while the query ran, so the adapter position
                // is mapped back to a data index before rebinding. For example, with one header
                // and adapter position 3, the data index is 2.
                List<Object> data = getAdapter().getData();
                int headerCount = getAdapter().getHeaderLayoutCount();
                int position = baseViewHolder.getAdapterPosition() - headerCount;
                // The identity check confirms the holder still shows this exact item before
                // convert is reused directly on it.
                if (position >= 0 && position < data.size() && data.get(position) == itemData) {
                    // 复用 convert 方法重新绑定视图
                    convert(baseViewHolder, itemData);
                } else {
                    // The holder now shows another item; rebind this item wherever it currently is.
                    int index = data.indexOf(itemData);
                    // A negative index means the item left the list during the query, so nothing
                    // is refreshed; otherwise the header count is added back to get the adapter
                    // position.
                    if (index >= 0) {
                        getAdapter().notifyItemChanged(index + headerCount);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.e("MembershipWidgetBinder", "Failed to fetch membership info: {}", error);
                // A failed query removes the row instead of leaving an unstyled placeholder.
                removeItemFromAdapter(itemData);

            }
        });
    }

    /**
     * 设置容器样式
     */
    private void setupContainerStyle(RelativeLayout containerLayout,LinearLayout contentLayout, PagerContent.PropsDTO props) {
        // 设置外边距
        int topMargin = parseIntSafe(props.getTopMargin(), 0);
        // Missing or non-numeric margins fall back to 0; a value such as "8" is treated as dp and
        // converted to pixels below.
        int bottomMargin = parseIntSafe(props.getBottomMargin(), 0);
        int horizontalMargin = parseIntSafe(props.getHorizontalOutterMargin(), 0);

        // The cast assumes the container is the item's root view inside the RecyclerView; any
        // other parent's params would throw ClassCastException.
        RecyclerView.LayoutParams containerParams = (RecyclerView.LayoutParams) containerLayout.getLayoutParams();
        containerParams.topMargin = AutoSizeUtils.dp2px(getContext(),topMargin);
        containerParams.bottomMargin = AutoSizeUtils.dp2px(getContext(),bottomMargin);
        containerParams.leftMargin = AutoSizeUtils.dp2px(getContext(),horizontalMargin);
        containerParams.rightMargin = AutoSizeUtils.dp2px(getContext(),horizontalMargin);
        containerLayout.setLayoutParams(containerParams);

        // 设置背景色
        String bgColor = props.getBgColor();
        if (!TextUtils.isEmpty(bgColor)) {
            Integer bgOpacity = props.getBgColorOpacity();
            // Opacity is a percentage, and a missing value means fully opaque. For example, 50
            // becomes 0.5f, which sets the alpha byte to about 128.
            int opacity = bgOpacity != null ? bgOpacity : 100;
            int colorWithOpacity = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(bgColor),  opacity / 100f);
            contentLayout.setBackgroundColor(colorWithOpacity);
        } else {
            // 默认背景
            contentLayout.setBackgroundResource(R.drawable.bg_membership_widget);
        }

        String hasBg = props.getHasBg();
        String bgStyle = props.getBgStyle();
    }

    /**
     * 设置图标
     */
    private void setupIcon(ImageView iconView, PagerContent.PropsDTO props, MembershipWidgetData.MembershipInfo membershipInfo) {
        // A null flag counts as false, so the icon is shown only when the flag is explicitly true.
        Boolean showIcon = props.getShowIcon();
        if (showIcon != null && showIcon) {

            iconView.setVisibility(View.VISIBLE);

            // 判断是固定显示还是跟随会员等级
            Boolean isIconFixed = props.getIsIconFixed();
            String iconUrl = null;

            // In fixed mode only the first configured title icon is used, and the membership level
            // is ignored.
            if (isIconFixed != null && isIconFixed) {
                // 固定显示配置的图标
                List<PagerContent.PropsDTO.IconBean> titleIcon = props.getTitleIcon();
                if (titleIcon != null && !titleIcon.isEmpty()) {
                    PagerContent.PropsDTO.IconBean iconBean = titleIcon.get(0);
                    if (iconBean != null) {
                        iconUrl = iconBean.getSrc();
                    }
                }
            } else {
                // 跟随会员等级，从会员列表中匹配对应等级的 levelIcon
                String userMembershipLevel = membershipInfo.getLevelCode();
                
                // 1. 尝试根据 levelCode 匹配 membershipList
                if (!TextUtils.isEmpty(userMembershipLevel)) {
                    // The first entry whose level code equals the user's level wins.
                    List<PagerContent.MembershipLevelDTO> membershipList = props.getMembershipList();
                    if (membershipList != null && !membershipList.isEmpty()) {
                        for (PagerContent.MembershipLevelDTO levelDTO : membershipList) {
                            if (levelDTO != null && userMembershipLevel.equals(levelDTO.getLevelCode())) {
                                List<PagerContent.PropsDTO.IconBean> levelIcon = levelDTO.getLevelIcon();
                                if (levelIcon != null && !levelIcon.isEmpty()) {
                                    PagerContent.PropsDTO.IconBean iconBean = levelIcon.get(0);
                                    if (iconBean != null) {
                                        iconUrl = iconBean.getSrc();
                                    }
                                }
                                // The loop stops at the first match even if that level has no
                                // usable icon, so the default icon below covers that case too.
                                break;
                            }
                        }
                    }
                }
                
                // 2. 如果 membershipList 中没有匹配，使用 defaultIcon
                if (TextUtils.isEmpty(iconUrl)) {
                    // Reached when no level matched, the matched level had no icon, or the chosen
                    // src was empty.
                    List<PagerContent.PropsDTO.IconBean> defaultIcon = props.getDefaultIcon();
                    if (defaultIcon != null && !defaultIcon.isEmpty()) {
                        PagerContent.PropsDTO.IconBean iconBean = defaultIcon.get(0);
                        if (iconBean != null) {
                            iconUrl = iconBean.getSrc();
                        }
                    }
                }
            }

            // 加载图标
            if (!TextUtils.isEmpty(iconUrl)) {
                // 使用 Glide 加载网络图标，固定尺寸24x24dp
                Glide.with(getContext())
                        .load(iconUrl)
                        .override(AutoSizeUtils.dp2px(getContext(), 24), AutoSizeUtils.dp2px(getContext(), 24))
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_membership_default)
                        .error(R.drawable.ic_membership_default)
                        .into(iconView);
            } else {
                // 如果没有配置URL，使用默认图标
                iconView.setImageResource(R.drawable.ic_membership_default);
            }
        } else {
            // A null or false flag hides the icon entirely, so no image is loaded.
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置文本
     */
    private void setupText(TextView textView, PagerContent.PropsDTO props, MembershipWidgetData.MembershipInfo membershipInfo) {
        String title = props.getTitle();
        if (TextUtils.isEmpty(title)) {
            // Used when the title is empty, so the level placeholder is always filled in that
            // case.
            title = "You're a {MembershipLevel}!";
        }

        // 替换占位符 {MembershipLevel} 为实际会员等级
        if (title.contains("{MembershipLevel}")) {
            String levelName = membershipInfo.getLevelName();
            if (TextUtils.isEmpty(levelName)) {
                // Fallback wording when the record has no level name, giving "You're a Member!"
                // with the default template.
                levelName = "Member";
            }
            // String.replace substitutes every occurrence, not just the first.
            title = title.replace("{MembershipLevel}", levelName);
        }

        // 替换占位符 {MembershipJoinTime} 为实际加入时间
        if (title.contains("{MembershipJoinTime}")) {
            String joinLevelDate = membershipInfo.getJoinLevelDate();
            if (!TextUtils.isEmpty(joinLevelDate)) {
                // 使用 PropertyDateUtils 格式化日期
                String formattedDate = PropertyDateUtils.getStringByEcarePropertyFormat(joinLevelDate);
                if (!TextUtils.isEmpty(formattedDate)) {
                    title = title.replace("{MembershipJoinTime}", formattedDate);
                } else {
                    // 如果格式化失败，直接显示原始值
                    title = title.replace("{MembershipJoinTime}", joinLevelDate);
                }
            } else {
                // An empty join date removes the placeholder instead of leaving the braces
                // visible.
                title = title.replace("{MembershipJoinTime}", "");
            }
        }

        textView.setText(title);

        // 设置字体大小
        String fontSize = props.getTitleFontSize();
        if (!TextUtils.isEmpty(fontSize)) {
            // Non-numeric sizes fall back to 12. The one-argument setTextSize reads the value as
            // sp, so "14" gives 14sp.
            int size = parseIntSafe(fontSize, 12);
            textView.setTextSize(size);
        }

        // 设置字体颜色
        String fontColor = props.getTitleFontColor();
        // Without a configured color the view keeps its current color, which may come from a
        // previous binding of a recycled holder.
        if (!TextUtils.isEmpty(fontColor)) {
            Integer fontColorOpacity = props.getTitleFontColorOpacity();
            int opacity = fontColorOpacity != null ? fontColorOpacity : 100;
            int colorWithOpacity = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(fontColor),  opacity / 100f);
            textView.setTextColor(colorWithOpacity);
        }
    }

    /**
     * 设置点击事件
     */
    private void setupClickListener(View itemView, PagerContent.PropsDTO props) {
        String moreLink = props.getMoreLink();
        String moreLinkType = props.getMoreLinkType();

        // 如果有配置点击链接，设置点击事件
        if (!TextUtils.isEmpty(moreLink)) {
            // A listener is installed on every bind, in both branches, so a recycled holder never
            // keeps another item's link.
            itemView.setOnClickListener(v -> {
                // 解析链接类型
                int linkType = 3;
                // An empty or non-numeric link type falls back to 3.
                if(!TextUtils.isEmpty(moreLinkType)){
                    linkType = parseIntSafe(moreLinkType, 3);
                }

                LogUtils.d("MembershipWidget", "Navigating to: {}, type: {}", moreLink, linkType);
                RouterUtils.jumpPageByUrl(
                        getContext(),
                        linkType,
                        "",
                        moreLink
                );
                // The analytics click event is recorded after the navigation call, in both
                // branches.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // 没有配置链接时，仅记录点击日志
            itemView.setOnClickListener(v -> {
                // The click is still logged and tracked even though it navigates nowhere.
                LogUtils.d("MembershipWidget", "Membership widget clicked - no link configured");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
    /**
     * 安全解析整数
     */
    private int parseIntSafe(String value, int defaultValue) {
        // Null and empty strings return the default without attempting a parse.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Integer.parseInt accepts signs but not spaces or units. "-5" returns -5, while " 12"
            // or "12px" throw and fall through to the default.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }


    private void removeItemFromAdapter(MembershipWidgetData membershipWidgetData) {
        if (null == membershipWidgetData) {
            return;
        }
        // Removal is done only when the adapter data is an ArrayList; any other list type leaves
        // the row in place.
        List<Object> currentData = getAdapter().getData();
        if (currentData instanceof ArrayList) { // 防御性检查
            if (!currentData.isEmpty()) {
                if (currentData.contains(membershipWidgetData)){
                    // The index is taken before removal so the adapter can be told which row
                    // disappeared. Lookup uses equals, and remove drops the first equal item.
                    int needMovePosition = currentData.indexOf(membershipWidgetData);
                    currentData.remove(membershipWidgetData);
                    getAdapter().notifyItemRemoved(needMovePosition);
                }
            }
        }
    }

}
