/*
 * Resolves the current user's customer record, or a numeric user state, through chains of
 * asynchronous repository calls. Results are delivered only through listener callbacks. For
 * customer info, the selected subscriber's number is matched in the subscriber list, its subsId is
 * used to query subscriber detail, and the custId from that detail is used to query the customer.
 * Any failed or empty step reports null. For user state, the logged-in custId is compared with
 * subscriber records, with a fallback to an in-progress order query. The class keeps no fields, so
 * separate calls share no state.
 */
package com.selvizo.pagerbuild.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.cust.entity.request.CustReq;
import com.selvizo.repository.cust.entity.response.CustResp;
import com.selvizo.repository.cust.repository.CustRepository;
import com.selvizo.repository.order.entity.request.UserOrderListReq;
import com.selvizo.repository.order.entity.response.UserOrderListResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.module.Module;

import java.util.concurrent.CopyOnWriteArrayList;

public class CustUserInfoUtils {
    /**
     * Receives the CustResp on success; on every failure branch of the chain it receives null
     * instead.
     */
    public interface OnUserInfoListener {
        void onUserInfo(CustResp response);
    }
    /**
     * Second step of queryCustUserInfo. It turns a subsId into a custId, then hands off to
     * custDetail, which makes the final listener call.
     */
    private void subsDetail(String subsId, OnUserInfoListener onUserInfoListener) {
        SubsReq req = new SubsReq();
        req.setSubsId(subsId);
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> response) {
                if(response != null && response.getData() != null){
                    // A detail without custId ends the chain with null; custNbr is copied as-is
                    // even if it is null.
                    if(response.getData().getCustId() != null){
                        CustReq req = new CustReq();
                        req.setCustId(response.getData().getCustId());
                        req.setCustNbr(response.getData().getCustNbr());
                        custDetail(req, onUserInfoListener);
                    }else{
                        onUserInfoListener.onUserInfo(null);
                    }
                }else{
                    onUserInfoListener.onUserInfo(null);
                }

            }

            @Override
            public void onError(BaseResp<SubsDetail> response) {
                // Logs the failure and still answers null, so the caller is not left waiting after
                // a network error.
                LogUtils.d("CustUserInfoUtils --> subsDetail " + response.toString());
                onUserInfoListener.onUserInfo(null);
            }
        });
    }

    private void custDetail(CustReq req, OnUserInfoListener onUserInfoListener) {
        CustRepository.getRepository().custDetail(req, new BaseResp.CallBack<CustResp>() {
            @Override
            public void onSuccess(BaseResp<CustResp> response) {
                // Data is passed on only when the response reports success and carries data; a
                // failed flag or empty data both produce null.
                if (onUserInfoListener != null && response.isSuccess() && response.getData() != null) {
                    onUserInfoListener.onUserInfo(response.getData());
                } else {
                    onUserInfoListener.onUserInfo(null);
                }
            }

            @Override
            public void onError(BaseResp<CustResp> response) {
                LogUtils.d("CustUserInfoUtils --> custDetail " + response.toString());
                onUserInfoListener.onUserInfo(null);
            }
        });
    }


    /** 查询客户信息 */
    public void queryCustUserInfo(OnUserInfoListener onUserInfoListener) {
        String culUserCustId = CEEUserInfoManage.getInstance().getCustId();
        String culUserCustCode = CEEUserInfoManage.getInstance().getCustCode();
        // Either the custId or the custCode being non-empty is enough to continue; null is
        // reported without any network call only when both are empty.
        if (!TextUtils.isEmpty(culUserCustId) || !TextUtils.isEmpty(culUserCustCode)) {
            // Matches the selected subscriber's accNbr against the list with TextUtils.equals,
            // which treats two nulls as equal, to find the entry whose subsId is queried.
            String culUserMdn = Module.getSubsInfoService().getSelectionSubs().getAccNbr();
            SubsDetail subsDetail = null;
            for (SubsDetail detail : Module.getSubsInfoService().getSubsList()) {
                if (TextUtils.equals(detail.getAccNbr(), culUserMdn)) {
                    subsDetail = detail;
                    break;
                }
            }
            if (subsDetail != null) {
                // String concatenation turns subsId into text whatever its declared type.
                String subsId = "" + subsDetail.getSubsId();
                if(!StringUtils.isEmpty(subsId)){
                    subsDetail(subsId, onUserInfoListener);
                }
            }else {
                onUserInfoListener.onUserInfo(null);
            }

        } else {
            onUserInfoListener.onUserInfo(null);
        }


    }

    public interface OnUserStateListener {
        /**
         * 返回用户状态
         *
         * 0:正式用户 1:办理中用户 2:未办理用户
         */
        void onUserInfo(int userState);
    }

    /**
     * Last fallback for queryUserState. A successful response with at least one order gives state
     * 1; an empty list, a non-success flag or an error all give state 2.
     */
    private void OrderUserList(OnUserStateListener onUserStateListener) {
        UserOrderListReq req = new UserOrderListReq();
        // Requests orders with the on-way flag "Y" and event type 0; the order count is only
        // tested for being non-empty.
        req.setOnWayFlag("Y");
        req.setEventTypeId(0L);
        OrderRepository.getRepository().userOrderList(req, new BaseResp.CallBack<UserOrderListResp>() {
            @Override
            public void onSuccess(BaseResp<UserOrderListResp> response) {
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().getOrderList() != null &&
                            response.getData().getOrderList().size() > 0) {
                        onUserStateListener.onUserInfo(1);
                    } else {
                        onUserStateListener.onUserInfo(2);
                    }
                } else {
                    onUserStateListener.onUserInfo(2);
                }
            }

            @Override
            public void onError(BaseResp<UserOrderListResp> response) {
                onUserStateListener.onUserInfo(2);
            }
        });
    }

    /** 获取用户状态  */
    public void queryUserState(OnUserStateListener onUserStateListener) {

        String culUserCustId = CEEUserInfoManage.getInstance().getCustId();
        String culUserCustCode = CEEUserInfoManage.getInstance().getCustCode();
        // With neither custId nor custCode, the state is 2 immediately, without any request.
        if (TextUtils.isEmpty(culUserCustId) && TextUtils.isEmpty(culUserCustCode)) {
            onUserStateListener.onUserInfo(2);
        } else {
            CopyOnWriteArrayList<SubsDetail> subsDetails = Module.getSubsInfoService().getSubsList();
            SubsDetail selectionSubsDetail = Module.getSubsInfoService().getSelectionSubs();
            // A non-empty subscriber list is searched for a custId match; an empty or null list
            // falls back to checking only the selected subscriber.
            if (subsDetails != null && !subsDetails.isEmpty()) {
                boolean isNormal = false;
                for (SubsDetail subsDetail : subsDetails) {
                    // Appending "" turns custId into text (null becomes "null") before it is
                    // compared with the stored custId. For example, stored "100" with custIds 200
                    // and 100 matches on the second entry and gives state 0.
                    if (TextUtils.equals(subsDetail.getCustId() + "", CEEUserInfoManage.getInstance().getCustId())) {
                        isNormal = true;
                        break;
                    }
                }
                if (isNormal) {
                    onUserStateListener.onUserInfo(0);
                } else {
                    OrderUserList(onUserStateListener);
                }
            } else {
                // Checks for null before comparing, so a missing selection goes straight to the
                // order query instead of answering 0.
                if (selectionSubsDetail != null && TextUtils.equals(selectionSubsDetail.getCustId() + "", CEEUserInfoManage.getInstance().getCustId())) {
                    onUserStateListener.onUserInfo(0);
                } else {
                    OrderUserList(onUserStateListener);
                }
            }
        }
    }
}
