/*
 * ARouter injector for CommonActivity that copies the "url", "multiClick" and "params" intent
 * extras into the activity's package-visible fields. A missing "multiClick" extra keeps the
 * field's current value.
 */
package com.selvizo.pagebase.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class CommonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonActivity substitute = (CommonActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    // The activity's current value is used as the default, so an absent extra leaves multiClick
    // unchanged.
    substitute.multiClick = substitute.getIntent().getBooleanExtra("multiClick", substitute.multiClick);
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("params");
  }
}
