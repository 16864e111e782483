/*
 * Full-screen activity that shows the ad layout and finishes when the close image is tapped;
 * onCreate runs data, view and listener setup in that order, because initListener needs ivClose
 * from initView.
 */
package com.selvizo.widget.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvizo.clp.tm.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 弹窗广告
 */
public class PopupAdActivity extends AppCompatActivity {


    private ImageView ivAd;
    private ImageView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_ad);

        initLocalData();        initView();        initListener();
    }

    /**
     * Empty: nothing is loaded before the views are bound.
     */
    public void initLocalData() {
    }

    public void initView() {        ivAd = findViewById(R.id.ivAd);
        ivClose = findViewById(com.selvizo.tt.R.id.ivClose);
    }

    public void initListener() {
        ivClose.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
