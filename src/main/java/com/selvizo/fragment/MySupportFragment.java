/*
 * Drives the FAQ home screen from one fragment-scoped FaqVm. initData requests the FAQ config, and
 * the catalog-id observer stores rootCatalogId and asks for the catalog and its articles. Two
 * response observers then fill the category chips and the article list. Category taps switch the
 * article query between a chosen category and rootCatalogId, with the chosen id kept in the
 * category adapter. A loading indicator is shown before each config or article request and
 * dismissed when the article list answers or no catalog id comes back. initViewModel and initView
 * must run before initData, initListener and initLiveDataObserve, which use the view model, views
 * and adapters they set.
 */
package com.selvizo.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.adapter.FaqTitleAdapter;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.faq.entity.response.FaqCatalogResp;
import com.selvizo.repository.faq.entity.response.FaqTitleListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.FragmentTtMySupportBinding;
import com.selvizo.vm.faq.vm.FaqVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * FAQ home (/clp_faq/index): a search entry that opens the FAQ search page, the categories of the
 * FAQ catalog for the current language and the articles of the chosen category. The catalog id
 * comes from the FAQ config; until a category is tapped, the articles of the whole catalog are
 * listed. Tapping the chosen category again goes back to the whole catalog. An article opens the
 * FAQ detail page.
 */
public class MySupportFragment extends PageBaseVmTitleBaseFragment<FragmentTtMySupportBinding> {

    private FaqVm faqVm;
    private FaqCategoryAdapter categoryAdapter;
    private FaqTitleAdapter articleAdapter;

    /**
     * Found by id in initView and used by initListener and the observers.
     */
    private View llSearch;
    private TextView tvSearch;
    private TextView tvCategoryTitle;
    private RecyclerView rvCategory;
    private TextView tvArticleTitle;
    private RecyclerView rvArticle;

    /**
     * Catalog id of the current language from the FAQ config; null until the config arrives.
     */
    private String rootCatalogId;

    @Override
    public int bindLayout() {
        return R.layout.fragment_tt_my_support;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        // A back button image plus the same localized title that getNavTitle returns.
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_faqs", "FAQs"))
                .build();
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_faqs", "FAQs");
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initView() {
        // Views are looked up on the binding root by id rather than through binding fields.
        View root = mBinding.getRoot();
        llSearch = root.findViewById(R.id.ll_search);
        tvSearch = root.findViewById(R.id.tv_search);
        tvCategoryTitle = root.findViewById(R.id.tv_faq_category_title);
        rvCategory = root.findViewById(R.id.rv_faq_category);
        tvArticleTitle = root.findViewById(R.id.tv_faq_article_title);
        rvArticle = root.findViewById(R.id.rv_faq_article);

        tvSearch.setText(IWI18n.getInstance().t("lb_faq_search_hint", "Search for questions"));
        tvCategoryTitle.setText(IWI18n.getInstance().t("lb_faq_categories", "Categories"));
        tvArticleTitle.setText(IWI18n.getInstance().t("lb_faq_popular_questions", "Frequently Asked Questions"));
        // Nothing to show under the headers until the catalog and the articles arrive.
        tvCategoryTitle.setVisibility(View.GONE);
        tvArticleTitle.setVisibility(View.GONE);

        categoryAdapter = new FaqCategoryAdapter();
        // Categories scroll horizontally in normal order, while the articles below use a vertical
        // list.
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCategory.setAdapter(categoryAdapter);

        articleAdapter = new FaqTitleAdapter(R.layout.item_faq_article);
        rvArticle.setLayoutManager(new LinearLayoutManager(getContext()));
        rvArticle.setAdapter(articleAdapter);
    }

    @Override
    public void initListener() {
        // Opens the search page with no parameters; the click is reported to the analytics helper
        // afterwards.
        llSearch.setOnClickListener(view -> {
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_tt/faq_search");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Example: with chip 9 chosen, tapping 9 clears the choice and reloads rootCatalogId.
            // Tapping 4 instead selects 4 and loads its articles.
            FaqCatalogResp category = categoryAdapter.getItem(position);
            // A second tap on the chosen category goes back to the articles of the whole catalog.
            if (TextUtils.equals(category.getId(), categoryAdapter.getSelectedId())) {
                categoryAdapter.setSelectedId(null);
                loadArticles(rootCatalogId);
            } else {
                categoryAdapter.setSelectedId(category.getId());
                loadArticles(category.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            FaqTitleListResp.Hits item = articleAdapter.getItem(position);
            // An article without a doc, or with an empty doc id, opens nothing, but the click is
            // still tracked.
            if (item.getDoc() != null && !TextUtils.isEmpty(item.getDoc().getId())) {
                RouterParams params = new RouterParams();
                HashMap<String, String> map = new HashMap<>();
                // The detail page receives the article id under the key id.
                map.put("id", item.getDoc().getId());
                params.setParams(map);
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_tt/faq_detail", params);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initData() {
        // The catalog id depends on the app language, so it is read from the FAQ config first.
        showLoading();
        // The result comes back through the getCatalogId observer, which also handles the
        // no-catalog case.
        faqVm.getFaqConfig();
    }

    private void loadArticles(String catalogId) {
        // A null or empty id makes no request and shows no loading indicator, so nothing is left
        // waiting for an answer.
        if (TextUtils.isEmpty(catalogId)) {
            return;
        }
        showLoading();
        // Recursive, so a category lists the articles of its sub-categories too.
        faqVm.getFaqTitleList(catalogId, true);
    }

    @Override
    public void initViewModel() {
        // Fragment scope gives the requests and the observers below one shared FaqVm; faqVm stays
        // null until this runs.
        faqVm = getFragmentScopeViewModel(FaqVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        faqVm.getCatalogId().observe(this, catalogId -> {
            // Stored even when empty, so a later second tap on a chip would pass that empty id to
            // loadArticles, which then does nothing.
            rootCatalogId = catalogId;
            if (TextUtils.isEmpty(catalogId)) {
                // No FAQ catalog for this language: only the search entry is offered.
                dismissLoading();
                return;
            }
            // The catalog and the articles are fetched side by side. Only the article response
            // dismisses the loading indicator; the catalog response does not.
            faqVm.getFaqCatalog(catalogId);
            loadArticles(catalogId);
        });

        faqVm.getFaqCatalogResp().observe(this, new IWObserver<BaseResp<FaqCatalogResp>>() {
            @Override
            public void onIWChanged(BaseResp<FaqCatalogResp> resp) {
                // Only named, non-null children become chips. Example: children [A, null, unnamed
                // B] give [A], and a failed or empty response gives an empty list.
                List<FaqCatalogResp> categories = new ArrayList<>();
                if (resp.isSuccess() && resp.getData() != null && resp.getData().getChildren() != null) {
                    for (FaqCatalogResp child : resp.getData().getChildren()) {
                        if (child != null && !TextUtils.isEmpty(child.getName())) {
                            categories.add(child);
                        }
                    }
                }
                categoryAdapter.setList(categories);
                // With no chips, the header and the list are both hidden.
                tvCategoryTitle.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
                rvCategory.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });

        faqVm.getFaqTitleListResp().observe(this, new IWObserver<BaseResp<FaqTitleListResp>>() {
            @Override
            public void onIWChanged(BaseResp<FaqTitleListResp> resp) {
                // Dismissed first, whatever the outcome, to end the indicator shown by
                // loadArticles.
                dismissLoading();
                List<FaqTitleListResp.Hits> hits = new ArrayList<>();
                // A failed response, or one with no hits, clears the list rather than keeping the
                // previous category's articles.
                if (resp.isSuccess() && resp.getData() != null && resp.getData().getHits() != null) {
                    hits.addAll(resp.getData().getHits());
                }
                articleAdapter.setList(hits);
                // Only the header is hidden when the list is empty; the list view stays visible
                // with no rows.
                tvArticleTitle.setVisibility(hits.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * The catalog's categories as chips; the chosen one is drawn in the primary colour.
     */
    private static class FaqCategoryAdapter extends BaseQuickAdapter<FaqCatalogResp, BaseViewHolder> {

        /**
         * Id of the chosen chip; null means no choice, and the whole catalog is listed.
         */
        private String selectedId;

        FaqCategoryAdapter() {
            super(R.layout.item_faq_category);
        }

        String getSelectedId() {
            return selectedId;
        }

        void setSelectedId(String selectedId) {
            this.selectedId = selectedId;
            // Redraws every chip, since both the old and the new choice change colour.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, FaqCatalogResp item) {
            TextView name = holder.getView(R.id.tv_name);
            name.setText(item.getName());
            // The null check keeps chips with a null id from looking chosen when nothing is
            // chosen, because TextUtils.equals(null, null) is true.
            boolean selected = selectedId != null && TextUtils.equals(selectedId, item.getId());
            name.setTextColor(selected ? IWToken.tColor("ref-global-color-primary", "#1CD287")
                    : IWToken.tColor("ref-global-color-text", "#242424"));
        }
    }
}
