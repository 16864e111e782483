/*
 * Copies the launching intent's serializable extra under the key "params" into the params field of
 * a PwdResetActivity. This matches the key the code-verification screen uses when it routes here.
 */
package com.selvizo.loginkit.forgotpwd;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class PwdResetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PwdResetActivity substitute = (PwdResetActivity)target;
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("params");
  }
}
