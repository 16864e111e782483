/*
 * Maps layout resource ids and root view tags to this module's four generated binding classes.
 * getDataBinder converts a layout resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching BindingImpl. It
 * returns null for layouts it does not know. collectDependencies lists the mappers of dependent
 * libraries, so their layouts can be resolved as well. The nested lookups hold the reverse
 * mappings from tag to layout and from BR id to name.
 */
package com.selvizo.loankit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.loankit.databinding.PagekitFragmentLoanHistoryBindingImpl;
import com.selvizo.loankit.databinding.PagekitFragmentLoanLayoutBindingImpl;
import com.selvizo.loankit.databinding.PagekitLoanFragmentOrderConfirmationResultBindingImpl;
import com.selvizo.loankit.databinding.PagekitLoanLayoutEmptyViewBalanceTransferBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PAGEKITFRAGMENTLOANHISTORY = 1;

  private static final int LAYOUT_PAGEKITFRAGMENTLOANLAYOUT = 2;

  private static final int LAYOUT_PAGEKITLOANFRAGMENTORDERCONFIRMATIONRESULT = 3;

  private static final int LAYOUT_PAGEKITLOANLAYOUTEMPTYVIEWBALANCETRANSFER = 4;

  /**
   * Local constants start at 1, because SparseIntArray.get yields 0 for a missing key, and that 0
   * marks a layout of another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_fragment_loan_history, LAYOUT_PAGEKITFRAGMENTLOANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_fragment_loan_layout, LAYOUT_PAGEKITFRAGMENTLOANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_loan_fragment_order_confirmation_result, LAYOUT_PAGEKITLOANFRAGMENTORDERCONFIRMATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_loan_layout_empty_view_balance_transfer, LAYOUT_PAGEKITLOANLAYOUTEMPTYVIEWBALANCETRANSFER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.pagekit_fragment_loan_layout gives 2. The view's tag must then equal
    // "layout/pagekit_fragment_loan_layout_0" to get a PagekitFragmentLoanLayoutBindingImpl. Any
    // other tag throws IllegalArgumentException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Known layouts need a tag on their root view, because the tag decides which binding variant
      // is built. A missing tag fails here with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAGEKITFRAGMENTLOANHISTORY: {
          if ("layout/pagekit_fragment_loan_history_0".equals(tag)) {
            return new PagekitFragmentLoanHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_fragment_loan_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKITFRAGMENTLOANLAYOUT: {
          if ("layout/pagekit_fragment_loan_layout_0".equals(tag)) {
            return new PagekitFragmentLoanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_fragment_loan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKITLOANFRAGMENTORDERCONFIRMATIONRESULT: {
          if ("layout/pagekit_loan_fragment_order_confirmation_result_0".equals(tag)) {
            return new PagekitLoanFragmentOrderConfirmationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_loan_fragment_order_confirmation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKITLOANLAYOUTEMPTYVIEWBALANCETRANSFER: {
          if ("layout/pagekit_loan_layout_empty_view_balance_transfer_0".equals(tag)) {
            return new PagekitLoanLayoutEmptyViewBalanceTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_loan_layout_empty_view_balance_transfer is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for any layout not in the lookup, letting the caller try the mappers from
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view variant returns null in every case. For a known layout it first requires a
    // tag on the first view.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Turns a root tag such as "layout/pagekit_fragment_loan_history_0" back into its layout
    // resource id. A null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 28 equals the number of mappers added below.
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
   * Ids 0 to 3 match the constants in BR, so each id converts back to the same name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "history");
      sKeys.put(2, "notification");
      sKeys.put(3, "vm");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps each expected tag to its layout
   * resource.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/pagekit_fragment_loan_history_0", com.selvizo.loankit.R.layout.pagekit_fragment_loan_history);
      sKeys.put("layout/pagekit_fragment_loan_layout_0", com.selvizo.loankit.R.layout.pagekit_fragment_loan_layout);
      sKeys.put("layout/pagekit_loan_fragment_order_confirmation_result_0", com.selvizo.loankit.R.layout.pagekit_loan_fragment_order_confirmation_result);
      sKeys.put("layout/pagekit_loan_layout_empty_view_balance_transfer_0", com.selvizo.loankit.R.layout.pagekit_loan_layout_empty_view_balance_transfer);
    }
  }
}
