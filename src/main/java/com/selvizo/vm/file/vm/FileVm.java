/*
 * Fetches a file's raw body by id through the common repository and hands it to observers through
 * fileDownResp, its only state. A reply with a body posts that body, while a null body and an
 * error both post null, so observers must null-check and cannot tell those two cases apart.
 */
package com.selvizo.vm.file.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.callback.IWAutoDisposeCallBack;
import com.selvizo.repository.common.repository.CommonRepository;

import okhttp3.ResponseBody;

public class FileVm extends BaseViewModel {

    private MutableLiveData<ResponseBody> fileDownResp = new MutableLiveData<>();

    public MutableLiveData<ResponseBody> getFileDownResp() {
        return fileDownResp;
    }

    public void getFileDownload(String fileId) {
        CommonRepository.getRepository().getFileDownload(fileId, new IWAutoDisposeCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                if (null != data) {
                    fileDownResp.postValue(data);
                } else {
                    fileDownResp.postValue(null);
                }
            }

            @Override
            public void onError(String msg) {
                fileDownResp.postValue(null);
            }
        });
    }
}
