/*
 * Shows a dashboard card as a vertical RecyclerView holding at most one item, whose data class
 * depends on the page's theme type and on the user's login and SIM state, and whose view comes
 * from the binder registered for that class. initLogicNew or initLogic builds the item from the
 * page content, then starts requests for points, unpaid bill info, balances and the SMS charge.
 * Each response is written into the shared item field, and then the list is redrawn. setInitValue
 * has to run before these calls, because the theme and TM binders take page values from fields
 * that are still empty while the constructor runs. An outer listener learns the login and SIM
 * state through OnDashboardStateChange.
 */
package com.selvizo.pagerbuild.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.binder.ItemDashBoardTypeFourActivateSIMBinder;
import com.selvizo.pagerbuild.binder.ItemDashBoardTypeFourChristmasBinder;
import com.selvizo.pagerbuild.binder.ItemDashBoardTypeFourFootballBinder;
import com.selvizo.pagerbuild.binder.ItemDashBoardTypeFourNormalBinder;
import com.selvizo.pagerbuild.binder.ItemDashBoardTypeFourOnBoardingBinder;
import com.selvizo.pagerbuild.binder.ItemDashBoardTypeFourRamadanBinder;
import com.selvizo.pagerbuild.binder.ItemDashBoardTypeFourTMNormalBinder;
import com.selvizo.pagerbuild.uibean.DashBoardDataBean;
import com.selvizo.pagerbuild.uibean.ItemDashboardData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourActivateSIMData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourChristmasData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourFootballData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourNormalData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourOnBoardingData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourRamadanData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourTMNormalData;
import com.selvizo.pagerbuild.utils.CustUserInfoUtils;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.repository.billing.bill.entity.request.BillAcctOweInfoReq;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.common.entity.response.SmsPerChargeResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.point.entity.request.PointReq;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.point.repository.PointRepository;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.module.Module;
import com.galtarix.pagerbuild.R;

import java.util.ArrayList;

/**
 * All state lives in fields that the request callbacks also read, so every response updates
 * whichever item was built last.
 */
public class DashBoardViewTypeFourNew extends LinearLayout {

    /**
     * getData passes on whatever state the user query reports, while initLogic sends 2 itself when
     * nobody is logged in.
     */
    public interface OnDashboardStateChange{
        /* 0:Login and activated sim
         * 1:Login and no activate sim
         * 2:Not log in and not bind sim
         * 3:Log in and not bind sim */
        void onStateChange(int state);
    }

    /**
     * reSetMarginTopLogic copies this into a TM item; calling setCurrentIndex alone does not
     * change an item that is already shown.
     */
    private int currentIndex;

    /**
     * The page values below are null or 0 until setInitValue stores them, and binders copy them
     * when they are constructed.
     */
    private String pageCode;
    private String pageName;
    private long pageVerId;
    private String floorName;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int pos) {
        this.currentIndex = pos;
    }

    public String getPageCode() {
        return pageCode;
    }

    /**
     * A binder built after this call, such as the one made in the theme "5" branch of
     * initLogicNew, receives these values.
     */
    public void setInitValue(String pageCode,String pageName,long pageVerId,String floorName){
        this.pageCode=pageCode;
        this.pageName=pageName;
        this.pageVerId=pageVerId;
        this.floorName=floorName;
        // The Christmas and Ramadan binders are registered here, once, so they get these values.
        // Registering a class again would give it the same new view type as any other class
        // registered again.
        if (baseBinderAdapter != null && !themeBindersAdded) {
            // baseBinderAdapter is null when initView returned early, and in that case the flag
            // stays false and nothing is registered.
            themeBindersAdded = true;
            baseBinderAdapter.addItemBinder(ItemDashboardTypeFourChristmasData.class,
                    new ItemDashBoardTypeFourChristmasBinder(pageCode,pageName,pageVerId,floorName));
            baseBinderAdapter.addItemBinder(ItemDashboardTypeFourRamadanData.class,
                    new ItemDashBoardTypeFourRamadanBinder(pageCode,pageName,pageVerId,floorName));
        }
    }

    /**
     * Guards against registering the Christmas and Ramadan binders twice when setInitValue runs
     * more than once.
     */
    private boolean themeBindersAdded;

    /**
     * May be null; every place that notifies it checks for null first.
     */
    private OnDashboardStateChange onDashboardStateChange;

    public OnDashboardStateChange getOnDashboardStateChange() {
        return onDashboardStateChange;
    }

    public void setOnDashboardStateChange(
            OnDashboardStateChange onDashboardStateChange) {
        this.onDashboardStateChange = onDashboardStateChange;
    }

    private View rootView;

    private RecyclerView rvList;

    /**
     * Null when initView returned early; setInitValue, reSetMarginTopLogic and the cached branch
     * of initLogicNew check for this.
     */
    private BaseBinderAdapter baseBinderAdapter;

    /**
     * All three constructors do the same setup, so the view behaves the same whether it is built
     * in code or inflated from XML.
     */
    public DashBoardViewTypeFourNew(Context context) {
        super(context, null);
        initView(context);
        initListener();
    }

    public DashBoardViewTypeFourNew(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context);
        initListener();
    }

    public DashBoardViewTypeFourNew(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView(context);
        initListener();

    }

    private void initListener() {

    }

    /**
     * Every binder built here reads pageCode, pageName, pageVerId and floorName while the
     * constructor is still running. setInitValue cannot have been called yet, so they get null and
     * 0. The theme "5" branch of initLogicNew registers its own TM binder later for that reason,
     * and the Christmas and Ramadan binders are registered by setInitValue.
     */
    private void initView(Context context) {
        // isInEditMode is true in the layout editor preview, and returning here leaves rootView,
        // rvList and the adapter null.
        if (isInEditMode()) return;
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which is why findViewById on this view can find rv_list.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_dashboard_typefour_new, this, true);
        rvList = findViewById(R.id.rv_list);
        if (rvList != null) {
            baseBinderAdapter = new BaseBinderAdapter();
            ItemDashBoardTypeFourActivateSIMBinder itemDashBoardTypeFourActivateSIMBinder =
                    new ItemDashBoardTypeFourActivateSIMBinder(pageCode);
            ItemDashBoardTypeFourNormalBinder itemDashBoardTypeFourActivateSIMNormalBinder =
                    new ItemDashBoardTypeFourNormalBinder(pageCode);
            ItemDashBoardTypeFourTMNormalBinder itemDashBoardTypeFourTMNormalBinder =
                    new ItemDashBoardTypeFourTMNormalBinder(pageCode,pageName,pageVerId,floorName);
            ItemDashBoardTypeFourFootballBinder itemDashBoardTypeFourFootballBinder =
                    new ItemDashBoardTypeFourFootballBinder(pageCode);
            ItemDashBoardTypeFourOnBoardingBinder itemDashBoardTypeFourOnBoardingBinder =
                    new ItemDashBoardTypeFourOnBoardingBinder(pageCode);
            // BaseBinderAdapter chooses a binder by the class of each item, so every class placed
            // in itemDataList needs a binder registered here, in setInitValue or in initLogicNew.
            baseBinderAdapter.addItemBinder(ItemDashboardTypeFourActivateSIMData.class,
                    itemDashBoardTypeFourActivateSIMBinder);
            baseBinderAdapter.addItemBinder(ItemDashboardTypeFourNormalData.class,
                    itemDashBoardTypeFourActivateSIMNormalBinder);
            baseBinderAdapter.addItemBinder(ItemDashboardTypeFourFootballData.class,
                    itemDashBoardTypeFourFootballBinder);
            baseBinderAdapter.addItemBinder(ItemDashboardTypeFourOnBoardingData.class,
                    itemDashBoardTypeFourOnBoardingBinder);
            baseBinderAdapter.addItemBinder(ItemDashboardTypeFourTMNormalData.class,
                    itemDashBoardTypeFourTMNormalBinder);
            // Vertical and not reversed, so the single item sits at the top.
            rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            rvList.setAdapter(baseBinderAdapter);
        }
    }

    /**
     * Looks for the first TM item in the adapter, gives it this view's currentIndex and redraws
     * the whole list. Items of other classes are left alone, and if there is no TM item nothing is
     * redrawn.
     */
    private void reSetMarginTopLogic(){
        if(baseBinderAdapter!=null) {
            for (int i = 0; i < baseBinderAdapter.getData().size(); i++) {
                if(baseBinderAdapter.getData().get(i) instanceof ItemDashboardTypeFourTMNormalData){
                    ((ItemDashboardTypeFourTMNormalData)baseBinderAdapter.getData().get(i)).setCurrentIndex(getCurrentIndex());
                    baseBinderAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * A single list object reused by every build. Each build clears and refills it and then hands
     * it to the current item, and getBalance later edits its rows in place to add amounts.
     */
    private ArrayList<DashBoardDataBean> dataProgressList=new ArrayList<>();
    /**
     * The item that every request callback writes into. It is replaced on each build, so a late
     * response from an earlier request lands on whichever item is current when it arrives.
     */
    private ItemDashboardTypeFourData itemDashboardTypeFourNormalData;
    /**
     * Backing list for the adapter. Every path clears it before adding, so it holds at most one
     * item.
     */
    private ArrayList itemDataList=new ArrayList();

    /**
     * Builds the card only for a logged-in user whose selected subscription has both an account
     * number and a default account id. The first call for a given ItemDashboardData builds the
     * item, handling theme "5" here and other themes through initLogic, and stores it back on
     * itemDashboardData. Later calls find the stored item and only put it back in the list,
     * without sending new requests.
     */
    public void initLogicNew(ItemDashboardData itemDashboardData) {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            return;
        }
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        // If the id is a null reference, the concatenation produces the text "null", so the checks
        // below treat that text the same as an empty value.
        String acctId = ""+Module.getSubsInfoService().getSelectionSubs().getDefaultAcctId();
        String acctNum= Module.getSubsInfoService().getSelectionSubs().getAccNbr();
        if (!TextUtils.isEmpty(acctNum) && !TextUtils.equals("null",acctNum)) {
            if (!TextUtils.isEmpty(acctId) && !TextUtils.equals("null",acctId)) {
                // When itemDashboardData is null, neither branch matches and the method does
                // nothing.
                if(itemDashboardData!=null && itemDashboardData.getItemDashboardTypeFourData()==null){
                    itemDataList.clear();
                    if(TextUtils.equals("5",itemDashboardData.getPagerContent().getProps().getThemeType())){
                        ItemDashBoardTypeFourTMNormalBinder itemDashBoardTypeFourTMNormalBinder =
                                new ItemDashBoardTypeFourTMNormalBinder(pageCode,pageName,pageVerId,floorName);
                        baseBinderAdapter.addItemBinder(ItemDashboardTypeFourTMNormalData.class,
                                itemDashBoardTypeFourTMNormalBinder);
                        itemDashboardTypeFourNormalData = new ItemDashboardTypeFourTMNormalData();
                        itemDashboardTypeFourNormalData.setItemDashboardData(itemDashboardData);
                        if(itemDashboardData.getPagerContent().getProps().getInfoList()!=null){
                            dataProgressList.clear();
                            for (int i = 0; i < itemDashboardData.getPagerContent().getProps().getInfoList().size(); i++) {
                                DashBoardDataBean dashBoardDataBean=new DashBoardDataBean();
                                // The page content's own info rows are changed in place: num and
                                // unit are blanked until getBalance writes the amount and unit for
                                // rows whose typeId matches a balance.
                                itemDashboardData.getPagerContent().getProps().getInfoList().get(i).setNum("");
                                itemDashboardData.getPagerContent().getProps().getInfoList().get(i).setUnit("");
                                dashBoardDataBean.setInfo(itemDashboardData.getPagerContent().getProps().getInfoList().get(i));
                                dashBoardDataBean.setBalanceDetail(null);
                                // Unlike initLogic, this path also gives every row the props
                                // object.
                                dashBoardDataBean.setPropsDTO(itemDashboardData.getPagerContent().getProps());
                                dataProgressList.add(dashBoardDataBean);
                            }

                            itemDashboardTypeFourNormalData.setDataProgressList(dataProgressList);
                        }
                        itemDashboardTypeFourNormalData.setSubsList(Module.getSubsInfoService().getSubsOnlineList());
                        itemDataList.add(itemDashboardTypeFourNormalData);
                        // The item is shown straight away with blank amounts, and the requests
                        // below fill it in as their responses arrive.
                        baseBinderAdapter.setList(itemDataList);

                        // Points are fetched only when showPoints is "Y"; in the initLogic path,
                        // getData requests them for state 0 without this check.
                        if(TextUtils.equals("Y",itemDashboardData.getPagerContent().getProps().getShowPoints())){
                            getPoints(""+subsDetail.getCustId());
                        }

                        if (TextUtils.equals("1", subsDetail.getPaidFlag())) {
                            getAcctOweInfo(subsDetail);
                        }

                        getBalance();
                        getSmsPerChargeResp();

                        // Storing the item on itemDashboardData sends the next call for the same
                        // data into the cached branch below.
                        itemDashboardData.setItemDashboardTypeFourData(itemDashboardTypeFourNormalData);
                        reSetMarginTopLogic();
                    }else {
                        initLogic(itemDashboardData);
                    }
                }else if(itemDashboardData!=null && itemDashboardData.getItemDashboardTypeFourData()!=null){
                    // Reuses the stored item together with any amounts already filled in. It is
                    // shown only if it has progress rows, and it is re-added only when the list
                    // does not already hold it.
                    itemDashboardTypeFourNormalData = itemDashboardData.getItemDashboardTypeFourData();
                    if(itemDashboardTypeFourNormalData.getDataProgressList()!=null
                            && !itemDashboardTypeFourNormalData.getDataProgressList().isEmpty()){
                        if(itemDataList.isEmpty() || !itemDataList.contains(itemDashboardTypeFourNormalData)){
                            itemDataList.clear();
                            itemDataList.add(itemDashboardTypeFourNormalData);
                        }
                        if(baseBinderAdapter!=null){
                            baseBinderAdapter.setList(itemDataList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the item class from themeType: "1" or any unrecognised value gives the normal item,
     * "2" football, "3" Christmas, "4" Ramadan and "5" TM. Christmas and Ramadan items have a
     * binder only after setInitValue has run. When logged out, it reports state 2 and shows an
     * onboarding item instead.
     */
    public void initLogic(ItemDashboardData itemDashboardData) {
        itemDataList.clear();
        if (CEEUserInfoManage.getInstance().isLogin()) {
            if(itemDashboardData!=null){
                // For example, a themeType of "3" selects ItemDashboardTypeFourChristmasData,
                // which is drawn by the binder that setInitValue registered.
                String themeType=itemDashboardData.getPagerContent().getProps().getThemeType();
                if(TextUtils.equals("1", themeType)){
                    itemDashboardTypeFourNormalData = new ItemDashboardTypeFourNormalData();
                }else if(TextUtils.equals("2", themeType)){
                    itemDashboardTypeFourNormalData = new ItemDashboardTypeFourFootballData();
                }else if(TextUtils.equals("3", themeType)){
                    itemDashboardTypeFourNormalData = new ItemDashboardTypeFourChristmasData();
                }else if(TextUtils.equals("4", themeType)){
                    itemDashboardTypeFourNormalData = new ItemDashboardTypeFourRamadanData();
                }else if(TextUtils.equals("5", themeType)){
                    itemDashboardTypeFourNormalData = new ItemDashboardTypeFourTMNormalData();
                }else {
                    itemDashboardTypeFourNormalData = new ItemDashboardTypeFourNormalData();
                }

                itemDashboardTypeFourNormalData.setItemDashboardData(itemDashboardData);
                if(itemDashboardData.getPagerContent().getProps().getInfoList()!=null){
                    dataProgressList.clear();
                    for (int i = 0; i < itemDashboardData.getPagerContent().getProps().getInfoList().size(); i++) {
                        DashBoardDataBean dashBoardDataBean=new DashBoardDataBean();
                        // Blanks the shared info rows in the same way as initLogicNew, but here
                        // the rows are not given the props object.
                        itemDashboardData.getPagerContent().getProps().getInfoList().get(i).setNum("");
                        itemDashboardData.getPagerContent().getProps().getInfoList().get(i).setUnit("");
                        dashBoardDataBean.setInfo(itemDashboardData.getPagerContent().getProps().getInfoList().get(i));
                        dashBoardDataBean.setBalanceDetail(null);
                        dataProgressList.add(dashBoardDataBean);
                    }
                    itemDashboardTypeFourNormalData.setDataProgressList(dataProgressList);
                }

                itemDashboardTypeFourNormalData.setSubsList(Module.getSubsInfoService().getSubsOnlineList());
                itemDataList.add(itemDashboardTypeFourNormalData);
                baseBinderAdapter.setList(itemDataList);
                // Setting the cache size to the item count keeps every item's view cached when it
                // scrolls off screen.
                rvList.setItemViewCacheSize(itemDataList.size());
            }
            // These three calls run even when itemDashboardData is null, and getData may replace
            // the list with an item for the reported state.
            getData();
            getSmsPerChargeResp();
            reSetMarginTopLogic();
        }else{
            // Logged out is always reported as state 2 here, without asking CustUserInfoUtils, and
            // the onboarding item keeps its default bind-number setting.
            if(onDashboardStateChange!=null){
                onDashboardStateChange.onStateChange(2);
            }
            ItemDashboardTypeFourOnBoardingData itemDashboardTypeFourOnBoardingData = new ItemDashboardTypeFourOnBoardingData();
            itemDashboardTypeFourOnBoardingData.setItemDashboardData(itemDashboardData);
            itemDataList.add(itemDashboardTypeFourOnBoardingData);
            baseBinderAdapter.setList(itemDataList);
            reSetMarginTopLogic();
        }
    }

    /**
     * True while a queryUserState call is pending; the callback sets it back to false.
     */
    private boolean isQueryData = false;

   /**
    * Only one user-state query runs at a time: a call made while one is pending re-sets the
    * current list and returns. The callback then replaces the list by state: 0 shows the prepared
    * item and starts the points, owe-info and balance requests; 1 shows the activate-SIM item; 2
    * and 3 show onboarding with the bind-number option off or on; any other value leaves the list
    * empty.
    */
   private void getData(){
       if(!isQueryData){
           isQueryData = true;
       }else{
           baseBinderAdapter.setList(itemDataList);
           rvList.setItemViewCacheSize(itemDataList.size());
           return;
       }
       CustUserInfoUtils custUserInfoUtils = new CustUserInfoUtils();
       custUserInfoUtils.queryUserState(new CustUserInfoUtils.OnUserStateListener() {
           @Override
           public void onUserInfo(int state) {
               // The list is cleared first so the state result replaces whatever initLogic had put
               // in it.
               itemDataList.clear();
               isQueryData = false;
               if(onDashboardStateChange!=null) {
                   onDashboardStateChange.onStateChange(state);
               }
               if(state==0){
                   itemDataList.add(itemDashboardTypeFourNormalData);
                   SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
                   getPoints(""+subsDetail.getCustId());
                   if (TextUtils.equals("1", subsDetail.getPaidFlag())) {
                       getAcctOweInfo(subsDetail);
                   }
                   getBalance();
               }else if(state==1){
                   ItemDashboardTypeFourActivateSIMData itemDashboardTypeFourActivateSIMData = new ItemDashboardTypeFourActivateSIMData();
                   itemDataList.add(itemDashboardTypeFourActivateSIMData);
               }else if(state==2){
                   ItemDashboardTypeFourOnBoardingData itemDashboardTypeFourOnBoardingData = new ItemDashboardTypeFourOnBoardingData();
                   itemDashboardTypeFourOnBoardingData.setShowBindNumber(false);
                   itemDataList.add(itemDashboardTypeFourOnBoardingData);
               }else if(state==3) {
                   ItemDashboardTypeFourOnBoardingData itemDashboardTypeFourOnBoardingData = new ItemDashboardTypeFourOnBoardingData();
                   itemDashboardTypeFourOnBoardingData.setShowBindNumber(true);
                   itemDataList.add(itemDashboardTypeFourOnBoardingData);
               }
               baseBinderAdapter.setList(itemDataList);
               rvList.setItemViewCacheSize(itemDataList.size());
           }
       });
   }

    /**
     * Sends two requests built from the same AccountBalanceReq for the selected subscription: a
     * balance summary list that fills the progress rows, and the account balance, which is stored
     * on the item. Nothing is sent when the default account id is empty or "null".
     */
    public void getBalance() {
        String acctId = ""+Module.getSubsInfoService().getSelectionSubs().getDefaultAcctId();
        String accNbr = Module.getSubsInfoService().getSelectionSubs().getAccNbr();
        String subsId = ""+Module.getSubsInfoService().getSelectionSubs().getSubsId();
        String prefix = ""+Module.getSubsInfoService().getSelectionSubs().getPrefix();
        if (!TextUtils.isEmpty(acctId) && !TextUtils.equals(acctId,"null")) {
            AccountBalanceReq accountBalanceReq = new AccountBalanceReq();
            accountBalanceReq.setAcctId(acctId);
            accountBalanceReq.setAccNbr(accNbr);
            accountBalanceReq.setSubsId(subsId);
            accountBalanceReq.setPrefix(prefix);
            BalanceRepository.getRepository().getNewBalanceSummaryList(accountBalanceReq,
                    new BaseResp.CallBack<SummaryBalanceList>() {
                        @Override
                        public void onSuccess(BaseResp<SummaryBalanceList> baseResp) {
                            if (baseResp.isSuccess() && baseResp.getData() != null) {
                                itemDashboardTypeFourNormalData.setBalanceSummaryList(baseResp.getData().getBalanceSummaryList());
                                // An empty or null summary list leaves the rows and summaryDefault
                                // unchanged and does not redraw the list.
                                if(itemDashboardTypeFourNormalData.getBalanceSummaryList()!=null
                                        && itemDashboardTypeFourNormalData.getBalanceSummaryList().size()>0){
                                    for (int i = 0; i < itemDashboardTypeFourNormalData.getBalanceSummaryList().size(); i++) {
                                        BalanceDetail itemData=itemDashboardTypeFourNormalData.getBalanceSummaryList().get(i);
                                        String unitname=itemData.getFormatRealBalanceUnitName();
                                        String realBalance=itemData.getFormatRealBalance();
                                        for (int j = 0; j < dataProgressList.size(); j++) {
                                            // A BalanceDetail with unitTypeId 7 becomes "7" and
                                            // fills every row whose info typeId is "7". If several
                                            // balances share a type id, the last one in the list
                                            // wins, and rows with no match keep their blank num
                                            // and unit.
                                            if(TextUtils.equals(""+itemData.getUnitTypeId(), dataProgressList.get(j).getInfo().getTypeId())){
                                                dataProgressList.get(j).setBalanceDetail(itemData);
                                                dataProgressList.get(j).getInfo().setNum(realBalance);
                                                dataProgressList.get(j).getInfo().setUnit(unitname);
                                            }
                                        }
                                    }
                                    // The toast appears only when balances arrived but there are
                                    // no progress rows to put them in.
                                    if (!dataProgressList.isEmpty()) {
                                        itemDashboardTypeFourNormalData.setDataProgressList(dataProgressList);
                                        itemDashboardTypeFourNormalData.setSummaryDefault(false);
                                        baseBinderAdapter.notifyDataSetChanged();
                                    } else {
                                        IWToastUtils.showToast("Dashboard seems a connection issue. Please try again.");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(BaseResp<SummaryBalanceList> baseResp) {
                            // On failure, every row gets a placeholder BalanceDetail with unit
                            // type -1 and a null num and unit, and the item is marked
                            // summaryDefault.
                            itemDashboardTypeFourNormalData.setSummaryDefault(true);
                            for (int i = 0; i < dataProgressList.size(); i++) {
                                BalanceDetail itemData=new BalanceDetail();
                                itemData.setUnitTypeId(-1L);
                                dataProgressList.get(i).setBalanceDetail(itemData);
                                dataProgressList.get(i).getInfo().setNum(null);
                                dataProgressList.get(i).getInfo().setUnit(null);
                            }
                            if (!dataProgressList.isEmpty()) {
                                itemDashboardTypeFourNormalData.setDataProgressList(dataProgressList);
                                baseBinderAdapter.notifyDataSetChanged();
                            }
                        }
                    });

            BalanceRepository.getRepository().getBalance(accountBalanceReq,
                    new BaseResp.CallBack<AccountBalance>() {
                        @Override
                        public void onSuccess(BaseResp<AccountBalance> baseResp) {
                            if (baseResp.isSuccess() && baseResp.getData() != null) {
                                itemDashboardTypeFourNormalData.setAccountBalance(baseResp.getData());
                                // The summary failure sets summaryDefault to true and this success
                                // sets it to false, so whichever callback runs last decides the
                                // flag.
                                itemDashboardTypeFourNormalData.setSummaryDefault(false);
                                baseBinderAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(BaseResp<AccountBalance> baseResp) {
                        }
                    });
        }
    }

    /**
     * Fetches the per-SMS charge, stores it on the current item and redraws the list; a failure is
     * ignored and leaves the item unchanged.
     */
    private void getSmsPerChargeResp() {
        CommonRepository.getRepository().querySmsPerCharge(new BaseResp.CallBack<SmsPerChargeResp>() {
            @Override
            public void onSuccess(BaseResp<SmsPerChargeResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    itemDashboardTypeFourNormalData.setSmsPerChargeResp(baseResp.getData());
                    itemDashboardTypeFourNormalData.setSummaryDefault(false);
                    baseBinderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseResp<SmsPerChargeResp> baseResp) {

            }
        });
    }

    /**
     * Requests the unpaid amount for the subscription's default account, sending both its account
     * number and its default account number. Both callers here call it only when paidFlag is "1".
     */
    public void getAcctOweInfo(SubsDetail subsDetail){
        BillAcctOweInfoReq billAcctOweInfoReq = new BillAcctOweInfoReq();
        billAcctOweInfoReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
        billAcctOweInfoReq.setPrefix(subsDetail.getPrefix());
        billAcctOweInfoReq.setAcctId(""+subsDetail.getDefaultAcctId());
        billAcctOweInfoReq.setAccNbr(subsDetail.getAccNbr());
        BillRepository.getRepository().queryBillAcctOweInfo(billAcctOweInfoReq, new BaseResp.CallBack<BillAcctOweInfoResp>() {
            @Override
            public void onSuccess(BaseResp<BillAcctOweInfoResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    // Stored and then the list is redrawn.
                    if(itemDashboardTypeFourNormalData!=null) {
                        itemDashboardTypeFourNormalData.setBillAcctOweInfoResp(baseResp.getData());
                        baseBinderAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(BaseResp<BillAcctOweInfoResp> baseResp) {

            }
        });
    }

    /**
     * The callers pass ""+custId, so a null id would arrive as "null"; that text is skipped the
     * same way as an empty id.
     */
    private void getPoints(String customerId) {
        if(TextUtils.isEmpty(customerId) || TextUtils.equals("null",customerId)){
            return;
        }
        PointReq pointReq = new PointReq();
        pointReq.setCustId(customerId);
        PointRepository.getRepository().getPointSummary(pointReq, new BaseResp.CallBack<PointResp>() {
            @Override
            public void onSuccess(BaseResp<PointResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    if (itemDashboardTypeFourNormalData != null) {
                        itemDashboardTypeFourNormalData.setPointResp(baseResp.getData());
                        baseBinderAdapter.notifyDataSetChanged();
                        // Sets the cache size to the current item count again, as the other redraw
                        // points do.
                        rvList.setItemViewCacheSize(itemDataList.size());
                    }
                }
            }

            @Override
            public void onError(BaseResp<PointResp> baseResp) {
            }
        });
    }
}
