/*
 * Turns a layout resource id plus a root view into a data-binding object for the eighteen layouts
 * of this module. The layout id is first mapped to a small local code through a static lookup. The
 * root view's tag is then checked against the one tag string accepted for that layout, and the
 * matching binding class is constructed. getLayoutId works in the opposite direction, from a tag
 * string back to a resource id, through a second static map, and convertBrIdToString turns a
 * binding variable id into its name. collectDependencies returns the mappers of the other packages
 * this one depends on. Every table is filled in a static initializer and is only read after that.
 */
package com.selvizo.addonkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.databinding.AddonDialogDateBindingImpl;
import com.selvizo.addonkit.databinding.AddonLayoutDefaultInputViewTextviewBindingImpl;
import com.selvizo.addonkit.databinding.AddonOfferDetailPopupLayoutBindingImpl;
import com.selvizo.addonkit.databinding.AddonOfferEffectiveTimeLayoutBindingImpl;
import com.selvizo.addonkit.databinding.AddonkitFragmentAddOnBindingImpl;
import com.selvizo.addonkit.databinding.AddonkitFragmentAddOnCountrySearchBindingImpl;
import com.selvizo.addonkit.databinding.AddonkitFragmentAddOnV2BindingImpl;
import com.selvizo.addonkit.databinding.AddonkitFragmentOfferSerachBindingImpl;
import com.selvizo.addonkit.databinding.AddonkitFragmentOrderConfirmationBindingImpl;
import com.selvizo.addonkit.databinding.AddonkitItemMethodListBindingImpl;
import com.selvizo.addonkit.databinding.AddonkitNewFragmentOrderConfirmationBindingImpl;
import com.selvizo.addonkit.databinding.AddonkitOrderConfirmationResultBindingImpl;
import com.selvizo.addonkit.databinding.AddonkitV2FragmentOrderConfirmationBindingImpl;
import com.selvizo.addonkit.databinding.AddonkitViewPopularCountryBindingImpl;
import com.selvizo.addonkit.databinding.CounterLayoutBindingImpl;
import com.selvizo.addonkit.databinding.ItemEffectiveTypeBindingImpl;
import com.selvizo.addonkit.databinding.ItemOfferOneTimeFeeBindingImpl;
import com.selvizo.addonkit.databinding.ItemOrderFeeDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. Both getDataBinder overloads return null, rather than
 * throwing, for layout ids that are not among this module's eighteen.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local codes run from 1 to 18 and never use 0, because SparseIntArray.get returns 0 for a
     * missing key. getDataBinder reads any code above 0 as one of these layouts and 0 as a layout
     * id this mapper does not own.
     */
    private static final int LAYOUT_ADDONDIALOGDATE = 1;

    private static final int LAYOUT_ADDONLAYOUTDEFAULTINPUTVIEWTEXTVIEW = 2;

    private static final int LAYOUT_ADDONOFFERDETAILPOPUPLAYOUT = 3;

    private static final int LAYOUT_ADDONOFFEREFFECTIVETIMELAYOUT = 4;

    private static final int LAYOUT_ADDONKITFRAGMENTADDON = 5;

    private static final int LAYOUT_ADDONKITFRAGMENTADDONCOUNTRYSEARCH = 6;

    private static final int LAYOUT_ADDONKITFRAGMENTADDONV2 = 7;

    private static final int LAYOUT_ADDONKITFRAGMENTOFFERSERACH = 8;

    private static final int LAYOUT_ADDONKITFRAGMENTORDERCONFIRMATION = 9;

    private static final int LAYOUT_ADDONKITITEMMETHODLIST = 10;

    private static final int LAYOUT_ADDONKITNEWFRAGMENTORDERCONFIRMATION = 11;

    private static final int LAYOUT_ADDONKITORDERCONFIRMATIONRESULT = 12;

    private static final int LAYOUT_ADDONKITV2FRAGMENTORDERCONFIRMATION = 13;

    private static final int LAYOUT_ADDONKITVIEWPOPULARCOUNTRY = 14;

    private static final int LAYOUT_COUNTERLAYOUT = 15;

    private static final int LAYOUT_ITEMEFFECTIVETYPE = 16;

    private static final int LAYOUT_ITEMOFFERONETIMEFEE = 17;

    private static final int LAYOUT_ITEMORDERFEEDETAIL = 18;

    /**
     * Maps each R.layout id to its local code. The initial size of 18 matches the eighteen puts
     * below. For example, R.layout.counter_layout maps to 15.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // A layout counts as known only if it appears in this block, in a switch case of
        // getDataBinder and in InnerLayoutIdLookup. If one is put here without a switch case,
        // getDataBinder falls out of the switch and returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addon_dialog_date, LAYOUT_ADDONDIALOGDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addon_layout_default_input_view_textview, LAYOUT_ADDONLAYOUTDEFAULTINPUTVIEWTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addon_offer_detail_popup_layout, LAYOUT_ADDONOFFERDETAILPOPUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addon_offer_effective_time_layout, LAYOUT_ADDONOFFEREFFECTIVETIMELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addonkit_fragment_add_on, LAYOUT_ADDONKITFRAGMENTADDON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addonkit_fragment_add_on_country_search, LAYOUT_ADDONKITFRAGMENTADDONCOUNTRYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addonkit_fragment_add_on_v2, LAYOUT_ADDONKITFRAGMENTADDONV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addonkit_fragment_offer_serach, LAYOUT_ADDONKITFRAGMENTOFFERSERACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addonkit_fragment_order_confirmation, LAYOUT_ADDONKITFRAGMENTORDERCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addonkit_item_method_list, LAYOUT_ADDONKITITEMMETHODLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addonkit_new_fragment_order_confirmation, LAYOUT_ADDONKITNEWFRAGMENTORDERCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addonkit_order_confirmation_result, LAYOUT_ADDONKITORDERCONFIRMATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addonkit_v2_fragment_order_confirmation, LAYOUT_ADDONKITV2FRAGMENTORDERCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addonkit_view_popular_country, LAYOUT_ADDONKITVIEWPOPULARCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counter_layout, LAYOUT_COUNTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effective_type, LAYOUT_ITEMEFFECTIVETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_one_time_fee, LAYOUT_ITEMOFFERONETIMEFEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_fee_detail, LAYOUT_ITEMORDERFEEDETAIL);
    }

    /**
     * Builds the binding for one root view. The result depends on both layoutId and the view's
     * tag: the tag must be exactly the string expected for that layout, and the exception thrown
     * differs depending on whether the tag is missing or different.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId makes SparseIntArray.get return 0, so the check below fails and the
        // method goes straight to return null without reading the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. For those, a null tag throws a
            // RuntimeException instead of returning null, so the caller finds out that the view
            // was not set up for binding.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts a single tag, formed from the layout name with the prefix layout/
            // and the suffix _0. Any other non-null tag throws an IllegalArgumentException that
            // names the layout and shows the tag received. For example, R.layout.counter_layout
            // gives code 15, and the tag "layout/counter_layout_0" builds a
            // CounterLayoutBindingImpl.
            switch(localizedLayoutId) {
                case  LAYOUT_ADDONDIALOGDATE: {
                    // equals is called on the string literal, not on the tag, so a tag of any
                    // non-String type fails the match and goes to the throw rather than causing a
                    // cast error.
                    if ("layout/addon_dialog_date_0".equals(tag)) {
                        return new AddonDialogDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addon_dialog_date is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONLAYOUTDEFAULTINPUTVIEWTEXTVIEW: {
                    if ("layout/addon_layout_default_input_view_textview_0".equals(tag)) {
                        return new AddonLayoutDefaultInputViewTextviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addon_layout_default_input_view_textview is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONOFFERDETAILPOPUPLAYOUT: {
                    if ("layout/addon_offer_detail_popup_layout_0".equals(tag)) {
                        return new AddonOfferDetailPopupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addon_offer_detail_popup_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONOFFEREFFECTIVETIMELAYOUT: {
                    if ("layout/addon_offer_effective_time_layout_0".equals(tag)) {
                        return new AddonOfferEffectiveTimeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addon_offer_effective_time_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONKITFRAGMENTADDON: {
                    if ("layout/addonkit_fragment_add_on_0".equals(tag)) {
                        return new AddonkitFragmentAddOnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addonkit_fragment_add_on is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONKITFRAGMENTADDONCOUNTRYSEARCH: {
                    if ("layout/addonkit_fragment_add_on_country_search_0".equals(tag)) {
                        return new AddonkitFragmentAddOnCountrySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addonkit_fragment_add_on_country_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONKITFRAGMENTADDONV2: {
                    if ("layout/addonkit_fragment_add_on_v2_0".equals(tag)) {
                        return new AddonkitFragmentAddOnV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addonkit_fragment_add_on_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONKITFRAGMENTOFFERSERACH: {
                    if ("layout/addonkit_fragment_offer_serach_0".equals(tag)) {
                        return new AddonkitFragmentOfferSerachBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addonkit_fragment_offer_serach is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONKITFRAGMENTORDERCONFIRMATION: {
                    if ("layout/addonkit_fragment_order_confirmation_0".equals(tag)) {
                        return new AddonkitFragmentOrderConfirmationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addonkit_fragment_order_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONKITITEMMETHODLIST: {
                    if ("layout/addonkit_item_method_list_0".equals(tag)) {
                        return new AddonkitItemMethodListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addonkit_item_method_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONKITNEWFRAGMENTORDERCONFIRMATION: {
                    if ("layout/addonkit_new_fragment_order_confirmation_0".equals(tag)) {
                        return new AddonkitNewFragmentOrderConfirmationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addonkit_new_fragment_order_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONKITORDERCONFIRMATIONRESULT: {
                    if ("layout/addonkit_order_confirmation_result_0".equals(tag)) {
                        return new AddonkitOrderConfirmationResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addonkit_order_confirmation_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONKITV2FRAGMENTORDERCONFIRMATION: {
                    if ("layout/addonkit_v2_fragment_order_confirmation_0".equals(tag)) {
                        return new AddonkitV2FragmentOrderConfirmationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addonkit_v2_fragment_order_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDONKITVIEWPOPULARCOUNTRY: {
                    if ("layout/addonkit_view_popular_country_0".equals(tag)) {
                        return new AddonkitViewPopularCountryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for addonkit_view_popular_country is invalid. Received: " + tag);
                }
                case  LAYOUT_COUNTERLAYOUT: {
                    if ("layout/counter_layout_0".equals(tag)) {
                        return new CounterLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for counter_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEFFECTIVETYPE: {
                    if ("layout/item_effective_type_0".equals(tag)) {
                        return new ItemEffectiveTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_effective_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMOFFERONETIMEFEE: {
                    if ("layout/item_offer_one_time_fee_0".equals(tag)) {
                        return new ItemOfferOneTimeFeeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_offer_one_time_fee is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERFEEDETAIL: {
                    if ("layout/item_order_fee_detail_0".equals(tag)) {
                        return new ItemOrderFeeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_fee_detail is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its code matches
        // no case. Every case inside the switch either returns or throws.
        return null;
    }

    /**
     * The overload for an array of root views never returns a binding. For a known layout it only
     * checks that views[0] has a tag and throws a RuntimeException if it does not. In every other
     * case it returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so the read of views[0] below can
        // never go out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other elements of the array are never
            // read, and the tag's value is not compared with anything.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Does the reverse of the tag check in getDataBinder: it maps a full tag string to its
     * R.layout id and returns 0 when the tag is null or unknown. For example,
     * "layout/item_effective_type_0" gives R.layout.item_effective_type, while
     * "layout/item_effective_type_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 right away, without touching the map or starting
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key comes back from the map as a null Integer. Returning 0 in that case avoids
        // the NullPointerException that unboxing null would throw.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reads the table in InnerBrLookup. That nested class, and so its table, is set up by the JVM
     * on first access, which here is the first call of this method.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 to 3 are registered. Any other id returns null from the SparseArray.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, with a fresh mapper instance for each dependency package.
     * Thirty-two mappers are added, which matches the initial capacity of the list, so it never
     * grows. The list order is the order of the add calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.cyh.sidebarview.DataBinderMapperImpl());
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
        result.add(new com.selvizo.custom.tm.dialog.DataBinderMapperImpl());
        result.add(new com.selvizo.ekyc.DataBinderMapperImpl());
        result.add(new com.selvizo.pagebase.DataBinderMapperImpl());
        result.add(new com.selvizo.paymentkit.DataBinderMapperImpl());
        result.add(new com.selvizo.service.DataBinderMapperImpl());
        result.add(new com.selvizo.vm.DataBinderMapperImpl());
        result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
        result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
        result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
        result.add(new com.youth.banner.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the binding variable names this module knows, indexed by id. For example, id 3
     * resolves to "vm" and id 0 to "_all".
     */
    private static class InnerBrLookup {
        /**
         * Capacity 4 equals the four entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // In androidx data binding, id 0 ("_all") is the id that stands for every property at
            // once, not for a single named variable.
            sKeys.put(0, "_all");
            sKeys.put(1, "history");
            sKeys.put(2, "notification");
            sKeys.put(3, "vm");
        }
    }

    /**
     * Holds the eighteen tag strings that getDataBinder accepts, each keyed to its R.layout id.
     * Because it is a nested class, its map is built on first use, and here only getLayoutId uses
     * it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 18 is not a limit. HashMap rounds it up to a table of 32 with a
         * resize threshold of 24, so the eighteen puts below never cause a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // Each key must match the literal in the switch case of getDataBinder for the same
            // layout, character for character. Otherwise getLayoutId would resolve a tag that
            // getDataBinder rejects, or the reverse.
            sKeys.put("layout/addon_dialog_date_0", R.layout.addon_dialog_date);
            sKeys.put("layout/addon_layout_default_input_view_textview_0", R.layout.addon_layout_default_input_view_textview);
            sKeys.put("layout/addon_offer_detail_popup_layout_0", R.layout.addon_offer_detail_popup_layout);
            sKeys.put("layout/addon_offer_effective_time_layout_0", R.layout.addon_offer_effective_time_layout);
            sKeys.put("layout/addonkit_fragment_add_on_0", R.layout.addonkit_fragment_add_on);
            sKeys.put("layout/addonkit_fragment_add_on_country_search_0", R.layout.addonkit_fragment_add_on_country_search);
            sKeys.put("layout/addonkit_fragment_add_on_v2_0", R.layout.addonkit_fragment_add_on_v2);
            sKeys.put("layout/addonkit_fragment_offer_serach_0", R.layout.addonkit_fragment_offer_serach);
            sKeys.put("layout/addonkit_fragment_order_confirmation_0", R.layout.addonkit_fragment_order_confirmation);
            sKeys.put("layout/addonkit_item_method_list_0", R.layout.addonkit_item_method_list);
            sKeys.put("layout/addonkit_new_fragment_order_confirmation_0", R.layout.addonkit_new_fragment_order_confirmation);
            sKeys.put("layout/addonkit_order_confirmation_result_0", R.layout.addonkit_order_confirmation_result);
            sKeys.put("layout/addonkit_v2_fragment_order_confirmation_0", R.layout.addonkit_v2_fragment_order_confirmation);
            sKeys.put("layout/addonkit_view_popular_country_0", R.layout.addonkit_view_popular_country);
            sKeys.put("layout/counter_layout_0", R.layout.counter_layout);
            sKeys.put("layout/item_effective_type_0", R.layout.item_effective_type);
            sKeys.put("layout/item_offer_one_time_fee_0", R.layout.item_offer_one_time_fee);
            sKeys.put("layout/item_order_fee_detail_0", R.layout.item_order_fee_detail);
        }
    }
}
