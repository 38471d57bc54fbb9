package com.lanvano.seller.ui.workbench.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CmplTalkEntity;
import com.lanvano.seller.ui.workbench.contract.ComplainTalkContract;

import java.util.Map;

/**
 * Loads and posts complaint conversation messages. The params map is passed to the API service as
 * given, with no checks here.
 */
public class CmplDtChatModel implements ComplainTalkContract.Model {
    @Override
    public c_2<CmplTalkEntity> getComplainTalk(Map<String, String> params) {
        return ApiManager.gitApiService().getComplainTalk(params).a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> publishComplainTalk(Map<String, String> params) {
        return ApiManager.gitApiService().publishComplainTalk(params).a(RxSchedulers.ioMain());
    }
}
