/*
 * Copies the launching intent's serializable "params" extra into the params field of a
 * SetPasswordSuccessActivity when the router injects that activity.
 */
package com.selvizo.loginkit.forgotpwd;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class SetPasswordSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPasswordSuccessActivity substitute = (SetPasswordSuccessActivity)target;
    // The cast assumes the extra is a RouterParams; when the intent carries no "params" extra,
    // getSerializableExtra returns null and params stays null.
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("params");
  }
}
