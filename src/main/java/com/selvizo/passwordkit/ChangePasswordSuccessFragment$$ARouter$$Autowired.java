/*
 * Fills the fragment's params field from the serializable "params" entry of its arguments Bundle
 * when ARouter injects it.
 */
package com.selvizo.passwordkit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class ChangePasswordSuccessFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangePasswordSuccessFragment substitute = (ChangePasswordSuccessFragment)target;
    // Throws if the fragment has no arguments; a missing "params" key leaves params null.
    substitute.params = (RouterParams)substitute.getArguments().getSerializable("params");
  }
}
