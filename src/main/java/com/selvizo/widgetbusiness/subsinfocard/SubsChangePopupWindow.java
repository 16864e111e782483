/*
 * A popup for choosing among a user's service numbers. setData turns each SubsDetail into a
 * SubsInfoPopupBean, groups all-digit numbers in threes, sizes the content area from the row
 * count, and preselects the given number or the first one. Tapping a row asks the "subs" service
 * to switch to the subscriber with that row's id.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.widgetbusiness.R;

import java.util.ArrayList;
import java.util.List;

public class SubsChangePopupWindow extends SubsPoorInfoPopupWindow {


    public SubsChangePopupWindow(Context context, int popupWidth, int popupHeight) {
        super(context, popupWidth, popupHeight);
    }

    public void setData(List<SubsDetail> subs,String selectAccNber){
        // A null or empty list still sets the title, but passes a null selection and a null row
        // list.
        if(subs==null||subs.isEmpty()){
            setData(IWI18n.getInstance().t("lb_service_number"), null, null);
            return;
        }
        List<SubsInfoPopupBean> popupList = new ArrayList<>();
        for (SubsDetail bean : subs){
            SubsInfoPopupBean subsInfoPopupBean = new SubsInfoPopupBean();
            subsInfoPopupBean.setContent(bean.getAccNbr());
            subsInfoPopupBean.setId(""+bean.getSubsId());
            subsInfoPopupBean.setParentId(bean.getPrefix());
            subsInfoPopupBean.setPaidFlag(bean.getPaidFlag());
            subsInfoPopupBean.setAccNbr(bean.getAccNbr());
            subsInfoPopupBean.setServiceType(bean.getServiceType());
            // matches requires the whole string to be digits. "0812345678" is grouped in threes,
            // while "+62812" or an email gets splitNum 0 and is shown ungrouped.
            if(subsInfoPopupBean.getContent().matches("[0-9]+")){
                subsInfoPopupBean.setSplitNum(3);
            }else{
                subsInfoPopupBean.setSplitNum(0);
            }
            popupList.add(subsInfoPopupBean);
        }
        LinearLayout popupContentLayout = getContentView().findViewById(R.id.popup_content_layout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) popupContentLayout.getLayoutParams();
        // The height is fixed at 620dp once the rows of 56dp reach it. Shorter lists wrap their
        // content.
        if(popupList.size()*56 >= 620){
            // For example, 12 rows give 12*56 = 672, which is at least 620, so the height is
            // fixed; 11 rows give 616 and wrap their content.
            layoutParams.height = ConvertUtils.dp2px(620f);
        }else{
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        // With no selection passed in, the first subscriber's number is preselected.
        setData(IWI18n.getInstance().t("lb_service_number"), TextUtils.isEmpty(selectAccNber)?subs.get(0).getAccNbr():selectAccNber, popupList);
    }

    @Override
    protected void onItemClick(SubsInfoPopupBean item) {
        SubsInfoService subsInfoService = (SubsInfoService) Module.getService("subs");
        // The switch uses the row's id, which is the subscriber id as text. onChangeDone is empty,
        // so this class takes no action when the switch completes.
        subsInfoService.switchSubs4SubsId(item.getId(), new SubsInfoService.OnSubsChangeListener() {
            @Override
            public void onChangeDone(SubsDetail subsDetail) {
            }
        });
    }
}
