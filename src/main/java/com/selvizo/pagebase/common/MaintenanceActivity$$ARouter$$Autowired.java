/*
 * Injects router arguments into a MaintenanceActivity by reading the "params" intent extra as a
 * serialized RouterParams.
 */
package com.selvizo.pagebase.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class MaintenanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaintenanceActivity substitute = (MaintenanceActivity)target;
    // The cast assumes the extra is a RouterParams. A missing extra leaves params null.
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("params") ;
  }
}
