/*
 * Copies the Serializable "params" extra from the launching Intent into a WgtQrScanActivity's
 * params field when ARouter runs injection. The cast means the target must be that activity.
 */
package com.selvizo.qrscankit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class WgtQrScanActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WgtQrScanActivity substitute = (WgtQrScanActivity)target;
        substitute.params = (com.selvizo.basemodule.router.RouterParams) substitute.getIntent().getSerializableExtra("params");
    }
}
