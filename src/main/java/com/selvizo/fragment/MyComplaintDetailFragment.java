/*
 * Shows the detail of one complaint case and lets the user act on it. Route parameters give the
 * case id, code and state, and a property bean supplies the display switches. Each
 * pull-to-refresh, including the automatic first one, sends a caseDetail request through the view
 * model; the observed response is kept in currentCaseDetail and drawn by updateData. Tapping an
 * attachment downloads it through the repository, then opens it as a picture, opens it as a PDF,
 * or copies it into the public Downloads folder. Tapping the technician row dials the shown
 * number, asking for the call permission first when needed.
 */
package com.selvizo.fragment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.selvizo.adapter.CaseAttrAdapter;
import com.selvizo.adapter.FileListAdapter;
import com.selvizo.adapter.OrderSummaryAdapter;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.dialog.ComplaintProcessWindow;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.ttcase.entity.CaseAttach;
import com.selvizo.repository.ttcase.entity.CaseAttrList;
import com.selvizo.repository.ttcase.entity.request.CaseDetailReq;
import com.selvizo.repository.ttcase.entity.request.DownloadAttachmentReq;
import com.selvizo.repository.ttcase.entity.response.CaseDetailResp;
import com.selvizo.repository.ttcase.repository.TicketsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.FragmetTtMyComplaintDetailBinding;
import com.selvizo.vm.tickets.vm.TicketsVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbusiness.propertybean.TtQueryBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Summary: 我的投诉详情
 * </p>
 * @ClassName:MyComplaintDetailFragment
 */
public class MyComplaintDetailFragment extends PageBaseVmTitleBaseFragment<FragmetTtMyComplaintDetailBinding> {
    /**
     * Fragment-scoped view model. getDetailInfo sends requests on it and initLiveDataObserve
     * listens to its caseDetail LiveData, so initViewModel must set it before either of them runs.
     */
    private TicketsVm ticketsVm;
    /**
     * Like the other two adapters, this is replaced with a new instance on each successful refresh
     * that shows its section.
     */
    private FileListAdapter fileListAdapter;
    private OrderSummaryAdapter orderSummaryAdapter;
    private CaseAttrAdapter caseAttrAdapter;
    /**
     * The case code, case id and state code stay null when the page opens without route
     * parameters, and getDetailInfo then sends a request with null id and code.
     */
    private String caseCode;
    private String caseId;
    private String stateCode;
    /**
     * Display switches read from the "ttQuery" property. initView and the change-appointment
     * button check it for null before reading its flags and URL.
     */
    private TtQueryBean ttQueryBean;
    /**
     * Holds the last successfully loaded detail. A failed or empty response sets it back to null,
     * and the change-appointment button then does nothing.
     */
    private CaseDetailResp.CaseDetailBean currentCaseDetail;
    /**
     * Built once in initView and given fresh data each time the state row is tapped.
     */
    private ComplaintProcessWindow complaintProcessWindow;

    @Override
    public int bindLayout() {
        return R.layout.fragmet_tt_my_complaint_detail;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_tt_my_complaint"))
                .build();
    }

    @Override
    public void initLocalData() {
        // All three keys come from the same route parameter map. A key that is absent leaves its
        // field null.
        if (params != null && params.getParams() != null) {
            caseCode = params.getParams().get("caseCode");
            caseId = params.getParams().get("caseId");
            stateCode = params.getParams().get("stateCode");
        }
        loadConfig(R.raw.supporttt_config);
        // Read once per page open. initView and updateData read this bean, so this method has to
        // run before them.
        ttQueryBean = IWProperty.t("ttQuery", TtQueryBean.class);
    }

    @Override
    public void initView() {
        // The arrow is hidden only when the bean exists and turns tracking off. A missing bean
        // keeps the arrow visible.
        if (ttQueryBean != null && !ttQueryBean.isShowTracking()) {
            mBinding.ivArrow.setVisibility(View.GONE);
        } else {
            mBinding.ivArrow.setVisibility(View.VISIBLE);
        }
        // Only the exact state code "C" counts as finished and shows the finish-time row. Any
        // other code, or no code at all, shows the in-process icon and hides that row.
        if (!TextUtils.isEmpty(stateCode) && "C".equals(stateCode)) {
            mBinding.ivState.setImageResource(R.drawable.tt_ic_finish);
            mBinding.llFinishedTime.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivState.setImageResource(R.drawable.tt_ic_process);
            mBinding.llFinishedTime.setVisibility(View.GONE);
        }
        // The popup fills the screen in both directions and is reused for every tap on the state
        // row.
        complaintProcessWindow = new ComplaintProcessWindow(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //初始化刷新头部
        mBinding.smartLayout.setEnableOverScrollBounce(false);
        mBinding.smartLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Load-more is switched off, so the layout works only as a pull-to-refresh for the single
        // detail request.
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every pull sends the request again. The spinner is stopped by the LiveData
                // observer, not here.
                getDetailInfo();
            }
        });
        // Starting a refresh calls the listener above, so the first load takes the same path as a
        // manual pull.
        mBinding.smartLayout.autoRefresh();
        // The token value can take three forms. An empty value gives a transparent background, a
        // JSON value is treated as a gradient definition, and any other text is parsed as a single
        // color.
        String bgColor = IWToken.t("ref-subsInfo-bgColor");
        if (TextUtils.isEmpty(bgColor)) {
            mBinding.llState.setBackgroundColor(IWColorUtil.parseColor("#00000000"));
        } else if (JsonUtils.isJson(bgColor)) {
            mBinding.llState.setBackground(IWToken.tGradientDrawable("ref-subsInfo-bgColor"));
        } else {
            mBinding.llState.setBackgroundColor(IWToken.tColor("ref-subsInfo-bgColor"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        mBinding.btnChangeAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs a configured appointment URL and a loaded detail. The URL joins
                // base, path and case id with no separator, so base "B/", path "appt/" and id "42"
                // give "B/appt/42".
                if (ttQueryBean != null && !TextUtils.isEmpty(ttQueryBean.getSetAppointmentUrl()) && currentCaseDetail != null) {
                    String jumpUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + ttQueryBean.getSetAppointmentUrl() + currentCaseDetail.getCaseId();
                    RouterUtils.jumpPageByUrl(getContext(), 3, jumpUrl);
                }
                // The click is tracked whether or not navigation happened.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.llMaintenancePersonnelInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is taken from the text that updateData put on screen. When that text
                // is empty, tapping the row only tracks the click.
                if (!TextUtils.isEmpty(mBinding.tvPhoneNumber.getText().toString())) {
                    // Without the call permission the number is not dialled here. The request's
                    // result arrives in onRequestPermissionsResult, which dials the same on-screen
                    // number.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 申请权限
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE_PERMISSION);
                    } else {
                        PhoneUtils.call(mBinding.tvPhoneNumber.getText().toString());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * This request code links the permission request above to the matching case in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CALL_PHONE_PERMISSION = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled, and results for any other code are ignored.
        switch (requestCode) {
            case REQUEST_CALL_PHONE_PERMISSION:
                // 检查权限申请结果
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被授予，执行电话拨打操作
                    PhoneUtils.call(mBinding.tvPhoneNumber.getText().toString());
                }
                break;
        }
    }

    /**
     * Sends both the id and the code. The result is not returned here; it arrives through the
     * caseDetail LiveData observed in initLiveDataObserve.
     */
    private void getDetailInfo() {
        CaseDetailReq detailReq = new CaseDetailReq();
        detailReq.setCaseId(caseId);
        detailReq.setCaseCode(caseCode);
        ticketsVm.caseDetail(detailReq);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {
        ticketsVm = getFragmentScopeViewModel(TicketsVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // The observer is bound to this fragment's lifecycle, so updates stop reaching it after
        // the fragment is destroyed.
        ticketsVm.getCaseDetailResp().observe(this, new Observer<BaseResp<CaseDetailResp>>() {
            @Override
            public void onChanged(BaseResp<CaseDetailResp> baseResp) {
                // The spinner is stopped before checking the result, so it ends on failure as well
                // as success.
                mBinding.smartLayout.finishRefresh();
                // On failure only currentCaseDetail is cleared. The views keep whatever the last
                // successful refresh drew.
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    currentCaseDetail = baseResp.getData().getCaseDetail();
                    updateData(currentCaseDetail);
                } else {
                    currentCaseDetail = null;
                }

            }
        });
    }

    /**
     * Draws one detail onto the page and does nothing for a null detail. Each section's visibility
     * depends on a config flag, the presence of its data, or both. Listeners and adapters are set
     * again on every call, so they always refer to the latest detail.
     */
    private void updateData(CaseDetailResp.CaseDetailBean caseDetail) {
        if (caseDetail != null) {
            // The bottom bar needs the exact flag "Y" and a configured appointment URL. A value of
            // "y", or a null value, hides it.
            if (caseDetail.getExtMap() != null && TextUtils.equals("Y", caseDetail.getExtMap().getCanSetAppointment())
                    && !TextUtils.isEmpty(ttQueryBean.getSetAppointmentUrl())) {
                mBinding.llBottom.setVisibility(View.VISIBLE);
            } else {
                mBinding.llBottom.setVisibility(View.GONE);
            }

            mBinding.tvState.setText(caseDetail.getCaseStateName());
            // The lambda captures this refresh's detail, so the popup shows the process list from
            // the latest response.
            mBinding.llState.setOnClickListener(view -> {
                // The property defaults to "true" when absent. Only the exact text "true" lets the
                // popup open.
                if (TextUtils.equals("true", properties.getProperty("canShowComplaintDialog", "true"))) {
                    complaintProcessWindow.setTtQueryBean(ttQueryBean);
                    complaintProcessWindow.setData(caseDetail.getCaseProcessList());
                    complaintProcessWindow.showPopupWindow(mBinding.llState);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // The tip row is hidden when there are no close comments, though its text is still
            // set.
            mBinding.tvTopTips.setVisibility(TextUtils.isEmpty(caseDetail.getCloseComments()) ? View.GONE : View.VISIBLE);
            mBinding.tvTopTips.setText(caseDetail.getCloseComments());
            // The update, creation and close dates all go through the property-defined date-time
            // format.
            String time = PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(caseDetail.getUpdateDate());
            mBinding.tvTopTime.setText(time);
            mBinding.tvTitle.setText(caseDetail.getServiceTypeName());
            mBinding.tvCaseNoValue.setText(caseDetail.getCaseCode());
            String createdDate = PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(caseDetail.getCreatedDate());
            String endDate = PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(caseDetail.getCloseDate());
            mBinding.tvCreateTimeValue.setText(createdDate);
            mBinding.tvFinishTimeValue.setText(endDate);
            mBinding.tvContactNameValue.setText(caseDetail.getContactName());
            mBinding.tvContactNumberValue.setText(caseDetail.getContactPhone());
            mBinding.tvEmailValue.setText(caseDetail.getContactEmail());
            // The fixed-network data arrives as a JSON string inside the ext map. It is parsed and
            // stored back on the detail bean, which the block below then reads. If parsing throws,
            // the bean keeps whatever fixed-network info it already held.
            try {
                if (caseDetail.getExtMap() != null && !TextUtils.isEmpty(caseDetail.getExtMap().getFixedNetInfo())) {
                    Gson gson = new Gson();
                    String fixedNetInfoStr = caseDetail.getExtMap().getFixedNetInfo();
                    CaseDetailResp.CaseDetailBean.FixedNetInfoBean fixedNetInfo = gson.fromJson(fixedNetInfoStr, CaseDetailResp.CaseDetailBean.FixedNetInfoBean.class);
                    caseDetail.setFixedNetInfo(fixedNetInfo);
                }
            } catch (Exception e) {

            }
            // Each row is shown only when its own field has text. The RFS date uses the date-only
            // property format.
            if (caseDetail.getFixedNetInfo() != null) {
                if (!TextUtils.isEmpty(caseDetail.getFixedNetInfo().getRfsDate())) {
                    mBinding.llRFSDate.setVisibility(View.VISIBLE);
                    mBinding.tvRfsDateValue.setText(PropertyDateUtils.getStringByEcarePropertyFormat(caseDetail.getFixedNetInfo().getRfsDate()));
                } else {
                    mBinding.llRFSDate.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(caseDetail.getFixedNetInfo().getAddressName())) {
                    mBinding.llInstallationAddress.setVisibility(View.VISIBLE);
                    mBinding.tvInstallationAddressValue.setText(caseDetail.getFixedNetInfo().getAddressName());
                } else {
                    mBinding.llInstallationAddress.setVisibility(View.GONE);
                }
            } else {
                mBinding.llTroikaId.setVisibility(View.GONE);
                mBinding.llRFSDate.setVisibility(View.GONE);
                mBinding.llInstallationAddress.setVisibility(View.GONE);
            }
            // The section needs the config flag and a non-empty list. An entry is kept only when
            // it has a name, a value and a visible flag of TRUE. For example, from three entries,
            // one with an empty value and one with a null flag, a single entry is shown.
            if (ttQueryBean.isShowAttrs() && caseDetail.getCaseAttrList() != null && !caseDetail.getCaseAttrList().isEmpty()) {
                mBinding.llCaseAttrList.setVisibility(View.VISIBLE);
                mBinding.rvCaseattrList.setVisibility(View.VISIBLE);
                caseAttrAdapter = new CaseAttrAdapter();
                mBinding.rvCaseattrList.setLayoutManager(new LinearLayoutManager(getContext()));
                mBinding.rvCaseattrList.setAdapter(caseAttrAdapter);
                List<CaseAttrList> caseAttrLists = new ArrayList<>();
                for (int i = 0; i < caseDetail.getCaseAttrList().size(); i++) {
                    if (!TextUtils.isEmpty(caseDetail.getCaseAttrList().get(i).getAttrName()) && !TextUtils.isEmpty(caseDetail.getCaseAttrList().get(i).getValue())) {
                        Boolean visible = caseDetail.getCaseAttrList().get(i).getVisible();
                        // A null Boolean counts as hidden, and checking for null first avoids an
                        // unboxing exception.
                        if (visible != null && visible) {
                            caseAttrLists.add(caseDetail.getCaseAttrList().get(i));
                        }
                    }
                }
                caseAttrAdapter.setList(caseAttrLists);
            } else {
                mBinding.llCaseAttrList.setVisibility(View.GONE);
                mBinding.rvCaseattrList.setVisibility(View.GONE);
            }
            // The description needs both the config flag and non-empty content. Either one missing
            // hides the row.
            if (ttQueryBean.isShowDescription()) {
                if (!TextUtils.isEmpty(caseDetail.getContent())) {
                    mBinding.llDesc.setVisibility(View.VISIBLE);
                    mBinding.tvDescValue.setText(caseDetail.getContent());
                } else {
                    mBinding.llDesc.setVisibility(View.GONE);
                }
            } else {
                mBinding.llDesc.setVisibility(View.GONE);
            }
            // Both appointment ends are required. The day comes from the end date and the times
            // from each end, so a start of 09:00 and an end of 11:30 show the day text followed by
            // " 09:00-11:30".
            if (caseDetail.getExtMap() != null && !TextUtils.isEmpty(caseDetail.getExtMap().getAppointmentStartdate())
                    && !TextUtils.isEmpty(caseDetail.getExtMap().getAppointmentEnddate())) {
                mBinding.llInstallationDateTime.setVisibility(View.VISIBLE);
                String startTime = PropertyDateUtils.getStringByEcarePropertyFormat(caseDetail.getExtMap().getAppointmentStartdate(), "HH:mm");
                String endTime = PropertyDateUtils.getStringByEcarePropertyFormat(caseDetail.getExtMap().getAppointmentEnddate(), "HH:mm");
                String format = PropertyDateUtils.getStringByEcarePropertyFormat(caseDetail.getExtMap().getAppointmentEnddate(), "dd MMM yyyy");
                String showFormat = format + " " + startTime + "-" + endTime;
                mBinding.tvInstallationDateTimeValue.setText(showFormat);
            } else {
                mBinding.llInstallationDateTime.setVisibility(View.GONE);
            }
            // The card appears whenever the technician object exists, even if its name or phone is
            // empty.
            if (caseDetail.getExtMap() != null && caseDetail.getExtMap().getTechnicianInfo() != null) {
                mBinding.llMaintenancePersonnelInformation.setVisibility(View.VISIBLE);

                // 1.背景色：主色 14% 透明度
                mBinding.llMaintenancePersonnelInformation.setBackground(
                        IWShapeDrawableUtil.getRectAngleShapeDrawable(
                                ColorUtils.setAlphaComponent(
                                        IWToken.tColor("ref-global-color-primary", "#1CD287"), 0.14f),
                                8));
                // 2.维修人员姓名，电话号码使用主色
                mBinding.tvMaintenancePersonnelName.setText(caseDetail.getExtMap().getTechnicianInfo().getTechnicianName());
                mBinding.tvPhoneNumber.setTextColor(
                        IWToken.tColor("ref-global-color-primary", "#1CD287"));
                // The row's click listener dials this on-screen text.
                mBinding.tvPhoneNumber.setText(caseDetail.getExtMap().getTechnicianInfo().getTechnicianPhoneNumber());
            } else {
                mBinding.llMaintenancePersonnelInformation.setVisibility(View.GONE);
            }
            // The attachment section needs the config flag and a non-empty list. A new adapter and
            // a new click listener are attached on each refresh.
            if (ttQueryBean.isShowAttachments() && caseDetail.getCaseAttachList() != null && !caseDetail.getCaseAttachList().isEmpty()) {
                mBinding.llFileList.setVisibility(View.VISIBLE);
                fileListAdapter = new FileListAdapter();
                mBinding.rvFileList.setLayoutManager(new LinearLayoutManager(getContext()));
                mBinding.rvFileList.setAdapter(fileListAdapter);
                fileListAdapter.setList(caseDetail.getCaseAttachList());
                fileListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The item is read from the adapter's current data at the tapped position
                        // and passed to downloadFile.
                        CaseAttach caseAttach = (CaseAttach) adapter.getData().get(position);
                        downloadFile(caseAttach);
                    }
                });
            } else {
                mBinding.llFileList.setVisibility(View.GONE);
            }
            // The plan-name row is changed only when offer info exists. Without offer info the row
            // keeps the visibility it already had.
            if (caseDetail.getExtMap() != null && caseDetail.getExtMap().getOfferInfo() != null) {
                if (!TextUtils.isEmpty(caseDetail.getExtMap().getOfferInfo().getOfferName())) {
                    mBinding.llPlanName.setVisibility(View.VISIBLE);
                    mBinding.tvPlanNameValue.setText(caseDetail.getExtMap().getOfferInfo().getOfferName());
                } else {
                    mBinding.llPlanName.setVisibility(View.GONE);
                }
            }
            // The summary needs the nested offer info. Its bundle members fill the list, and its
            // offer name fills the heading.
            if (caseDetail.getExtMap() != null && caseDetail.getExtMap().getBusiCommonInfo() != null &&
                    caseDetail.getExtMap().getBusiCommonInfo().getOfferInfo() != null) {
                mBinding.llOrderSummary.setVisibility(View.VISIBLE);
                orderSummaryAdapter = new OrderSummaryAdapter();
                mBinding.rvSummaryList.setLayoutManager(new LinearLayoutManager(getContext()));
                mBinding.rvSummaryList.setAdapter(orderSummaryAdapter);
                mBinding.tvOfferName.setText(caseDetail.getExtMap().getBusiCommonInfo().getOfferInfo().getOfferName());
                orderSummaryAdapter.setList(caseDetail.getExtMap().getBusiCommonInfo().getOfferInfo().getBundleMemList());

                CaseDetailResp.CaseDetailBean.ExtMapBean.BusiCommonInfoBean.InstallationInfoBean installationInfo = caseDetail.getExtMap().getBusiCommonInfo().getInstallationInfo();
                // Detail and name are joined with no separator, so "Block 5" and "Main St" show as
                // "Block 5Main St". An order with no installation info sets no address.
                if (installationInfo != null) {
                    String address = installationInfo.getAddressDetail() + installationInfo.getAddressName();
                    mBinding.tvInstallAddressValue.setText(address);
                }

            } else {
                mBinding.llOrderSummary.setVisibility(View.GONE);
            }
        }
    }


    /**
     * An attachment without a URL is ignored, and no loading indicator is shown for it. Otherwise
     * the repository downloads the file under the attachment's name, and the callback picks how to
     * open the local copy.
     */
    private void downloadFile(CaseAttach caseAttach) {
        if (!TextUtils.isEmpty(caseAttach.getAttachmentUrl())) {
            showLoading();
            DownloadAttachmentReq req = new DownloadAttachmentReq();
            req.setFileUrl(caseAttach.getAttachmentUrl());
            TicketsRepository.getRepository().downloadAttachment(caseAttach.getAttachmentName(), req, new BaseResp.CallBack<LocalDownLoadFile>() {
                @Override
                public void onSuccess(@NonNull BaseResp<LocalDownLoadFile> resp) {
                    // A result that arrives after the page has gone is dropped; the page took its
                    // loading indicator with it.
                    if (!isAdded()) {
                        return;
                    }
                    dismissLoading();
                    if (resp.isSuccess()) {
                        // A successful response is expected to carry data; only the file path
                        // inside it is checked for emptiness.
                        String filePath = resp.getData().getFilePath();
                        if (!TextUtils.isEmpty(filePath)) {
                            // The image test runs first. The PDF test is a case-sensitive search
                            // for ".pdf" anywhere in the path, so "a.PDF" falls through to
                            // saveFile.
                            boolean isImage = ImageUtils.isImage(filePath);
                            boolean isPDF = filePath.contains(".pdf");
                            if (isImage) {
                                RouterParams localRouterParams = new RouterParams();
                                Map<String, String> localMap = new HashMap<>();
                                localMap.put("url", filePath);
                                localMap.put("title", caseAttach.getAttachmentName());
                                localRouterParams.setParams(localMap);
                                // The picture preview is a fragment page that receives the local
                                // path and the attachment name.
                                RouterUtils.jumpToFragmentPage(getContext(), "/common/picture_preview", localRouterParams);
                            } else if (isPDF) {
                                RouterParams localRouterParams = new RouterParams();
                                Map<String, String> localMap = new HashMap<>();
                                localMap.put("pdfName", caseAttach.getAttachmentName());
                                localMap.put("title", caseAttach.getAttachmentName());
                                localMap.put("pdfFilePath", filePath);
                                localRouterParams.setParams(localMap);
                                // The PDF preview opens as an activity route that takes the name
                                // twice, once as file name and once as title, plus the local path.
                                RouterUtils.jump2Activity(getContext(), "/clp_pdf_preview/index", localRouterParams);
                            } else {
                                // Any file that is neither an image nor a PDF is copied into the
                                // public Downloads folder.
                                saveFile(filePath);
                            }
                        }
                    }
                }

                @Override
                public void onError(@NonNull BaseResp<LocalDownLoadFile> resp) {
                    // A failed download only removes the loading indicator and shows no message.
                    dismissLoading();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * On Android 10 and above the file is written through a MediaStore Downloads entry. Older
     * versions copy it straight to the public Downloads directory. Every outcome ends in a success
     * or failure toast.
     */
    private void saveFile(String filePath) {
        File sourceFile = new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getActivity().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            String defaultFileName = "my_data";
            // "my_data" is used only when the source file name is empty.
            String fileName = TextUtils.isEmpty(sourceFile.getName()) ? defaultFileName : sourceFile.getName();
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
            // 获取文件输出流
            Uri extVolumeUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            // Inserting creates the Downloads entry and returns its URI. A null result means no
            // entry was made, so the method stops after the failure toast.
            Uri insertUri = resolver.insert(extVolumeUri, values);
            if (insertUri == null) {
                IWToastUtils.showToast(IWI18n.getInstance().t("lb_download_pdf_fail", "File save failed"));
                return;
            }
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            // The MIME type is found by turning the new entry's resolver type into an extension
            // and back again.
            String extension = singleton.getExtensionFromMimeType(getActivity().getContentResolver().getType(insertUri));
            String type = singleton.getMimeTypeFromExtension(extension);
            values.put(MediaStore.Downloads.MIME_TYPE, type);
            // 写入数据
            try (OutputStream os = resolver.openOutputStream(insertUri);
                 InputStream is = new FileInputStream(sourceFile);
                 ByteArrayOutputStream baos = new ByteArrayOutputStream(256 * 1024)) {
                //缓冲区大小
                byte[] buffer = new byte[256 * 1024];
                int read;
                // The file is read in 256 KB chunks into memory and written to the entry in a
                // single call, so the whole file is held in memory at once.
                while ((read = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, read);
                }
                os.write(baos.toByteArray());
                String text = IWI18n.getInstance().t("lb_download_pdf_success", "File name %1$s has been download to folder");
                String fileName2 = !TextUtils.isEmpty(sourceFile.getName()) ? sourceFile.getName() : defaultFileName;
                fileName2 = fileName2 + "";
                // The translated text puts the file name in place of %1$s.
                IWToastUtils.showToast(String.format(text, fileName2));
            } catch (IOException e) {
                // An IOException from opening, reading or writing gives the failure toast.
                IWToastUtils.showToast(IWI18n.getInstance().t("lb_download_pdf_fail", "File save failed"));
            }
        } else {
            // The target keeps the source name, or "my_data" when that name is empty.
            // FileUtils.copy reports its outcome as a boolean, which picks the toast.
            String targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            File targetFileName = new File(targetPath + "/" + (TextUtils.isEmpty(sourceFile.getName()) ? "my_data" : sourceFile.getName()) + "");
            boolean ret = FileUtils.copy(sourceFile, targetFileName);
            if (ret) {
                IWToastUtils.showToast(String.format(IWI18n.getInstance().t("lb_download_pdf_success", "File name %1$s has been download to folder"), targetFileName.getName()));
            } else {
                IWToastUtils.showToast(IWI18n.getInstance().t("lb_download_pdf_fail", "File save failed"));
            }
        }

    }

    /**
     * 导航栏标题
     */
    @Override
    public String getNavTitle() {
        // Uses the same translation key as the title bar, so both show the same title.
        return IWI18n.getInstance().t("lb_tt_my_complaint");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // No data-binding configuration is given for this page.
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }
}
