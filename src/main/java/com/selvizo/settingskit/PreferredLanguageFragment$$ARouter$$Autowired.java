/*
 * Fills the params field of PreferredLanguageFragment from its launching Intent. inject casts the
 * target and reads the Serializable extra named "params" as RouterParams.
 */
package com.selvizo.settingskit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class PreferredLanguageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreferredLanguageFragment substitute = (PreferredLanguageFragment)target;
    // A missing extra leaves params null, and an extra of another type fails the cast.
    substitute.params = (RouterParams) substitute.getIntent().getSerializableExtra("params");
  }
}
