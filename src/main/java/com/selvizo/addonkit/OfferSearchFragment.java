/*
 * The fragment lets the user search, by offer name, a list of offers passed in through router
 * arguments, pick one to show its price in a bottom purchase bar, and then send tracking events
 * and open a purchase confirmation page. initLocalData fills the fields from the arguments, and
 * initView then builds the result adapter, the bottom-bar adapter and the text watcher. Each edit
 * calls searchData, which replaces the result adapter's data with the matching beans. A row tap
 * calls upDateClickItem, which keeps a single selected flag across the rows. The buy button calls
 * processBottomOperate, which either opens a phone book page or runs processOfferSelected;
 * processOfferSelected reads the selected flags stored on the beans that listData and the adapter
 * share.
 */
package com.selvizo.addonkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.addonkit.binder.AddOnAllPurchaseBinder;
import com.selvizo.addonkit.databinding.AddonkitFragmentOfferSerachBinding;
import com.selvizo.addonkit.dialog.OfferDetailDialog;
import com.selvizo.addonkit.uibean.HotPurchaseBean;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.bean.PageBaseHotPurchaseBean;
import com.selvizo.pagebase.bean.PageBaseOrderDetailsInfo;
import com.selvizo.pagebase.binder.PageBaseOrderDetailsBinder;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateBinder;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateInfo;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfferSearchFragment extends PageBaseVmBaseFragment<AddonkitFragmentOfferSerachBinding> {

    /**
     * Category code and name, recipient number and purchase info all come from the router
     * arguments in initLocalData. The name is shown in the header; the others are forwarded to the
     * confirmation page by processOfferSelected.
     */
    private String currentCatgCode;
    private String currentCatgName;
    private String recipientServiceNumber;
    private OnPurchaseInfo onPurchaseInfo;
    /**
     * Full, unfiltered offer list that searchData filters into the adapter. The adapter holds
     * these same bean objects, so selection flags set on rows are also set here.
     */
    private ArrayList<PageBaseAllPurchaseBean> listData;
    /**
     * Kept as a field so searchData and the text watcher can pass the current search key to the
     * same binder instance that renders the rows.
     */
    private AddOnAllPurchaseBinder addOnAllPurchaseBinder = new AddOnAllPurchaseBinder();
    private BaseBinderAdapter purchaseOfferAdapter;
    private Object selectedItem;
    private BaseBinderAdapter bottomAdapter;
    /**
     * Picks the buy button's route: true opens the phone book page, false goes straight to
     * processOfferSelected. It also decides whether recipientServiceNumber is forwarded or
     * replaced by an empty string.
     */
    private boolean isVasGift;

    @Override
    public int bindLayout() {
        return R.layout.addonkit_fragment_offer_serach;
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
    public void initLocalData() {
        // Values arrive as a serializable RouterParams under the key params, in its object map.
        // Each cast assumes the caller stored that exact type, so a different type throws
        // ClassCastException here.
        if (getArguments() != null) {
            RouterParams routerParams = (RouterParams) getArguments().getSerializable("params");
            if (routerParams != null && routerParams.getParamsObj() != null) {
                currentCatgName = (String) routerParams.getParamsObj().get("currentCatgName");
                currentCatgCode = (String) routerParams.getParamsObj().get("currentCatgCode");
                recipientServiceNumber = (String) routerParams.getParamsObj().get("recipientServiceNumber");
                onPurchaseInfo = (OnPurchaseInfo) routerParams.getParamsObj().get("onPurchaseInfo");
                listData = (ArrayList<PageBaseAllPurchaseBean>) routerParams.getParamsObj().get("listData");
                // A missing list becomes an empty one, so a search then finds no rows instead of
                // failing. If there are no arguments at all, listData stays null and searchData
                // returns early.
                if (listData == null) {
                    listData = new ArrayList<>();
                }
            }
        }
    }

    /**
     * The focusable flags are set before requestFocus because a view that is not focusable ignores
     * the request. showSoftInput is then called with no flags.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        // The spacer view takes the status bar's height so the header sits below it;
        // isNeedMarginTop returns false, so the base class adds no margin.
        mBinding.viewState.getLayoutParams().height = BarUtils.getStatusBarHeight();
        mBinding.tvCatgName.setText(currentCatgName);
        mBinding.etSearch.requestFocus();
        showSoftInputFromWindow(mBinding.etSearch);
        // Only afterTextChanged does any work. It reads purchaseOfferAdapter, which is assigned
        // further down; this works because edits reach the watcher only after initView has
        // returned.
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty. Text with content is passed to searchData
                // untrimmed, so " pass " matches only names that contain the spaces.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    addOnAllPurchaseBinder.setSearchKey("");
                    purchaseOfferAdapter.getData().clear();
                    purchaseOfferAdapter.notifyDataSetChanged();
                    mBinding.ivDelete.setVisibility(View.GONE);
                    mBinding.bottomOperateView.setVisibility(View.GONE);
                } else {
                    searchData(s.toString());
                    mBinding.ivDelete.setVisibility(View.VISIBLE);
                    // The bar is hidden on every edit because searchData clears the selected flags
                    // of all matches, so any earlier selection is no longer shown.
                    mBinding.bottomOperateView.setVisibility(View.GONE);
                }
            }
        });
        purchaseOfferAdapter = new BaseBinderAdapter();
        // Only PageBaseAllPurchaseBean rows have a binder in this adapter, and searchData only
        // ever puts that type into it.
        purchaseOfferAdapter.addItemBinder(PageBaseAllPurchaseBean.class, addOnAllPurchaseBinder);
        purchaseOfferAdapter.setOnItemClickListener((adapter, view, position) -> {
            upDateClickItem(purchaseOfferAdapter.getItem(position));
        });
        // The child view must be registered before the child click listener fires for it; this
        // opens the detail popup instead of selecting the row.
        purchaseOfferAdapter.addChildClickViewIds(R.id.tv_detail);
        purchaseOfferAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_detail) {
                    Object object = purchaseOfferAdapter.getItem(position);
                    if (object instanceof PageBaseAllPurchaseBean) {
                        PageBaseAllPurchaseBean bean = (PageBaseAllPurchaseBean) object;
                        showOfferDetailDialog(bean);
                    }
                }
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(purchaseOfferAdapter);

        // The bottom bar's own list can show order-detail rows and operate rows. Its iv_close
        // child closes the bar's dialog.
        bottomAdapter = new BaseBinderAdapter();
        bottomAdapter.addItemBinder(PageBaseOrderDetailsInfo.class, new PageBaseOrderDetailsBinder());
        bottomAdapter.addItemBinder(DiyBottomOperateInfo.class, new DiyBottomOperateBinder());
        bottomAdapter.addChildClickViewIds(R.id.iv_close);
        bottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_close) {
                mBinding.bottomOperateView.closeDialog();
            }
        });
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_buy"));
        // Before any offer is picked, the bar shows the current currency symbol followed by "--".
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        // isFastClick drops a second tap that comes too quickly, so one double tap cannot start
        // the route twice.
        mBinding.bottomOperateView.setButtonOnClickListener(v -> {
            if (FastDoubleClickUtil.isFastClick()) {
                return;
            }
            processBottomOperate();
        });
        mBinding.bottomOperateView.setAdapter(bottomAdapter);
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        // The bar stays hidden until upDateClickItem shows it for a tapped row.
        mBinding.bottomOperateView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initListener() {
        // Back finishes the host activity rather than only leaving this fragment.
        mBinding.ivBack.setOnClickListener(v -> getActivity().finish());
        // Clearing the text fires afterTextChanged with empty input, which empties the results and
        // hides both this icon and the bar.
        mBinding.ivDelete.setOnClickListener(v -> mBinding.etSearch.setText(""));
    }

    @Override
    public void initLiveDataObserve() {
    }

    /**
     * Shows the bar for the tapped row and makes it the only selected one. First every row in the
     * adapter is unflagged, then the tapped bean is flagged and its price is set.
     * notifyDataSetChanged redraws all rows so the old highlight goes away.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void upDateClickItem(Object object) {
        mBinding.bottomOperateView.setVisibility(View.VISIBLE);
        this.selectedItem = object;
        List<Object> bottomList = new ArrayList<>();
        Double money = 0.0;
        bottomAdapter.getData().clear();
        for (Object data : purchaseOfferAdapter.getData()) {
            if (data instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean bean = (PageBaseAllPurchaseBean) data;
                bean.setSelected(false);
            }

            if (data instanceof HotPurchaseBean) {
                PageBaseHotPurchaseBean bean = (PageBaseHotPurchaseBean) data;
                bean.setSelected(false);
            }
        }
        PageBaseOrderDetailsInfo orderDetailsInfo = new PageBaseOrderDetailsInfo();
        orderDetailsInfo.setOrderName(IWI18n.getInstance().t("lb_order_details"));
        bottomList.add(orderDetailsInfo);
        if (object instanceof PageBaseAllPurchaseBean) {
            PageBaseAllPurchaseBean bean = (PageBaseAllPurchaseBean) object;
            bean.setSelected(true);
            // The price text comes from doRentLogic. A slash marks a rent price with a period
            // suffix: for "10.00/2 " plus a unit word, the index is 5, so "10.00" keeps full size
            // and the text from the slash on is drawn at 0.8 size, normal style, both parts in the
            // primary color.
            String displayPrice = doRentLogic(bean.getAvailablePackagesResp());
            if (displayPrice.contains("/")) {
                int index = displayPrice.indexOf("/");
                SpannableString spannableString = new SpannableString(displayPrice);
                spannableString.setSpan(new ForegroundColorSpan(IWToken.tColor("ref-global-color-primary")), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(IWToken.tColor("ref-global-color-primary")), index, displayPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(0.8f), index, displayPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), index, displayPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface typeface = ResourcesCompat.getFont(getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                // The TypefaceSpan constructor that takes a Typeface exists only from API 28. On
                // older devices the suffix keeps the view's font and only the other spans apply.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(new TypefaceSpan(typeface), index, displayPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mBinding.bottomOperateView.setPrice(spannableString);
            } else {
                // Without a slash the text is either the one-time price or a rent price whose unit
                // word came out empty, and it is shown unstyled.
                mBinding.bottomOperateView.setOriginalPrice(displayPrice);
            }
        }
        if (object instanceof PageBaseHotPurchaseBean) {
            PageBaseHotPurchaseBean bean = (PageBaseHotPurchaseBean) object;
            bean.setSelected(true);
            // Hot-purchase rows show the one-time display price of their wrapped bean.
            mBinding.bottomOperateView.setOriginalPrice(bean.getBean().getDisplayOtcPrice());
        }
        mBinding.bottomOperateView.setButtonEnable(true);
        bottomAdapter.setList(null);
        purchaseOfferAdapter.notifyDataSetChanged();
    }

    /**
     * 处理价格逻辑
     */
    private String doRentLogic(AvailablePackagesResp.PackageListBean bean) {
        // Rent counts only when the rent price parses to a value above zero; a blank or
        // unparseable value becomes 0 and falls through to the one-time display price. The
        // duration uses the same default of 0.
        String currentPrice;
        if (ParseNumberUtils.parseLong(bean.getRentPrice(), 0L) > 0) {
            long currentValidityPeriod = ParseNumberUtils.parseLong(bean.getRentDuration(), 0L);
            // A blank unit is written back onto the bean as "M". The value persists, so
            // processOfferSelected later copies "M" into the item it sends on.
            if (TextUtils.isEmpty(bean.getRentUnitType())) {
                bean.setRentUnitType("M");
            }
            String currentValidityPeriodUnit = ValidityPeriodUtils.formatValidityPeriod(currentValidityPeriod, bean.getRentUnitType());
            // Durations above 1 include the number: duration 3 gives "/3 " plus the unit word.
            // Durations of 1, 0 or unparseable give only "/" plus the unit word.
            String unitStr = currentValidityPeriod > 1
                ? "/" + currentValidityPeriod + " " + currentValidityPeriodUnit
                : "/" + currentValidityPeriodUnit;
            // An empty unit word removes the whole suffix, slash included, so upDateClickItem
            // takes its plain-text path.
            if (TextUtils.isEmpty(currentValidityPeriodUnit)) {
                unitStr = "";
            }

            String currentRentPrice = bean.getDisplayRentPrice() + unitStr;
            currentPrice = currentRentPrice;
        } else {
            String currentOtcPrice = bean.getDisplayOtcPrice();
            currentPrice = currentOtcPrice;
        }
        return currentPrice;
    }

    private void processBottomOperate() {
        if (isVasGift) {
            RouterParams routerParams = new RouterParams();
            HashMap<String, String> intentParam = new HashMap<>();
            intentParam.put("param_check_number_valid", "1");
            routerParams.setParams(intentParam);
            // The phone book page is opened with request code 1000 and a parameter that asks it to
            // check the number.
            RouterUtils.jump2Activity(getContext(), "/common/clp_phonebook", 1000, routerParams);
        } else {
            processOfferSelected();
        }
    }

    private void showOfferDetailDialog(PageBaseAllPurchaseBean bean) {
        OfferDetailDialog popup = new OfferDetailDialog(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setData(bean);
        popup.showPopupWindow(mBinding.bottomOperateView);
    }

    /**
     * Scans the adapter's current rows for flagged beans and builds the item list for the
     * confirmation page. upDateClickItem leaves one flag set, so normally one item is found. If
     * several were flagged, each would be added, but the scalar fields would keep the last one's
     * values.
     */
    private void processOfferSelected() {
        ArrayList packages = new ArrayList();
        int currentCount = 1;
        String offerId = "";
        String offerName = "";
        String offerNbr = "";
        double displayRentPrice = 0.0;
        double displayOtcPrice = 0.0;

        for (Object data : purchaseOfferAdapter.getData()) {
            AvailablePackagesResp.PackageListBean vasOfferBean;
            PageBaseHotPackageListResp.VasItemBean vasItemBean;
            if (data instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean bean = (PageBaseAllPurchaseBean) data;
                if (bean.isSelected()) {
                    // The offer fields are copied one by one into a new VasItemBean. Name and id
                    // are joined with "", so a null becomes the text "null" rather than null.
                    vasItemBean = new PageBaseHotPackageListResp.VasItemBean();
                    vasOfferBean = bean.getAvailablePackagesResp();
                    vasItemBean.setOfferName(vasOfferBean.getOfferName() + "");
                    vasItemBean.setOfferId(vasOfferBean.getOfferId() + "");
                    vasItemBean.setOfferCode(vasOfferBean.getOfferCode());
                    vasItemBean.setOfferType(vasOfferBean.getOfferType());
                    vasItemBean.setDisplayOtcPrice(vasOfferBean.getDisplayOtcPrice());
                    vasItemBean.setOtcPrice(vasOfferBean.getOtcPrice());
                    vasItemBean.setBrief(vasOfferBean.getBrief());
                    vasItemBean.setCurrencySymbol(vasOfferBean.getCurrencySymbol());
                    vasItemBean.setValidityPeriod(vasOfferBean.getValidityPeriod());
                    vasItemBean.setValidityPeriodUnit(vasOfferBean.getValidityPeriodUnit());
                    vasItemBean.setTagList(vasOfferBean.getTagList());
                    vasItemBean.setRentPrice(vasOfferBean.getRentPrice());
                    vasItemBean.setDisplayRentPrice(vasOfferBean.getDisplayRentPrice());
                    vasItemBean.setRentUnitType(vasOfferBean.getRentUnitType());
                    vasItemBean.setCatgCode(vasOfferBean.getCatgCode());
                    vasItemBean.setOfferNbr(vasOfferBean.getOfferNbr());
                    vasItemBean.setExpDate(vasOfferBean.getExpDate());
                    packages.add(vasItemBean);

                    // The quantity comes from the new bean's count. Hot-purchase rows leave it at
                    // 1.
                    currentCount = vasItemBean.getCounts();
                    offerId = vasItemBean.getOfferId();
                    offerName = vasItemBean.getOfferName();
                    offerNbr = vasItemBean.getOfferNbr();
                    displayRentPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayRentPrice(), 0.0);
                    displayOtcPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayOtcPrice(), 0.0);
                }
            }
            if (data instanceof PageBaseHotPurchaseBean) {
                PageBaseHotPurchaseBean bean = (PageBaseHotPurchaseBean) data;
                if (bean.isSelected()) {
                    packages.add(bean.getBean());

                    offerId = bean.getBean().getOfferId();
                    offerName = bean.getBean().getOfferName();
                    offerNbr = bean.getBean().getOfferNbr();
                    displayRentPrice = ParseNumberUtils.parseDouble(bean.getBean().getDisplayRentPrice(), 0.0);
                    displayOtcPrice = ParseNumberUtils.parseDouble(bean.getBean().getDisplayOtcPrice(), 0.0);
                }
            }
        }

        // The rent display price wins unless it parses to zero. With a blank rent and a one-time
        // price of "9.90", price is 9.90.
        double price = displayRentPrice;
        if (price == 0) {
            price = displayOtcPrice;
        }
        // One analytics item bundle. item_id is the offer id parsed as a long, or 0 if it is not
        // numeric.
        Bundle bundle = new Bundle();
        bundle.putLong("item_id", ParseNumberUtils.parseLong(offerId, 0L));
        bundle.putString("item_name", offerName);
        bundle.putString("currency", "MYR");
        bundle.putDouble("price", price);
        bundle.putInt("quantity", currentCount);
        Bundle[] bundles = new Bundle[]{bundle};
        // The add_to_cart event goes through gaTrace with the items array. The second event goes
        // through trace and always sends the one-time price as salesPrice, even for rent offers.
        EventTraceData traceDataGif = new EventTraceData().initClpTrace();
        traceDataGif.addProperty("event_category", "Buy Pass - " + offerName)
            .addProperty("event_label", offerName)
            .addProperty("action", "Add To Cart")
            .addProperty("coupon", "NA")
            .addProperty("value", price)
            .addProperty("currency", "MYR")
            .setEventName("add_to_cart")
            .addProperty("items", bundles);
        IWEventTrace.getInstance().gaTrace(traceDataGif);

        EventTraceData traceConfirm = new EventTraceData("ClickBuyPassesBottom").initClpTrace()
            .addProperty("offerId", ParseNumberUtils.parseLong(offerId, 0L))
            .addProperty("offerName", offerName)
            .addProperty("offerNbr", offerNbr)
            .addProperty("salesPrice", displayOtcPrice);
        IWEventTrace.getInstance().trace(traceConfirm);

        RouterParams routerParams = new RouterParams();
        HashMap<String, Object> intentParam = new HashMap<>();
        // Only the gift route forwards the recipient number; the normal route sends an empty
        // string.
        if (isVasGift) {
            intentParam.put("recipientServiceNumber", recipientServiceNumber);
        } else {
            intentParam.put("recipientServiceNumber", "");
        }
        intentParam.put("purchaseInfo", onPurchaseInfo);
        intentParam.put("isFromOther", false);
        intentParam.put("currentCatgCode", currentCatgCode);
        intentParam.put("vasItem", packages);
        routerParams.setParamsObj(intentParam);
        // The confirmation page gets the collected items under vasItem, together with the category
        // and purchase info from the arguments.
        RouterUtils.jumpToFragmentPage(getActivity(), "/clp_purchase/confirm", routerParams);
    }

    /**
     * Case-insensitive substring match against offer names; beans with an empty name are skipped.
     * Both sides use toUpperCase with the default locale, so "data" matches "Daily Data Pass".
     */
    @SuppressLint("NotifyDataSetChanged")
    private void searchData(String key) {
        List<PageBaseAllPurchaseBean> searchData = new ArrayList<>();
        if (listData == null) {
            return;
        }
        for (PageBaseAllPurchaseBean bean : listData) {
            if (!TextUtils.isEmpty(bean.getAvailablePackagesResp().getOfferName())
                && bean.getAvailablePackagesResp().getOfferName().toUpperCase().contains(key.toUpperCase())) {
                // Matches lose their selected flag so a selection from an earlier search does not
                // come back. Beans that don't match keep their flag but are not in the adapter, so
                // processOfferSelected never sees them.
                bean.setSelected(false);
                searchData.add(bean);
            }
        }
        if (!searchData.isEmpty()) {
            // The key is given to the binder before setList so the new rows bind with it.
            addOnAllPurchaseBinder.setSearchKey(key);
            purchaseOfferAdapter.setList(searchData);
        } else {
            // With no match the list is emptied, and the delete icon and bar are hidden while the
            // search text stays.
            purchaseOfferAdapter.getData().clear();
            purchaseOfferAdapter.notifyDataSetChanged();
            mBinding.ivDelete.setVisibility(View.GONE);
            mBinding.bottomOperateView.setVisibility(View.GONE);
        }
    }
}
