/*
 * Binds an image-and-text module. It applies the shared background and margins, configures the
 * title view from the props, and fills a vertical child list with the module's pictures through a
 * new ImageTextChildAdapter. That adapter is given the page, module and ui-type data for its own
 * use. A nudges tag is attached when the trace class exists at runtime.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.ImageTextChildAdapter;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemImageTextData;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.selvizo.pagebuilder.ui.widgets.SpaceItemDecoration;

public class ItemImageTextBinder extends QuickItemBinder<ItemImageTextData> {
    /**
     * A layout override; zero keeps the default image-text layout.
     */
    public int mLayoutId = 0;
    /**
     * Forwarded to the child adapter on each bind.
     */
    public String pageCode;
    private LinearLayout llTop;
    private TextView tvTitle;
    private TextView tvMore;
    private RecyclerView rvList;
    private RelativeLayout rlTopGroup;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemImageTextData item) {
        View itemView = baseViewHolder.itemView;
        // 设置模块背景、边距
        PbBgMarginPaddingUtil.initBgMarginPadding(item.getPagerContent(), itemView,getData(),getData().indexOf(item));
        PagerContent.PropsDTO props = item.getPagerContent().getProps();
        PbTitleView pbTitleView = baseViewHolder.findView(R.id.view_pb_title);
        RecyclerView rvList = baseViewHolder.findView(R.id.rv_list);
        // Without props, the title and list are left as the recycled row had them.
        if (props != null) {
            pbTitleView.setPbConfig(item.getPagerContent().getId(),item.getUiType(),props);
            // Nested scrolling is turned off so the child list scrolls with the outer list rather
            // than on its own.
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setNestedScrollingEnabled(false);
            // A recycled RecyclerView keeps its decorations, so this check stops a new 12dp spacer
            // from being added on every bind.
            if (rvList.getItemDecorationCount() == 0) {
                rvList.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(12), 1));
            }
            // A new adapter is built on every bind. The pictures go both into the constructor and
            // into setList below.
            ImageTextChildAdapter adapter = new ImageTextChildAdapter(props.getPictures(),
                    item.getPagerContent().getPageName(),
                    item.getPagerContent().getPageVerId(),
                    item.getPagerContent().getProps().getFloorName());
            adapter.setPageCode(pageCode);
            adapter.setModuleName(item.getPagerContent().getId());
            // The module id serves as both the module name and the module id.
            adapter.setModId(item.getPagerContent().getId());
            adapter.setProps(props);
            adapter.setUiType(item.getUiType());
            adapter.setList(props.getPictures());
            rvList.setAdapter(adapter);
        }

        // The nudges tag joins the ui type and the module id, and is set only when the trace class
        // is present.
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")){
            ViewTag viewTag = new ViewTag("NUDGES_TAG",item.getUiType()+ item.getPagerContent().getId());
            IWNudgesTagUtil.setNudgesTag(baseViewHolder.itemView, viewTag);
        }
    }
    private void initView(){

    }


    /**
     * Returns mLayoutId when it is non-zero, else the default image-text layout.
     */
    @Override
    public int getLayoutId() {
        int layout = R.layout.pb_item_image_text;
        if (mLayoutId != 0){
            layout = mLayoutId;
        }
        return layout;
    }

}
