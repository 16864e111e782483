package com.selvizo.pagebuilder.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page builder's container page closes when it is started without a config. */
@RunWith(RobolectricTestRunner.class)
public class PbPageTest {

    @Test
    public void aPageWithoutConfigCloses() {
        Activity page = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PbPageActivity.class));
        assertTrue(page.isFinishing());
    }
}
