/*
 * Copies the Serializable "params" extra from the launching intent into LoginOtpActivity.params so
 * the activity can read routed arguments.
 */
package com.selvizo.loginkit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class LoginOtpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginOtpActivity substitute = (LoginOtpActivity)target;
    // When the intent carries no "params" extra, params is left null; initLocalData checks for
    // that before reading it.
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("params");
  }
}
