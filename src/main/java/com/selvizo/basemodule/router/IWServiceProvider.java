package com.selvizo.basemodule.router;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 服务中心父接口，其他接口需继承此接口
 * @Desc 注意，所有服务接口的方法需要在组件层面实现，
 * 其他组件通过ARouter调用不同组件的方法，
 * 可以通过此方式跨组件之间调用业务代码
 */
public interface IWServiceProvider extends IProvider {

}
