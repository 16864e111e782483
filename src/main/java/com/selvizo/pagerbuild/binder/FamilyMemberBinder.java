/*
 * Shows a family-group card: it sets the title, then requests the family group for the current
 * account number and shows its members in a horizontal list, with the owner first, then admins,
 * then everyone else. The view fields are overwritten on every bind. The network callback works on
 * the list it captured when the request was sent and gives that list a fresh adapter built from
 * the response. Tapping a member first saves the group id, the account's own role, the first
 * shared balance and the tapped member as JSON under one stored key, and then opens the
 * member-detail web page.
 */
package com.selvizo.pagerbuild.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebuilder.ui.uibean.FamilyInfoToh5Bean;
import com.selvizo.pagebuilder.ui.uibean.FamilyMemberData;
import com.selvizo.pagerbuild.binder.adapter.FamilyMemberAdapter;
import com.selvizo.pagerbuild.binder.adapter.FirstLastItemMarginDecoration;
import com.selvizo.repository.family.api.ApiService;
import com.selvizo.repository.family.entity.response.QryFamilyGroupResp;
import com.galtarix.pagerbuild.R;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberBinder extends QuickItemBinder<FamilyMemberData> {
    /**
     * Read once, when the binder is created. Both the request and packageData compare against this
     * value, so a later account change is not seen by this binder.
     */
    String accNbr = CEEUserInfoManage.getInstance().getAccNbr();
    private TextView tvTitle;
    RecyclerView rvFamilyMember;
    /**
     * One instance is shared by every bind; its two margins are 16dp and 8dp converted to pixels.
     */
    FirstLastItemMarginDecoration decoration = new FirstLastItemMarginDecoration(SizeUtils.dp2px(16f), SizeUtils.dp2px(8f));

    @Override
    public void convert(BaseViewHolder holder, FamilyMemberData familyMemberData) {
        // Views are kept in fields, and the request callback fills the list of the holder that was
        // bound when the request was sent.
        rvFamilyMember = holder.findView(R.id.rv_family_member);
        tvTitle = holder.findView(R.id.tv_title);
        // The title comes from the item's page-content props and is set before any network work.
        tvTitle.setText(familyMemberData.getPagerContent().getProps().getTitle());
        //判断如果重复添加了就删除
        if(decoration!=null){
            // The field is always set at construction, so this branch always runs: a recycled list
            // first drops the instance it got on an earlier bind, and so holds exactly one copy
            // after the next line.
            rvFamilyMember.removeItemDecoration(decoration);
        }
        rvFamilyMember.addItemDecoration(decoration);
        // Every bind sends a new request; nothing is cached, so rebinding the same item fetches
        // the group again.
        getFamilyGroup();
    }

    private void jumpToFamilyInfoDetail() {
        String baseUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl();
        String url = baseUrl+"/digital/lotus/h5/FamilyHub/memberDetail";
        RouterUtils.jumpPageByUrl(getContext(), 3, url);
    }

    private void getFamilyGroup(){
        final RecyclerView rvTarget = rvFamilyMember;
        DxpNetUtil.setSubscribe(getContext(), DxpNetUtil.createApi(ApiService.class).qryFamilyGroup(accNbr), new DxpCallBack<QryFamilyGroupResp>() {
            @Override
            public void onSuccess(QryFamilyGroupResp response) {
                // With no data the callback does nothing, and the list keeps whatever adapter it
                // had before.
                if(response.getData()!=null){
                    List<QryFamilyGroupResp.DataDTO.FamilyMemberListDTO> familyMemberListDTO = response.getData().getFamilyMemberList();
                    //群主成员在次元是第一位
                    List<QryFamilyGroupResp.DataDTO.FamilyMemberListDTO> sortListMember = new ArrayList<>();
                    QryFamilyGroupResp.DataDTO.FamilyMemberListDTO groupOwner = new QryFamilyGroupResp.DataDTO.FamilyMemberListDTO();
                    List<QryFamilyGroupResp.DataDTO.FamilyMemberListDTO> groupAdmins = new ArrayList<>();
                    List<QryFamilyGroupResp.DataDTO.FamilyMemberListDTO> groupMembers = new ArrayList<>();
                    // Splits members by role in one pass: "O" is the owner, "A" is an admin, and
                    // any other role, including null, is a plain member. If several members have
                    // role "O", the last one wins. If none does, the owner slot holds a new empty
                    // member object.
                    for(int i = 0;i<familyMemberListDTO.size();i++){
                        if(TextUtils.equals(familyMemberListDTO.get(i).getRole(),"O")){
                            groupOwner = familyMemberListDTO.get(i);
                        }
                        else if(TextUtils.equals(familyMemberListDTO.get(i).getRole(),"A")){
                            groupAdmins.add(familyMemberListDTO.get(i));
                        }
                        else {
                            groupMembers.add(familyMemberListDTO.get(i));
                        }
                    }
                    // Example: roles [M1, O, A1, M2, A2] give owner O at 0, admins A1, A2 at 1 and
                    // 2, then members at index groupAdmins.size()+1 = 3, so [O, A1, A2, M1, M2].
                    // That last index is always the list's end, so members are simply appended.
                    sortListMember.add(0,groupOwner);
                    sortListMember.addAll(1,groupAdmins);
                    sortListMember.addAll(groupAdmins.size()+1,groupMembers);
                    FamilyMemberAdapter familyMemberAdapter;
                    // Only the first shared-balance entry's gross balance and unit reach the
                    // adapter; when the list is null or empty, the adapter gets the members alone.
                    if(response.getData().getSharedBalanceList()!=null && !response.getData().getSharedBalanceList().isEmpty()){
                        familyMemberAdapter =new FamilyMemberAdapter(response.getData().getSharedBalanceList().get(0).getGrossBalance(),response.getData().getSharedBalanceList().get(0).getGrossBalanceUnit(),sortListMember);
                    }else{
                        familyMemberAdapter =new FamilyMemberAdapter(sortListMember);
                    }
                    // A new horizontal layout manager and adapter replace the old ones on every
                    // successful response.
                    rvTarget.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    rvTarget.setAdapter(familyMemberAdapter);
                    // The listener closes over this response, so a click uses the data of the
                    // request that built this adapter.
                    familyMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            if(familyMemberAdapter.getItem(position)!=null){
                                // packageData must run before the jump so the stored JSON
                                // describes the tapped member. When the item is null the jump
                                // still happens, and the stored key keeps whatever it held before.
                                packageData(response,familyMemberAdapter.getItem(position));
                            }
                            jumpToFamilyInfoDetail();
                        }
                    });
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Both error callbacks only show the message as a toast; the list is left
                // unchanged.
                IWToastUtils.showToast(msg);
            }

            @Override
            public void onError(String string) {
                IWToastUtils.showToast(string);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout that holds tv_title and rv_family_member, which convert looks up.
        return R.layout.pb_family_member;
    }

    //家庭数据信息——用于传给家庭详情h5
    public void packageData(QryFamilyGroupResp response,QryFamilyGroupResp.DataDTO.FamilyMemberListDTO currentClick) {
        // Builds the object passed to the detail page from the whole response plus the tapped
        // member.
        FamilyInfoToh5Bean familyInfoToh5Bean = new FamilyInfoToh5Bean();
        familyInfoToh5Bean.setFamilyGroupId(response.getData().getFamilyGroupId());
        familyInfoToh5Bean.setCurrentServiceNumber(accNbr);
        // Looks for the entry whose service number equals accNbr; if several match, the last one's
        // role is kept, and if none does, currentRole is never set.
        for(int i = 0;i<response.getData().getFamilyMemberList().size();i++){
            if(TextUtils.equals(accNbr,response.getData().getFamilyMemberList().get(i).getServiceNumber())){
                familyInfoToh5Bean.setCurrentRole(response.getData().getFamilyMemberList().get(i).getRole());
            }
        }
        List<FamilyInfoToh5Bean.SharedBalanceListDTO> FamilySharedBalanceListDTO = new ArrayList<>();
        FamilyInfoToh5Bean.SharedBalanceListDTO familySharedBalanceListDTO = new FamilyInfoToh5Bean.SharedBalanceListDTO();
        // Only index 0 of the group's shared balances is copied. Otherwise an empty list is
        // stored, not null.
        if(response.getData().getSharedBalanceList()!=null &&
                response.getData().getSharedBalanceList().size()>0){
            familySharedBalanceListDTO.setConsumeBalance(response.getData().getSharedBalanceList().get(0).getConsumeBalance());
            familySharedBalanceListDTO.setAcctResId(response.getData().getSharedBalanceList().get(0).getAcctResId());
            familySharedBalanceListDTO.setAcctResCode(response.getData().getSharedBalanceList().get(0).getAcctResCode());
            familySharedBalanceListDTO.setAcctResName(response.getData().getSharedBalanceList().get(0).getAcctResName());
            familySharedBalanceListDTO.setUsageType(response.getData().getSharedBalanceList().get(0).getUsageType());
            familySharedBalanceListDTO.setUnitType(response.getData().getSharedBalanceList().get(0).getUnitType());
            familySharedBalanceListDTO.setGrossBalance(response.getData().getSharedBalanceList().get(0).getGrossBalance());
            familySharedBalanceListDTO.setGrossBalanceInt(response.getData().getSharedBalanceList().get(0).getGrossBalanceInt());
            familySharedBalanceListDTO.setGrossBalanceUnit(response.getData().getSharedBalanceList().get(0).getGrossBalanceUnit());
            familySharedBalanceListDTO.setRealBalance(response.getData().getSharedBalanceList().get(0).getRealBalance());
            familySharedBalanceListDTO.setRealBalanceInt(response.getData().getSharedBalanceList().get(0).getRealBalanceInt());
            familySharedBalanceListDTO.setRealBalanceUnit(response.getData().getSharedBalanceList().get(0).getRealBalanceUnit());
            familySharedBalanceListDTO.setConsumeBalance(response.getData().getSharedBalanceList().get(0).getConsumeBalance());
            familySharedBalanceListDTO.setConsumeBalanceInt(response.getData().getSharedBalanceList().get(0).getConsumeBalanceInt());
            familySharedBalanceListDTO.setConsumeBalanceUnit(response.getData().getSharedBalanceList().get(0).getConsumeBalanceUnit());
            familySharedBalanceListDTO.setEffDate(response.getData().getSharedBalanceList().get(0).getEffDate());
            familySharedBalanceListDTO.setExpDate(response.getData().getSharedBalanceList().get(0).getExpDate());
            familySharedBalanceListDTO.setCurrencySymbol(response.getData().getSharedBalanceList().get(0).getCurrencySymbol());
            familySharedBalanceListDTO.setOfferNbr(response.getData().getSharedBalanceList().get(0).getOfferNbr());
            familySharedBalanceListDTO.setOfferInstId(response.getData().getSharedBalanceList().get(0).getOfferInstId());
            familySharedBalanceListDTO.setUnlimited(response.getData().getSharedBalanceList().get(0).getUnlimited());
            FamilySharedBalanceListDTO.add(familySharedBalanceListDTO);
        }
        familyInfoToh5Bean.setSharedBalanceList(FamilySharedBalanceListDTO);

        FamilyInfoToh5Bean.FamilyMemberDTO familyMemberDTO = new FamilyInfoToh5Bean.FamilyMemberDTO();
        familyMemberDTO.setServiceNumber(currentClick.getServiceNumber());
        familyMemberDTO.setAlias(currentClick.getAlias());
        familyMemberDTO.setRole(currentClick.getRole());
        familyMemberDTO.setState(currentClick.getState());
        familyMemberDTO.setAvatarFileId(currentClick.getAvatarFileId());
        // The joined date is taken from the group's createdDate in the response, not from the
        // tapped member's own record.
        familyMemberDTO.setJoinedDate(response.getData().getCreatedDate());

        List<FamilyInfoToh5Bean.FamilyMemberDTO.SharedBalanceListDTO> FamilyMemberListDTO = new ArrayList<>();
        FamilyInfoToh5Bean.FamilyMemberDTO.SharedBalanceListDTO familyMemberListDTOS = new FamilyInfoToh5Bean.FamilyMemberDTO.SharedBalanceListDTO();
        // As for the group, only the tapped member's first shared balance is copied; without one
        // the member gets an empty list.
        if(currentClick.getSharedBalanceList()!=null && currentClick.getSharedBalanceList().size()>0){
            familyMemberListDTOS.setUsageType(currentClick.getSharedBalanceList().get(0).getUsageType());
            familyMemberListDTOS.setConsumeBalance(currentClick.getSharedBalanceList().get(0).getConsumeBalance());
            familyMemberListDTOS.setConsumeBalanceInt(currentClick.getSharedBalanceList().get(0).getConsumeBalanceInt());
            familyMemberListDTOS.setConsumeBalanceUnit(currentClick.getSharedBalanceList().get(0).getConsumeBalanceUnit());
            familyMemberListDTOS.setCurrencySymbol(currentClick.getSharedBalanceList().get(0).getCurrencySymbol());
            familyMemberListDTOS.setUnitType(currentClick.getSharedBalanceList().get(0).getUnitType());
            familyMemberListDTOS.setUnlimited(currentClick.getSharedBalanceList().get(0).getUnlimited());

            FamilyInfoToh5Bean.FamilyMemberDTO.SharedBalanceListDTO.ExtensionsDTO extensionsDTO = new FamilyInfoToh5Bean.FamilyMemberDTO.SharedBalanceListDTO.ExtensionsDTO();
            // Extensions are attached only when the source has them; otherwise the field stays
            // unset and is not an empty object.
            if(currentClick.getSharedBalanceList().get(0).getExtensions()!=null){
                extensionsDTO.setRemainingAlerted(currentClick.getSharedBalanceList().get(0).getExtensions().getRemainingAlerted());
                familyMemberListDTOS.setExtensions(extensionsDTO);
            }
            familyMemberListDTOS.setLimitAmount(currentClick.getSharedBalanceList().get(0).getLimitAmount());
            familyMemberListDTOS.setLimitAmountInt(currentClick.getSharedBalanceList().get(0).getLimitAmountInt());
            familyMemberListDTOS.setLimitAmountUnit(currentClick.getSharedBalanceList().get(0).getLimitAmountUnit());
            familyMemberListDTOS.setAcctResCode(currentClick.getSharedBalanceList().get(0).getAcctResCode());
            familyMemberListDTOS.setAcctResId(currentClick.getSharedBalanceList().get(0).getAcctResId());
            familyMemberListDTOS.setBalSharedId(currentClick.getSharedBalanceList().get(0).getBalSharedId());
            familyMemberListDTOS.setAvailableAmount(currentClick.getSharedBalanceList().get(0).getAvailableAmount());
            familyMemberListDTOS.setAvailableAmountInt(currentClick.getSharedBalanceList().get(0).getAvailableAmountInt());
            familyMemberListDTOS.setAvailableAmountUnit(currentClick.getSharedBalanceList().get(0).getAvailableAmountUnit());
            FamilyMemberListDTO.add(familyMemberListDTOS);
        }
        familyMemberDTO.setSharedBalanceList(FamilyMemberListDTO);
        familyInfoToh5Bean.setFamilyMember(familyMemberDTO);

        // Serialised with Gson and stored under "familyInfo", which replaces any earlier value, so
        // only the last tapped member is kept.
        String ee = GsonUtils.toJson(familyInfoToh5Bean);
        IWSp.with().put("familyInfo", ee);
    }
}
