/*
 * Lists the user's subscriptions in a bottom popup and switches the active subscription when a row
 * is picked. setData turns each SubsDetail into a DialogBottomBean row, sets the list height and
 * hands the title, the selected number and the rows to the base popup. onItemClick asks the "subs"
 * service to switch by the row's id and posts EVENT_SUBS_CHANGE once the switch reports done.
 */
package com.selvizo.pagebase.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.pagebase.R;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.widgetbusiness.subsinfocard.BottomPopupWindow;
import com.selvizo.widgetbusiness.subsinfocard.DialogBottomBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PageBaseSubsChangePopupWindow extends BottomPopupWindow {

    public PageBaseSubsChangePopupWindow(Context context, int width, int height){
        super(context, width, height);
    }

    public void setData(List<SubsDetail> subsDetails, String accNbr){
        // With a null or empty list only the title is passed, with no selected number and no rows,
        // and the content layout's height is left as it was.
        if(subsDetails == null || subsDetails.isEmpty()){
            setData(IWI18n.getInstance().t("lb_service_number"), null, null);
            return;
        }

        List<DialogBottomBean> list = new ArrayList<>();
        for(SubsDetail subsDetail : subsDetails){
            DialogBottomBean bean = new DialogBottomBean();
            bean.setContent(subsDetail.getAccNbr());
            bean.setId(""+subsDetail.getSubsId());
            bean.setParentId(subsDetail.getPrefix());
            bean.setPaidFlag(subsDetail.getPaidFlag());
            // Digits-only numbers get split size 3; a number holding any other character, such as
            // "+" or a space, gets 0, and an empty string also gets 0 because the pattern needs at
            // least one digit.
            if(bean.getContent().matches("[0-9]+")){
                bean.setSplitNum(3);
            }else{
                bean.setSplitNum(0);
            }
            list.add(bean);
        }

        LinearLayout pop_content_layout = ((LinearLayout) getContentView().findViewById(R.id.popup_content_layout));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pop_content_layout.getLayoutParams();
        // Each row counts as 56 units against a 620 limit. For example, 11 rows give 616 and wrap
        // their content, while 12 rows give 672 and are capped at 620 dp converted to pixels.
        if(list.size()*56 >= 620){
            layoutParams.height = ConvertUtils.dp2px(620);
        }else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The preselected number is accNbr when it is non-empty, otherwise the first
        // subscription's number.
        setData(IWI18n.getInstance().t("lb_service_number"), TextUtils.isEmpty(accNbr)?subsDetails.get(0).getAccNbr():accNbr, list);
    }

    @Override
    protected  void onItemClick(DialogBottomBean bean){
        // The event is posted only from the done callback, so subscribers react after the switch
        // has finished, not when the row is tapped.
        SubsInfoService subsInfoService = (SubsInfoService) Module.getService("subs");
        subsInfoService.switchSubs4SubsId(bean.getId(), new SubsInfoService.OnSubsChangeListener() {
            @Override
            public void onChangeDone(SubsDetail subsDetail) {
                EventBus.getDefault().post(new EventMessage("EVENT_SUBS_CHANGE"));
            }
        });
    }

}
