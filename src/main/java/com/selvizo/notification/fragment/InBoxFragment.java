/*
 * Shows the inbox message list with pull-to-refresh, paging, swipe actions and an edit mode for
 * selecting and deleting several messages. User actions call request methods on dxpInBox, and the
 * results come back through the observers registered in initLiveDataObserve, which update the
 * adapter's rows, the empty view and the unread badge. The shared state is the isEdit flag plus
 * each item's selected flag in the adapter's data list: checkEdit makes the controls match isEdit,
 * and both delete paths act on the selected items. dxpInBox is created in initViewModel, so that
 * must run before the listeners and observers use it.
 */
package com.selvizo.notification.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.fragment.VmBaseFragment;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.inbox.DxpInBox;
import com.selvizo.clp.inbox.entity.request.CommonResultResp;
import com.selvizo.clp.inbox.entity.response.MessageDeleteResp;
import com.selvizo.clp.inbox.entity.response.MessageListResp;
import com.selvizo.clp.inbox.entity.response.MessageUnReadResp;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.notifation.R;
import com.selvizo.notifation.databinding.FragmentNewNotificationListBinding;
import com.selvizo.notification.adapter.InBoxMessageAdapter;
import com.selvizo.notification.constatnt.RouterConstants;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * 收件箱列表
 */
public class InBoxFragment extends VmBaseFragment<FragmentNewNotificationListBinding> {
    /**
     * Owns the displayed rows; this fragment mutates its getDataList() directly for local removal,
     * read state and selection flags, then issues the matching notify calls.
     */
    private InBoxMessageAdapter notificationAdapter;

    //删除弹框
    private ClpConfirmDialog deleteDialog;
    private ClpConfirmDialog setAllReadDialog;//全部标记已读

    /**
     * Every list, read, delete and unread-count request goes through this object, and its results
     * arrive only through the observers set in initLiveDataObserve.
     */
    private DxpInBox dxpInBox;

    @Override
    public void initViewModel() {
        dxpInBox = new DxpInBox(getActivity());

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_new_notification_list;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_message", "Message");
    }

    @Override
    public void initLocalData() {
    }

    /**
     * Removes the selected rows locally after a successful delete, so the list is not fetched
     * again. It walks from the end so that remove(i) never shifts an index still to be visited:
     * with selected rows at 1 and 3, removing 3 first leaves row 1 where it was. It returns early
     * when the adapter reports no delete ids.
     */
    private void delLocalList() {
        if (TextUtils.isEmpty(notificationAdapter.getDeleteId())) {
            return;
        }
        notificationAdapter.resetSwipe();
        for (int i = notificationAdapter.getDataList().size() - 1; i >= 0; i--) {
            //从后往前移除已选中的消息
            if (notificationAdapter.getDataList().get(i).isSelected()) {
                notificationAdapter.getDataList().remove(i);
                notificationAdapter.notifyItemRemoved(i);
                //删除后刷新剩余列表
                notificationAdapter.notifyItemRangeChanged(0, notificationAdapter.getDataList().size());
            }
        }
    }

    /**
     * notificationAdapter is created here, so checkEdit, setEmptyViewVisible and the item
     * listeners all depend on initView having run first.
     */
    @Override
    public void initView() {
        // 顶部留出状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.relTop);
        //适配器
        notificationAdapter = new InBoxMessageAdapter(getContext());

        // 国际化多语言
        mBinding.btnDelete.setText(IWI18n.getInstance().t("btn_delete", "Delete"));
        mBinding.cbSelectAll.setText(IWI18n.getInstance().t("btn_select_all", "Select All"));
        mBinding.tvTitle.setText(IWI18n.getInstance().t("lb_message", "Message"));

        mBinding.tvEdit.setText(IWI18n.getInstance().t("btn_edit", "Edit"));

        mBinding.rvNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvNotifications.setAdapter(notificationAdapter);

        // Both gestures start enabled; autoRefresh fires the refresh listener, which asks dxpInBox
        // for the first page of messages.
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        mBinding.smartRefreshLayout.autoRefresh();

        // Records that the inbox was opened, once per view creation.
        EventTraceData eventTraceData = new EventTraceData().initClpTrace().setEventName("ViewMyMessage");
        IWEventTrace.getInstance().trace(eventTraceData);
    }

    /**
     * Builds a new empty view on each call, and removeAllViews keeps those views from stacking up.
     * The call also leaves edit mode. The order of the last steps matters: checkEdit turns
     * load-more back on and shows ivAllRead, and only then do the two final lines hide them again
     * for an empty list. If those lines ran before checkEdit, an empty inbox would still offer
     * load-more and the all-read button.
     */
    private void setEmptyViewVisible(boolean visible) {
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        String title = IWI18n.getInstance().t("lb_no_data", "No Data");
        String subTitle = IWI18n.getInstance().t("lb_you_have_no_messages_now", "You have no messages now.");
        commonEmptyView.setEmptyInfo(title, subTitle,
                IWDrawable.getImageDrawable("wgtres_image_bg_empty_view2"));
        mBinding.llEmpty.removeAllViews();
        mBinding.llEmpty.addView(commonEmptyView.getView());
        mBinding.llEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);

        mBinding.tvEdit.setTextColor(IWToken.tColor("ref-textButton-textColor-active", "#1700E8"));
        // INVISIBLE rather than GONE, so the edit button keeps its layout space while there is
        // nothing to edit.
        if(visible){
            mBinding.tvEdit.setVisibility(View.INVISIBLE);
        }else {
            mBinding.tvEdit.setVisibility(View.VISIBLE);
        }
        // Every list result and every delete result passes through here, so each of them ends
        // selection mode.
        if (isEdit) {
            isEdit = false;
        }
        checkEdit();
        mBinding.ivAllRead.setVisibility(visible ? View.GONE : View.VISIBLE);
        mBinding.smartRefreshLayout.setEnableLoadMore(!visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries the unread badge every time the fragment resumes.
        dxpInBox.queryUnReadMessageCount();
    }

    /**
     * Applies the current isEdit value to the adapter and the controls; callers flip or reset
     * isEdit before calling this. In edit mode, refresh and load-more are switched off so the rows
     * being selected cannot be replaced underneath. On leaving edit mode, a checked select-all box
     * gets unchecked, which fires its listener and clears every item's selection.
     */
    public void checkEdit() {
        notificationAdapter.setEditMode(isEdit);
        mBinding.ivAllRead.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mBinding.relSelect.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mBinding.tvEdit.setText(isEdit ?
                IWI18n.getInstance().t("btn_cancel", "Cancel") : IWI18n.getInstance().t("btn_edit", "Edit"));

        if (isEdit) {//编辑状态
            notificationAdapter.resetSwipe();
            // The delete button is enabled only if some item is already selected when edit mode
            // starts.
            checkSelectBtnEnable();//是否有选中的item

            // 编辑状态下禁用刷新和加载更多
            mBinding.smartRefreshLayout.setEnableRefresh(false);
            mBinding.smartRefreshLayout.setEnableLoadMore(false);

        } else {
            //重置已选择的
            mBinding.cbSelectAll.setChecked(false);
            //退出编辑状态，启用刷新
            mBinding.smartRefreshLayout.setEnableRefresh(true);
            mBinding.smartRefreshLayout.setEnableLoadMore(true);
        }
    }


    /**
     * Edit-mode flag, false at start; the tvEdit click toggles it, and setEmptyViewVisible forces
     * it back to false.
     */
    private boolean isEdit;

    @Override
    public void initListener() {

        // 返回点击
        mBinding.ivLeftIcon.setOnClickListener(v -> {
            InBoxFragment.this.getActivity().finish();
        });
        //编辑
        mBinding.tvEdit.setOnClickListener(v -> {
            isEdit = !isEdit;
            checkEdit();
        });
        //全部已读
        mBinding.ivAllRead.setOnClickListener(v -> {
            showAllReadDialog();//弹框变更全部已读
        });

        // Unchecking deselects every item, including items the user picked one by one, and then
        // the delete button is re-evaluated.
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changeSelectAll(isChecked);//全选
            checkSelectBtnEnable();//是否有选中的item
        });
        //批量删除
        mBinding.btnDelete.setOnClickListener(v -> {
            showDeleteMutableDialog();
        });
        // item 点击
        notificationAdapter.setOnClickChildListener(new InBoxMessageAdapter.OnClickChildListener() {

            @Override
            public void onDeleteClick(int position, MessageListResp.MessageListDTO messageListDTO) {
                // A single delete always goes through a confirmation dialog before any request is
                // sent.
                showDeleteDialog(messageListDTO);
            }

            @Override
            public void onReadClick(int position, MessageListResp.MessageListDTO messageListDTO) {
                // The row is marked read locally at once, without waiting for the server; the read
                // observer only refreshes the badge when the request succeeds.
                dxpInBox.markInBoxMessageRead(messageListDTO);//单个标记已读
                //更新本地状态
                notificationAdapter.getDataList().get(position).setState("R");
                //关闭滑动状态
                notificationAdapter.mItemManger.closeItem(position);
                //刷新视图
                notificationAdapter.notifyDataSetChanged();

                EventTraceData eventTraceData = new EventTraceData().initClpTrace().setEventName("ReadSingleMessage");
                IWEventTrace.getInstance().trace(eventTraceData);
            }

            @Override
            public void onItemClick(int position, MessageListResp.MessageListDTO messageResultDTO) {
                // In edit mode a tap only re-evaluates the delete button, and no read request or
                // navigation happens.
                if (notificationAdapter.isEditMode()) {
                    checkSelectBtnEnable();
                } else {
                    dxpInBox.markInBoxMessageRead(messageResultDTO);//单个标记已读
                    //更新本地状态
                    notificationAdapter.getDataList().get(position).setState("R");
                    notificationAdapter.notifyDataSetChanged();

                    // Opens the detail page through the common router path. The detail route is
                    // passed as "url", and the tapped message goes into a map under
                    // "Notification", which is wrapped in RouterParams and sent as the
                    // serializable extra "params".
                    Postcard postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath()).withString("url", RouterConstants.scheme_host_notification_detail);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("Notification", messageResultDTO);

                    RouterParams routerParams = new RouterParams();
                    routerParams.setParamsObj(params);
                    postcard.withSerializable("params", routerParams).navigation(getActivity());

                    EventTraceData eventTraceData = new EventTraceData().initClpTrace().setEventName("ClickMessage");
                    IWEventTrace.getInstance().trace(eventTraceData);
                }

            }
        });

        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more also re-queries the unread count, while pull-to-refresh below only
                // reloads the list.
                dxpInBox.loadMoreInBoxMessageList();
                dxpInBox.queryUnReadMessageCount();
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dxpInBox.refreshInBoxMessageList();
            }
        });

    }


    /**
     * 切换删除按钮状态
     */
    private void checkSelectBtnEnable() {
        // Stops at the first selected item; an empty list leaves the flag false, so the delete
        // button is disabled.
        boolean isSelected = false;
        for (int i = 0; i < notificationAdapter.getDataList().size(); i++) {
            isSelected = notificationAdapter.getDataList().get(i).isSelected();
            if (isSelected) {
                break;
            }
        }
        mBinding.btnDelete.setEnabled(isSelected);
    }

    private void showAllReadDialog() {
        // Each dialog here is built once and reused, but its listener and button text are set
        // again on every show.
        if (setAllReadDialog == null) {
            setAllReadDialog = new ClpConfirmDialog(getContext());
            setAllReadDialog.setTips(IWI18n.getInstance().t("tip_message_read", "Are you sure to set all messages as read?"),
                    IWColorUtil.parseColor("#D9000000"));
        }
        setAllReadDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                setAllReadDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                // Only sends the request; rows turn read locally only when the observer gets
                // result 1.
                dxpInBox.markAllInBoxMessagesRead();
                setAllReadDialog.dismiss();

                EventTraceData eventTraceData = new EventTraceData().initClpTrace().setEventName("SetAllRead");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
        });
        setAllReadDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
        setAllReadDialog.show();
    }


    private ClpConfirmDialog deleteMutableDialog;

    private void showDeleteMutableDialog() {
        if (deleteMutableDialog == null) {
            deleteMutableDialog = new ClpConfirmDialog(getContext());
            deleteMutableDialog.setTips(
                    IWI18n.getInstance().t("tip_delete_messages", "Are you sure to delete these messages?"),
                    IWColorUtil.parseColor("#D9000000"));
        }
        deleteMutableDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                deleteMutableDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                // With no delete ids, confirming does nothing and the dialog stays open.
                if(TextUtils.isEmpty(notificationAdapter.getDeleteId())){
                    return;
                }
                dxpInBox.deleteMultiInnBoxMessage(notificationAdapter.getDeleteId());
                deleteMutableDialog.dismiss();

                // getDeleteId is read as a comma-separated id list, so the amount traced is the
                // number of pieces: "a,b,c" gives 3.
                String num = String.valueOf(notificationAdapter.getDeleteId().split(",").length);

                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("deleteAmount", num).setEventName("DeleteMoreMessage");
                IWEventTrace.getInstance().trace(eventTraceData);

            }
        });
        deleteMutableDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
        deleteMutableDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no", "No"));
        deleteMutableDialog.show();
    }

    private void showDeleteDialog(MessageListResp.MessageListDTO messageListDTO) {
        if (deleteDialog == null) {
            deleteDialog = new ClpConfirmDialog(getContext());
            deleteDialog.setTips(
                    IWI18n.getInstance().t("tip_delete_message", "Are you sure to delete this message?"),
                    IWColorUtil.parseColor("#D9000000"));
        }
        deleteDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                deleteDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                deleteDialog.dismiss();
                // Marking the row selected lets delLocalList, which removes selected rows, find it
                // once the delete succeeds.
                messageListDTO.setSelected(true);
                dxpInBox.deleteInnBoxMessage(messageListDTO);
                EventTraceData eventTraceData = new EventTraceData().initClpTrace().setEventName("DeleteSingleMessage");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
        });
        deleteDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
        deleteDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no", "No"));
        deleteDialog.show();

    }

    @Override
    public void initData() {

    }

    /**
     * 通知列表全选 全不选
     *
     * @param isChecked
     */
    private void changeSelectAll(boolean isChecked) {
        // Sets every item's flag and then redraws the whole list.
        for (int i = 0; i < notificationAdapter.getDataList().size(); i++) {
            notificationAdapter.getDataList().get(i).setSelected(isChecked);
        }
        notificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void initLiveDataObserve() {
        /**
         * 加载等待
         */
        dxpInBox.setLoadingStatusObserver(new IWObserver<Boolean>() {
            @Override
            public void onIWChanged(Boolean isLoading) {
                // One observer covers both refresh and load-more, so when loading ends it stops
                // both animations and re-enables the all-read and edit controls it disabled while
                // loading.
                if (isLoading) {
                    mBinding.ivAllRead.setEnabled(false);
                    mBinding.tvEdit.setEnabled(false);
                } else {
                    mBinding.ivAllRead.setEnabled(true);
                    mBinding.tvEdit.setEnabled(true);
                    getBinding().smartRefreshLayout.finishRefresh();
                    getBinding().smartRefreshLayout.finishLoadMore();
                }

            }
        });
        dxpInBox.setInBoxListObserver(new IWObserver<BaseResp<MessageListResp>>() {
            @Override
            public void onIWChanged(BaseResp<MessageListResp> baseResp) {
                if (baseResp.isSuccess()) {
                    //加载成功
                    MessageListResp result = baseResp.getData();
                    // The page counter advances only when a page actually contains messages; an
                    // empty or null result leaves both it and the adapter unchanged.
                    if (result != null && result.getMessageList() != null && !result.getMessageList().isEmpty()) {
                        int pageNow = dxpInBox.getPageNow() + 1;
                        dxpInBox.setPageNow(pageNow);

                        notificationAdapter.setList(result.getMessageList());
                    }
                } else {
                    // On failure the current rows stay and the server's message is shown as a
                    // toast.
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
                // Runs for both success and failure, so an empty adapter shows the empty view
                // either way, and this call also exits edit mode.
                setEmptyViewVisible(notificationAdapter.getDataList().isEmpty());
            }
        });
        dxpInBox.setUnReadMessageCountObserver(new IWObserver<BaseResp<MessageUnReadResp>>() {
            @Override
            public void onIWChanged(BaseResp<MessageUnReadResp> baseResp) {
                if (baseResp.isSuccess()) {
                    //加载成功
                    MessageUnReadResp result = baseResp.getData();
                    // A null or zero count hides the badge, and counts above 99 are capped: 150
                    // shows "99+", while 42 shows "42". A failed response leaves the badge as it
                    // was.
                    if (result.getUnReadCount()!=null && result.getUnReadCount() > 0) {
                        mBinding.tvUnReadCount.setVisibility(View.VISIBLE);
                        if(result.getUnReadCount()>99){
                            mBinding.tvUnReadCount.setText("99+");
                        }else{
                            mBinding.tvUnReadCount.setText(""+result.getUnReadCount());
                        }
                    } else {
                        mBinding.tvUnReadCount.setVisibility(View.GONE);
                    }
                }
            }
        });
        //标记所有已读
        dxpInBox.setMarkAllInBoxMessagesReadObserver(new IWObserver<BaseResp<CommonResultResp>>() {
            @Override
            public void onIWChanged(BaseResp<CommonResultResp> baseResp) {
                // Only result 1 is taken as success; then every row is marked read locally and the
                // badge is fetched again.
                if(baseResp.getData()!=null && baseResp.getData().getResult()==1){
                    notificationAdapter.setAllRead();
                    dxpInBox.queryUnReadMessageCount();

                }


            }
        });
        //单个标记已读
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
            public void onIWChanged(BaseResp<MessageDeleteResp> baseResp) {
                // Rows are removed locally only on success with result 1. Otherwise, outside edit
                // mode, all selections are cleared, which undoes the selected flag set by a
                // single-row delete.
                if (baseResp.isSuccess() && baseResp.getData()!=null && baseResp.getData().getResult()==1) {
                    //删除成功后本地移除，不重新拉取列表
                    delLocalList();

                    dxpInBox.queryUnReadMessageCount();
                } else if (!isEdit) {
                    changeSelectAll(false);
                }
                // Every delete response, whether it succeeded or not, re-checks emptiness and so
                // leaves edit mode.
                setEmptyViewVisible(notificationAdapter.getDataList().isEmpty());
            }
        });
        //全部删除
        dxpInBox.setDeleteAllInBoxMessageObserver(new IWObserver<BaseResp<MessageDeleteResp>>() {
            @Override
            public void onIWChanged(BaseResp<MessageDeleteResp> baseResp) {
                if (baseResp.isSuccess()) {
                    // performClick runs the tvEdit listener, which flips isEdit back to false and
                    // calls checkEdit to restore the normal controls.
                    if (isEdit) {
                        mBinding.tvEdit.performClick();
                    }
                    dxpInBox.queryUnReadMessageCount();
                }
            }
        });
    }

}
