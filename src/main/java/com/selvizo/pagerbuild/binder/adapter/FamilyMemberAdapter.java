/*
 * Binds family group members into rows that show the name, the service number, a usage bar with
 * text, a role badge and an avatar. convert reads only each member's first shared balance. It
 * picks one of two ways to fill the bar: from the integer limit and consumption, or from the
 * adapter's gross balance strings. The avatar is fetched by file id through the network layer and
 * handed to Glide. A view tag ties each response to the member the row currently shows. The gross
 * balance and its unit are held by the adapter and shared by every row.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.repository.family.api.ApiService;
import com.selvizo.repository.family.entity.response.QryFamilyGroupResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.galtarix.pagerbuild.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.ResponseBody;

public class FamilyMemberAdapter extends BaseQuickAdapter<QryFamilyGroupResp.DataDTO.FamilyMemberListDTO, BaseViewHolder> {
    /**
     * The total shared by all rows. The first bind strips its commas in place, and later binds and
     * the Total text use the stripped value.
     */
    private  String grossBalance;
    private String grossBalanceUnit;
    private GradientDrawable gradientDrawableOrganizer;
    private GradientDrawable gradientDrawableMember;
    private Bitmap avatar;

    /**
     * Supplies the gross balance and unit used when a member's shared balance has no integer
     * limit.
     */
    public FamilyMemberAdapter(String grossBalance, String grossBalanceUnit, List<QryFamilyGroupResp.DataDTO.FamilyMemberListDTO> data) {
        super(R.layout.item_family_member, data);
        this.grossBalance = grossBalance;
        this.grossBalanceUnit = grossBalanceUnit;
    }

    /**
     * Leaves the gross balance null, so a row only fills in usage when its shared balance carries
     * an integer limit.
     */
    public FamilyMemberAdapter(List<QryFamilyGroupResp.DataDTO.FamilyMemberListDTO> data) {
        super(R.layout.item_family_member, data);
    }

    public void setAvatar(Bitmap avatar) {
        this.avatar = avatar;
    }

    @Override
    protected void convert(BaseViewHolder helper, QryFamilyGroupResp.DataDTO.FamilyMemberListDTO item) {
        TextView tv_member_name = helper.findView(R.id.tv_member_name);
        TextView tv_member_service_number = helper.findView(R.id.tv_member_service_number);
        TextView tv_use = helper.findView(R.id.tv_used);
        ProgressBar data_progress_bar = helper.findView(R.id.data_progress_bar);
        CircleImageView member_avatar = helper.findView(R.id.img_member_avatar);
        TextView tv_role = helper.findView(R.id.tv_role);

        data_progress_bar.setProgressDrawable(IWShapeDrawableUtil.getProgressDrawable(IWColorUtil.parseColor("#263434E1"),IWToken.tColor("ref-global-color-primary"), AutoSizeUtils.dp2px(getContext(),8)));
        // A maximum of 100 makes every progress value below a whole percentage.
        data_progress_bar.setMax(100);
        //添加organizer背景
        gradientDrawableOrganizer = new GradientDrawable();
        gradientDrawableOrganizer.setCornerRadius(SizeUtils.dp2px(20));
        gradientDrawableOrganizer.setColor(IWColorUtil.parseColor(IWToken.t("ref-global-color-primary", "#3434E1")));
        //添加member背景
        gradientDrawableMember = new GradientDrawable();
        gradientDrawableMember.setCornerRadius(SizeUtils.dp2px(20));
        gradientDrawableMember.setColor(Color.parseColor("#EBEBFC"));
        //设置成员名称
        tv_member_name.setText(item.getAlias());
        //设置serviceNumber
        tv_member_service_number.setText(item.getServiceNumber());
        //设置Used
        if(grossBalance!= null){
            // Commas are removed so that parseDouble accepts a value such as "1,000". The result
            // is stored back into the field.
            grossBalance = grossBalance.replaceAll(",", "");
        }
        // Only the first shared balance drives the row. With none, or with neither its integer
        // limit nor a gross balance, tv_use and the bar are left unchanged.
        if (item.getSharedBalanceList() != null && !item.getSharedBalanceList().isEmpty()){
            Long limitAmountInt = item.getSharedBalanceList().get(0).getLimitAmountInt();
            String limitAmount = item.getSharedBalanceList().get(0).getLimitAmount();
            String availableAmountUnit = item.getSharedBalanceList().get(0).getAvailableAmountUnit();
            String consumeBalance = item.getSharedBalanceList().get(0).getConsumeBalance();
            String consumeBalanceUnit = item.getSharedBalanceList().get(0).getConsumeBalanceUnit();
            // The fallback takes gross minus consumed, divided by gross. For example, "1,000"
            // becomes 1000, and with "250" consumed that gives 750/1000, so the bar shows 75.
            if(limitAmountInt == null && grossBalance != null) {
                double used =  Double.parseDouble(grossBalance) - Double.parseDouble(consumeBalance);
                Double rate = Double.valueOf(used).doubleValue()/Double.parseDouble(grossBalance);
                int progressBarValue =(int)(Math.abs(rate)*100);
                data_progress_bar.setMax(100);
                data_progress_bar.setProgress(progressBarValue);
                tv_use.setText(consumeBalance + IWI18n.getInstance().t("lb_balance_unit_name_" + consumeBalanceUnit) + " Used / " + grossBalance + IWI18n.getInstance().t("lb_balance_unit_name_" + grossBalanceUnit) + " Total");
            }else if (limitAmountInt != null) {
                // Limit 2048 and consumed 512 give 1536/2048 = 0.75, so the bar shows the
                // unconsumed share, 75. When consumption passes the limit, Math.abs makes the
                // value positive: limit 100 and consumed 150 give -50/100, and the bar shows 50.
                long used =  limitAmountInt - item.getSharedBalanceList().get(0).getConsumeBalanceInt();
                double rate = (double) used / limitAmountInt.longValue();
                int progressBarValue = (int)(Math.abs(rate)*100);
                data_progress_bar.setMax(100);
                data_progress_bar.setProgress(progressBarValue);
                tv_use.setText(consumeBalance + IWI18n.getInstance().t("lb_balance_unit_name_" + consumeBalanceUnit) + " Used / " + limitAmount + IWI18n.getInstance().t("lb_balance_unit_name_" + availableAmountUnit) + " Total");
            }
        }
        //判断角色，A=admin,O=organizer,M或空=member
        if(TextUtils.equals(item.getRole(), "A"))
        {
            tv_role.setText(IWI18n.getInstance().t("lb_member_role_admin", "Admin"));
            tv_role.setTextColor(Color.WHITE);
            tv_role.setBackground(gradientDrawableOrganizer);
        } else if(TextUtils.equals(item.getRole(), "M") || TextUtils.isEmpty(item.getRole())){
            tv_role.setText(IWI18n.getInstance().t("lb_member_role_member", "Member"));
            tv_role.setTextColor(Color.parseColor("#3434E1"));
            tv_role.setBackground(gradientDrawableMember);
        }else if(TextUtils.equals(item.getRole(), "O")){
            // Organizer uses the primary color background
            tv_role.setBackground(gradientDrawableOrganizer);
            tv_role.setTextColor(Color.WHITE);
            tv_role.setText(IWI18n.getInstance().t("lb_member_role_organizer", "Organizer"));
        }
        // The avatar loads asynchronously on every bind. With no file id the default avatar is
        // shown.
        member_avatar.setTag(R.id.img_member_avatar, item.getAvatarFileId());
        // Cancels any Glide load still aimed at this view from an earlier bind, so that load
        // cannot replace the default image set next.
        Glide.with(getContext()).clear(member_avatar);
        member_avatar.setImageResource(R.drawable.ic_default_avatar);
        if(item.getAvatarFileId() != null){
            getFamilyAvatar(item.getAvatarFileId(), member_avatar);
        }
    }

    /**
     * Requests the avatar bytes for id. On success it decodes them to a Bitmap and lets Glide draw
     * it, falling back to the default avatar on error. Both error callbacks only log, which leaves
     * the default image that convert set.
     */
    private void getFamilyAvatar(String id,CircleImageView member_avatar) {
        ApiService apiService = DxpNetUtil.createApi(ApiService.class);
        DxpNetUtil.setSubscribe(getContext(), apiService.qryFamilyAvatar(id), new DxpCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                // By the time the response arrives, a recycled view may show another member. A tag
                // that no longer matches id drops the response.
                if(responseBody != null && TextUtils.equals(id, (String) member_avatar.getTag(R.id.img_member_avatar))){
                    Bitmap bitmap = BitmapFactory.decodeStream(responseBody.byteStream());
                    RequestBuilder<Drawable> error = Glide.with(FamilyMemberAdapter.this.getContext()).load(bitmap).error(R.drawable.ic_default_avatar);
                    error.into(member_avatar);
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtils.i(msg);
            }

            @Override
            public void onError(String e) {
                LogUtils.i(e.toString());
            }
        });
    }

}
