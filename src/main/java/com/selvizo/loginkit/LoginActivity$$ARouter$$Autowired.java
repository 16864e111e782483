/*
 * Fills a LoginActivity's params field from the "params" serializable extra of the intent that
 * launched it when the router injects it, and fetches the router's serialization service into a
 * field on each call.
 */
package com.selvizo.loginkit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.params = (RouterParams)substitute.getIntent().getSerializableExtra("params");
  }
}
