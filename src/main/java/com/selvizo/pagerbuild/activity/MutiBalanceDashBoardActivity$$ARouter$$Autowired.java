/*
 * Fills the dashboard activity's params field when the router injects it. inject looks up the
 * router's SerializationService, casts the target to MutiBalanceDashBoardActivity, and reads the
 * serializable intent extra stored under the key "params".
 */
package com.selvizo.pagerbuild.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class MutiBalanceDashBoardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MutiBalanceDashBoardActivity substitute = (MutiBalanceDashBoardActivity)target;
    // A missing extra leaves params null, and initLocalData then finishes the page. An extra of
    // another type fails this cast with a ClassCastException.
    substitute.params = (RouterParams)substitute.getIntent().getSerializableExtra("params");
  }
}
