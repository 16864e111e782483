/*
 * Fills ChangeSubsPasswordSuccessFragment's params field. ARouter's inject finds this ISyringe for
 * the target and calls inject, which copies the Serializable "params" entry of the fragment's
 * arguments.
 */
package com.selvizo.settingskit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class ChangeSubsPasswordSuccessFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeSubsPasswordSuccessFragment substitute = (ChangeSubsPasswordSuccessFragment)target;
    // Throws if the fragment has no arguments bundle; a missing key leaves params null.
    substitute.params = (RouterParams) substitute.getArguments().getSerializable("params");
  }
}
