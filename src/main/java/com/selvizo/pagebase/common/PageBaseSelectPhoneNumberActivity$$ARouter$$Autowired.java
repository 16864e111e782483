/*
 * Copies the intent's serializable extra "params" into routerParams on the
 * PageBaseSelectPhoneNumberActivity passed to inject. It looks up ARouter's SerializationService
 * first, and a target of any other type makes the cast throw ClassCastException.
 */
package com.selvizo.pagebase.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.router.RouterParams;

public class PageBaseSelectPhoneNumberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PageBaseSelectPhoneNumberActivity substitute = (PageBaseSelectPhoneNumberActivity)target;
    substitute.routerParams = (RouterParams) substitute.getIntent().getSerializableExtra("params");
  }
}
