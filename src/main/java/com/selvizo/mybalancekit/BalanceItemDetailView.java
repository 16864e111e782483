/*
 * Shows one balance entry inside a detail card: translated name, optional expiry, used, remaining
 * and total amounts, an optional usage percentage, and a progress bar of remaining balance. Each
 * constructor inflates the same data binding layout and reads the "myBalance" property bean.
 * setBalanceItemDetailInfo must be called afterwards to fill the view, and its layout choices come
 * from that bean's flags. After setting the values it posts a width check that runs once the row
 * is laid out; when the children do not fit on one line, it moves the roaming/total block below
 * the used block.
 */
package com.selvizo.mybalancekit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.mybalancekit.databinding.MybalancekitViewBalanceItemDetailLayoutBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbusiness.propertybean.MyBalanceBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BalanceItemDetailView extends LinearLayout {

    private MybalancekitViewBalanceItemDetailLayoutBinding binding;
    private BalanceItemDetailContentInfo balanceItemDetailInfo;
    /**
     * Display settings loaded once per view; they decide the expiry format, block placement,
     * progress direction and percentage mode.
     */
    private MyBalanceBean myBalanceBean;

    public BalanceItemDetailView(Context context) {
        super(context);
        initView(null);
    }

    /**
     * The parent is passed only to inflate, so the layout can resolve its params without being
     * attached there.
     */
    public BalanceItemDetailView(Context context, ViewGroup viewGroup) {
        super(context);
        initView(viewGroup);
    }

    public BalanceItemDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(null);
    }

    public BalanceItemDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(null);
    }

    private void initView(ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        myBalanceBean = IWProperty.t("myBalance", MyBalanceBean.class);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.mybalancekit_view_balance_item_detail_layout,
                viewGroup, false);
        // The inflated root becomes this LinearLayout's child, and everything shown lives inside
        // it.
        addView(binding.getRoot());
    }

    public void setBalanceItemDetailInfo(BalanceItemDetailContentInfo balanceItemDetailInfo) {
        this.balanceItemDetailInfo = balanceItemDetailInfo;
        // An empty translation falls back to the entry's own name.
        String translateName = IWI18n.getInstance().t("lb_acct_res_" + balanceItemDetailInfo.getAcctResCode());
        if (TextUtils.isEmpty(translateName)){
            binding.tvName.setText(balanceItemDetailInfo.getName());
        }else {
            binding.tvName.setText(translateName);
        }

        if (TextUtils.isEmpty(balanceItemDetailInfo.getExpDate())) {
            binding.tvTime.setVisibility(View.GONE);
        } else {
            binding.tvTime.setVisibility(View.VISIBLE);

            String dateStr;
            // With the flag on, the expiry uses the date-time format; otherwise it uses the
            // date-only format. Both are prefixed by the translated expires label.
            if (myBalanceBean.isShowExpTimeWithHMS()) {
                dateStr = IWI18n.getInstance().t("lb_expires") + " " + PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(
                        balanceItemDetailInfo.getExpDate());
            }else {
                dateStr = IWI18n.getInstance().t("lb_expires") + " " + PropertyDateUtils.getStringByEcarePropertyFormat(
                        balanceItemDetailInfo.getExpDate());
            }
            binding.tvTime.setText(dateStr);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llUsed.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 =
                (RelativeLayout.LayoutParams) binding.llRoamingAndTotal.getLayoutParams();
        // "LEFT" puts the used block at the start and roaming/total at the end; any other value
        // swaps them. Both are pinned to the top until the posted width check changes that.
        if (TextUtils.equals("LEFT", myBalanceBean.getUsedBalanceShowPoint())) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }

        // The direction flips the side from which the progress fill grows: "RIGHT" gives
        // left-to-right, and anything else gives right-to-left.
        if (TextUtils.equals("RIGHT", myBalanceBean.getUsedBalanceIndentationType())) {
            binding.progressBar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.progressBar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        binding.tvRemaining.setTextColor(balanceItemDetailInfo.getColor());


        // A light gray track with a fill in the entry's color.
        binding.progressBar.setProgressDrawable(
                IWShapeDrawableUtil.getProgressDrawable(IWColorUtil.parseColor("#d5d5d5"),
                        balanceItemDetailInfo.getColor(), AutoSizeUtils.dp2px(getContext(), 20)));

        //used
        binding.textviewUsed.setText(
                IWI18n.getInstance().t("lb_used_1", "Used:"));

        binding.tvUsedLabel.setText(IWI18n.getInstance().t("lb_used_1", "Used:"));
        binding.tvRemainingLabel.setText(IWI18n.getInstance().t("lb_remaining", "Remaining:"));

        if (myBalanceBean.isShowUsagePercentage()) {
            binding.llUsedWithPercent.setVisibility(VISIBLE);
            binding.tvUsedPercent.setVisibility(VISIBLE);
            binding.tvUsedLabel.setVisibility(GONE);
            binding.tvRemainingLabel.setVisibility(GONE);
            binding.tvRemainingHint.setVisibility(VISIBLE);
            // Usage is consumed divided by gross, rounded half up to 4 places, then shown times
            // 100 to 2 digits. For example, 250 of 1000 gives 0.2500, shown as "25.00%". A zero
            // gross is shown as "100.00%" so the division is never attempted.
            if (balanceItemDetailInfo.getGrossBalance() != 0) {
                BigDecimal used =
                        new BigDecimal(balanceItemDetailInfo.getConsumeBalance()).setScale(2, RoundingMode.HALF_UP);
                BigDecimal total =
                        new BigDecimal(balanceItemDetailInfo.getGrossBalance()).setScale(2, RoundingMode.HALF_UP);
                float percent = ParseNumberUtils.parseFloat(used.divide(total, 4, RoundingMode.HALF_UP).toString(), 0.0F);

                BigDecimal b = used.multiply(new BigDecimal(100));
                BigDecimal[] percentWithDecimal = b.divideAndRemainder(total);
                binding.tvUsedPercent.setText(NumberFormatUtil.getNumWithDigits(percent * 100, 2) + "%");
            } else {
                binding.tvUsedPercent.setText("100.00%");
            }
        } else {
            binding.llUsedWithPercent.setVisibility(GONE);
            binding.tvUsedPercent.setVisibility(GONE);
            binding.tvUsedLabel.setVisibility(VISIBLE);
            binding.tvRemainingLabel.setVisibility(VISIBLE);
            binding.tvRemainingHint.setVisibility(GONE);
        }

        // Type "2" uses the WithUnit strings; all other types use the plain used, remaining and
        // total strings. In both cases the total row shows only when its text is non-empty.
        if (TextUtils.equals(balanceItemDetailInfo.getType(), "2")) {
            binding.tvUsed.setText(balanceItemDetailInfo.getFormatConsumeBalanceWithUnit());
            binding.tvRemaining.setText(balanceItemDetailInfo.getFormatRealBalanceWithUnit());

            if (balanceItemDetailInfo.getFormatGrossBalanceWithUnit() != null && !TextUtils.isEmpty(
                    balanceItemDetailInfo.getFormatGrossBalanceWithUnit())) {
                binding.llTotal.setVisibility(VISIBLE);
                binding.tvTotal.setText(balanceItemDetailInfo.getFormatGrossBalanceWithUnit());
            } else {
                binding.llTotal.setVisibility(GONE);
            }
        } else {
            binding.tvUsed.setText(balanceItemDetailInfo.getUsed());
            binding.tvRemaining.setText(balanceItemDetailInfo.getRemaining());

            if (balanceItemDetailInfo.getTotal() != null && !TextUtils.isEmpty(balanceItemDetailInfo.getTotal())) {
                binding.llTotal.setVisibility(VISIBLE);
                binding.tvTotal.setText(balanceItemDetailInfo.getTotal());
            } else {
                binding.llTotal.setVisibility(GONE);
            }
        }

        // GONE removes the divider's space, so the last entry in a card ends without a gap.
        binding.line.setVisibility(balanceItemDetailInfo.isShowLine() ? VISIBLE : GONE);
        // This runs after the branches above, so an unlimited entry overrides their remaining text
        // and total row. Its bar is full.
        if (balanceItemDetailInfo != null && TextUtils.equals("Y",balanceItemDetailInfo.getUnlimitedFlag()) ) {
            binding.llTotal.setVisibility(GONE);
            binding.tvRemaining.setVisibility(View.VISIBLE);
            binding.tvRemainingHint.setVisibility(View.VISIBLE);
            binding.tvRemaining.setText(IWI18n.getInstance().t("lb_unlimited_uppercase", "Unlimited"));
            binding.progressBar.setMax(100);
            binding.progressBar.setProgress(100);
        } else {
            // Integer division gives whole percent, for example real 300 of gross 1000 gives 30. A
            // zero gross gives 0, which avoids division by zero.
            long grossBalance = Math.abs(balanceItemDetailInfo.getGrossBalance());
            // nothing remains of an empty gross balance
            int progress = grossBalance == 0 ? 0 : (int) (
                    (Math.abs(balanceItemDetailInfo.getRealBalance()) * 100) / grossBalance);
            binding.progressBar.setMax(100);
            binding.progressBar.setProgress(progress);
        }

        // Posting defers the check until after layout, when widths are known. If the children of
        // llDataInfo together are at least as wide as it is, roaming/total drops below the used
        // block (a rule value of 0 clears ALIGN_PARENT_TOP). For example, children of 180 px and
        // 150 px in a 300 px row trigger the move.
        binding.llDataInfo.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.llDataInfo.getWidth();
                int childWidth = 0;
                for (int i = 0; i < binding.llDataInfo.getChildCount(); i++) {
                    childWidth += binding.llDataInfo.getChildAt(i).getWidth();
                }
                if (childWidth >= width) {
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) binding.llRoamingAndTotal.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    layoutParams.addRule(RelativeLayout.BELOW, binding.llUsed.getId());
                    childWidth = 0;
                    for (int i = 0; i < binding.llRoamingAndTotal.getChildCount(); i++) {
                        childWidth += binding.llRoamingAndTotal.getChildAt(i).getWidth();
                    }
                    // If the block's own children still reach the row width, they are stacked
                    // vertically; otherwise they stay side by side.
                    if (childWidth >= width) {
                        binding.llRoamingAndTotal.setOrientation(LinearLayout.VERTICAL);
                    } else {
                        binding.llRoamingAndTotal.setOrientation(LinearLayout.HORIZONTAL);
                    }
                }
            }
        });
    }
}
