/*
 * Binds one quick-access page-builder item into a recycled row and shows exactly one of three
 * child views, chosen from the item's props. convert looks up the holder's views into fields,
 * hides all three containers, then calls initLogic. initLogic sends account styles to the account
 * view, isBanner "Y" to the sheet layout with optional tabs, and anything else to the vajra
 * district view. The helpers read those fields, so they only work after convert has filled them
 * for the current holder. Tab titles are styled with size, colour, opacity and bold/italic spans,
 * and a tab listener swaps the two sheets and restyles titles as the selection changes.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdData;
import com.selvizo.pagebuilder.ui.uibean.ItemVajraDistrictData;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.widgets.AccountQuickAccessProdView;
import com.selvizo.pagebuilder.ui.widgets.QuickAccessProdAppletView;
import com.selvizo.pagebuilder.ui.widgets.QuickAccessProdView;
import com.selvizo.pagebuilder.ui.widgets.VajraDistrictView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ItemQuickAccessProdBinder extends QuickItemBinder<ItemQuickAccessProdData> {

    /**
     * Views of the holder most recently bound. convert overwrites every one of them on each call,
     * so anything that needs a particular holder's view must capture it in a local first, as the
     * tab listener does.
     */
    private View binderRootView;
    private LinearLayout myRoot, llQuickAccessProd;
    private QuickAccessProdView rvSheet1;
    private QuickAccessProdAppletView rvSheet2;
    private VajraDistrictView vajraDistrictView;
    private AccountQuickAccessProdView accountQuickAccessProdView;
    private String[] titles;
    private String modId;
    private TabLayout menuTabLayout;
    private String moduleName;
    // 这里要区分有tabNav的
    public static final String MENU_TYPE_NO_TAB_8 = "noTab8";
    public static final String MENU_TYPE_WITH_TAB_8 = "withTab8";
    public static final String MENU_TYPE_NO_TAB_4 = "noTab4";
    public static final String MENU_TYPE_WITH_TAB_4 = "withTab4";

    public static int item_grid_num = 8;
    public static int number_columns = 4;

    /**
     * Set by the owner before binding. It is passed on to the vajra district, account and both
     * sheet views, so its value at bind time is what those views receive.
     */
    public String pageCode;

    /**
     * Zero means the default layout is used; any other value replaces it in getLayoutId.
     */
    public int mLayoutId = 0;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemQuickAccessProdData itemQuickAccessProdData) {
        binderRootView = baseViewHolder.itemView;
        // Background, margin and padding come from the page content. The helper also receives the
        // whole adapter list and this item's index in it, found with indexOf.
        PbBgMarginPaddingUtil.initBgMarginPadding(itemQuickAccessProdData.getPagerContent(), binderRootView, getData(), getData().indexOf(itemQuickAccessProdData));
        myRoot = baseViewHolder.findView(R.id.my_root);
        menuTabLayout = baseViewHolder.findView(R.id.tabLayout);
        rvSheet1 = baseViewHolder.findView(R.id.rvSheet1);
        rvSheet2 = baseViewHolder.findView(R.id.rvSheet2);
        llQuickAccessProd = baseViewHolder.findView(R.id.llQuickAccessProd);
        vajraDistrictView = baseViewHolder.findView(R.id.vajra_district);
        accountQuickAccessProdView = baseViewHolder.findView(R.id.accountQuickAccess);
        // 初始化隐藏
        llQuickAccessProd.setVisibility(View.GONE);
        vajraDistrictView.setVisibility(View.GONE);
        accountQuickAccessProdView.setVisibility(View.GONE);
        initLogic(itemQuickAccessProdData);

        // The nudges tag is attached only when the trace class is present at runtime. Its value
        // joins the ui type and the content id with no separator.
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
            //埋点  每次新出现界面
            ViewTag viewTag = new ViewTag("NUDGES_TAG", itemQuickAccessProdData.getUiType() + itemQuickAccessProdData.getPagerContent().getId());
            IWNudgesTagUtil.setNudgesTag(baseViewHolder.itemView, viewTag);
        }

    }

    /**
     * Chooses the layout from props. menuStyle account1 or account2 goes to the account view.
     * Otherwise isBanner "Y" shows the sheet layout. Anything else, including null props, shows
     * the vajra district view. That view gets a new data object copied from this item's content,
     * immersive flag, ui type and toolbar height.
     */
    private void initLogic(ItemQuickAccessProdData data) {
        // 获取id
        modId = data.getPagerContent().getId();
        // 获取数据
        PagerContent.PropsDTO props = data.getPagerContent().getProps();
        String menuStyle = props != null ? props.getMenuStyle() : null;
        if (TextUtils.equals(menuStyle, "account1") || TextUtils.equals(menuStyle, "account2")) {
            initAccountQuickAccessProd(data);
            if (TextUtils.equals(menuStyle, "account2")) {
                // account2 squares off the root by setting the corner radius of its
                // GradientDrawable background to 0. Backgrounds of any other type are left
                // untouched, and a null root skips the step.
                if (binderRootView != null) {
                    Drawable background = binderRootView.getBackground();
                    if (background instanceof GradientDrawable) {
                        ((GradientDrawable) background).setCornerRadius(0);
                        binderRootView.invalidate();
                    }
                }
            }
        } else {
            if (props != null && TextUtils.equals("Y", props.getIsBanner())) {
                llQuickAccessProd.setVisibility(View.VISIBLE);
                vajraDistrictView.setVisibility(View.GONE);
                accountQuickAccessProdView.setVisibility(View.GONE);
                initNewQuickAccessProd(data);
            } else {
                llQuickAccessProd.setVisibility(View.GONE);
                vajraDistrictView.setVisibility(View.VISIBLE);
                accountQuickAccessProdView.setVisibility(View.GONE);
                // Page code and module name are handed to the view before its initLogic runs with
                // the copied data.
                vajraDistrictView.setPageCode(pageCode);
                vajraDistrictView.setModuleName(moduleName);
                ItemVajraDistrictData itemVajraDistrictData = new ItemVajraDistrictData();
                itemVajraDistrictData.setPagerContent(data.getPagerContent());
                itemVajraDistrictData.setImmersive(data.isImmersive());
                itemVajraDistrictData.setUiType(data.getUiType());
                itemVajraDistrictData.setToolBarHeight(data.getToolBarHeight());
                vajraDistrictView.initLogic(itemVajraDistrictData);
            }

        }
    }

    private void initAccountQuickAccessProd(ItemQuickAccessProdData data) {
        llQuickAccessProd.setVisibility(View.GONE);
        vajraDistrictView.setVisibility(View.GONE);
        accountQuickAccessProdView.setVisibility(View.VISIBLE);
        accountQuickAccessProdView.initData(pageCode, data.getPagerContent());
    }

    /**
     * Tabs appear only when both sheets have a non-empty selected menu and menuStyle starts with
     * "withTab". For example, withTab8 with two filled sheets shows tabs, while noTab8, or one
     * empty sheet, hides them and shows sheet 1 alone. Null props leave every view as it was.
     */
    private void initNewQuickAccessProd(ItemQuickAccessProdData data) {
        // 获取数据
        PagerContent.PropsDTO props = data.getPagerContent().getProps();
        if (props != null) {
            PagerContent.PropsDTO.SheetMenuDTO sheet1 = props.getSheet1Menu();
            PagerContent.PropsDTO.SheetMenuDTO sheet2 = props.getSheet2Menu();
            String menuStyle = props.getMenuStyle();
            boolean isShowTab = false;
            if (sheet1 != null && sheet1.getSelectedMenu() != null && !sheet1.getSelectedMenu().isEmpty() && sheet2 != null && sheet2.getSelectedMenu() != null && !sheet2.getSelectedMenu().isEmpty()) {
                // 还要考虑menuStyle
                if (!StringUtils.isEmpty(menuStyle) && menuStyle.startsWith("withTab")) {
                    isShowTab = true;
                }
            }
            if (isShowTab) {
                menuTabLayout.setVisibility(View.VISIBLE);
            } else {
                menuTabLayout.setVisibility(View.GONE);
            }

            if (isShowTab) {
                // One tab per sheet, titled with the sheet1 and sheet2 names from the props.
                titles = new String[]{props.getSheet1(), props.getSheet2()};

                // Clears the tabs and listeners left from the holder's previous bind, so a recycled
                // view does not add a second pair of titles or a second listener.
                menuTabLayout.clearOnTabSelectedListeners();
                menuTabLayout.removeAllTabs();
                for (int i = 0; i < titles.length; i++) {
                    menuTabLayout.addTab(menuTabLayout.newTab().setText(titles[i]));
                    TabLayout.Tab tab = menuTabLayout.getTabAt(i);

                    String originalText = tab.getText().toString();
                    // The font size is parsed as a whole number and applied in dp, because the
                    // span's dip flag is true. A null or non-numeric value makes parseInt throw
                    // NumberFormatException.
                    int textSize = Integer.parseInt(props.getTabFontSize());
                    SpannableString spannableString = new SpannableString(originalText);
                    spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Each new tab starts in the unselected style. It uses the untab colour,
                    // falling back to #80000000, and its alpha is replaced by the opacity
                    // percentage divided by 100, so 50 becomes 0.5.
                    int textColor = IWColorUtil.parseColor(props.getUntabColor(), Color.parseColor("#80000000"));
                    float opacity = props.getUntabFontOpacity().intValue();
                    int color = ColorUtils.setAlphaComponent(textColor, opacity / 100);
                    spannableString.setSpan(new ForegroundColorSpan(color), 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    // 设置样式

                    StyleSpan styleSpan = getStyleSpan(props);
                    spannableString.setSpan(styleSpan, 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    tab.setText(spannableString);
                }
                // The listener keeps this holder's sheets; the fields move on to the next bind.
                final QuickAccessProdView sheet1View = rvSheet1;
                final QuickAccessProdAppletView sheet2View = rvSheet2;
                menuTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Position 0 shows sheet 1, and any other position shows sheet 2 and asks
                        // it to refresh its data. The hidden sheet is made INVISIBLE, not GONE, so
                        // it keeps its place in the layout.
                        if (tab.getPosition() == 0) {
                            sheet1View.setVisibility(View.VISIBLE);
                            sheet2View.setVisibility(View.INVISIBLE);
                        } else {
                            sheet1View.setVisibility(View.INVISIBLE);
                            sheet2View.setVisibility(View.VISIBLE);
                            sheet2View.refreshData();

                        }
                        // The selected tab keeps the same size and bold/italic as the unselected
                        // style, but uses the tab font colour and the tab opacity percentage
                        // instead of the untab ones.
                        String originalText = tab.getText().toString();
                        SpannableString spannableString = new SpannableString(originalText);
                        int textSize = Integer.parseInt(props.getTabFontSize());
                        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        int textColor = IWColorUtil.parseColor(props.getTabFontColor());
                        float opacity = props.getTabFontColorOpacity().intValue();
                        int color = ColorUtils.setAlphaComponent(textColor, opacity / 100);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        // 设置样式
                        StyleSpan styleSpan = getStyleSpan(props);
                        spannableString.setSpan(styleSpan, 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tab.setText(spannableString);
                        // Reports the tab selection to the Sensors Data auto-tracking helper.
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // A tab that loses selection goes back to the untab colour and opacity it
                        // had when it was created.
                        String originalText = tab.getText().toString();
                        SpannableString spannableString = new SpannableString(originalText);
                        int textSize = Integer.parseInt(props.getTabFontSize());
                        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        int textColor = IWColorUtil.parseColor(props.getUntabColor(), Color.parseColor("#80000000"));
                        float opacity = props.getUntabFontOpacity().intValue();
                        int color = ColorUtils.setAlphaComponent(textColor, opacity / 100);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // 设置样式
                        StyleSpan styleSpan = getStyleSpan(props);
                        spannableString.setSpan(styleSpan, 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tab.setText(spannableString);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // Reselecting a tab applies the selected style again without switching
                        // sheets.
                        String originalText = tab.getText().toString();
                        SpannableString spannableString = new SpannableString(originalText);
                        int textSize = Integer.parseInt(props.getTabFontSize());
                        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        int textColor = IWColorUtil.parseColor(props.getTabFontColor());
                        float opacity = props.getTabFontColorOpacity().intValue();
                        int color = ColorUtils.setAlphaComponent(textColor, opacity / 100);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        // 设置样式
                        StyleSpan styleSpan = getStyleSpan(props);
                        spannableString.setSpan(styleSpan, 0, originalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tab.setText(spannableString);
                    }
                });

            }

            // 设置recyclerview
            rvSheet1.initData(pageCode, data.getPagerContent());
            // Both sheets are initialised with the whole page content, even when only sheet 1 will
            // be visible.
            rvSheet2.initData(pageCode, data.getPagerContent());
            if (isShowTab) {
                rvSheet1.setVisibility(View.VISIBLE);
                rvSheet2.setVisibility(View.GONE);
                // TabLayout selects the first tab as it is added, which here happens before the
                // listener is attached. This call on an already selected tab therefore reaches
                // onTabReselected, which gives the first title its selected style.
                menuTabLayout.getTabAt(0).select();
            } else {
                rvSheet1.setVisibility(View.VISIBLE);
                rvSheet2.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Maps the two "Y" flags to a typeface style. Both flags give BOLD_ITALIC, one alone gives
     * BOLD or ITALIC, and any value other than "Y", null included, counts as off. A new span is
     * built on every call, so each title gets its own instance.
     */
    private StyleSpan getStyleSpan(PagerContent.PropsDTO props) {
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.NORMAL);
        if ("Y".equals(props.getIsTabFontBold()) && "Y".equals(props.getIsTabFontItalic())) {
            styleSpan = new StyleSpan(android.graphics.Typeface.BOLD_ITALIC);
        } else if ("Y".equals(props.getIsTabFontBold())) {
            styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        } else if ("Y".equals(props.getIsTabFontItalic())) {
            styleSpan = new StyleSpan(android.graphics.Typeface.ITALIC);
        } else {
            styleSpan = new StyleSpan(android.graphics.Typeface.NORMAL);
        }
        return styleSpan;


    }

    @Override
    public int getLayoutId() {
        // Returns the default quick-access layout unless mLayoutId holds a non-zero override.
        int layoutId = R.layout.pb_quick_access_prod;
        if (mLayoutId != 0) {
            layoutId = mLayoutId;
        }
        return layoutId;
    }
}
