/*
 * Fills RegisterActivity's routed fields from its launching intent: isFromBind from the boolean
 * extra "isFromBind" and oauthLoginReq from the serializable extra "oauthLoginReq".
 */
package com.selvizo.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    // The field's current value is the default, so a missing extra leaves isFromBind at its
    // initial false.
    substitute.isFromBind = substitute.getIntent().getBooleanExtra("isFromBind", substitute.isFromBind);
    substitute.oauthLoginReq = (OauthLoginReq) substitute.getIntent().getSerializableExtra("oauthLoginReq");
  }
}
