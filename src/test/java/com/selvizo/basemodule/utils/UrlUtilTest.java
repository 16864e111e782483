package com.selvizo.basemodule.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A plain web address with utm tracking parameters opens as that web address. */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilTest {

    @Test
    public void aWebAddressWithTrackingParametersOpensAsThatAddress() {
        String link = "https://www.example.com/promo?utm_source=sms&utm_campaign=may";

        UrlUtil.SchemeEntity entity = UrlUtil.getSchemaEntity(link);

        assertEquals(3, entity.getSchemaType());
        assertEquals(link, entity.getSchemaUrl());
    }
}
