package com.selvizo.mlkit.scan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selvizo.mlkit.databinding.MnScanActionMenuBinding;

/**
 * Bottom menu of the scan screen (close, album and torch buttons), inflated from
 * mn_scan_action_menu.
 */
public class ScanActionMenuView extends FrameLayout {

    private final MnScanActionMenuBinding binding;

    public ScanActionMenuView(Context context) {
        this(context, null);
    }

    public ScanActionMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanActionMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MnScanActionMenuBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
