/*
 * View model for the message inbox: it forwards list, unread-count, mark-read, detail and delete
 * requests to the repository returned by MessageRepository.getRepository() and publishes each
 * callback's response into one LiveData holder per operation. Responses are posted with postValue,
 * so callbacks may arrive on any thread, and observers see the values on the main thread. The
 * notification list is the only holder with state that carries across calls: a later page is
 * merged into the list already held. The other holders just carry the latest response for their
 * operation.
 */
package com.selvizo.clp.inbox.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.clp.inbox.entity.request.CommonResultResp;
import com.selvizo.clp.inbox.entity.request.MessageContentReq;
import com.selvizo.clp.inbox.entity.request.MessageDeleteReq;
import com.selvizo.clp.inbox.entity.request.MessageListReq;
import com.selvizo.clp.inbox.entity.request.SetMessageReadReq;
import com.selvizo.clp.inbox.entity.response.MessageContentResp;
import com.selvizo.clp.inbox.entity.response.MessageDeleteResp;
import com.selvizo.clp.inbox.entity.response.MessageListResp;
import com.selvizo.clp.inbox.entity.response.MessageUnReadResp;
import com.selvizo.clp.inbox.repository.MessageRepository;

public class MessageListVm extends BaseViewModel {
	public int pageSize = 6;
	public int pageNow = 1;

	// 获取通知消息数据
	public MutableLiveData<BaseResp<MessageListResp>> notificationListData = new MutableLiveData<>();

	public MutableLiveData<BaseResp<Void>> setReadResult = new MutableLiveData<>();

	/**
	 * This holder and every result holder after it get the response on both success and error, so
	 * an observer has to inspect the BaseResp itself to tell the two apart.
	 */
	public MutableLiveData<BaseResp<CommonResultResp>> setAllReadResp = new MutableLiveData<>();

	public MutableLiveData<BaseResp<MessageContentResp>> getMessageDetailResp = new MutableLiveData<>();

	public MutableLiveData<BaseResp<MessageDeleteResp>> setMessageDeleteResp = new MutableLiveData<>();

	public MutableLiveData<BaseResp<MessageDeleteResp>> setMessageDeleteAllResp = new MutableLiveData<>();

	public MutableLiveData<BaseResp<MessageUnReadResp>> messageUnReadResp = new MutableLiveData<>();

	/**
	 * Exposes the inherited loading flag. Every request method here except
	 * getNotificationUnReadNum sets it true before calling the repository and false in both
	 * callbacks.
	 */
	@Override
	public LiveData<Boolean> getIsShowLoading() {
		return isShowLoading;
	}

	public LiveData<BaseResp<MessageListResp>> getNotificationListData() {
		return notificationListData;
	}

	public LiveData<BaseResp<Void>> getSetReadResult() {
		return setReadResult;
	}


	/**
	 * Fills notificationListData either with a fresh response or with a merge of the held list and
	 * the new page, depending on the page info in req.
	 */
	public void getNotifications(final MessageListReq req) {
		isShowLoading.postValue(true);
		MessageRepository.getRepository().getNotificationList(req, new BaseResp.CallBack<MessageListResp>() {
			@Override
			public void onSuccess(BaseResp<MessageListResp> resp) {
				isShowLoading.postValue(false);
				// A request for a later page, when a list is already held, is appended to that
				// list. A request for page 1, a request with no page info, or a request with
				// no list held replaces the list with the new response.
				if (notificationListData.getValue() != null && notificationListData.getValue().getData() != null &&
						req.getPageInfo() != null &&
						req.getPageInfo().getCurrentPage() != 1) {
					// Appends in place to the list inside the held response. For example, a held
					// list of 6 messages plus a page-2 response of 6 becomes 12 messages in the
					// page-1 response object.
					notificationListData.getValue().getData().getMessageList().addAll(resp.getData().getMessageList());
					// Reposts the same mutated object so observers are notified of the merged
					// list; without this the appended items would not reach the UI.
					notificationListData.postValue(notificationListData.getValue());
				} else {
					notificationListData.postValue(resp);
				}
			}
			@Override
			public void onError(BaseResp<MessageListResp> resp) {
				isShowLoading.postValue(false);
				// An error replaces whatever list is held. A following later-page request then
				// appends only if this error response carries data with a message list, and
				// otherwise replaces it.
				notificationListData.postValue(resp);
			}
		});
	}


	/**
	 * Fetches the unread count without touching the loading flag, so it can run alongside other
	 * requests without showing a spinner.
	 */
	public void getNotificationUnReadNum() {
		MessageRepository.getRepository().getNotificationUnReadNum(new BaseResp.CallBack<MessageUnReadResp>() {
			@Override
			public void onSuccess(BaseResp<MessageUnReadResp> resp) {
				messageUnReadResp.postValue(resp);
			}
			@Override
			public void onError(BaseResp<MessageUnReadResp> resp) {
				messageUnReadResp.postValue(resp);
			}
		});
	}


	public void setNotificationRead(SetMessageReadReq req) {
		isShowLoading.postValue(true);
		MessageRepository.getRepository().setGetNotificationRead(req, new BaseResp.CallBack<Void>() {
			@Override
			public void onSuccess(BaseResp<Void> resp) {
				isShowLoading.postValue(false);
				setReadResult.postValue(resp);
			}
			@Override
			public void onError(BaseResp<Void> resp) {
				isShowLoading.postValue(false);
				setReadResult.postValue(resp);
			}
		});
	}

	public void setAllRead() {
		isShowLoading.postValue(true);
		MessageRepository.getRepository().setAllRead(new BaseResp.CallBack<CommonResultResp>() {
			@Override
			public void onSuccess(BaseResp<CommonResultResp> resp) {
				isShowLoading.postValue(false);
				setAllReadResp.postValue(resp);
			}

			@Override
			public void onError(BaseResp<CommonResultResp> resp) {
				isShowLoading.postValue(false);
				setAllReadResp.postValue(resp);
			}
		});
	}

	public void getMessageDetail(MessageContentReq req) {
		isShowLoading.postValue(true);
		MessageRepository.getRepository().getMessageDetail(req, new BaseResp.CallBack<MessageContentResp>() {
			@Override
			public void onSuccess(BaseResp<MessageContentResp> resp) {
				isShowLoading.postValue(false);
				getMessageDetailResp.postValue(resp);
			}

			@Override
			public void onError(BaseResp<MessageContentResp> resp) {
				isShowLoading.postValue(false);
				getMessageDetailResp.postValue(resp);
			}
		});
	}

	public void setMessageDelete(MessageDeleteReq req) {
		isShowLoading.postValue(true);
		MessageRepository.getRepository().setMessageDelete(req, new BaseResp.CallBack<MessageDeleteResp>() {
			@Override
			public void onSuccess(BaseResp<MessageDeleteResp> resp) {
				isShowLoading.postValue(false);
				setMessageDeleteResp.postValue(resp);
			}

			@Override
			public void onError(BaseResp<MessageDeleteResp> resp) {
				isShowLoading.postValue(false);
				setMessageDeleteResp.postValue(resp);
			}
		});
	}

	public void setMessageDeleteAll() {
		isShowLoading.postValue(true);
		MessageRepository.getRepository().setMessageDeleteAll(new BaseResp.CallBack<MessageDeleteResp>() {
			@Override
			public void onSuccess(BaseResp<MessageDeleteResp> resp) {
				isShowLoading.postValue(false);
				setMessageDeleteAllResp.postValue(resp);
			}

			@Override
			public void onError(BaseResp<MessageDeleteResp> resp) {
				isShowLoading.postValue(false);
				setMessageDeleteAllResp.postValue(resp);
			}
		});
	}

	/**
	 * The repository is reached through the static getRepository rather than held by this view
	 * model, so its clear is called here on teardown, after the base class teardown.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		MessageRepository.getRepository().clear();
	}
}
