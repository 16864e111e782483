/*
 * Copies the launching intent's serializable extra under the key "routerParams" into the params
 * field of a FindThePwdBySMSOrEmailActivity. The target must be that activity type, or the cast
 * throws.
 */
package com.selvizo.loginkit.forgotpwd;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class FindThePwdBySMSOrEmailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindThePwdBySMSOrEmailActivity substitute = (FindThePwdBySMSOrEmailActivity)target;
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("routerParams");
  }
}
