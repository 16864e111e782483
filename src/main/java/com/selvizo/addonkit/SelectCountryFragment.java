/*
 * Shows a country search page. The full country list arrives in the fragment's router arguments,
 * and each edit of the search box filters it by case-insensitive name match into
 * AllCountryAdapter. When nothing matches, an empty-state placeholder is shown instead. Tapping a
 * country posts an EventBus message carrying it and finishes the host activity, so the result
 * reaches whatever subscribes to that event rather than being returned directly. A
 * roaming-countries response observed from PackagesVm is cached and, when non-empty, tagged with
 * first-letter groups and shown as the whole list.
 */
package com.selvizo.addonkit;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvizo.addonkit.adapter.AllCountryAdapter;
import com.selvizo.addonkit.databinding.AddonkitFragmentAddOnCountrySearchBinding;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.repository.order.entity.response.RoamingCountriesResp;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.myprofilevm.vm.SubsVm;
import com.selvizo.vm.offer.vm.CeeOfferVm;
import com.selvizo.vm.packagesvm.vm.PackagesVm;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCountryFragment extends PageBaseVmTitleBaseFragment<AddonkitFragmentAddOnCountrySearchBinding> {
    private CeeOfferVm ceeOfferVm;
    private AllCountryAdapter allCountryAdapter;
    private SubsVm subsVm;
    /**
     * Unfiltered list read from the arguments in initLocalData; the watcher scans it on each edit
     * and never changes it, giving the adapter a new list each time.
     */
    private ArrayList<RoamingCountriesResp.CountryListBean> allCountryDataList;
    private PackagesVm packagesVm;
    /**
     * Last successful response, kept even when its list is empty, so initRoamingPassData can reuse
     * it instead of querying again.
     */
    private RoamingCountriesResp roamingCountries;
    /**
     * Query written into the search box at the end of initView; it stays null when the arguments
     * carry none.
     */
    private String searchContent;


    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_search_country");
    }

    @Override
    public int bindLayout() {
        return R.layout.addonkit_fragment_add_on_country_search;
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Runs after every edit, including the setText calls in initView and on the clear icon.
        // Example: with Japan, France and Chile loaded, typing "AN" lowercases both sides and
        // keeps Japan and France; typing "xyz" gives an empty list and shows the placeholder.
        @Override
        public void afterTextChanged(Editable s) {
            // An empty box shows no countries at all, not the full list, and hides both the
            // placeholder and the clear icon.
            if (TextUtils.isEmpty(s.toString())) {
                mBinding.ivDel.setVisibility(View.GONE);
                mBinding.llEmpty.setVisibility(View.GONE);
                allCountryAdapter.setAllCountryDataList(new ArrayList<>());
            } else {
                mBinding.ivDel.setVisibility(View.VISIBLE);
                ArrayList<RoamingCountriesResp.CountryListBean> countryListBeans = new ArrayList<>();
                for (RoamingCountriesResp.CountryListBean countryListBean : allCountryDataList) {
                    if (countryListBean.getName().toLowerCase().contains(s.toString().toLowerCase())) {
                        countryListBeans.add(countryListBean);
                    }
                }
                allCountryAdapter.setAllCountryDataList(countryListBeans);
                if (countryListBeans.isEmpty()) {
                    // Clearing first keeps a single placeholder even when several edits in a row
                    // match nothing; a fresh CommonEmptyView is built each time.
                    mBinding.llEmpty.removeAllViews();
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    CommonEmptyView commonEmptyView = new CommonEmptyView(getContext());
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"), IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."), R.drawable.wgtres_icon_empty_normal_no_data);
                    mBinding.llEmpty.addView(commonEmptyView.getView());
                } else {
                    mBinding.llEmpty.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void initLocalData() {
        // Both values are optional: without arguments or params the list and the query stay null.
        if (getArguments() != null) {
            RouterParams params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                // The cast checks only that the value under countryList is an ArrayList, throwing
                // ClassCastException otherwise; its element type is not checked here, and
                // searchContent must likewise be a String.
                allCountryDataList = (ArrayList<RoamingCountriesResp.CountryListBean>) params.getParamsObj().get("countryList");
                searchContent = (String) params.getParamsObj().get("searchContent");
            }
        }
    }

    @Override
    public void initView() {
        EventTraceData eventTraceData = new EventTraceData().initClpTrace().setEventName("ViewBuyPassesPage");
        IWEventTrace.getInstance().trace(eventTraceData);
        // Guarded because EventBus throws when an object that is already registered is registered
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.etSearch.setHint(IWI18n.getInstance().t("tip_enter_country", "Enter the country"));
        // Refresh and load-more are both switched off, so the list cannot be refreshed or paged
        // from this layout.
        mBinding.srlProducts.setEnableOverScrollBounce(false);
        mBinding.srlProducts.setEnableRefresh(false);
        mBinding.srlProducts.setEnableLoadMore(false);
        mBinding.srlProducts.setEnableScrollContentWhenLoaded(true);
        mBinding.srlProducts.setEnableScrollContentWhenRefreshed(false);
        mBinding.srlProducts.setEnableLoadMoreWhenContentNotFull(false);
        // Must come before the watcher is added and the text is set, because afterTextChanged
        // calls allCountryAdapter.
        initRoamingPassView();

        mBinding.etSearch.addTextChangedListener(textWatcher);

        // Setting the text fires afterTextChanged, so the incoming query is filtered at once.
        mBinding.etSearch.setText(searchContent);

    }

    private void showRoamingPassLayout(boolean show) {
        mBinding.relRoamingPassSearch.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        mBinding.ivDel.setOnClickListener(view -> {
            // Clearing the text goes through the watcher, which hides this icon and empties the
            // list.
            mBinding.etSearch.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    private void initRoamingPassData() {
        // With no cached response, a query is started and the result arrives later through the
        // observer in initLiveDataObserve.
        if (roamingCountries == null) {
            packagesVm.queryRoamingCountriesList();
        } else {
            processRoamingPassData(roamingCountries);
        }
    }


    private void processRoamingPassData(RoamingCountriesResp response) {
        // A null response leaves both the list and the roaming layout as they were.
        if (response != null) {
            showRoamingPassLayout(true);
            ArrayList<RoamingCountriesResp.CountryListBean> countryList = new ArrayList<>();
            // Beans are tagged in place, so the group letter stays on the objects held by the
            // cached response; the resulting list replaces whatever the search had shown.
            for (RoamingCountriesResp.CountryListBean dataBean : response.getCountryList()) {
                // Group by the upper-cased first letter, "#" for anything else
                String firstLetter = "#";
                if (!TextUtils.isEmpty(dataBean.getName())) {
                    String s = dataBean.getName().charAt(0) + "";
                    // Example: "Japan" gives J, while a name starting with a digit or an accented
                    // letter such as "Åland" keeps #, as does an empty name.
                    if (s.matches("[a-zA-Z]")) {
                        firstLetter = s.toUpperCase();
                    }
                }
                dataBean.setGroup(firstLetter);
                countryList.add(dataBean);
            }
            allCountryAdapter.setAllCountryDataList(countryList);
        }
    }

    private void initRoamingPassView() {
        allCountryAdapter = new AllCountryAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvAllCountries.setLayoutManager(layoutManager);
        mBinding.rvAllCountries.setAdapter(allCountryAdapter);
        allCountryAdapter.setOnItemClickListener(new AllCountryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RoamingCountriesResp.CountryListBean countryListBean) {
                // The chosen bean goes back through EventBus under this event name and is posted
                // before the activity is finished.
                EventMessage eventMessage = new EventMessage("EVENT_COUNTRY_SEARCH");
                eventMessage.setObject(countryListBean);
                EventBus.getDefault().post(eventMessage);

                getActivity().finish();
            }
        });

    }

    @Override
    public void initData() {
        loadConfig(R.raw.addonkit_config);
        initImmersion();
    }

    @Override
    public void initViewModel() {
        // initLiveDataObserve reads packagesVm, so this must run before it.
        ceeOfferVm = getFragmentScopeViewModel(CeeOfferVm.class);
        subsVm = getFragmentScopeViewModel(SubsVm.class);
        packagesVm = getFragmentScopeViewModel(PackagesVm.class);
    }

    @Override
    public void initLiveDataObserve() {

        packagesVm.roamingCountriesResp.observe(this, new IWObserver<BaseResp<RoamingCountriesResp>>() {
            @Override
            public void onIWChanged(BaseResp<RoamingCountriesResp> response) {
                // Failure, null data, a null list and an empty list all end in
                // processRoamingPassData(null), which changes nothing on screen; a successful
                // response is cached even when its list is empty.
                if (response.isSuccess()) {
                    roamingCountries = response.getData();
                    if (roamingCountries != null && roamingCountries.getCountryList() != null && !roamingCountries.getCountryList().isEmpty()) {
                        processRoamingPassData(roamingCountries);
                    } else {
                        processRoamingPassData(null);
                    }
                } else {
                    processRoamingPassData(null);
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; repository state held by SubsRepository is cleared
        // as the page goes away.
        EventBus.getDefault().unregister(this);
        SubsRepository.getRepository().clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent event) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_search_country");
    }

    private void initImmersion() {
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return true;
    }
}
