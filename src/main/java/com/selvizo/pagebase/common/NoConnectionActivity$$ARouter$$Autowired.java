/*
 * Copies the intent's serializable extra "params" into the params field of the
 * NoConnectionActivity passed to inject. It looks up ARouter's SerializationService first, then
 * casts the target, so any other target type throws ClassCastException.
 */
package com.selvizo.pagebase.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class NoConnectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoConnectionActivity substitute = (NoConnectionActivity)target;
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("params");
  }
}
