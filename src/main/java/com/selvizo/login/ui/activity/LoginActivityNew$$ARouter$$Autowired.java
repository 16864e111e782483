/*
 * Acts as ARouter's ISyringe injector for LoginActivityNew, copying the launch intent's "params"
 * serializable extra into the activity's params field. inject casts its argument to
 * LoginActivityNew, so it must be given that activity.
 */
package com.selvizo.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class LoginActivityNew$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
      serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivityNew substitute = (LoginActivityNew)target;
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("params");
  }
}
