/*
 * Injects the "params" routing extra into a FindThePwdBySMSOrEmailActivityTmp when inject is given
 * that activity.
 */
package com.selvizo.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class FindThePwdBySMSOrEmailActivityTmp$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindThePwdBySMSOrEmailActivityTmp substitute = (FindThePwdBySMSOrEmailActivityTmp)target;
    // The cast needs target to be this activity; a missing "params" extra leaves params null,
    // which initLocalData checks for.
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("params");
  }
}
