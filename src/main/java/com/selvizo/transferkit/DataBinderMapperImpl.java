/*
 * Resolves views inflated from this module's eight data-binding layouts to their generated binding
 * classes, and maps layout tags and binding-variable ids back to names. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. getDataBinder
 * switches on that number and checks the view's tag string before it constructs the binding.
 * InnerLayoutIdLookup handles the reverse direction, from tag to resource id, and InnerBrLookup
 * turns BR ids into names. collectDependencies returns one new mapper instance for each of 28
 * other packages.
 */
package com.selvizo.transferkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.transferkit.databinding.PagetransferDialogBalanceTransferErrorBindingImpl;
import com.selvizo.transferkit.databinding.PagetransferFragmentOrderConfirmationResultBindingImpl;
import com.selvizo.transferkit.databinding.PagetransferFragmentTransferBindingImpl;
import com.selvizo.transferkit.databinding.PagetransferFragmentTransferHistoryBindingImpl;
import com.selvizo.transferkit.databinding.PagetransferItemTransferBindingImpl;
import com.selvizo.transferkit.databinding.PagetransferItemTransferHistoryBindingImpl;
import com.selvizo.transferkit.databinding.PagetransferLayoutEmptyViewBalanceTransferBindingImpl;
import com.selvizo.transferkit.databinding.PagetransferLayoutViewNoDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean the layout is not one of these eight.
     */
    private static final int LAYOUT_PAGETRANSFERDIALOGBALANCETRANSFERERROR = 1;

    private static final int LAYOUT_PAGETRANSFERFRAGMENTORDERCONFIRMATIONRESULT = 2;

    private static final int LAYOUT_PAGETRANSFERFRAGMENTTRANSFER = 3;

    private static final int LAYOUT_PAGETRANSFERFRAGMENTTRANSFERHISTORY = 4;

    private static final int LAYOUT_PAGETRANSFERITEMTRANSFER = 5;

    private static final int LAYOUT_PAGETRANSFERITEMTRANSFERHISTORY = 6;

    private static final int LAYOUT_PAGETRANSFERLAYOUTEMPTYVIEWBALANCETRANSFER = 7;

    private static final int LAYOUT_PAGETRANSFERLAYOUTVIEWNODATA = 8;

    /**
     * The capacity of 8 matches the eight put calls in the static block; keys are R.layout ids and
     * values are the local numbers above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagetransfer_dialog_balance_transfer_error, LAYOUT_PAGETRANSFERDIALOGBALANCETRANSFERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagetransfer_fragment_order_confirmation_result, LAYOUT_PAGETRANSFERFRAGMENTORDERCONFIRMATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagetransfer_fragment_transfer, LAYOUT_PAGETRANSFERFRAGMENTTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagetransfer_fragment_transfer_history, LAYOUT_PAGETRANSFERFRAGMENTTRANSFERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagetransfer_item_transfer, LAYOUT_PAGETRANSFERITEMTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagetransfer_item_transfer_history, LAYOUT_PAGETRANSFERITEMTRANSFERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagetransfer_layout_empty_view_balance_transfer, LAYOUT_PAGETRANSFERLAYOUTEMPTYVIEWBALANCETRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagetransfer_layout_view_no_data, LAYOUT_PAGETRANSFERLAYOUTVIEWNODATA);
    }

    /**
     * Builds the binding for a single root view. It returns null when the layout id is not one of
     * the eight. A known layout whose root has no tag fails with RuntimeException, and one whose
     * tag differs from the expected string fails with IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.pagetransfer_fragment_transfer maps to 3, so the switch takes the
        // LAYOUT_PAGETRANSFERFRAGMENTTRANSFER case; an id from another module maps to 0 and skips
        // straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to belong here, so views from other
            // layouts are never required to carry one.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_PAGETRANSFERDIALOGBALANCETRANSFERERROR: {
                    // The expected tag is the layout name with a "layout/" prefix and a "_0"
                    // suffix; equals is called on the literal, so a tag that is not a String fails
                    // the match instead of throwing ClassCastException.
                    if ("layout/pagetransfer_dialog_balance_transfer_error_0".equals(tag)) {
                        return new PagetransferDialogBalanceTransferErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagetransfer_dialog_balance_transfer_error is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGETRANSFERFRAGMENTORDERCONFIRMATIONRESULT: {
                    if ("layout/pagetransfer_fragment_order_confirmation_result_0".equals(tag)) {
                        return new PagetransferFragmentOrderConfirmationResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagetransfer_fragment_order_confirmation_result is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGETRANSFERFRAGMENTTRANSFER: {
                    if ("layout/pagetransfer_fragment_transfer_0".equals(tag)) {
                        return new PagetransferFragmentTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagetransfer_fragment_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGETRANSFERFRAGMENTTRANSFERHISTORY: {
                    if ("layout/pagetransfer_fragment_transfer_history_0".equals(tag)) {
                        return new PagetransferFragmentTransferHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagetransfer_fragment_transfer_history is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGETRANSFERITEMTRANSFER: {
                    if ("layout/pagetransfer_item_transfer_0".equals(tag)) {
                        return new PagetransferItemTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagetransfer_item_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGETRANSFERITEMTRANSFERHISTORY: {
                    if ("layout/pagetransfer_item_transfer_history_0".equals(tag)) {
                        return new PagetransferItemTransferHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagetransfer_item_transfer_history is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGETRANSFERLAYOUTEMPTYVIEWBALANCETRANSFER: {
                    if ("layout/pagetransfer_layout_empty_view_balance_transfer_0".equals(tag)) {
                        return new PagetransferLayoutEmptyViewBalanceTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagetransfer_layout_empty_view_balance_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGETRANSFERLAYOUTVIEWNODATA: {
                    if ("layout/pagetransfer_layout_view_no_data_0".equals(tag)) {
                        return new PagetransferLayoutViewNoDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagetransfer_layout_view_no_data is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unknown layout ids, since every known case either returns or throws.
        return null;
    }

    /**
     * Variant for layouts with several root views. No layout here is handled through this path:
     * after checking that the array is non-empty and that the first view of a known layout is
     * tagged, it returns null in every case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is touched, which avoids an
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: a tag such as
     * "layout/pagetransfer_item_transfer_0" becomes R.layout.pagetransfer_item_transfer.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag from another module, or any unlisted string, finds no entry and yields 0, the same
        // result as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a BR id, for example 3 gives "vm"; ids outside 0 to 3 give null,
     * because SparseArray.get has no default.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a fresh list on every call, with one new mapper per dependency package; the initial
     * capacity of 28 equals the number of add calls, so the list never has to grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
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
     * A nested holder, so the id-to-name table is built only when convertBrIdToString first uses
     * it; its keys mirror the constants in BR.
     */
    private static class InnerBrLookup {
        /**
         * The capacity matches the four entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "history");
            sKeys.put(2, "notification");
            sKeys.put(3, "vm");
        }
    }

    /**
     * Tag-to-resource table for getLayoutId, built on first use. Its eight tag strings must stay
     * identical to those tested in getDataBinder, or a layout could resolve in one direction but
     * not the other.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/pagetransfer_dialog_balance_transfer_error_0", R.layout.pagetransfer_dialog_balance_transfer_error);
            sKeys.put("layout/pagetransfer_fragment_order_confirmation_result_0", R.layout.pagetransfer_fragment_order_confirmation_result);
            sKeys.put("layout/pagetransfer_fragment_transfer_0", R.layout.pagetransfer_fragment_transfer);
            sKeys.put("layout/pagetransfer_fragment_transfer_history_0", R.layout.pagetransfer_fragment_transfer_history);
            sKeys.put("layout/pagetransfer_item_transfer_0", R.layout.pagetransfer_item_transfer);
            sKeys.put("layout/pagetransfer_item_transfer_history_0", R.layout.pagetransfer_item_transfer_history);
            sKeys.put("layout/pagetransfer_layout_empty_view_balance_transfer_0", R.layout.pagetransfer_layout_empty_view_balance_transfer);
            sKeys.put("layout/pagetransfer_layout_view_no_data_0", R.layout.pagetransfer_layout_view_no_data);
        }
    }
}
