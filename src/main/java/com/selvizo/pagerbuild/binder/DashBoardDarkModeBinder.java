/*
 * Binds the dark-mode dashboard card and shows its cells in a two-column grid. Each convert
 * applies the background and spacing and derives three text colors from the page props. It then
 * builds the cell list: one cell per configured Data, Call or Sms icon, plus a trailing 'more'
 * item. It also styles the account balance block and the top-up button. The cell list, the child
 * adapter and the view references are fields shared with the network callbacks of getBalance. On a
 * bind where the data item is not yet marked loaded, getBalance marks it and requests both the
 * balance summary list and the account balance. The summary reply is matched to cells by type id
 * and pushed to the grid, and the balance reply fills the currency view.
 */
package com.selvizo.pagerbuild.binder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagerbuild.uibean.DashBoardDarkBalanceSummary;
import com.selvizo.pagerbuild.uibean.DashBoardDarkModeData;
import com.selvizo.pagerbuild.uibean.DashBoardDarkMore;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard 余额展示
 */
public class DashBoardDarkModeBinder extends QuickItemBinder<DashBoardDarkModeData> {

    public String pageCode;
    /**
     * Created on the first convert and reused afterwards, so the child binders keep the colors
     * computed on that first bind.
     */
    private BaseBinderAdapter baseBinderAdapter;
    private ImageView ivTopUp;
    private TextView tvLbBalance;
    private TextView tvTopUp;

    /**
     * A nonzero value replaces the default layout in getLayoutId.
     */
    public int mLayoutId = 0;
    private RecyclerView rvList;

    private LinearLayout llTopUp;
    private LinearLayout llBalance;
    private CurrencySymbolView csBalance;
    private LinearLayout llInnerRoot;
    /**
     * Holds the item from the latest convert; the response callbacks write their loaded results
     * into it.
     */
    private DashBoardDarkModeData dashBoardDarkModeData;
    private LinearLayout rootLayout;
    /**
     * Raw list holding the summary cells followed by one DashBoardDarkMore. The child adapter
     * picks a binder by each element's class.
     */
    private ArrayList dashBoardList = new ArrayList();
    private DashBoardDarkMore dashBoardDarkMore;
    private int blackGoldStaticColor;
    private int blackGoldDataColor;
    private int blackGoldButtonTextColor;
    /**
     * Holds only the balance cells, in the order of the configured icons; getBalance attaches
     * details to these objects.
     */
    private ArrayList<DashBoardDarkBalanceSummary> dataProgressList = new ArrayList<>();

    @Override
    public void convert(BaseViewHolder holder, DashBoardDarkModeData data) {
        //初始化背景、外边距和内边距
        dashBoardDarkModeData = data;
        View view = holder.itemView;
        // Margins, padding and background depend on this item's position in the parent list.
        PbBgMarginPaddingUtil.initBgMarginPadding(dashBoardDarkModeData.getPagerContent(), view, getData(), getData().indexOf(data));
        rootLayout = (LinearLayout) holder.findView(R.id.rootLayout);
        llInnerRoot = (LinearLayout) holder.findView(R.id.llInnerRoot);
        llBalance = (LinearLayout) holder.findView(R.id.llBalance);
        tvLbBalance = (TextView) holder.findView(R.id.tvLbBalance);

        csBalance = holder.findView(R.id.cs_balance);
        tvTopUp = holder.findView(R.id.tvTopUp);
        ivTopUp = holder.findView(R.id.ivTopUp);
        llTopUp = (LinearLayout) holder.findView(R.id.llTopUp);
        rvList = (RecyclerView) holder.findView(R.id.rvList);

        PagerContent.PropsDTO propsDTO = data.getPagerContent().getProps();
        // Each color is parsed from the props and given the configured opacity percent as its
        // alpha; for example, opacity 80 gives alpha 0.8. When no color is set, a fixed default is
        // used.
        if (!TextUtils.isEmpty(propsDTO.getBlackGoldButtonTextColor())) {
            blackGoldButtonTextColor = IWColorUtil.parseColor(propsDTO.getBlackGoldButtonTextColor());
            blackGoldButtonTextColor = ColorUtils.setAlphaComponent(blackGoldButtonTextColor, propsDTO.getBlackGoldButtonTextColorOpacity() / 100f);
        } else {
            blackGoldButtonTextColor = IWColorUtil.parseColor("#ff000000");
        }
        if (!TextUtils.isEmpty(propsDTO.getBlackGoldDataColor())) {
            blackGoldDataColor = IWColorUtil.parseColor(propsDTO.getBlackGoldDataColor());
            blackGoldDataColor = ColorUtils.setAlphaComponent(blackGoldDataColor, propsDTO.getBlackGoldDataColorOpacity() / 100f);
        } else {
            blackGoldDataColor = IWColorUtil.parseColor("#ffBEA079");
        }

        if (!TextUtils.isEmpty(propsDTO.getBlackGoldStaticColor())) {
            blackGoldStaticColor = IWColorUtil.parseColor(propsDTO.getBlackGoldStaticColor());
            blackGoldStaticColor = ColorUtils.setAlphaComponent(blackGoldStaticColor, propsDTO.getBlackGoldStaticColorOpacity() / 100f);
        } else {
            blackGoldStaticColor = IWColorUtil.parseColor("#ffCACCD5");
        }

        // initData fills dashBoardList before the adapter below is first given it. initMyAccount
        // applies the colors computed above.
        initData(propsDTO);
        initMyAccount(propsDTO);

        // getBalance sets isDataLoad before sending its requests, so later binds of the same item
        // skip both the placeholder and the refetch.
        if (!dashBoardDarkModeData.isDataLoad()) {
            initDefaultBalanceValue();
        }
        queryData();
        // Balance cells and the trailing more item each get their own binder, registered by class.
        if (baseBinderAdapter == null) {
            baseBinderAdapter = new BaseBinderAdapter();
            baseBinderAdapter.addItemBinder(DashBoardDarkBalanceSummary.class, new DashBoardDarkBalanceBinder(blackGoldStaticColor, blackGoldDataColor, blackGoldButtonTextColor));

            baseBinderAdapter.addItemBinder(DashBoardDarkMore.class, new DashBoardDarkMoreBinder(blackGoldStaticColor, blackGoldDataColor, blackGoldButtonTextColor));

            baseBinderAdapter.setList(dashBoardList);

        }
        // The adapter and a two-column grid manager are attached only when the RecyclerView does
        // not already hold this adapter.
        if (rvList.getAdapter() != baseBinderAdapter) {
            rvList.setAdapter(baseBinderAdapter);
            rvList.setLayoutManager(new GridLayoutManager(rvList.getContext(), 2));
        }
    }

    private void initDefaultBalanceValue() {
        csBalance.setValue("- -");
    }

    /**
     * Rebuilds the cell list from the props. Each icon becomes a summary cell whose type id and
     * background fields come from the Data, Call or Sms props. An icon of another type keeps its
     * own type id and gets no background settings. The more item is rebuilt afterwards and
     * appended last.
     */
    private void initData(PagerContent.PropsDTO propsDTO) {
        dataProgressList.clear();
        List<PagerContent.PropsDTO.IconBean> blackGoldDashIcon = propsDTO.getBlackGoldDashIcon();
        if (blackGoldDashIcon != null && blackGoldDashIcon.size() > 0) {
            for (int i = 0; i < blackGoldDashIcon.size(); i++) {
                PagerContent.PropsDTO.IconBean iconBean = blackGoldDashIcon.get(i);
                DashBoardDarkBalanceSummary dashBoardDarkBalanceSummary = new DashBoardDarkBalanceSummary(dashBoardDarkModeData.getUiType());

                switch (iconBean.getType()) {
                    case "Data":
                        // Type ids 1, 2 and 3 are compared with each BalanceDetail's unit type id
                        // in getBalance. The balance cell binder also uses them to choose the
                        // placeholder unit.
                        iconBean.setTypeId("1"); //1	Data流量 2	Call语音 3	SMS短信
                        dashBoardDarkBalanceSummary.setBgColor(propsDTO.getBlackGoldDataBgColor());
                        dashBoardDarkBalanceSummary.setBgType(propsDTO.getBlackGoldDataBgType());
                        dashBoardDarkBalanceSummary.setBgImg(propsDTO.getBlackGoldDataBgImg());
                        break;

                    case "Call":
                        iconBean.setTypeId("2"); //1	Data流量 2	Call语音 3	SMS短信
                        dashBoardDarkBalanceSummary.setBgColor(propsDTO.getBlackGoldVoiceBgColor());
                        dashBoardDarkBalanceSummary.setBgType(propsDTO.getBlackGoldVoiceBgType());
                        dashBoardDarkBalanceSummary.setBgImg(propsDTO.getBlackGoldVoiceBgImg());
                        break;

                    case "Sms":
                        iconBean.setTypeId("3"); //1	Data流量 2	Call语音 3	SMS短信
                        dashBoardDarkBalanceSummary.setBgColor(propsDTO.getBlackGoldSmsBgColor());
                        dashBoardDarkBalanceSummary.setBgType(propsDTO.getBlackGoldSmsBgType());
                        dashBoardDarkBalanceSummary.setBgImg(propsDTO.getBlackGoldSmsBgImg());
                        break;

                    default:
                        break;
                }
                dashBoardDarkBalanceSummary.setBalanceSummaryIcon(iconBean);
                dataProgressList.add(dashBoardDarkBalanceSummary);

            }
        }
        dashBoardDarkMore = new DashBoardDarkMore(dashBoardDarkModeData.getUiType());
        // Only the first configured more entry is used.
        if (propsDTO.getBlackGoldDashMore() != null && propsDTO.getBlackGoldDashMore().size() > 0) {
            dashBoardDarkMore.setBlackGoldDashMore(propsDTO.getBlackGoldDashMore().get(0));
        }
        dashBoardDarkMore.setBgColor(propsDTO.getBlackGoldBalBtnBgColor());
        dashBoardDarkMore.setBgImg(propsDTO.getBlackGoldBalBtnBgImg());
        dashBoardDarkMore.setBgType(propsDTO.getBlackGoldBalBtnBgType());
        dashBoardDarkMore.setColorOpacity(propsDTO.getBlackGoldBalBtnBgColorOpacity());

        dashBoardList.clear();
        dashBoardList.addAll(dataProgressList);
        dashBoardList.add(dashBoardDarkMore);
    }

    /**
     * Requests balances only while the item is not yet marked loaded.
     */
    private void queryData() {
        if (!dashBoardDarkModeData.isDataLoad()) {
            getBalance();
        }
    }

    private void initMyAccount(PagerContent.PropsDTO propsDTO) {

        tvLbBalance.setText(IWI18n.getInstance().t("lb_dashboard_your_balance", "Your Balance"));
        // With the 'Color' type the balance block uses the circle dash color with its opacity
        // percent, and a missing color falls back to white. Any other type loads the image URL as
        // a drawable.
        if (TextUtils.equals(propsDTO.getMyAccountBgType(), "Color")) {
            if (!TextUtils.isEmpty(propsDTO.getCircleDashBgColor())) {
                int color = IWColorUtil.parseColor(propsDTO.getCircleDashBgColor());
                int color1 = ColorUtils.setAlphaComponent(color, propsDTO.getCircleDashBgColorOpacity() / 100f);
                IWShapeDrawableUtil.getOvalShapeDrawable(color1, 8);
                llBalance.setBackgroundColor(color1);
            } else {
                llBalance.setBackgroundResource(R.color.white);
            }
        } else {
            //MIP图片
            PagerContent.PropsDTO.IconBean imageProps = propsDTO.getMyAccountBgImg();
            if (imageProps != null) {
                if (!TextUtils.isEmpty(imageProps.getSrc())) {
                    Glide.with(getContext())
                            .load(imageProps.getSrc())
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    llBalance.setBackground(resource);
                                }
                            });
                }
            }
        }

        List<PagerContent.PropsDTO.IconBean> blackGoldTopUpIcon = propsDTO.getBlackGoldTopUpIcon();
        // Only the first top-up icon is used. With none, the button keeps its previous text, image
        // and listener.
        if (blackGoldTopUpIcon != null && blackGoldTopUpIcon.size() > 0) {

            PagerContent.PropsDTO.IconBean top_up = blackGoldTopUpIcon.get(0);
            tvTopUp.setText(top_up.getIconName());
            Glide.with(ivTopUp)
                    .load(top_up.getSrc())
                    .into(ivTopUp);
            llTopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断是否跳转
                    PbDataUtil.jumpPageByIcon(v.getContext(), top_up, dashBoardDarkModeData.getUiType());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        // Makes the same color-or-image choice as the balance block, with the color built into a
        // shape drawable by IWShapeDrawableUtil.
        if (TextUtils.equals(propsDTO.getMyAccountBtnBgType(), "Color")) {
            if (!TextUtils.isEmpty(propsDTO.getMyAccountBtnBgColor())) {
                int color = IWColorUtil.parseColor(propsDTO.getMyAccountBtnBgColor());
                int color1 = ColorUtils.setAlphaComponent(color, propsDTO.getCircleDashBgColorOpacity() / 100f);

                Drawable myGrad = IWShapeDrawableUtil.getRectAngleShapeDrawable(color1, 16);
                llTopUp.setBackground(myGrad);
            } else {
                llTopUp.setBackgroundResource(R.color.white);
            }
        } else {
            //MIP图片
            PagerContent.PropsDTO.IconBean imageProps = propsDTO.getMyAccountBtnBgImg();
            if (imageProps != null) {
                if (!TextUtils.isEmpty(imageProps.getSrc())) {
                    Glide.with(getContext())
                            .load(imageProps.getSrc())
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    llTopUp.setBackground(resource);
                                }
                            });
                }
            }
        }

        // The amount uses the data color, the label the static color and the button text the
        // button color.
        csBalance.setUnitTextColor(blackGoldDataColor);
        csBalance.setValueTextColor(blackGoldDataColor);
        tvLbBalance.setTextColor(blackGoldStaticColor);
        tvTopUp.setTextColor(blackGoldButtonTextColor);

    }

    @Override
    public int getLayoutId() {
        // Returns mLayoutId when it is nonzero, otherwise the default dark-mode layout.
        int layout = R.layout.pb_item_dashboard_dark_mode;
        if (mLayoutId != 0) {
            return mLayoutId;
        } else {
            return layout;
        }
    }


    /**
     * Reads the selected subscription. When an account id exists, it marks the item loaded and
     * sends two independent requests with the same request body.
     */
    public void getBalance() {
        // String concatenation turns a null id into the text 'null', so that text is rejected
        // below along with empty. In that case the item is not marked loaded, and a later bind
        // tries again.
        String acctId = "" + Module.getSubsInfoService().getSelectionSubs().getDefaultAcctId();
        String accNbr = Module.getSubsInfoService().getSelectionSubs().getAccNbr();
        String subsId = "" + Module.getSubsInfoService().getSelectionSubs().getSubsId();
        String prefix = "" + Module.getSubsInfoService().getSelectionSubs().getPrefix();
        LogUtils.d("DBDM :getBalance acctId" + acctId + " accNbr=" + accNbr);
        if (TextUtils.isEmpty(acctId) || TextUtils.equals("null", acctId)) {
            return;
        }
        // Because the item is marked before the replies arrive, later binds do not resend either
        // request even if one fails.
        dashBoardDarkModeData.setDataLoad(true);
        AccountBalanceReq request = new AccountBalanceReq();
        request.setAcctId(acctId);
        request.setAccNbr(accNbr);
        request.setSubsId(subsId);
        request.setPrefix(prefix);
        BalanceRepository repository = BalanceRepository.getRepository();
        repository.getNewBalanceSummaryList(request, new BaseResp.CallBack<SummaryBalanceList>() {
            @Override
            public void onSuccess(BaseResp<SummaryBalanceList> baseResp) {
                if (baseResp.isSuccess() & baseResp.getData() != null) {
                    dashBoardDarkModeData.setBalanceSummaryList(baseResp.getData().getBalanceSummaryList());
                    // An empty or missing list returns without touching the cells, which keep
                    // their placeholders.
                    if (dashBoardDarkModeData.getBalanceSummaryList() == null || dashBoardDarkModeData.getBalanceSummaryList().size() == 0) {
                        return;
                    }

                    // Each cell gets the detail whose unit type id, as text, equals its icon type
                    // id; if several match, the last one wins. The list is then rebuilt with the
                    // more item last and handed to the child adapter.
                    for (int i = 0; i < dataProgressList.size(); i++) {
                        for (int j = 0; j < dashBoardDarkModeData.getBalanceSummaryList().size(); j++) {
                            BalanceDetail balanceDetail = dashBoardDarkModeData.getBalanceSummaryList().get(j);
                            String unitTypeId = "" + balanceDetail.getUnitTypeId();
                            if (TextUtils.equals(unitTypeId, dataProgressList.get(i).getBalanceSummaryIcon().getTypeId())) {
                                dataProgressList.get(i).setBalanceDetail(balanceDetail);
                            }
                        }
                    }
                    dashBoardList.clear();
                    dashBoardList.addAll(dataProgressList);
                    dashBoardList.add(dashBoardDarkMore);
                    baseBinderAdapter.setList(dashBoardList);

                }
            }

            @Override
            public void onError(BaseResp<SummaryBalanceList> message) {
                // Only the stored list is cleared; cells that already show details keep them.
                dashBoardDarkModeData.setBalanceSummaryList(null);
            }
        });

        // The account balance reply sets the main amount, and an error resets it to the '- -'
        // placeholder.
        repository.getBalance(request, new BaseResp.CallBack<AccountBalance>() {
            @Override
            public void onSuccess(BaseResp<AccountBalance> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    dashBoardDarkModeData.setAccountBalance(baseResp.getData());
                    csBalance.setValue(baseResp.getData().getAcctBalance().getFormatBalance());
                }
            }

            @Override
            public void onError(BaseResp<AccountBalance> message) {
                initDefaultBalanceValue();
            }
        });
    }
}
