/*
 * Injector that ARouter.inject runs on a FamilyProcessSuccessFragment: it reads the RouterParams
 * stored under argument key "params" and assigns it to the fragment's params field.
 */
package com.selvizo.pagebuilder.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class FamilyProcessSuccessFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyProcessSuccessFragment substitute = (FamilyProcessSuccessFragment)target;
    substitute.params = (RouterParams) substitute.getArguments().getSerializable("params");
  }
}
