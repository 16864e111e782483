/*
 * Lists the members of the user's current bundle in a bottom sheet, with primary members first.
 * The caller passes the bundle response to the constructor; onCreate reorders its member list with
 * sort and hands the result to CurrentBundleAdapter in a vertical RecyclerView. The close icon
 * only dismisses, while the OK button first notifies the optional OnConfirmListener. setTitle
 * writes straight to the binding, so it can be called before show.
 */
package com.selvizo.changeplan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.adapter.CurrentBundleAdapter;
import com.selvizo.changeplan.databinding.DialogCurrentBundleBinding;
import com.selvizo.repository.subs.entity.response.BundleListResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CurrentBundleDialog extends Dialog {
    private final DialogCurrentBundleBinding binding;
    private CurrentBundleAdapter currentBundleAdapter;
    private OnConfirmListener listener;
    private final BundleListResp bundleData;

    public CurrentBundleDialog(@NonNull Context context, BundleListResp bundleData) {
        super(context);
        this.bundleData = bundleData;
        // The context must be an Activity, or this cast throws.
        setOwnerActivity((Activity) context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_current_bundle, null, false);
        setCanceledOnTouchOutside(true);
        init();
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    private void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is full width, 60% of the screen height and anchored to the bottom. init runs
        // in the constructor because requestFeature must come before setContentView.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (ScreenUtils.getAppScreenHeight() * 0.6);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    /**
     * Builds a new list with every member whose primary flag is exactly "Y" first, then the rest,
     * each group keeping the response order; e.g. [A:N, B:Y, C:N] becomes [B, A, C]. The
     * response's own list is copied, not modified.
     */
    private List<BundleListResp.BundleMemberList> sort(){
        List<BundleListResp.BundleMemberList> list = new ArrayList<>();
        // A CopyOnWriteArrayList iterator walks a snapshot, so removing matched members inside the
        // loop does not throw ConcurrentModificationException.
        CopyOnWriteArrayList<BundleListResp.BundleMemberList> bundleMemberList =
                new CopyOnWriteArrayList<>(bundleData.getBundleMemberList());
        for (BundleListResp.BundleMemberList bundleMember: bundleMemberList) {
            if(TextUtils.equals("Y", bundleMember.getPrimaryFlag())){
                list.add(bundleMember);
                bundleMemberList.remove(bundleMember);
            }
        }
        list.addAll(bundleMemberList);
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        currentBundleAdapter = new CurrentBundleAdapter();
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(currentBundleAdapter);
        // sort runs each time onCreate runs and reads bundleData, which is fixed at construction.
        currentBundleAdapter.setList(sort());



        binding.ivClose.setOnClickListener((view) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });



        binding.btnOk.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
