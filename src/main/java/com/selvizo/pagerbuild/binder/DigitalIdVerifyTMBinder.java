/*
 * Binds a DigitalVerifyTMData item into a DigitalIdVerifyTMView that is shown or removed depending
 * on the item's data state. Each bind resets the view, cancels any delayed reveal left in its tag
 * under R.id.digitalVerifyTM, and hides it. An item that should show gets its background, margins
 * and padding applied and is revealed after a delay; one that should not is removed from the
 * adapter. On first bind, the view fetches its own data and reports back through a listener before
 * that decision is made.
 */
package com.selvizo.pagerbuild.binder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagerbuild.uibean.DigitalVerifyTMData;
import com.selvizo.pagerbuild.widgets.DigitalIdVerifyTMView;
import com.galtarix.pagerbuild.R;

import java.util.List;

public class DigitalIdVerifyTMBinder extends QuickItemBinder<DigitalVerifyTMData> {

    public String pageCode;

    @Override
    public int getLayoutId() {
        return R.layout.item_digital_verify_tm;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DigitalVerifyTMData data) {
        DigitalIdVerifyTMView digitalIdVerifyTMView = baseViewHolder.itemView.findViewById(R.id.digitalVerifyTM);
        
        if (digitalIdVerifyTMView == null || data == null) {
            return;
        }

        // 重置UI状态
        digitalIdVerifyTMView.reset();
        // The tag holds the reveal task posted by an earlier bind of this view. Removing it keeps
        // that task from making the view visible for the new item.
        Object pendingShow = digitalIdVerifyTMView.getTag(R.id.digitalVerifyTM);
        if (pendingShow instanceof Runnable) {
            digitalIdVerifyTMView.removeCallbacks((Runnable) pendingShow);
        }
        digitalIdVerifyTMView.setVisibility(View.GONE);

        // Unloaded items initialise the view and start its own fetch. The listener later feeds the
        // updated data through the same show-or-remove decision used for items that are already
        // loaded.
        if (!data.isLoadData()) {
            // 首次加载数据
            digitalIdVerifyTMView.initPBDataOrNormal(data);
            digitalIdVerifyTMView.setOnDataUpdateListener(new DigitalIdVerifyTMView.OnDataUpdateListener() {
                @Override
                public void onDataUpdated(DigitalVerifyTMData updatedData) {
                    updateUIByDataState(digitalIdVerifyTMView, updatedData);
                }
            });
            // 开始数据获取
            digitalIdVerifyTMView.getData();
        } else {
            // 数据已加载，根据数据状态决定显示
            updateUIByDataState(digitalIdVerifyTMView, data);
        }
    }

    private void updateUIByDataState(DigitalIdVerifyTMView view, DigitalVerifyTMData data) {
        if (view == null || data == null) {
            return;
        }

        if (data.isShouldShow()) {
            // 显示视图
            setupViewBackground(view, data);
            view.initPBDataOrNormal(data);

            // The view stays GONE for 1500 ms before it is revealed. The task is tagged so a
            // rebind can cancel it.
            Runnable showTask = new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                }
            };
            view.setTag(R.id.digitalVerifyTM, showTask);
            view.postDelayed(showTask, 1500L);
        } else {
            // 无数据可显示，移除Item
            view.post(new Runnable() {
                @Override
                public void run() {
                    removeItemFromAdapter(data);
                }
            });
        }
    }

    private void setupViewBackground(DigitalIdVerifyTMView view, DigitalVerifyTMData data) {
        // cardCorner is parsed as an integer with 0 as the fallback argument. For example, "12"
        // gives 12 and takes the corner variant, while an empty, missing or zero value uses the
        // plain variant.
        int corner = 0;
        if (data.getPagerContent() != null && 
            data.getPagerContent().getProps() != null && 
            !TextUtils.isEmpty(data.getPagerContent().getProps().getCardCorner())) {
            corner = ParseNumberUtils.parseInt(data.getPagerContent().getProps().getCardCorner(), 0);
        }
        
        if (corner > 0) {
            PbBgMarginPaddingUtil.initBgMarginPaddingWithCorner(
                data.getPagerContent(), view, getData(), getData().indexOf(data), corner);
        } else {
            PbBgMarginPaddingUtil.initBgMarginPadding(
                data.getPagerContent(), view, getData(), getData().indexOf(data));
        }
    }

    private void removeItemFromAdapter(DigitalVerifyTMData data) {
        if (data == null || getAdapter() == null) {
            return;
        }
        
        List<Object> items = getAdapter().getData();
        if (items != null && !items.isEmpty()) {
            // The position is looked up again at run time, since the list may have changed between
            // the post and this call. An item that is already gone is skipped, and removal errors
            // are only logged.
            int position = items.indexOf(data);
            if (position >= 0) {
                try {
                    getAdapter().removeAt(position);
                } catch (Exception e) {
                    Log.e("DigitalIdVerifyTMBinder", "Error removing item from adapter", e);
                }
            }
        }
    }
}
