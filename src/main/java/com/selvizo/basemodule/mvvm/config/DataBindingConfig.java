package com.selvizo.basemodule.mvvm.config;

import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.mvvm.vm.BaseViewModel;

import java.util.ArrayList;

/**
 * @Description: databinding Vm 规范化注入
 *              使用方式: MyFragment extends BaseFragment {
 *                          DataBindingConfig getDataBindingConfig() {
 *                              return new DataBindingConfig().addBindingParam(BR.myVm, myViewModel).addBindingParam(BR.click,new ClickProxy());
 *                          }
 *                       }
 */
public class DataBindingConfig {

    /**
     * Keyed by BR variable id. The fragments pass each pair to setVariable when the view is
     * inflated.
     */
    private SparseArray bindingParams = new SparseArray();
    private ArrayList<BaseViewModel> bindingVms = new ArrayList<>();

    public SparseArray getBindingParams() {
        return bindingParams;
    }

    public ArrayList<BaseViewModel> getBindingVms() {
        return bindingVms;
    }

    public DataBindingConfig() {
    }

    /**
     * xml 中使用 xml variable 对应名称的参数，例如  xml 中 使用 viewModel 变量
     *
     * <variable
     * name="viewModel"
     * type="com.selvizo.mediacloud.a2dc.model.main.StudyViewModel" />
     *
     * 对应就可以指定 这个参数 要绑定 StudyViewModel
     * add(BR.viewModel, StudyViewModel);
     *
     * 这样做规范就在于每个model都是固定的，有迹可循，不用在每个继承的父类中手动绑定 ViewModel
     *
     * @param variableId BR.name BR注册的name
     * @param object 与 VM 对象
     * @return DataBindingConfig obj
     */
    public DataBindingConfig addBindingParam(Integer variableId, Object object) {
        // The first object added for an id is kept. Later additions for the same id are ignored.
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, object);
        }
        return this;
    }

    /**
     * 添加 BaseViewModel，页面结束时统一调用其 onDestroy
     *
     * @return DataBindingConfig obj
     */
    public DataBindingConfig addVmParam(BaseViewModel baseViewModel) {
        // Each ViewModel is held once, so onDestroy runs once for it.
        if (!bindingVms.contains(baseViewModel)) {
            bindingVms.add(baseViewModel);
        }
        return this;
    }

    /**
     * Sets each parameter on the binding. A failing setVariable is logged and the remaining
     * parameters are still set; after clear there is nothing to set.
     */
    public void setVariables(ViewDataBinding binding) {
        if (bindingParams == null) {
            return;
        }
        for (int i = 0; i < bindingParams.size(); i++) {
            try {
                binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    public void clear() {
        bindingParams.clear();
        bindingVms.clear();
        // After clear, getBindingParams returns null. The fragments null-check it before reading.
        bindingParams = null;
    }

}
