/*
 * Binds each bundle member group to a row titled with its alias and its current/max member count,
 * with a nested list of that group's member offers shown by a new FamilyPlanAdapter. The
 * card-visibility flag and the listener held here are copied into each nested adapter during
 * binding. Set them before rows are bound, or refresh the list afterwards, for the change to reach
 * the nested lists.
 */
package com.selvizo.familyplan.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.listener.FamilyPlanMemberListener;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;

import java.util.List;

/**
 * 套餐组合适配器
 */
public class FamilyPlanGroupAdapter extends BaseQuickAdapter<FamilyPlanMemberListResp.BundleMemberListBean, BaseViewHolder> {

    /**
     * Passed down to every nested adapter when a row binds, so changing it affects only rows bound
     * afterwards.
     */
    private boolean showSubsCardLayout;
    private FamilyPlanMemberListener familyPlanMemberListener;

    public FamilyPlanMemberListener getFamilyPlanMemberListener() {
        return familyPlanMemberListener;
    }

    public void setFamilyPlanMemberListener(FamilyPlanMemberListener familyPlanMemberListener) {
        this.familyPlanMemberListener = familyPlanMemberListener;
    }

    public FamilyPlanGroupAdapter() {
        super(R.layout.item_family_group);
    }

    public boolean isShowSubsCardLayout() {
        return showSubsCardLayout;
    }

    public void setShowSubsCardLayout(boolean showSubsCardLayout) {
        this.showSubsCardLayout = showSubsCardLayout;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyPlanMemberListResp.BundleMemberListBean item) {
        TextView tvGroupTitle = helper.findView(R.id.tv_group_title);
        RecyclerView rvItemList = helper.findView(R.id.rv_item_list);
        String prefix = item.getAlias();
        // A null or empty alias becomes "", so the title then begins with a space, for example "
        // (2/5)".
        prefix = TextUtils.isEmpty(prefix) ? "" : prefix;

        // Missing or unparsable counts fall back to 0. For example currentNum "2", maxNum "5" and
        // alias "Home" give the title "Home (2/5)".
        int currentMemberNum = ParseNumberUtils.parseInt(item.getCurrentNum(),0);
        int maxMemberNum = ParseNumberUtils.parseInt(item.getMaxNum(),0);

        String memberNum = "(" + currentMemberNum + "/" + maxMemberNum + ")";
        tvGroupTitle.setText(prefix + " " + memberNum);

        // A fresh nested adapter and layout manager are made on every bind, so a recycled row
        // never keeps the previous group's members.
        FamilyPlanAdapter subAdapter = new FamilyPlanAdapter();
        rvItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItemList.setAdapter(subAdapter);
        subAdapter.setShowSubsCardLayout(showSubsCardLayout);
        subAdapter.setFamilyPlanMemberListener(familyPlanMemberListener);
        // The limits passed on are parsed from the same fields as the title, with the same 0
        // default.
        subAdapter.setMinMemberSize(ParseNumberUtils.parseInt(item.getMinNum(),0));
        subAdapter.setMaxMemberSize(ParseNumberUtils.parseInt(item.getMaxNum(),0));
        subAdapter.setCurrentMemberSize(ParseNumberUtils.parseInt(item.getCurrentNum(),0));
        List<FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean> list = item.getMemberOfferList();
        subAdapter.setList(list);
    }
}
