/*
 * Fills the activity's oauthLoginReq field from the serializable intent extra "oauthLoginReq" when
 * ARouter runs injection on it, so the value a caller attached under that key becomes available to
 * the activity.
 */
package com.selvizo.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;

public class AccountBindingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountBindingActivity substitute = (AccountBindingActivity)target;
    substitute.oauthLoginReq = (OauthLoginReq) substitute.getIntent().getSerializableExtra("oauthLoginReq");
    
  }
}
