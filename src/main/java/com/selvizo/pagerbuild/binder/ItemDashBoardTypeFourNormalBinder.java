/*
 * Binds one dashboard card row from ItemDashboardTypeFourNormalData, in three stages. First it
 * styles the card from the page-builder props: icons, colours with percentage opacity, and height.
 * Next it branches on the selected subscription's paid flag to fill either a balance-with-expiry
 * view or a bill-due view with a pay button. Last it wires the points block, the
 * subscription-switch indicator and a cycling pager of progress items. Because rows are recycled,
 * convert sets visibility, listeners and backgrounds on each bind, and several views keep whatever
 * the other branch last set. Whether more than one subscription exists is checked from the
 * subscription service at bind time and again on tap.
 */
package com.selvizo.pagerbuild.binder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.binder.adapter.DashBoardTypeFourPagerAdapter;
import com.selvizo.pagerbuild.uibean.ItemDashboardData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourNormalData;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupWindowManager;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ItemDashBoardTypeFourNormalBinder extends QuickItemBinder<ItemDashboardTypeFourNormalData> {

    private String pageCode;
    /**
     * Replaced with a fresh Properties instance on each loadConfig call, which runs on every bind.
     * It is filled from the raw resource named service.
     */
    private Properties property;

    public ItemDashBoardTypeFourNormalBinder(String pageCode) {
        this.pageCode = pageCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_dashboard_typefour_normal;
    }


    /**
     * Runs on every bind of a possibly recycled view, so each step must overwrite state a previous
     * item may have left. The steps run in order: fixed labels, props styling when a model exists,
     * the subscription branch, the pay listener, points, the switch icon, and the progress pager.
     */
    @Override
    public void convert(BaseViewHolder helper, ItemDashboardTypeFourNormalData data) {
        RelativeLayout rel_content = helper.findView(R.id.rel_content);

        RelativeLayout rel_dashboard_info = helper.findView(R.id.rel_dashboard_info);

        RelativeLayout ll_top_tips = helper.findView(R.id.ll_top_tips);
        //套餐信息布局
        ImageView iv_phone = helper.findView(R.id.iv_phone);

        // 号码布局
        IWNumberRichTextView tv_top_tips = helper.findView(R.id.tv_top_tips);
        ImageView iv_change_subs = helper.findView(R.id.iv_change_subs);

        LinearLayout ll_bottom_points = helper.findView(R.id.ll_bottom_points);
        ImageView iv_points = helper.findView(R.id.iv_points);
        TextView tv_points_tips = helper.findView(R.id.tv_points_tips);
        TextView tv_points = helper.findView(R.id.tv_points);
        View line = helper.findView(R.id.line);

        // 余额布局
        LinearLayout ll_top_balance = helper.findView(R.id.ll_top_balance);
        TextView tv_top_balance_tips = helper.findView(R.id.tv_top_balance_tips);
        RelativeLayout ll_balance_content = helper.findView(R.id.ll_balance_content);
        CurrencySymbolView cs_balance = helper.findView(R.id.cs_balance);
        ImageView iv_balance = helper.findView(R.id.iv_balance);

        LinearLayout ll_exp_date = helper.findView(R.id.ll_exp_date);
        TextView tv_exp_date1 = helper.findView(R.id.tv_exp_date1);
        TextView tv_exp_date2 = helper.findView(R.id.tv_exp_date2);
        TextView tv_exp_date3 = helper.findView(R.id.tv_exp_date3);

        //背景
        ImageView iv_bottom_bg = helper.findView(R.id.iv_bottom_bg);
        RelativeLayout rel_list_content = helper.findView(R.id.rel_list_content);
        HorizontalInfiniteCycleViewPager rv_list = helper.findView(R.id.rv_list);
        Button btn_pay = helper.findView(R.id.btn_pay);
        TextView tv_no_outstanding_bills_tips = helper.findView(R.id.tv_no_outstanding_bills_tips);

        // The points label falls back to "Points:" when no translation exists; the pay button text
        // is looked up without a fallback.
        tv_points_tips.setText(IWI18n.getInstance().t("lb_points", "Points:"));
        btn_pay.setText(IWI18n.getInstance().t("btn_pay_dashboard"));

        // A null model skips all prop-driven styling here and the points section further down.
        // Inside this block, getPagerContent() and getProps() are dereferenced without null
        // checks.
        ItemDashboardData model = data.getItemDashboardData();
        if (model != null) {
            // Only the first TopUpIcon entry is used. That entry object is stored as the tag of
            // the balance container so it can be read back from the view.
            if (model.getPagerContent().getProps().getTopUpIcon() != null && model.getPagerContent().getProps().getTopUpIcon().size() > 0) {
                String arrowCommon = model.getPagerContent().getProps().getTopUpIcon().get(0).getSrc();
                ll_balance_content.setTag(model.getPagerContent().getProps().getTopUpIcon().get(0));

                // SIZE_ORIGINAL decodes at the source resolution, ARGB_8888 keeps full colour and
                // alpha, and DiskCacheStrategy.ALL caches both the source and the resized result.
                Glide.with(iv_balance)
                        .load(arrowCommon)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_balance);
            }
            if (model.getPagerContent().getProps().getPointsIcon() != null && model.getPagerContent().getProps().getPointsIcon().size() > 0) {
                String src = model.getPagerContent().getProps().getPointsIcon().get(0).getSrc();
                ll_bottom_points.setTag(model.getPagerContent().getProps().getPointsIcon().get(0));
                // The gift drawable is shown while loading and again if the load fails, so the
                // points block never shows an empty icon.
                Glide.with(iv_points)
                        .load(src)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.drawable.ic_gift_white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_gift_white)
                        .into(iv_points);
            }

            ColorUtils.setAlphaComponent(
                    IWColorUtil.parseColor(model.getPagerContent().getProps().getPhoneNumberBgColor()),
                    (float) model.getPagerContent().getProps().getPhoneNumberBgColorOpacity() / 100);

            PagerContent.PropsDTO props = model.getPagerContent().getProps();
            // Opacity props are percentages. Casting to float before dividing avoids integer
            // truncation: an opacity of 50 becomes 50f / 100 = 0.5f, not 0.
            int subsInfoBackgroundColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getBalanceColor()), (float) props.getBalanceColorOpacity() / 100);
            int subsInfoBackgroundColor1 = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getBalanceColor()), (float) props.getBalanceColorOpacity() / 100);

            //电话
            int tipProductPackColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getPhoneNumberColor()), (float) props.getPhoneNumberColorOpacity() / 100);
            int labelColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getPointsColor()), (float) props.getPointsColorOpacity() / 100);


            tv_top_tips.setTextColor(tipProductPackColor);
            // The points value is always drawn white, whatever pointsColor says.
            tv_points.setTextColor(IWColorUtil.parseColor("#FFFFFF"));

            // Both modes keep the same gap below the info block: immersive gives 287 − 74 = 213
            // dp, and normal gives 247 − 34 = 213 dp. Only the top offset grows by 40 dp.
            if (model.isImmersive()) {
                rel_content.getLayoutParams().height = AutoSizeUtils.dp2px(getContext(), 287);
                ((RelativeLayout.LayoutParams) rel_dashboard_info.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(getContext(), 74);
            } else {
                rel_content.getLayoutParams().height = AutoSizeUtils.dp2px(getContext(), 247);
                ((RelativeLayout.LayoutParams) rel_dashboard_info.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(getContext(), 34);
            }
        }


        // The selected subscription comes from the shared subscription service, not from the row
        // data. When it is null, the number shows "--" and the expiry views are hidden.
        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        if (selectionSubs != null) {
            tv_top_tips.setText(selectionSubs.getAccNbr());
            tv_no_outstanding_bills_tips.setVisibility(View.GONE);

            AccountBalance accountBalanceResp = data.getAccountBalance();

            // A paid flag of exactly "0" shows the balance view. Any other value, including null
            // (TextUtils.equals is null-safe), shows the bill-due view.
            if (TextUtils.equals(selectionSubs.getPaidFlag(), "0")) {
                // Clears any bill-page listener left on this recycled view by the other branch.
                ll_top_balance.setOnClickListener(null);
                tv_top_balance_tips.setText(IWI18n.getInstance().t("lb_dashboard_balance_tips"));
                tv_exp_date1.setText(IWI18n.getInstance().t("lb_dashboard_balance_expires_on"));
                ll_bottom_points.setBackgroundResource(R.drawable.bg_point_football);
                btn_pay.setVisibility(View.GONE);
                // The balance is shown only when a non-empty formatted balance exists. The expiry
                // row uses INVISIBLE rather than GONE, so the layout keeps its space when no date
                // can be formatted.
                if (accountBalanceResp != null && accountBalanceResp.getAcctBalance() != null && !StringUtils.isEmpty(accountBalanceResp.getAcctBalance().getFormatBalance())) {
                    cs_balance.setVisibility(View.VISIBLE);
                    cs_balance.setValue(accountBalanceResp.getAcctBalance().getFormatBalance());
                    String expDate = PropertyDateUtils.getStringByEcarePropertyFormat(accountBalanceResp.getAcctBalance().getExpDate());
                    if (!TextUtils.isEmpty(expDate)) {
                        tv_exp_date2.setText(expDate);
                        tv_exp_date1.setVisibility(View.VISIBLE);
                        tv_exp_date2.setVisibility(View.VISIBLE);
                    } else {
                        tv_exp_date2.setText("--");
                        tv_exp_date1.setVisibility(View.INVISIBLE);
                        tv_exp_date2.setVisibility(View.INVISIBLE);
                    }
                } else {
                    cs_balance.setValue("--");
                    cs_balance.setVisibility(View.VISIBLE);
                    tv_exp_date1.setVisibility(View.INVISIBLE);
                    tv_exp_date2.setVisibility(View.INVISIBLE);
                }
            } else {
                // In the bill-due view, tapping the amount area opens the bill page, the same
                // target as the pay button.
                ll_top_balance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtils.jumpToFragmentPage(getContext(), "/mybill/index");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tv_top_balance_tips.setText(IWI18n.getInstance().t("lb_dashboard_bill_amount_due"));
                tv_exp_date1.setText(IWI18n.getInstance().t("lb_dashboard_due_by"));
                // Resource id 0 removes the football background that the balance branch may have
                // set on this recycled view.
                ll_bottom_points.setBackgroundResource(0);
                // The pay button starts hidden and becomes visible only when an outstanding amount
                // has a formattable due date.
                btn_pay.setVisibility(View.GONE);
                BillAcctOweInfoResp accountBillResp = data.getBillAcctOweInfoResp();

                if (accountBillResp != null) {
                    // Missing owe info or an unparsable amount counts as 0. For example, "12.50"
                    // parses to 12.5 and shows the amount, while "0" or "abc" gives 0 and shows
                    // the no-outstanding-bills text.
                    Double openingAmount = accountBillResp.getAcctOweInfo() != null
                            ? ParseNumberUtils.parseDouble(accountBillResp.getAcctOweInfo().getOpeningAmount(), 0) : 0.0;
                    if (accountBillResp.getAcctOweInfo() != null && openingAmount != 0) {
                        tv_no_outstanding_bills_tips.setVisibility(View.GONE);
                        // The displayed text is the server's display string, not the parsed
                        // number.
                        cs_balance.setValue(accountBillResp.getAcctOweInfo().getOpeningAmountDisplay());

                        String expDate = PropertyDateUtils.getStringByEcarePropertyFormat(accountBillResp.getAcctOweInfo().getDueDate());
                        if (!TextUtils.isEmpty(expDate)) {
                            btn_pay.setVisibility(View.VISIBLE);
                            tv_exp_date2.setText(expDate);
                            tv_exp_date1.setVisibility(View.VISIBLE);
                            tv_exp_date2.setVisibility(View.VISIBLE);
                        } else {
                            tv_exp_date2.setText("--");
                            tv_exp_date1.setVisibility(View.INVISIBLE);
                            tv_exp_date2.setVisibility(View.INVISIBLE);
                            btn_pay.setVisibility(View.INVISIBLE);
                        }
                        cs_balance.setVisibility(View.VISIBLE);
                    } else {
                        // GONE removes the amount entirely, so the no-outstanding-bills text takes
                        // its place.
                        cs_balance.setVisibility(View.GONE);
                        tv_no_outstanding_bills_tips.setVisibility(View.VISIBLE);
                        tv_no_outstanding_bills_tips.setText(IWI18n.getInstance().t("lb_dashboard_no_outstanding_bills"));
                    }
                } else {
                    // With no bill response at all, the amount shows "--" and both the due date
                    // and the pay button are hidden but keep their space.
                    cs_balance.setValue("--");
                    cs_balance.setVisibility(View.VISIBLE);
                    tv_exp_date1.setVisibility(View.INVISIBLE);
                    tv_exp_date2.setVisibility(View.INVISIBLE);
                    btn_pay.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            tv_top_tips.setText("--");
            tv_exp_date1.setVisibility(View.INVISIBLE);
            tv_exp_date2.setVisibility(View.INVISIBLE);
        }

        // Attached on every bind whether the button is visible or not; visibility alone decides
        // whether it can be tapped.
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpToFragmentPage(getContext(), "/mybill/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        PagerContent pagerContent = null;

        if (null != model) {
            pagerContent = model.getPagerContent();
        }
        if (model != null && pagerContent != null) {
            // The points block appears only when ShowPoints is exactly "Y". Any other value,
            // including null, hides it.
            if (TextUtils.equals("Y", pagerContent.getProps().getShowPoints())) {
                ll_bottom_points.setVisibility(View.VISIBLE);
                PointResp accountPointResp = data.getPointResp();
                if (accountPointResp != null) {
                    // The usable points number is turned into a string by concatenation before
                    // formatting; with no points response the value shows "--".
                    tv_points.setText(NumberFormatUtil.number2Thousand("" + accountPointResp.getUsablePoint()));
                } else {
                    tv_points.setText("--");
                }

                // An effectively final copy so the anonymous listener can capture it.
                PagerContent finalPagerContent = pagerContent;
                ll_bottom_points.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转积分页面
                        PagerContent.PropsDTO.OnPointsSettingBean onPointsSetting = finalPagerContent.getProps().getOnPointsSetting();
                        if (onPointsSetting != null) {
                            String url = onPointsSetting.getOnPointsTypeUrl();
                            // An unparsable type becomes 0. Only type 3 with a relative URL gets
                            // the web base prefixed: "/points" becomes base + "/points", while a
                            // URL starting with "http" or any other type passes through unchanged.
                            int jumpType = ParseNumberUtils.parseInt(onPointsSetting.getOnPointsType(), 0);
                            if (jumpType != 1) {
                                if (jumpType == 3) {
                                    if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                                        url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + url;
                                    }
                                }
                            }
                            // Called whenever settings exist, even if the URL is empty or null.
                            RouterUtils.jumpPageByUrl(getContext(), jumpType, "", url);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                ll_bottom_points.setVisibility(View.GONE);
            }
        }

        loadConfig();
        // The switch icon appears only when the subscription list holds more than one entry.
        if (hasMultipleSubs()) {
            Resources resources = getContext().getResources();
            Drawable drawable = resources.getDrawable(R.drawable.ic_pb_fixed_net_subs_switch);
            if (drawable != null) {
                // setCompoundDrawables draws nothing without bounds, so they are set from the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_top_tips.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            // Clears the icon a recycled view may still carry from an earlier bind.
            tv_top_tips.setCompoundDrawables(null, null, null, null);
        }

        ll_top_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time because the subscription list can change between bind
                // and tap.
                if (hasMultipleSubs()) {
                    SubsInfoPopupWindowManager managerUtil = new SubsInfoPopupWindowManager();
                    // The popup is anchored to the list container, below the number row.
                    managerUtil.showDialog(getContext(), rel_list_content);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A new adapter is built on every bind. Only a null list hides the pager; an empty list
        // still leaves it visible.
        if (data.getDataProgressList() != null) {
            rv_list.setVisibility(View.VISIBLE);
            DashBoardTypeFourPagerAdapter mDashboardProgressAdapter = new DashBoardTypeFourPagerAdapter(getContext(), data.getDataProgressList());
            rv_list.setAdapter(mDashboardProgressAdapter);
            mDashboardProgressAdapter.notifyDataSetChanged();
        } else {
            rv_list.setVisibility(View.GONE);
        }


    }

    /**
     * Reads the raw resource into a new Properties. An IOException is logged and leaves the
     * properties empty, and the finally block closes the stream, ignoring any failure on close.
     */
    private void loadConfig() {
        property = new Properties();
        InputStream in = null;
        try {
            //装载属性文件
            in = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);

        } catch (IOException e) {
            LogUtils.d("Upgrade", "no service.properties");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 判断是否有多个号码,有多个切换按钮就显示
     */
    private boolean hasMultipleSubs() {
        // Relies on getSubsList() returning a non-null list; an empty list gives false.
        return Module.getSubsInfoService().getSubsList().size() > 1;
    }
}
