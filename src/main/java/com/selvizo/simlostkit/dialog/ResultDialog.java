/*
 * Shows a one-button result dialog after a suspend, a restore or a failed operation. The type and
 * the optional error message are fixed at construction. onCreate then picks the title, image and
 * button text from the type, and the button only dismisses the dialog.
 */
package com.selvizo.simlostkit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.simlostkit.R;
import com.selvizo.simlostkit.databinding.DialogResultBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ResultDialog extends Dialog {
    public static final int TYPE_SUSPEND = 1;
    public static final int TYPE_RESTORE = 2;
    /**
     * These three values are the only types that onCreate handles; any other value leaves the
     * layout as inflated, with only the button listener set.
     */
    public static final int ERROR = 3;
    public int type;
    private String errorMsg;

    private DialogResultBinding binding;

    public ResultDialog(Context context, int type) {
        super(context);
        initDialog(context,type,null);
    }
    public ResultDialog(Context context, int type,String errorMsg) {
        super(context);
        initDialog(context,type,errorMsg);
    }

    private void initDialog(Context context, int type,String errorMsg) {
        this.type = type;
        // The context must be an Activity, or this cast throws.
        Activity ownerActivity = (Activity)context;
        setOwnerActivity(ownerActivity);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_result,null,false);
        setCanceledOnTouchOutside(false);
        // A colour value of 0 makes the window background fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A null or empty message leaves tvTips with its layout text, which the ERROR type then
        // shows in place of a custom message.
        if(!StringUtils.isEmpty(errorMsg)){
            binding.tvTips.setText(errorMsg);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // type is a public field read only here, so a change made to it before the first show
        // still selects the branch.
        if(type == TYPE_SUSPEND){
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTips.setVisibility(View.GONE);
            binding.tvTitle.setText(IWI18n.getInstance().t("lb_suspend_successfully", "Suspend Successfully!"));
            binding.ivResult.setImageResource(R.drawable.ic_sim_store_lost_success);
            binding.btnOk.setText(IWI18n.getInstance().t("btn_ok", "OK"));
        } else if(type == TYPE_RESTORE){
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTips.setVisibility(View.GONE);
            binding.tvTitle.setText(IWI18n.getInstance().t("lb_restore_successfully", "Restore Successfully!"));
            binding.ivResult.setImageResource(R.drawable.ic_sim_store_lost_success);
            binding.btnOk.setText(IWI18n.getInstance().t("btn_ok", "OK"));
        }else if(type == ERROR){
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvTips.setVisibility(View.VISIBLE);
            // The title text is set even though the title view is hidden in this branch.
            binding.tvTitle.setText(IWI18n.getInstance().t("lb_operation_failure", "Operation Failure!"));
            binding.ivResult.setImageResource(R.drawable.ic_sim_store_lost_error);
            binding.btnOk.setText(IWI18n.getInstance().t("btn_try_again", "Try Again"));
        }
        binding.btnOk.setOnClickListener((v)->{
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
