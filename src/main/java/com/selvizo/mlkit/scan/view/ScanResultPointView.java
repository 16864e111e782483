package com.selvizo.mlkit.scan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selvizo.mlkit.databinding.MnScanResultPointViewBinding;

/**
 * Layer of the scan screen that shows the frame in which codes were found, inflated from
 * mn_scan_result_point_view. Hidden until a result is shown; cancel hides it again.
 */
public class ScanResultPointView extends FrameLayout {

    private final MnScanResultPointViewBinding binding;

    public ScanResultPointView(Context context) {
        this(context, null);
    }

    public ScanResultPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanResultPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MnScanResultPointViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvCancle.setOnClickListener(v -> setVisibility(GONE));
    }
}
