/*
 * Renders the placeholder row shown when no additional services are offered; the layout needs no
 * data, so convert is empty.
 */
package com.selvizo.diykit.additionalservices;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.diykit.R;

public class DiyNoServicesBinder extends QuickItemBinder<DiyNoServicesInfo> {
    @Override
    public int getLayoutId() {
        return R.layout.diykit_layout_diy_no_services;
    }

    @Override
    public void convert(BaseViewHolder holder, DiyNoServicesInfo data) {

    }
}
