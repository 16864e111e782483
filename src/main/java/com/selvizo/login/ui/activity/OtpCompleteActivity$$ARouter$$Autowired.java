/*
 * Fills the activity's route arguments when ARouter injects it. The "referenceId" and "phone"
 * string extras of the launching intent are copied into the activity's fields of the same names,
 * and ARouter's SerializationService is looked up and kept.
 */
package com.selvizo.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtpCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtpCompleteActivity substitute = (OtpCompleteActivity)target;
    substitute.referenceId = substitute.getIntent().getStringExtra("referenceId");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
