package com.selvizo.widgetbusiness.leftmenu.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.selvizo.service.menu.LeftMenuBean;
import com.selvizo.service.menu.LeftMenuChildBean;

import java.util.List;

/**
 * Two-level tree of the home side menu: LeftMenuBean groups (view type 1) that expand into their
 * LeftMenuChildBean entries (view type 2).
 */
public class IWMenuTreeAdapter extends BaseNodeAdapter {

    public IWMenuTreeAdapter() {
        super(null);
        addFullSpanNodeProvider(new IWHomeMenuGroupProvider());
        addNodeProvider(new IWHomeMenuProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof LeftMenuBean) {
            return 1;
        } else if (node instanceof LeftMenuChildBean) {
            return 2;
        }
        return -1;
    }
}
