/*
 * Renders each OTT subscription instance as a card with its thumbnail, name, login ID, localized
 * labels, state and start and end dates, and sends every action tap to one OnBtnClickListener. On
 * each bind, convert asks checkBtnList for the actions whose flags are "Y". It shows up to two of
 * them on btn1 and btn2 through showBtn, and when there are more than two it puts the rest behind
 * the More link in a SelectMorePopup. initState labels and colors the state row. The listener
 * field is read at tap time, so it can be set before or after rows are bound.
 */
package com.selvizo.ottpackage.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.api.OttInstListResp;
import com.selvizo.ottpackage.bean.OTTBtnListBean;
import com.selvizo.ottpackage.dialog.SelectMorePopup;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OttPackageListAdapter extends BaseQuickAdapter<OttInstListResp.OttInstListBean, BaseViewHolder> {


    /**
     * Shared by the inline buttons and the popup of every row; while it is null, taps still run
     * their other steps but no action is dispatched.
     */
    private OnBtnClickListener onBtnClickListener;

    public OttPackageListAdapter() {
        super(R.layout.item_ott_package_list);
    }

    public OnBtnClickListener getOnBtnClickListener() {
        return onBtnClickListener;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OttInstListResp.OttInstListBean item) {
        LinearLayout layout_content = (LinearLayout) helper.findView(R.id.ll_content);
        ImageView ivPackageIcon = (ImageView) helper.findView(R.id.ivPackageIcon);
        TextView tvPackageName = (TextView) helper.findView(R.id.tvPackageName);
        TextView tvLoginId = (TextView) helper.findView(R.id.tvLoginId);
        TextView tvStatus = (TextView) helper.findView(R.id.tvStatus);
        LinearLayout llStatus = (LinearLayout) helper.findView(R.id.llStatus);
        ImageView tvTipHint = (ImageView) helper.findView(R.id.tvTipHint);
        TextView tvStatusValue = (TextView) helper.findView(R.id.tvStatusValue);
        LinearLayout llStartDate = (LinearLayout) helper.findView(R.id.llStartDate);
        TextView tvStartDate = (TextView) helper.findView(R.id.tvStartDate);
        TextView tvStartDateValue = (TextView) helper.findView(R.id.tvStartDateValue);
        LinearLayout llEndDate = (LinearLayout) helper.findView(R.id.llEndDate);
        TextView tvEndDate = (TextView) helper.findView(R.id.tvEndDate);
        TextView tvEndDateValue = (TextView) helper.findView(R.id.tvEndDateValue);
        TextView tvMore = (TextView) helper.findView(R.id.tvMore);
        LinearLayout llBtnList = (LinearLayout) helper.findView(R.id.llBtnList);
        TextView btn2 = (TextView) helper.findView(R.id.btn2);
        TextView btn1 = (TextView) helper.findView(R.id.btn1);
        RelativeLayout relBtn = (RelativeLayout) helper.findView(R.id.relBtn);

        Glide.with(getContext()).load(item.getThumbImageUrl()).error(R.drawable.wgtres_ic_offer_detail_default).
                placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(ivPackageIcon);
        tvPackageName.setText(item.getOfferName());
        //Login ID:
        tvLoginId.setText(IWI18n.getInstance().t("lb_ott_login_id","Login ID:")+ (TextUtils.isEmpty(item.getOttLoginId())?"":item.getOttLoginId()));
        //State
        tvStatus.setText(IWI18n.getInstance().t("lb_state","State"));
        //Start Time
        tvStartDate.setText(IWI18n.getInstance().t("lb_start_time","Start Time"));
        //End Time
        tvEndDate.setText(IWI18n.getInstance().t("lb_end_time","End Time"));
        //More
        tvMore.setText(IWI18n.getInstance().t("btn_more","More"));

        //控制运营状态
        initState(tvTipHint, tvStatusValue, item);
        //控制有效期，开始时间
        if (TextUtils.isEmpty(item.getStartDate())) {
            llStartDate.setVisibility(View.GONE);
        } else {
            llStartDate.setVisibility(View.VISIBLE);
            // Both branches set visibility explicitly because row views are recycled; a null or
            // empty date hides the whole row instead of showing a blank value.
            tvStartDateValue.setText(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(item.getStartDate()));
        }
        //控制有效期，结束时间
        if (TextUtils.isEmpty(item.getEndDate())) {
            llEndDate.setVisibility(View.GONE);
        } else {
            llEndDate.setVisibility(View.VISIBLE);
            tvEndDateValue.setText(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(item.getEndDate()));
        }

        ArrayList<OTTBtnListBean> btnList = checkBtnList(item);

        // With more than two actions, the first two leave btnList for the inline buttons and the
        // rest stay in btnList for the popup; five actions, for example, put the first two on btn1
        // and btn2 and leave three behind More. With one or two actions More is hidden, and with
        // none the whole button area is hidden.
        if (btnList.size() > 2) {
            //>2显示More
            relBtn.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.VISIBLE);
            List<OTTBtnListBean> list = new ArrayList<>();
            // Calling remove(0) twice takes the original first and second entries, because the
            // list shifts left after the first removal.
            list.add(btnList.remove(0));
            list.add(btnList.remove(0));
            showBtn(list, btn1, btn2);

        } else {
            tvMore.setVisibility(View.GONE);
            if (btnList.isEmpty()) {
                relBtn.setVisibility(View.GONE);
            } else {
                relBtn.setVisibility(View.VISIBLE);
                showBtn(btnList, btn1, btn2);
            }
        }


        // A new popup is built on each bind. The click listeners below use this row's own popup
        // when the tap happens.
        final SelectMorePopup[] rowPopup = new SelectMorePopup[1];
        // The popup sits in a one-element array because the listener passed to its own constructor
        // must call dismiss on that same popup, and a local variable cannot be read inside its own
        // initializer.
        rowPopup[0] = new SelectMorePopup(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // This item is the tapped OTTBtnListBean from the popup's adapter and shadows the
                // row's bound item; a null result does nothing, otherwise the popup closes before
                // the action is dispatched.
                OTTBtnListBean item = (OTTBtnListBean) adapter.getItem(position);
                if (item != null) {
                    rowPopup[0].dismiss();
                    if (onBtnClickListener != null) {
                        onBtnClickListener.onBtnClick(item);
                    }
                }
            }
        });


        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the bean that showBtn last stored on this button, so the click sends
                // the action currently shown on it.
                OTTBtnListBean tag = (OTTBtnListBean) v.getTag();
                if (onBtnClickListener != null) {
                    onBtnClickListener.onBtnClick(tag);
                }
                // Reports the click to the Sensors Data auto-track helper after the listener has
                // run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OTTBtnListBean tag = (OTTBtnListBean) v.getTag();
                if (onBtnClickListener != null) {
                    onBtnClickListener.onBtnClick(tag);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is handed to the popup at tap time; since More is visible only when
                // more than two actions existed, btnList then holds just the actions left after
                // the first two were removed.
                rowPopup[0].setPopupMenus(btnList);
                rowPopup[0].showAtTop(tvMore);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Only the last row gets a 12dp bottom margin; every other row is set to 0 explicitly, so
        // a recycled last-row view loses the extra space.
        int position = getItemPosition(item);
        //设置最后一个Item边距
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout_content.getLayoutParams();
        if (position == getData().size() - 1) {
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(),12);
        }else {
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(),0);
        }




    }

    private void showBtn(List<OTTBtnListBean> list, TextView btn1, TextView btn2) {

        // convert never passes an empty list, because it hides relBtn for that case instead.
        if (list.isEmpty()) return;

        if (list.size() == 1) {
            // One action uses btn1 and hides btn2; the bean is stored as the view tag so the click
            // handlers in convert can read it back.
            btn2.setVisibility(View.GONE);
            btn1.setVisibility(View.VISIBLE);

            OTTBtnListBean ottBtnListBean = list.get(0);
            btn1.setTag(ottBtnListBean);
            btn1.setText(ottBtnListBean.getTextName());
            btn1.setTextColor(ottBtnListBean.getTextColor());
            btn1.setBackground(ottBtnListBean.getBgDrawable());

        }

        // Two actions fill btn1 and then btn2 in list order; a longer list matches neither branch
        // and leaves the buttons untouched, which is why convert trims to two first.
        if (list.size() == 2) {
            btn2.setVisibility(View.VISIBLE);
            btn1.setVisibility(View.VISIBLE);

            OTTBtnListBean ottBtnListBean = list.get(0);
            btn1.setTag(ottBtnListBean);
            btn1.setText(ottBtnListBean.getTextName());
            btn1.setTextColor(ottBtnListBean.getTextColor());
            btn1.setBackground(ottBtnListBean.getBgDrawable());

            OTTBtnListBean ottBtnListBean2 = list.get(1);
            btn2.setTag(ottBtnListBean2);
            btn2.setText(ottBtnListBean2.getTextName());
            btn2.setTextColor(ottBtnListBean2.getTextColor());
            btn2.setBackground(ottBtnListBean2.getBgDrawable());

        }


    }

    private ArrayList<OTTBtnListBean> checkBtnList(OttInstListResp.OttInstListBean item) {
        // Builds the actions in a fixed order (activate, watch, cancel, account recovery, change
        // number, switch, change plan) with btnType 1 to 7, and this order decides which two
        // appear inline. Each flag must equal "Y" exactly, so null, "N" or a lowercase "y" adds
        // nothing. For example, if only the activate, cancel and change plan flags are "Y",
        // Activate and Cancel show inline and Change Plan goes behind More.
        ArrayList<OTTBtnListBean> btnList = new ArrayList<>();
        //Activate for Free
        if (TextUtils.equals("Y", item.getCanActivate())) {
            OTTBtnListBean activate = new OTTBtnListBean();
            activate.setTextName(IWI18n.getInstance().t("btn_ott_activate","Activate for Free"));
            activate.setBgDrawable(ResourceUtils.getDrawable(R.drawable.ott_package_btn_2));
            activate.setTextColor(IWToken.tColor("ref-global-color-primary", "#FF5E00"));
            activate.setBtnType(1);
            activate.setActivateMethod(item.getActivateMethod());
            // Every bean also carries the row's activate method and the bound instance, so the
            // listener can act on the tap without looking up the row.
            activate.setOttInstListBean(item);
            btnList.add(activate);
        }
        //Watch Now
        if (TextUtils.equals("Y", item.getCanWatch())) {
            OTTBtnListBean watchNow = new OTTBtnListBean();
            watchNow.setTextName(IWI18n.getInstance().t("btn_watch_now","Watch Now"));
            watchNow.setBgDrawable(ResourceUtils.getDrawable(R.drawable.ott_package_btn_2));
            watchNow.setTextColor(IWToken.tColor("ref-global-color-primary", "#FF5E00"));
            watchNow.setBtnType(2);
            watchNow.setActivateMethod(item.getActivateMethod());
            watchNow.setOttInstListBean(item);
            btnList.add(watchNow);
        }


        //Cancel
        if (TextUtils.equals("Y", item.getCanUnauthorize())) {
            OTTBtnListBean cancel = new OTTBtnListBean();
            cancel.setTextName(IWI18n.getInstance().t("btn_cancel","Cancel"));
            // Cancel, account recovery and change number use the ott_package_btn_1 background with
            // fixed #242424 text, while the other four actions use ott_package_btn_2 with the
            // theme primary color.
            cancel.setBgDrawable(ResourceUtils.getDrawable(R.drawable.ott_package_btn_1));
            cancel.setTextColor(Color.parseColor("#242424"));
            cancel.setBtnType(3);
            cancel.setActivateMethod(item.getActivateMethod());
            cancel.setOttInstListBean(item);
            btnList.add(cancel);
        }

        //Account Recovery
        if (TextUtils.equals("Y", item.getCanRecoveryAccount())) {
            OTTBtnListBean accountRecovery = new OTTBtnListBean();
            accountRecovery.setTextName(IWI18n.getInstance().t("btn_account_recovery","Account Recovery"));
            accountRecovery.setBgDrawable(ResourceUtils.getDrawable(R.drawable.ott_package_btn_1));
            accountRecovery.setTextColor(Color.parseColor("#242424"));
            accountRecovery.setBtnType(4);
            accountRecovery.setActivateMethod(item.getActivateMethod());
            accountRecovery.setOttInstListBean(item);
            btnList.add(accountRecovery);
        }

        //Change Number
        if (TextUtils.equals("Y", item.getCanChangeLoginId())) {
            OTTBtnListBean changeNumber = new OTTBtnListBean();
            changeNumber.setTextName(IWI18n.getInstance().t("btn_change_number","Change Number"));
            changeNumber.setBgDrawable(ResourceUtils.getDrawable(R.drawable.ott_package_btn_1));
            changeNumber.setTextColor(Color.parseColor("#242424"));
            changeNumber.setBtnType(5);
            changeNumber.setActivateMethod(item.getActivateMethod());
            changeNumber.setOttInstListBean(item);
            btnList.add(changeNumber);
        }

        //Switch
        if (TextUtils.equals("Y", item.getCanSwitch())) {
            OTTBtnListBean switchPackage = new OTTBtnListBean();
            switchPackage.setTextName(IWI18n.getInstance().t("btn_switch","Switch"));
            switchPackage.setBgDrawable(ResourceUtils.getDrawable(R.drawable.ott_package_btn_2));
            switchPackage.setTextColor(IWToken.tColor("ref-global-color-primary", "#FF5E00"));
            switchPackage.setBtnType(6);
            switchPackage.setActivateMethod(item.getActivateMethod());
            switchPackage.setOttInstListBean(item);
            btnList.add(switchPackage);
        }

        //Change Plan
        if (TextUtils.equals("Y", item.getCanChangePlan())) {
            OTTBtnListBean changePlan = new OTTBtnListBean();
            changePlan.setTextName(IWI18n.getInstance().t("btn_change_plan","Change Plan"));
            changePlan.setBgDrawable(ResourceUtils.getDrawable(R.drawable.ott_package_btn_2));
            changePlan.setTextColor(IWToken.tColor("ref-global-color-primary", "#FF5E00"));
            changePlan.setBtnType(7);
            changePlan.setActivateMethod(item.getActivateMethod());
            changePlan.setOttInstListBean(item);
            btnList.add(changePlan);
        }

        return btnList;
    }

    private void initState(ImageView ivStatus, TextView tvStatus, OttInstListResp.OttInstListBean item) {
        // The translation key is the state added to a fixed prefix, so a state of "A" looks up
        // "lb_ott_inst_state_A" with the state name as fallback text; a null or empty state skips
        // the lookup and shows the state name as it is.
        String state = "lb_ott_inst_state_"+item.getState();

        if (TextUtils.isEmpty(item.getState())) {
            tvStatus.setText(item.getStateName());
        } else {
            tvStatus.setText(IWI18n.getInstance().t(state, item.getStateName()));
        }
        GradientDrawable drawable = new GradientDrawable();
        // A 25dp corner radius on a 4dp square is more than half its side, so the drawable renders
        // as a round dot.
        drawable.setCornerRadius(SizeUtils.dp2px(25)); // 设置角的弧度
        drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));// 宽度-高度
        drawable.setColor(IWToken.tColor("ref-global-color-primary","#FF5E00"));
        ivStatus.setImageDrawable(drawable);
        tvStatus.setTextColor(IWToken.tColor("ref-global-color-primary","#FF5E00"));

        // Both views are forced visible on every bind, so a recycled row never keeps the state row
        // hidden.
        ivStatus.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the tapped action's bean, whose btnType (1 to 7, as assigned in checkBtnList) tells
     * which action was chosen.
     */
    public interface OnBtnClickListener {
        void onBtnClick(OTTBtnListBean item);
    }
}
