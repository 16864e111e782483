package com.selvizo.notification.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.selvizo.basemodule.mvvm.activity.VmBaseActivity;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.inbox.DxpInBox;
import com.selvizo.clp.inbox.entity.request.CommonResultResp;
import com.selvizo.clp.inbox.entity.request.MessageListReq;
import com.selvizo.clp.inbox.entity.response.MessageDeleteResp;
import com.selvizo.clp.inbox.entity.response.MessageListResp;
import com.selvizo.clp.inbox.entity.response.MessageUnReadResp;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.notifation.R;
import com.selvizo.notifation.databinding.FragmentNewNotificationListBinding;
import com.selvizo.notification.adapter.InBoxMessageAdapter;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.propertybean.MessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Inbox screen. It lists messages, optionally split into tabs by type or read state, and supports
 * marking messages read and deleting them one at a time or in bulk.
 */
public class InBoxActivity extends VmBaseActivity<FragmentNewNotificationListBinding> implements ITraceNavName {
    private InBoxMessageAdapter notificationAdapter;
    private DxpInBox dxpInBox;
    private boolean isEdit;
    private PageBaseTabInfo selectObj;
    /**
     * A and R are the state codes and M and N are the type codes. They are used as tab codes and
     * as request filters.
     */
    private static final String STATE_A = "A";
    private static final String STATE_R = "R";
    private static final String TYPE_M = "M";
    private static final String TYPE_N = "N";
    private ClpConfirmDialog deleteMutableDialog;
    private ClpConfirmDialog deleteDialog;
    private ClpConfirmDialog setAllReadDialog;
    private MessageBean messageBean;

    @Override
    public void initViewModel() {
        dxpInBox = new DxpInBox(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_new_notification_list;
    }

    @Override
    public void initData() {
        // With no "message" property, or an empty show mode, no tabs are shown and requests carry
        // no filter.
        messageBean = IWProperty.t("message", MessageBean.class);
        initTab();
    }

    private void delLocalList() {
        // With no delete ids there is nothing to remove, so the local list is left as it is.
        if (TextUtils.isEmpty(notificationAdapter.getDeleteId())) {
            return;
        }

        notificationAdapter.resetSwipe();
        // Walk backwards so that removing a row never shifts the index of a row still to be
        // checked. A forward loop would skip the item right after each removed one.
        for (int i = notificationAdapter.getDataList().size() - 1; i >= 0; i--) {
            if (notificationAdapter.getDataList().get(i).isSelected()) {
                notificationAdapter.getDataList().remove(i);
                notificationAdapter.notifyItemRemoved(i);
                // Rows after the removed position are rebound so each one shows its new position.
                notificationAdapter.notifyItemRangeChanged(0, notificationAdapter.getDataList().size());
            }
        }
    }

    @Override
    public void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(getBinding().relTop);
        notificationAdapter = new InBoxMessageAdapter(this);
        getBinding().rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvNotifications.setAdapter(notificationAdapter);
        getBinding().smartRefreshLayout.setEnableLoadMore(true);
        getBinding().smartRefreshLayout.setEnableRefresh(true);
        // Start a refresh so the first page is loaded through the refresh listener.
        getBinding().smartRefreshLayout.autoRefresh();

        getBinding().btnDelete.setText(IWI18n.getInstance().t("btn_delete", "Delete"));
        getBinding().cbSelectAll.setText(IWI18n.getInstance().t("btn_select_all", "Select All"));
        getBinding().tvTitle.setText(IWI18n.getInstance().t("lb_message", "Message"));
        getBinding().tvEdit.setText(IWI18n.getInstance().t("btn_edit", "Edit"));
        IWEventTrace.getInstance().trace(new EventTraceData().initClpTrace().setEventName("ViewMyMessage"));
    }

    private void initTab() {
        if (messageBean == null || TextUtils.isEmpty(messageBean.getShowMode())) {
            // 显示模式为空，不显示分类
            getBinding().tabLayout.setVisibility(View.GONE);
        } else {
            // 显示模式不为空
            List<PageBaseTabInfo> mMessageTabList = new ArrayList<>();
            if (TextUtils.equals(messageBean.getShowMode(), "groupByType")) {
                // 按类型分组
                PageBaseTabInfo inform = new PageBaseTabInfo();
                inform.setName(IWI18n.getInstance().t("lb_message_tab_type_N", "Notice"));
                inform.setCatgCode(TYPE_N);
                mMessageTabList.add(inform);
                PageBaseTabInfo message = new PageBaseTabInfo();
                message.setName(IWI18n.getInstance().t("lb_message_tab_type_M", "Message"));
                message.setCatgCode(TYPE_M);
                mMessageTabList.add(message);
            } else if (TextUtils.equals(messageBean.getShowMode(), "groupByState")) {
                // 按状态分组
                PageBaseTabInfo information = new PageBaseTabInfo();
                information.setName(IWI18n.getInstance().t("lb_message_tab_state_A", "Unread"));
                information.setCatgCode(STATE_A);
                mMessageTabList.add(information);
                PageBaseTabInfo notice = new PageBaseTabInfo();
                notice.setName(IWI18n.getInstance().t("lb_message_tab_state_R", "Read"));
                notice.setCatgCode(STATE_R);
                mMessageTabList.add(notice);
            }
            getBinding().tabLayout.setTabBinderType("drawable");
            getBinding().tabLayout.addData(mMessageTabList);
            // Select the first tab and load its messages.
            processTabLayoutClick(0);
        }
    }

    private void setEmptyViewVisible(boolean isEmpty) {
        CommonEmptyView emptyView = new CommonEmptyView(this);
        emptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data")
                , IWI18n.getInstance().t("lb_you_have_no_messages_now", "You have no messages now.")
                , IWDrawable.getImageDrawable("wgtres_image_bg_empty_view2"));
        // A new empty view is built on every call. Clearing the container first keeps only one
        // view in it.
        getBinding().llEmpty.removeAllViews();
        getBinding().llEmpty.addView(emptyView.getView());
        getBinding().llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        getBinding().tvEdit.setTextColor(IWToken.tColor("ref-textButton-textColor-active", "#1700E8"));
        if (isEmpty) {
            getBinding().tvEdit.setVisibility(View.INVISIBLE);
        } else {
            getBinding().tvEdit.setVisibility(View.VISIBLE);
        }
        // Any list change that reaches here ends edit mode. checkEdit then restores the Edit label
        // and re-enables refresh.
        if (isEdit)
            isEdit = false;
        checkEdit();
        // Also set after checkEdit, which makes the mark-all-read icon visible. With an empty list
        // the icon stays hidden.
        getBinding().ivAllRead.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // This runs after checkEdit, which turns load-more back on, so an empty list still ends up
        // with load-more disabled.
        getBinding().smartRefreshLayout.setEnableLoadMore(!isEmpty);
    }

    @Override
    public void onResume() {
        super.onResume();
        dxpInBox.queryUnReadMessageCount();
    }

    /**
     * 编辑开启关闭状态切换
     */
    public void checkEdit() {
        notificationAdapter.setEditMode(isEdit);
        getBinding().ivAllRead.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        getBinding().relSelect.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        getBinding().tvEdit.setText(isEdit ? IWI18n.getInstance().t("btn_cancel", "Cancel") : IWI18n.getInstance().t("btn_edit", "Edit"));
        if (isEdit) {
            notificationAdapter.resetSwipe();
            checkSelectBtnEnable();
            // Refresh and load-more are off in edit mode so the list does not change while items
            // are being selected.
            getBinding().smartRefreshLayout.setEnableRefresh(false);
            getBinding().smartRefreshLayout.setEnableLoadMore(false);
        } else {
            getBinding().cbSelectAll.setChecked(false); //改变显示为全选之前
            getBinding().smartRefreshLayout.setEnableRefresh(true);
            getBinding().smartRefreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void initListener() {
        getBinding().ivLeftIcon.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().tvEdit.setOnClickListener(v -> {
            isEdit = !isEdit;
            checkEdit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().ivAllRead.setOnClickListener(v -> {
            showAllReadDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().cbSelectAll.setOnClickListener(v -> {
            //点击事件, 不需要用改变之前的效果来决定
            changeSelectAll(getBinding().cbSelectAll.isChecked());
            checkSelectBtnEnable();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().btnDelete.setOnClickListener(v -> {
            showDeleteMutableDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        notificationAdapter.setOnClickChildListener(new InBoxMessageAdapter.OnClickChildListener() {
            @Override
            public void onItemClick(int position, MessageListResp.MessageListDTO notificationData) {
                // In edit mode a tap does not open the message. It only rechecks select-all and
                // the delete button.
                if (notificationAdapter.isEditMode()) {
                    checkSelectBtnEnable();
                } else {
                    dxpInBox.markInBoxMessageRead(notificationData);
                    // The row is shown as read straight away, without waiting for the server. The
                    // mark-read observer refreshes the unread count only when the call succeeds.
                    notificationAdapter.getDataList().get(position).setState("R");
                    notificationAdapter.notifyDataSetChanged();
                    Intent intent = new Intent(InBoxActivity.this, InBoxMessageDetailActivity.class);
                    intent.putExtra("Notification", notificationData);
                    startActivity(intent);
                }
            }

            @Override
            public void onReadClick(int position, MessageListResp.MessageListDTO notificationData) {
                dxpInBox.markInBoxMessageRead(notificationData);
                notificationAdapter.getDataList().get(position).setState("R");
                // Close the swiped row so its action buttons are hidden again.
                notificationAdapter.mItemManger.closeItem(position);
                notificationAdapter.notifyDataSetChanged();
                IWEventTrace.getInstance().trace(
                        new EventTraceData().initClpTrace().setEventName("ReadSingleMessage"));
            }

            @Override
            public void onDeleteClick(int pos, MessageListResp.MessageListDTO notificationData) {
                showDeleteDialog(notificationData);
            }
        });
        getBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (messageBean == null || TextUtils.isEmpty(messageBean.getShowMode())) {
                    // Loading more also re-queries the unread count so the badge stays current.
                    dxpInBox.loadMoreInBoxMessageList();
                    dxpInBox.queryUnReadMessageCount();
                } else {
                    MessageListReq listReq = new MessageListReq();
                    if (TextUtils.equals(messageBean.getShowMode(), "groupByType")) {
                        listReq.setMsgType(selectObj.getCatgCode());
                    } else if (TextUtils.equals(messageBean.getShowMode(), "groupByState")) {
                        listReq.setStates(selectObj.getCatgCode());
                    }
                    dxpInBox.loadMoreInBoxMessageList(listReq);
                    dxpInBox.queryUnReadMessageCount();
                }

            }
        });
        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (messageBean == null || TextUtils.isEmpty(messageBean.getShowMode())) {
                    dxpInBox.refreshInBoxMessageList();
                } else {
                    MessageListReq listReq = new MessageListReq();
                    if (TextUtils.equals(messageBean.getShowMode(), "groupByType")) {
                        listReq.setMsgType(selectObj.getCatgCode());
                    } else if (TextUtils.equals(messageBean.getShowMode(), "groupByState")) {
                        listReq.setStates(selectObj.getCatgCode());
                    }
                    dxpInBox.refreshInBoxMessageList(listReq);
                }
            }
        });
        getBinding().tabLayout.setItemClickListener((o, i) -> processTabLayoutClick(i));
    }

    private void processTabLayoutClick(int i) {
        if (getBinding() == null) return;
        // selectObj holds the tab whose code filters the refresh and load-more requests in grouped
        // mode.
        selectObj = getBinding().tabLayout.get(i);
        if (selectObj == null) return;
        getBinding().tabLayout.reset();
        selectObj.setSelected(true);
        String catgCode = selectObj.getCatgCode();
        MessageListReq listReq = new MessageListReq();
        // State codes go to setStates and type codes go to setMsgType. Any other code sends a
        // request with no filter.
        switch (catgCode) {
            case STATE_A:
            case STATE_R:
                listReq.setStates(catgCode);
                break;
            case TYPE_M:
            case TYPE_N:
                listReq.setMsgType(catgCode);
                break;
            default:
                break;
        }
        dxpInBox.refreshInBoxMessageList(listReq);
    }

    /**
     * 选中个数判断，决定全选是否选中和删除键是否可用
     */
    private void checkSelectBtnEnable() {
        int count = 0;
        for (int i = 0; i < notificationAdapter.getDataList().size(); i++) {
            if (notificationAdapter.getDataList().get(i).isSelected()) {
                count++;
            }
        }
        // The count > 0 check keeps select-all unchecked on an empty list, where 0 selected would
        // otherwise equal 0 items.
        if (count > 0 && count == notificationAdapter.getDataList().size()) {
            getBinding().cbSelectAll.setChecked(true);
        } else {
            getBinding().cbSelectAll.setChecked(false);
        }
        if (count > 0) {
            getBinding().btnDelete.setEnabled(true);
        } else {
            getBinding().btnDelete.setEnabled(false);
        }

    }

    private void showAllReadDialog() {
        if (setAllReadDialog == null) {
            setAllReadDialog = new ClpConfirmDialog(this);
            setAllReadDialog.setTips(IWI18n.getInstance().t("tip_message_read", "Are you sure to set all messages as read?")
                    , IWColorUtil.parseColor("#D9000000"));
        }

        // The dialog is built once and reused. Only its listener and button texts are applied on
        // each show.
        setAllReadDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                setAllReadDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                dxpInBox.markAllInBoxMessagesRead();
                setAllReadDialog.dismiss();
                IWEventTrace.getInstance().trace(
                        new EventTraceData().initClpTrace().setEventName("SetAllRead"));
            }
        });
        setAllReadDialog.setLeftButtonText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        setAllReadDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
        setAllReadDialog.show();
    }

    private void showDeleteMutableDialog() {
        if (deleteMutableDialog == null) {
            deleteMutableDialog = new ClpConfirmDialog(this);
            deleteMutableDialog.setTips(IWI18n.getInstance().t("tip_delete_messages", "Are you sure to delete these messages?")
                    , IWColorUtil.parseColor("#D9000000"));
        }
        deleteMutableDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                deleteMutableDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                // If the adapter has no ids to delete, the dialog stays open and no request is
                // sent.
                if (TextUtils.isEmpty(notificationAdapter.getDeleteId())) {
                    return;
                }
                dxpInBox.deleteMultiInnBoxMessage(notificationAdapter.getDeleteId());
                deleteMutableDialog.dismiss();
                // trace
                String deleteAmount = String.valueOf(notificationAdapter.getDeleteId().split(",").length);
                IWEventTrace.getInstance().trace(
                        new EventTraceData().initClpTrace().addProperty("deleteAmount", deleteAmount).setEventName("DeleteMoreMessage"));
            }
        });
        deleteMutableDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
        deleteMutableDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no", "No"));
        deleteMutableDialog.show();
    }

    private void showDeleteDialog(MessageListResp.MessageListDTO messageListDTO) {
        if (deleteDialog == null) {
            deleteDialog = new ClpConfirmDialog(this);
            deleteDialog.setTips(IWI18n.getInstance().t("tip_delete_message", "Are you sure to delete this message?"), IWColorUtil.parseColor("#D9000000"));
        }

        // The listener is set again on every show because it captures the message passed in.
        // Reusing an old listener would make Yes delete the message from an earlier call.
        deleteDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                deleteDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                deleteDialog.dismiss();
                // Marking the message as selected is what makes delLocalList remove it once the
                // server confirms the delete, because that method drops every selected row.
                messageListDTO.setSelected(true);
                dxpInBox.deleteInnBoxMessage(messageListDTO);
                IWEventTrace.getInstance().trace(
                        new EventTraceData().initClpTrace().setEventName("DeleteSingleMessage"));
            }
        });
        deleteDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
        deleteDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no", "No"));
        deleteDialog.show();
    }

    /**
     * 点击事件中，根据参数设置全选对象
     *
     * @param isSelect
     */
    private void changeSelectAll(boolean isSelect) {
        for (int i = 0; i < notificationAdapter.getDataList().size(); i++) {
            notificationAdapter.getDataList().get(i).setSelected(isSelect);
        }
        notificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void initLiveDataObserve() {
        dxpInBox.setLoadingStatusObserver(new IWObserver<Boolean>() {
            @Override
            public void onIWChanged(Boolean aBoolean) {
                // While a request is in flight, mark-all-read and Edit cannot be pressed. The
                // refresh and load-more indicators are stopped only once loading ends.
                if (aBoolean) {
                    // 请求接口已读全部数据间不可点击
                    getBinding().ivAllRead.setEnabled(false);
                    getBinding().tvEdit.setEnabled(false);
                } else {
                    getBinding().ivAllRead.setEnabled(true);
                    getBinding().tvEdit.setEnabled(true);
                    getBinding().smartRefreshLayout.finishRefresh();
                    getBinding().smartRefreshLayout.finishLoadMore();
                }
            }
        });

        dxpInBox.setInBoxListObserver(new IWObserver<BaseResp<MessageListResp>>() {
            @Override
            public void onIWChanged(BaseResp<MessageListResp> listBaseResp) {
                if (listBaseResp.isSuccess()) {
                    MessageListResp data = listBaseResp.getData();
                    if (data != null) {
                        notificationAdapter.getDataList().clear();
                        if (data.getMessageList() != null && !data.getMessageList().isEmpty()) {
                            // The page counter moves forward only when the response carries at
                            // least one message, so an empty page leaves it unchanged. The adapter
                            // list is cleared on every successful response with data, before the
                            // new items are added.
                            dxpInBox.setPageNow(dxpInBox.getPageNow() + 1);
                            notificationAdapter.addList(data.getMessageList());
                        }
                    }
                } else {
                    IWToastUtils.showToast(listBaseResp.getResultMsg());
                }
                setEmptyViewVisible(notificationAdapter.getDataList().isEmpty());
            }
        });

        dxpInBox.setUnReadMessageCountObserver(new IWObserver<BaseResp<MessageUnReadResp>>() {
            @Override
            public void onIWChanged(BaseResp<MessageUnReadResp> baseResp) {
                if (baseResp.isSuccess()) {
                    MessageUnReadResp messageUnReadResp = baseResp.getData();
                    if (messageUnReadResp.getUnReadCount() != null
                            && messageUnReadResp.getUnReadCount() > 0) {
                        getBinding().tvUnReadCount.setVisibility(View.VISIBLE);
                        // The badge is capped at three characters: 150 shows "99+", 99 shows "99".
                        // A null or zero count hides it.
                        if (messageUnReadResp.getUnReadCount() > 99) {
                            getBinding().tvUnReadCount.setText("99+");
                        } else {
                            getBinding().tvUnReadCount.setText(messageUnReadResp.getUnReadCount() + "");
                        }
                    } else {
                        getBinding().tvUnReadCount.setVisibility(View.GONE);
                    }
                }
            }
        });

        dxpInBox.setMarkAllInBoxMessagesReadObserver(new IWObserver<BaseResp<CommonResultResp>>() {
            @Override
            public void onIWChanged(BaseResp<CommonResultResp> commonResultResp) {
                // Only a result of 1 counts as success here. Any other value leaves the local read
                // state unchanged.
                if (commonResultResp.getData() != null
                        && commonResultResp.getData().getResult() == 1) {
                    notificationAdapter.setAllRead();
                    dxpInBox.queryUnReadMessageCount();
                }
                // In grouped mode the current tab is reloaded with its filter. Without grouping,
                // only the local items are marked read.
                if (messageBean != null && !TextUtils.isEmpty(messageBean.getShowMode())) {
                    getBinding().smartRefreshLayout.autoRefresh();
                }
            }
        });

        dxpInBox.setMarkInBoxMessageReadObserver(new IWObserver<BaseResp<Void>>() {
            @Override
            public void onIWChanged(BaseResp<Void> baseResp) {
                if (baseResp.isSuccess()) {
                    dxpInBox.queryUnReadMessageCount();
                }
            }
        });

        dxpInBox.setDeleteInBoxMessageObserver(new IWObserver<BaseResp<MessageDeleteResp>>() {
            @Override
            public void onIWChanged(BaseResp<MessageDeleteResp> messageDeleteRespBaseResp) {
                if (messageDeleteRespBaseResp.isSuccess() && messageDeleteRespBaseResp.getData() != null
                        && messageDeleteRespBaseResp.getData().getResult() == 1L) {
                    delLocalList();
                    dxpInBox.queryUnReadMessageCount();
                } else if (!isEdit) {
                    changeSelectAll(false);
                }
                setEmptyViewVisible(notificationAdapter.getDataList().isEmpty());
            }
        });

        dxpInBox.setDeleteAllInBoxMessageObserver(new IWObserver<BaseResp<MessageDeleteResp>>() {

            @Override
            public void onIWChanged(BaseResp<MessageDeleteResp> messageDeleteRespBaseResp) {
                if (messageDeleteRespBaseResp.isSuccess()) {
                    // performClick toggles isEdit and runs checkEdit just as a user tap would, so
                    // edit mode is left only when it was on.
                    if (isEdit) {
                        getBinding().tvEdit.performClick();
                    }
                    dxpInBox.queryUnReadMessageCount();
                }
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_message", "Message");
    }
}
