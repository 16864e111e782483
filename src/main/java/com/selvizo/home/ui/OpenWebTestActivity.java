/*
 * Test screen that reads a URL typed into a text field. When the button is tapped, it hands that
 * URL to RouterUtils.jumpPageByUrl with this activity as context. Empty input is not routed, and
 * every tap is reported to the SensorsData auto-track helper.
 */
package com.selvizo.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.selvizo.basemodule.router.RouterUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OpenWebTestActivity extends AppCompatActivity {

    private Button btnJump;
    private EditText etUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_web_test);

        // Must run after setContentView, since findViewById finds views only in the inflated
        // layout.
        initView();
    }

    private void initView() {
        etUrl = findViewById(R.id.et_url);
        btnJump = findViewById(R.id.btn_jump);

        btnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = etUrl.getText().toString();
                // TextUtils.isEmpty rejects only an empty string, so input made of spaces is still
                // routed.
                if (!TextUtils.isEmpty(url)) {
                    RouterUtils.jumpPageByUrl(OpenWebTestActivity.this,3,"",url);
                }

                // Runs on every tap, whether or not a jump was made.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }
}
