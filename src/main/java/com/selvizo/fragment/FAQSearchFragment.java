/*
 * Runs a paged FAQ article search inside a pull-to-refresh layout. The search button only starts a
 * refresh. The refresh handler stores the query in currentKey, clears the list and asks for the
 * first batch, while load-more asks for the next batch of currentKey. Each request goes through
 * FaqVm, and one LiveData observer re-enables the button, ends both refresh states, fills or
 * extends the list and advances pageNum. Tapping a result opens its detail page and records a
 * click event.
 */
package com.selvizo.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.adapter.FaqTitleAdapter;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyView60;
import com.selvizo.repository.faq.entity.request.FaqQueryWithNameReq;
import com.selvizo.repository.faq.entity.response.FaqTitleListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.FragmentFaqSearchBinding;
import com.selvizo.vm.faq.vm.FaqVm;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class FAQSearchFragment extends PageBaseVmBaseFragment<FragmentFaqSearchBinding> {

    private FaqVm faqVm;
    private FaqTitleAdapter faqTitleAdapter;
    /**
     * Works as an item offset, not a page index: it is sent as searchFrom and grows by the number
     * of hits received. After a first batch of 15 hits, the next request starts at 15. Every
     * refresh and resetData set it back to 0.
     */
    private int pageNum = 0;
    /**
     * Number of articles asked for in each request, for both the first batch and every load-more.
     */
    private int searchSize = 15;
    /**
     * The query whose results are on screen. Load-more reuses it instead of the live text box, and
     * the search button skips a refresh when the typed text equals it.
     */
    private String currentKey;

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_faq_search;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void initView() {
        // Sets light status bar mode directly, whatever isStatusBarLightMode returns.
        BarUtils.setStatusBarLightMode(mActivity,true);
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) getBinding().relTopContent.getLayoutParams();
        // Moves the top bar down by the status bar height plus a 9dp gap.
        relParams.topMargin = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(9f);
        faqTitleAdapter = new FaqTitleAdapter(R.layout.item_faq_article);
        mBinding.rvFaqList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvFaqList.setAdapter(faqTitleAdapter);
        ClpEmptyView60 emptyView = new ClpEmptyView60(getContext());
        emptyView.setEmptyType("/clp_balance_transfer/history",5);
        faqTitleAdapter.setEmptyView(emptyView.getView());
        // The empty view is attached but kept hidden, so nothing shows before the first search.
        // The observer turns it on only after a response with no hits while the list is empty.
        faqTitleAdapter.setUseEmpty(false);

        mBinding.etSearch.setFocusable(true);
        mBinding.etSearch.setFocusableInTouchMode(true);
        // Focuses the search box and opens the keyboard so the user can type at once.
        KeyboardUtils.showSoftInput(mBinding.etSearch);
    }


    /**
     * Puts the screen back to its state before any search. The offset and currentKey are cleared,
     * and the count title and list are emptied. Any running refresh or load-more animation is
     * stopped, because no request will be made whose response would end it.
     */
    private void resetData() {
        pageNum = 0;
        currentKey = "";
        mBinding.tvFaqTitle.setText("");
        faqTitleAdapter.getData().clear();
        faqTitleAdapter.notifyDataSetChanged();
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.ivBack.setOnClickListener(view -> {
            mActivity.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.btnSearch.setOnClickListener(view -> {
            String key = mBinding.etSearch.getText().toString();
            // Empty text does nothing, and text equal to currentKey does not search again.
            // Searching "card" twice in a row starts one refresh; after resetData clears
            // currentKey, the same word searches again.
            if (!TextUtils.isEmpty(key) && !TextUtils.equals(currentKey,key)){
                // Shows the refresh animation and calls the onRefresh listener below, which makes
                // the actual request.
                mBinding.smartLayout.autoRefresh();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        faqTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail page with the article's doc id under "id", then records the
                // search click.
                FaqTitleListResp.Hits item = (FaqTitleListResp.Hits) adapter.getData().get(position);
                RouterParams params = new RouterParams();
                HashMap<String, String> map = new HashMap<>();
                map.put("id", item.getDoc().getId());
                params.setParams(map);
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_tt/faq_detail", params);

                // resultNum is the number of loaded items, not the server total, and the position
                // is 1-based. articleCatlog and articleId both carry the doc id.
                EventTraceData eventTraceData = new EventTraceData()
                        .initClpTrace()
                        .addProperty("keyword", mBinding.etSearch.getText().toString())
                        .addProperty("resultNum", adapter.getData().size())
                        .addProperty("$element_position", position + 1)
                        .addProperty("articleCatlog", item.getDoc().getId())
                        .addProperty("articleName", item.getDoc().getTitle())
                        .addProperty("articleId", item.getDoc().getId())
                        .setEventName("SearchResultClick");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
        });

        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at offset 0, so the observer replaces the list instead
                // of appending to it.
                pageNum = 0;
                String key = mBinding.etSearch.getText().toString();
                // The old results are cleared before the request so they are not left on screen
                // while the new query loads. An empty box requests nothing and resets the whole
                // screen.
                if (!TextUtils.isEmpty(key)){
                    currentKey = key;
                    mBinding.tvFaqTitle.setText("");
                    faqTitleAdapter.getData().clear();
                    faqTitleAdapter.notifyDataSetChanged();
                    getFaqList(TextUtils.isEmpty(key) ? "" : key);
                }else {
                    resetData();
                }
            }
        });

        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more pages through currentKey, not the box text, so editing the box without
                // searching never mixes two queries in one list. With no query yet, it only resets
                // and stops the load-more animation.
                if (!TextUtils.isEmpty(currentKey)){
                    getFaqList(currentKey);
                }else {
                    resetData();
                }
            }
        });

    }

    /**
     * Disables the search button until the observer gets the reply. It then asks for released docs
     * matching key, starting at offset pageNum, searchSize at a time, sorted by displayOrder
     * ascending.
     */
    private void getFaqList(String key) {
        mBinding.btnSearch.setEnabled(false);
        FaqQueryWithNameReq faqReq = new FaqQueryWithNameReq();
        faqReq.setMultiMatch(key);
        FaqQueryWithNameReq.Doc doc = new FaqQueryWithNameReq.Doc();
        doc.setStatus("RELEASE");
        faqReq.setDoc(doc);
        faqReq.setSearchFrom(pageNum);
        faqReq.setSearchSize(searchSize);
        faqReq.setSortField("displayOrder");
        faqReq.setSortOrder("ASC");
        faqVm.queryFaqWithName(faqReq);
    }

    @Override
    public void initViewModel() {
        // Fragment-scoped, so the requests and the observer use the same instance.
        faqVm = getFragmentScopeViewModel(FaqVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        faqVm.getFaqTitleListResp().observe(this, new IWObserver<BaseResp<FaqTitleListResp>>() {
            @Override
            public void onIWChanged(BaseResp<FaqTitleListResp> resp) {
                // Runs for every reply, success or not, so the button and both animations are
                // released after each response.
                mBinding.btnSearch.setEnabled(true);
                mBinding.smartLayout.finishRefresh();
                mBinding.smartLayout.finishLoadMore();
                // Results are shown only for a successful reply with a body and at least one hit.
                if (resp.isSuccess() && resp.getData() != null && !resp.getData().getHits().isEmpty()) {
                    mBinding.rvFaqList.setBackgroundResource(R.drawable.wgtres_shape_ffffff_16dp);
                    // The count uses the server total, not the loaded count. With the fallback
                    // texts, total 1 gives "1 Result" and total 7 gives "7 Results".
                    int total = resp.getData().getTotal();
                    String resultStr = String.format(IWI18n.getInstance().t("lb_faq_search_result_count", "%1$s Result"), total);
                    if (total > 1) {
                        resultStr += IWI18n.getInstance().t("lb_s", "s");
                    }
                    mBinding.tvFaqTitle.setText(resultStr);
                    // The first page replaces the whole list; later pages are appended to it.
                    if (pageNum == 0) {
                        faqTitleAdapter.setList(resp.getData().getHits());
                    } else {
                        faqTitleAdapter.addData(resp.getData().getHits());
                    }
                    // Advances the offset by the hits just received: 15 then 15 more gives 30.
                    pageNum += resp.getData().getHits().size();
                }else{
                    // A failed or empty reply keeps any results already loaded. Only when nothing
                    // is loaded does it show the empty view and remove the list background.
                    if (faqTitleAdapter.getData().isEmpty()) {
                        faqTitleAdapter.setUseEmpty(true);
                        mBinding.rvFaqList.setBackground(null);
                    }
                }
            }
        });
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
