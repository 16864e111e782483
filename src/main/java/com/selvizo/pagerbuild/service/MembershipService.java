/*
 * Fetches membership level information from a loyalty endpoint and hands it to a caller-supplied
 * callback as a MembershipWidgetData.MembershipInfo. queryMembershipInfo builds the API through
 * DxpNetUtil and subscribes with a DxpCallBack. Each of that callback's handlers calls one of the
 * two MembershipInfoCallback methods: onSuccess with the mapped data, or onFailure with a message.
 * parseMembershipInfo does the mapping by copying three fields. No state is kept between calls.
 */
package com.selvizo.pagerbuild.service;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.pagerbuild.api.MembershipApi;
import com.selvizo.pagerbuild.entity.resp.MembershipInfoResp;
import com.selvizo.pagerbuild.uibean.MembershipWidgetData;

public class MembershipService {
    private static final String TAG = "MembershipService";

    /**
     * Results come back only through this interface, because queryMembershipInfo returns void.
     */
    public interface MembershipInfoCallback {
        void onSuccess(MembershipWidgetData.MembershipInfo membershipInfo);
        void onFailure(String errorMessage);
    }

    public static void queryMembershipInfo(Context context, MembershipInfoCallback callback) {
        // A fresh API instance is created on every query rather than being cached in a field.
        MembershipApi api = DxpNetUtil.createApi(MembershipApi.class);

        DxpNetUtil.setSubscribe(context, api.dxpLoyaltyManagementV1MmsInfoGet(),
            new DxpCallBack<MembershipInfoResp>() {
            @Override
            public void onSuccess(MembershipInfoResp data) {
                LogUtils.d(TAG, "MMS API Response successful");

                // A response with a null payload is reported as a failure, not as a success
                // carrying null, so onSuccess gets a non-null MembershipInfo on this path.
                if (data.getData() == null) {
                    LogUtils.w(TAG, "MMS API returned null data");
                    callback.onFailure("No membership data available");
                    return;
                }

                MembershipWidgetData.MembershipInfo membershipInfo = parseMembershipInfo(data.getData());
                callback.onSuccess(membershipInfo);
            }

            @Override
            public void onError(String code, String message) {
                LogUtils.e(TAG, "MMS API Error - Code: " + code + ", Message: " + message);
                // A null server message is replaced by a fixed text, so onFailure does not receive
                // null from this handler.
                callback.onFailure(message != null ? message : "Unknown error occurred");
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(TAG, "MMS API Error - Response: " + msg);
                // This overload gets a single message and prefixes it: for example "timeout"
                // reaches the caller as "Network error: timeout".
                callback.onFailure("Network error: " + msg);
            }
        });
    }

    /**
     * Copies level code, level name and join-level date across one to one, with no formatting or
     * checks. Null input gives null output, although the caller shown has already ruled that case
     * out.
     */
    private static MembershipWidgetData.MembershipInfo parseMembershipInfo(MembershipInfoResp.MembershipData data) {
        if (data == null) {
            return null;
        }

        MembershipWidgetData.MembershipInfo membershipInfo = new MembershipWidgetData.MembershipInfo();
        membershipInfo.setLevelCode(data.getLevelCode());
        membershipInfo.setLevelName(data.getLevelName());
        membershipInfo.setJoinLevelDate(data.getJoinLevelDate());

        return membershipInfo;
    }
}
