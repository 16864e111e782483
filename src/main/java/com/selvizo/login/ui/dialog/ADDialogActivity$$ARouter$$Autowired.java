/*
 * Fills ADDialogActivity's params field from the "params" Serializable extra of its launching
 * Intent when ARouter injection runs. An absent extra yields null, and an extra of another type
 * throws ClassCastException.
 */
package com.selvizo.login.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class ADDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ADDialogActivity substitute = (ADDialogActivity)target;
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("params");
  }
}
