/*
 * Shows the signed-in user's vouchers in a paged list with status tabs, pull-to-refresh and
 * load-more. initView builds the tabs from the "myVoucher" property's statusFiltering list, or
 * from VALID/USED/EXPIRED when none is set, and stores the first tab's status flag in voucherFlag.
 * Tab clicks, onResume and the swipe listeners set pageNum and call qryVoucherInfo. That method
 * sends a paged request and, on reply, rebuilds the adapter from the accumulated vouchers list
 * through getFormatVoucherData. The static helpers turn "yyyy-MM" strings into month labels.
 */
package com.selvizo.vouchers;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.tabLayout.PageBaseTabItemClickListener;
import com.selvizo.repository.promotion.entity.request.VoucherInfoReq;
import com.selvizo.repository.promotion.entity.response.VoucherInfoResp;
import com.selvizo.repository.promotion.repository.PromotionRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vouchers.adapter.VoucherAdapter;
import com.selvizo.vouchers.beans.VoucherBean;
import com.selvizo.vouchers.databinding.FragmentVouchersBinding;
import com.selvizo.widgetbusiness.propertybean.MyVoucherBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class VouchersFragment extends PageBaseVmTitleBaseFragment<FragmentVouchersBinding> {

    /**
     * Raw records for the current tab, gathered across pages. A page-1 reply clears the list and a
     * later page appends to it, and the adapter is rebuilt from the whole list each time.
     */
    private List<VoucherInfoResp.DataDTO.UserVoucherInfoListDTO> vouchers = new ArrayList<>();
    private VoucherAdapter voucherAdapter;
    /**
     * One-based page index. Tab clicks, resume and pull-to-refresh reset it to 1, and load-more
     * increments it before querying.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Set by the swipe listeners just before a query. setLoading reads and clears both, so a swipe
     * shows its own indicator instead of the loading dialog.
     */
    private boolean isSmartRefresh;
    private boolean isSmartLoading;
    /**
     * Status code sent with each request. The first tab in initView sets it, and each tab click
     * sets it again.
     */
    private String voucherFlag;

    @Override
    public int bindLayout() {
        return R.layout.fragment_vouchers;
    }

    @Override
    public void initView() {
        mBinding.rvVouchers.setLayoutManager(new LinearLayoutManager(mActivity));
        voucherAdapter = new VoucherAdapter();
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_vouchers_no_data_title", "No vouchers available"),
                IWI18n.getInstance().t("lb_vouchers_no_data_describe"),
                IWDrawable.getImageDrawable("wgtres_image_bg_empty_view2"));
        voucherAdapter.setEmptyView(commonEmptyView.getView());
        voucherAdapter.setUseEmpty(false); // 关闭自动使用，请求完成后手动设置
        mBinding.rvVouchers.setAdapter(voucherAdapter);

        //对于可在此界面显示的票据类型，需要根据myVoucher里statusFiltering的配置来控制，共四种，ALL全部，VALID有效，USED已使用，EXPIRED过期
        //注：如果没有配置statusFiltering，则默认显示有效、已使用、过期三种票据

        MyVoucherBean myVoucherBean = IWProperty.t("myVoucher", MyVoucherBean.class);
        List<String> statusFilteringList = new ArrayList<>();
        // A missing or empty statusFiltering falls back to the three defaults. Otherwise the
        // configured order gives the tab order and decides which tab starts selected.
        if (myVoucherBean != null && myVoucherBean.getStatusFiltering() != null && myVoucherBean.getStatusFiltering().size() !=0) {
            statusFilteringList.addAll(myVoucherBean.getStatusFiltering());
        } else {
            statusFilteringList.add("VALID");
            statusFilteringList.add("USED");
            statusFilteringList.add("EXPIRED");
        }

        List<PageBaseTabInfo> pageBaseTabInfoList = new ArrayList<>();
        // For example, statusFiltering ["USED","ALL"] gives a Used tab with flag "4" and then an
        // All tab with flag "1". Used starts selected, so voucherFlag starts as "4". An unknown
        // code gets the All label and flag "1" but keeps its own code.
        for(int i = 0; i < statusFilteringList.size(); i ++) {
            PageBaseTabInfo pageBaseTabInfo = new PageBaseTabInfo();
            String tabName;
            String statusFlag;
            // 票据状态：1-全部 2-有效 3-过期 4-已使用
            if(statusFilteringList.get(i).equals("ALL")){
                tabName = IWI18n.getInstance().t("tab_vouchers_all", "All");
                statusFlag = "1";
            } else if(statusFilteringList.get(i).equals("VALID")){
                tabName = IWI18n.getInstance().t("tab_vouchers_valid", "Valid");
                statusFlag = "2";
            } else if (statusFilteringList.get(i).equals("USED")) {
                tabName = IWI18n.getInstance().t("tab_vouchers_used", "Used");
                statusFlag = "4";
            } else if (statusFilteringList.get(i).equals("EXPIRED")) {
                tabName = IWI18n.getInstance().t("tab_vouchers_expired", "Expired");
                statusFlag = "3";
            } else {
                tabName = IWI18n.getInstance().t("tab_vouchers_all", "All");
                statusFlag = "1";
            }

            pageBaseTabInfo.setName(tabName);
            // The raw configured code is kept as catgCode because the click handler derives the
            // flag again from this code, not from statusFlag.
            pageBaseTabInfo.setCatgCode(statusFilteringList.get(i));
            pageBaseTabInfo.setStatusFlag(statusFlag);
            // Only the first tab is selected. Its flag is in place before onResume sends the first
            // request.
            if (i == 0) {
                voucherFlag = pageBaseTabInfo.getStatusFlag();
                pageBaseTabInfo.setSelected(true);
            }else {
                pageBaseTabInfo.setSelected(false);
            }
            pageBaseTabInfoList.add(pageBaseTabInfo);
        }

        mBinding.tabLayout.setTabBinderType("drawable");
        mBinding.tabLayout.addData(pageBaseTabInfoList);
        mBinding.tabLayout.setItemClickListener(new PageBaseTabItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // Codes other than the four known ones map to "1" here, as they do when the tabs
                // are built.
                PageBaseTabInfo pageBaseTabInfo = (PageBaseTabInfo) data;
                if(TextUtils.equals("VALID", pageBaseTabInfo.getCatgCode())){
                    voucherFlag = "2";
                } else if(TextUtils.equals("USED", pageBaseTabInfo.getCatgCode())){
                    voucherFlag = "4";
                } else if(TextUtils.equals("EXPIRED", pageBaseTabInfo.getCatgCode())){
                    voucherFlag = "3";
                } else {
                    voucherFlag = "1";
                }
                // Switching tabs restarts at page 1, so the page-1 reply replaces the previous
                // tab's list instead of appending to it.
                pageNum = 1;
                qryVoucherInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads on every resume, using the current voucherFlag from page 1.
        pageNum = 1;
        qryVoucherInfo();
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_my_vouchers");
    }

    @Override
    public void initListener() {
        // parentPosition indexes the adapter's groups, which getFormatVoucherData always builds as
        // a single group, and itemPosition indexes that group's children. Only vouchers with flag
        // "2" open the detail route, and they pass membershipCouponId inside a RouterParams map
        // under the "params" key. This dereferences voucherAdapter, so initView must have run
        // first.
        voucherAdapter.setVoucherChildClick(new VoucherAdapter.VoucherChildClick() {
            @Override
            public void onClickItem(View itemView, int itemPosition, int parentPosition) {
                VoucherBean voucherBean = voucherAdapter.getData().get(parentPosition);
                VoucherBean.VoucherChildBean childBean = voucherBean.getVoucherChildList().get(itemPosition);
                if(childBean != null && "2".equals(childBean.getVoucherFlag())){
                    // 有效票据跳转到票据详情页
                    Postcard postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath()).withString("url", "/clp_voucher/detail");
                    RouterParams params = new RouterParams();
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("membershipCouponId", String.valueOf(childBean.getMembershipCouponId()));
                    params.setParams(paramsMap);
                    postcard.withSerializable("params", params);
                    postcard.navigation(mActivity);
                }
            }
        });



        // Refresh goes back to page 1 and load-more moves to the next page. Each sets its flag
        // before querying so that setLoading skips the blocking dialog.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isSmartRefresh = true;
                pageNum =1;
                qryVoucherInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isSmartLoading = true;
                pageNum++;
                qryVoucherInfo();
            }
        });
    }


    /**
     * Builds the request from the current voucherFlag, pageNum and pageSize, shows loading where
     * needed, and posts it. The callbacks then update the list, the empty view and the load-more
     * switch.
     */
    private void qryVoucherInfo(){
        VoucherInfoReq req = new VoucherInfoReq();
        // The subscriber id is parsed to a long, with 0L passed as the fallback value.
        req.setUserId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(), 0L));
        req.setVoucherFlag(voucherFlag);
        req.setUserType("S");
        VoucherInfoReq.PageInfoDTO pageInfoDTO = new VoucherInfoReq.PageInfoDTO();
        pageInfoDTO.setPageNum(pageNum);
        pageInfoDTO.setPageSize(pageSize);
        req.setPageInfo(pageInfoDTO);
        setLoading();
        String qryVoucherInfoURL = AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl() + "/promotion/voucher/queryUserVoucherInfoList";
        PromotionRepository.getRepository().qryVoucherInfoList(qryVoucherInfoURL, req, new BaseResp.CallBack<VoucherInfoResp>() {
            @Override
            public void onSuccess(BaseResp<VoucherInfoResp> response) {
                // The empty view is switched on only once a reply arrives, so it does not appear
                // before the first load ends.
                voucherAdapter.setUseEmpty(true);
                dismiss();
                // A reply without a payload disables load-more. It clears the list only on page 1,
                // so rows from earlier pages stay when a later page comes back bare.
                if(response == null || response.getData() == null || response.getData().getData() == null){
                    mBinding.smartRefreshLayout.setEnableLoadMore(false);
                    if(pageNum == 1){
                        vouchers.clear();
                        voucherAdapter.setList(null);
                    }
                    return;
                }

                List<VoucherInfoResp.DataDTO.UserVoucherInfoListDTO> records = response.getData().getData().getUserVoucherInfoList();
                // Load-more stays on after any non-empty page, even a short one, and only an empty
                // page turns it off. For example, 23 vouchers with pageSize 10 come back as pages
                // of 10, 10 and 3, and the fourth request returns nothing and disables load-more.
                if(pageNum == 1){
                    vouchers.clear();
                    if(records != null && records.size() > 0){
                        mBinding.smartRefreshLayout.setEnableLoadMore(true);
                        vouchers.addAll(records);
                    } else {
                        mBinding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    voucherAdapter.setList(getFormatVoucherData(vouchers));
                }else {
                    // A later page appends its records and redraws the whole list. An empty later
                    // page leaves the list as it is and only stops further load-more.
                    if (records != null && records.size() > 0) {
                        vouchers.addAll(records);
                        voucherAdapter.setList(getFormatVoucherData(vouchers));
                        mBinding.smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mBinding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(BaseResp<VoucherInfoResp> response) {
                // On error the loaders end, the empty view is enabled and load-more is turned off.
                // The records already shown are left untouched.
                dismiss();
                voucherAdapter.setUseEmpty(true);
                mBinding.smartRefreshLayout.setEnableLoadMore(false);
            }
        });
    }


    /**
     * Wraps every record into one VoucherBean group with an empty createdDate, copying each
     * record's fields into a child bean. The emptiness check reads the vouchers field, and every
     * caller in this class passes that same list.
     */
    private List<VoucherBean> getFormatVoucherData(List<VoucherInfoResp.DataDTO.UserVoucherInfoListDTO> data) {
        List<VoucherBean> formattedData = new ArrayList<>();
        if(vouchers == null || vouchers.size() == 0){
            return formattedData;
        }

        VoucherBean voucherBean = new VoucherBean();
        voucherBean.setCreatedDate("");
        List<VoucherBean.VoucherChildBean> voucherChildBeanList = new ArrayList<>();
        for (VoucherInfoResp.DataDTO.UserVoucherInfoListDTO info : data) {
            VoucherBean.VoucherChildBean voucherChildBean = new VoucherBean.VoucherChildBean();
            voucherChildBean.setVoucherFlag(info.getVoucherFlag());
            voucherChildBean.setVoucherDesc(info.getVoucherDesc());
            voucherChildBean.setVoucherName(info.getVoucherName());
            voucherChildBean.setVoucherInstCode(info.getVoucherInstCode());
            voucherChildBean.setVoucherImageUrl(info.getVoucherImageUrl());
            voucherChildBean.setBrandName(info.getBrandName());
            voucherChildBean.setCreatedDate(info.getCreatedDate());
            voucherChildBean.setEffDate(info.getEffDate());
            voucherChildBean.setExpDate(info.getExpDate());
            voucherChildBean.setMembershipCouponId(info.getMembershipCouponId());
            voucherChildBean.setCouponCdkey(info.getCouponCdkey());
            voucherChildBeanList.add(voucherChildBean);
        }

        voucherBean.setVoucherChildList(voucherChildBeanList);
        formattedData.add(voucherBean);
        return formattedData;
    }

    /**
     * Expects a "yyyy-MM" string. The current month and the previous month get relative labels.
     * Any other month gets the month label, a space, and the first four characters as the year.
     * Null or empty input returns "".
     */
    public static String getMonthYear(String date) {
        String value = "";
        if (StringUtils.isEmpty(date))
            return value;

        if (isThisMonth(date))  //判断是否本月
            return IWI18n.getInstance().t("lb_this_month");

        if (isLastMonth(date))  //判断是否上月
            return IWI18n.getInstance().t("lb_last_month");

        // Everything from index 5 on is taken, so a "yyyy-MM-dd" value leaves "MM-dd", matches no
        // case, and returns "". A string of four characters or fewer throws
        // StringIndexOutOfBoundsException.
        String month = date.substring(5);
        if (StringUtils.isEmpty(month))
            return value;

        // Each case matches only a two-digit, zero-padded month. A value such as "7" falls
        // through, and value stays "".
        switch (month) {
            case "01":
                value = IWI18n.getInstance().t("lb_jan") + " " + getYear(date);
                break;
            case "02":
                value = IWI18n.getInstance().t("lb_feb") + " " + getYear(date);
                break;
            case "03":
                value = IWI18n.getInstance().t("lb_mar") + " " + getYear(date);
                break;
            case "04":
                value = IWI18n.getInstance().t("lb_apr") + " " + getYear(date);
                break;
            case "05":
                value = IWI18n.getInstance().t("lb_may") + " " + getYear(date);
                break;
            case "06":
                value = IWI18n.getInstance().t("lb_jun") + " " + getYear(date);
                break;
            case "07":
                value = IWI18n.getInstance().t("lb_jul") + " " + getYear(date);
                break;
            case "08":
                value = IWI18n.getInstance().t("lb_aug") + " " + getYear(date);
                break;
            case "09":
                value = IWI18n.getInstance().t("lb_sep") + " " + getYear(date);
                break;
            case "10":
                value = IWI18n.getInstance().t("lb_oct") + " " + getYear(date);
                break;
            case "11":
                value = IWI18n.getInstance().t("lb_nov") + " " + getYear(date);
                break;
            case "12":
                value = IWI18n.getInstance().t("lb_dec") + " " + getYear(date);
                break;
        }
        return value;
    }

     /** 本地方式: 判断传入的月份是否为当前月 */
     public static boolean isThisMonth(String month) {
         // Compares the exact string with the current month, formatted in the default time zone. A
         // null argument throws NullPointerException.
         SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        return month.equals(formatter.format(new Date()));
    }

    /** 本地方式: 判断传入的月份是否为上个月 */
    public static boolean isLastMonth(String month) {
        // Calendar moves back one month and rolls the year back when needed, so a January run
        // compares against December of the previous year.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
            //月份减一,取得上月
        calendar.add(Calendar.MONTH, -1);
        if (month.equals(formatter.format(calendar.getTime()))){
            return true;
        }
        return false;

    }

    /**
     * 获取当前月份的前一月   也可以获取后一月
     * index 表示偏差月 例:当前月的前一月为    -1
     */
    public static String getLastMonthFromCurrentDay(int index, String format) {
        // Shifts the current time by index months and formats it with the given pattern. For
        // example, index -1 with "yyyy-MM" gives the previous month, and index 1 gives the next.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, index);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(calendar.getTime());
    }

    public static String getYear(String date) {
        String year = "";
        if (StringUtils.isEmpty(date))
            return year;
        // Takes the first four characters. Input shorter than four characters throws
        // StringIndexOutOfBoundsException.
        year = date.substring(0, 4);
        if (StringUtils.isEmpty(year))
            return "";
        return year;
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

    }

    @Override
    public void initData() {

    }


    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_my_vouchers");
    }

    /**
     * A swipe-triggered query consumes the swipe flags and shows no dialog. Any other query, such
     * as a tab click or resume, shows the loading dialog.
     */
    private void setLoading() {
        if (isSmartRefresh || isSmartLoading) {
            isSmartRefresh = false;
            isSmartLoading = false;
        } else {
            showLoading();
        }
    }

    /**
     * Ends the dialog and both swipe indicators whichever one was active, so both reply paths can
     * share one call.
     */
    private void dismiss() {
        dismissLoading();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }
}
