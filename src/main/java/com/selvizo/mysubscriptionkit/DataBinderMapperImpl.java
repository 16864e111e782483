/*
 * Builds data-binding objects for this module's sixteen layouts and answers reverse lookups from
 * layout tag strings and property ids. A layout resource id is first turned into a local number
 * from 1 to 16, and that number picks which binding class to build once the root view's tag has
 * been checked. Tag-to-layout and id-to-name lookups use two nested holder classes whose tables
 * are filled on first use. The mapper also lists the mappers of other modules, so their layouts
 * can be resolved alongside these.
 */
package com.selvizo.mysubscriptionkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mysubscriptionkit.databinding.ChangeOfferDetailPopupLayoutBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.DialogUnsubscribeConfirmDialogBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.DialogUnsubscribeProcessResultDialogBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitFragmentPackChangeBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMySubsDialogAgreementInfoBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsCancelVasDialogBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsFragmentMySubscriptionBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsFragmentMySubscriptionListBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsItemAddonInfoBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsItemCommonListItemBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsItemCommonViewBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsItemMySubscriptionBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsItemPhoneInfoBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsItemPlanInfoBindingImpl;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsViewNoData80BindingImpl;
import com.selvizo.mysubscriptionkit.databinding.SubsOfferDetailPopupLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Any layout not in the table below gets null from the getDataBinder methods and 0 from
 * getLayoutId, so these methods answer only for this module's own layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These local numbers must stay equal to the values stored in INTERNAL_LAYOUT_ID_LOOKUP and to
     * the case labels in getDataBinder, which use the literals directly; changing one without the
     * others sends a layout to the wrong binding class.
     */
    private static final int LAYOUT_CHANGEOFFERDETAILPOPUPLAYOUT = 1;
    private static final int LAYOUT_DIALOGUNSUBSCRIBECONFIRMDIALOG = 2;
    private static final int LAYOUT_DIALOGUNSUBSCRIBEPROCESSRESULTDIALOG = 3;
    private static final int LAYOUT_PAGEKITFRAGMENTPACKCHANGE = 4;
    private static final int LAYOUT_PAGEKITMYSUBSDIALOGAGREEMENTINFO = 5;
    private static final int LAYOUT_PAGEKITMYSUBSCANCELVASDIALOG = 6;
    private static final int LAYOUT_PAGEKITMYSUBSFRAGMENTMYSUBSCRIPTION = 7;
    private static final int LAYOUT_PAGEKITMYSUBSFRAGMENTMYSUBSCRIPTIONLIST = 8;
    private static final int LAYOUT_PAGEKITMYSUBSITEMADDONINFO = 9;
    private static final int LAYOUT_PAGEKITMYSUBSITEMCOMMONLISTITEM = 10;
    private static final int LAYOUT_PAGEKITMYSUBSITEMCOMMONVIEW = 11;
    private static final int LAYOUT_PAGEKITMYSUBSITEMMYSUBSCRIPTION = 12;
    private static final int LAYOUT_PAGEKITMYSUBSITEMPHONEINFO = 13;
    private static final int LAYOUT_PAGEKITMYSUBSITEMPLANINFO = 14;
    private static final int LAYOUT_PAGEKITMYSUBSVIEWNODATA80 = 15;
    private static final int LAYOUT_SUBSOFFERDETAILPOPUPLAYOUT = 16;

    /**
     * Keys are R.layout resource ids and values are the local numbers 1 to 16; 0 is never stored,
     * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not
     * one of ours".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Each entry pairs a layout with the same number as its LAYOUT_ constant, for example
        // change_offer_detail_popup_layout with 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_offer_detail_popup_layout, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unsubscribe_confirm_dialog, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unsubscribe_process_result_dialog, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_fragment_pack_change, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_my_subs_dialog_agreement_info, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_mysubs_cancel_vas_dialog, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_mysubs_fragment_my_subscription, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_mysubs_fragment_my_subscription_list, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_mysubs_item_addon_info, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_mysubs_item_common_list_item, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_mysubs_item_common_view, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_mysubs_item_my_subscription, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_mysubs_item_phone_info, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_mysubs_item_plan_info, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_mysubs_view_no_data_80, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subs_offer_detail_popup_layout, 16);
    }

    /**
     * Builds the binding for a single root view, e.g. layoutId
     * R.layout.pagekit_mysubs_item_phone_info gives 13 from the lookup, case 13 compares the tag
     * with "layout/pagekit_mysubs_item_phone_info_0", and on a match a
     * PagekitMysubsItemPhoneInfoBindingImpl is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from outside this module is not a key, so this yields 0 and control falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views from other
            // layouts are never required to carry one.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a variant, so this
            // fails with a RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: an exact string comparison against "layout/<name>_0",
            // the binding constructor on a match, or an IllegalArgumentException naming the layout
            // and the tag received.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the literal, so a non-String tag simply fails the
                    // comparison and reaches the exception instead of causing a cast error.
                    if ("layout/change_offer_detail_popup_layout_0".equals(tag)) {
                        return new ChangeOfferDetailPopupLayoutBindingImpl(component, view);
                    }
                    // Throwing here, rather than returning null, means a known layout with a wrong
                    // tag is reported at once and never handed to another mapper.
                    throw new IllegalArgumentException("The tag for change_offer_detail_popup_layout is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/dialog_unsubscribe_confirm_dialog_0".equals(tag)) {
                        return new DialogUnsubscribeConfirmDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_unsubscribe_confirm_dialog is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_unsubscribe_process_result_dialog_0".equals(tag)) {
                        return new DialogUnsubscribeProcessResultDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_unsubscribe_process_result_dialog is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/pagekit_fragment_pack_change_0".equals(tag)) {
                        return new PagekitFragmentPackChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_fragment_pack_change is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/pagekit_my_subs_dialog_agreement_info_0".equals(tag)) {
                        return new PagekitMySubsDialogAgreementInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_my_subs_dialog_agreement_info is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/pagekit_mysubs_cancel_vas_dialog_0".equals(tag)) {
                        return new PagekitMysubsCancelVasDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_mysubs_cancel_vas_dialog is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/pagekit_mysubs_fragment_my_subscription_0".equals(tag)) {
                        return new PagekitMysubsFragmentMySubscriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_mysubs_fragment_my_subscription is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/pagekit_mysubs_fragment_my_subscription_list_0".equals(tag)) {
                        return new PagekitMysubsFragmentMySubscriptionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_mysubs_fragment_my_subscription_list is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/pagekit_mysubs_item_addon_info_0".equals(tag)) {
                        return new PagekitMysubsItemAddonInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_mysubs_item_addon_info is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/pagekit_mysubs_item_common_list_item_0".equals(tag)) {
                        return new PagekitMysubsItemCommonListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_mysubs_item_common_list_item is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/pagekit_mysubs_item_common_view_0".equals(tag)) {
                        return new PagekitMysubsItemCommonViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_mysubs_item_common_view is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/pagekit_mysubs_item_my_subscription_0".equals(tag)) {
                        return new PagekitMysubsItemMySubscriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_mysubs_item_my_subscription is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/pagekit_mysubs_item_phone_info_0".equals(tag)) {
                        return new PagekitMysubsItemPhoneInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_mysubs_item_phone_info is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/pagekit_mysubs_item_plan_info_0".equals(tag)) {
                        return new PagekitMysubsItemPlanInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_mysubs_item_plan_info is invalid. Received: " + tag);
                }
                // The trailing 80 is part of the layout name, so the expected tag ends in "_80_0".
                case  15: {
                    if ("layout/pagekit_mysubs_view_no_data_80_0".equals(tag)) {
                        return new PagekitMysubsViewNoData80BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_mysubs_view_no_data_80 is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/subs_offer_detail_popup_layout_0".equals(tag)) {
                        return new SubsOfferDetailPopupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subs_offer_detail_popup_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
        // matched case either returns or throws.
        return null;
    }

    /**
     * Handles the form of a layout given as several root views; it builds no binding for any of
     * this module's layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index or null error
        // can come from the array itself.
        if(views == null || views.length == 0) {
            return null;
        }
        // As in the single-view method, a result of 0 means the layout is not this module's.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null for every input that gets past the tag check, known layout or not.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: a tag such as
     * "layout/pagekit_mysubs_item_plan_info_0" gives R.layout.pagekit_mysubs_item_plan_info.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map, so InnerLayoutIdLookup is not loaded for
        // it.
        if (tag == null) {
            return 0;
        }
        // The first access here triggers InnerLayoutIdLookup's static block, which fills the map
        // once; a tag not in it gives null and so 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a property id into its name using InnerBrLookup, whose keys 0 to 3 match the constants
     * in BR.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so an id other than 0 to 3 gives null,
        // not an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call, holding one fresh mapper instance for each of the 28
     * modules named below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 28 matches the number of add calls, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
        // Order of entries follows the add calls; add or remove one here along with the capacity
        // above.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.selvizo.basemodule.DataBinderMapperImpl());
        result.add(new com.selvizo.basemodule.net.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.balance.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.baseservice.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.biometric.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.captcha.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.config.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.i18n.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.location.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.menu.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.nudgesconfig.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.payment.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.reportdevice.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.theme.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.trace.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.upgrade.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.user.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservicev2.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.tracedata.DataBinderMapperImpl());
        result.add(new com.selvizo.pagebase.DataBinderMapperImpl());
        result.add(new com.selvizo.service.DataBinderMapperImpl());
        result.add(new com.selvizo.vm.DataBinderMapperImpl());
        result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
        result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
        result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
        result.add(new com.youth.banner.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose table is built only when convertBrIdToString first touches sKeys, through
     * Java's lazy class initialization.
     */
    private static class InnerBrLookup {
        /**
         * Index is the property id and value its name; the pairs must match the constants in BR.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // _all sits at 0, matching BR._all.
            sKeys.put(0, "_all");
            sKeys.put(1, "history");
            sKeys.put(2, "notification");
            sKeys.put(3, "vm");
        }
    }

    /**
     * Holder class whose map is built on first use from getLayoutId, keeping the strings out of
     * memory until a tag lookup is needed.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings getDataBinder compares against; values are the matching
         * R.layout ids, so each key here must equal the string in its switch case.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            // Every tag ends in "_0", the same suffix getDataBinder requires, and maps to the
            // layout whose name sits between "layout/" and that suffix.
            sKeys.put("layout/change_offer_detail_popup_layout_0", com.selvizo.mysubscriptionkit.R.layout.change_offer_detail_popup_layout);
            sKeys.put("layout/dialog_unsubscribe_confirm_dialog_0", com.selvizo.mysubscriptionkit.R.layout.dialog_unsubscribe_confirm_dialog);
            sKeys.put("layout/dialog_unsubscribe_process_result_dialog_0", com.selvizo.mysubscriptionkit.R.layout.dialog_unsubscribe_process_result_dialog);
            sKeys.put("layout/pagekit_fragment_pack_change_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_fragment_pack_change);
            sKeys.put("layout/pagekit_my_subs_dialog_agreement_info_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_my_subs_dialog_agreement_info);
            sKeys.put("layout/pagekit_mysubs_cancel_vas_dialog_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_cancel_vas_dialog);
            sKeys.put("layout/pagekit_mysubs_fragment_my_subscription_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_fragment_my_subscription);
            sKeys.put("layout/pagekit_mysubs_fragment_my_subscription_list_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_fragment_my_subscription_list);
            sKeys.put("layout/pagekit_mysubs_item_addon_info_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_item_addon_info);
            sKeys.put("layout/pagekit_mysubs_item_common_list_item_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_item_common_list_item);
            sKeys.put("layout/pagekit_mysubs_item_common_view_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_item_common_view);
            sKeys.put("layout/pagekit_mysubs_item_my_subscription_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_item_my_subscription);
            sKeys.put("layout/pagekit_mysubs_item_phone_info_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_item_phone_info);
            sKeys.put("layout/pagekit_mysubs_item_plan_info_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_item_plan_info);
            sKeys.put("layout/pagekit_mysubs_view_no_data_80_0", com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_view_no_data_80);
            sKeys.put("layout/subs_offer_detail_popup_layout_0", com.selvizo.mysubscriptionkit.R.layout.subs_offer_detail_popup_layout);
        }
    }
}
