/*
 * Turns layout resource ids and root-view tag strings into the binding classes for four voucher
 * layouts. getDataBinder first maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local constant. It then checks that the view's tag equals the expected "layout/..._0" string
 * before constructing the matching binding. getLayoutId runs the reverse path, from tag string
 * back to resource id, through InnerLayoutIdLookup. convertBrIdToString names BR ids, and
 * collectDependencies supplies the mappers of the other modules, so layouts this class does not
 * know can be resolved there.
 */
package com.selvizo.vouchers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.vouchers.databinding.FragmentVoucherVerificationBindingImpl;
import com.selvizo.vouchers.databinding.FragmentVouchersBindingImpl;
import com.selvizo.vouchers.databinding.FragmentVouchersDetailBindingImpl;
import com.selvizo.vouchers.databinding.ItemVoucherChildBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can mean "not one of this module's layouts" in the checks below.
   */
  private static final int LAYOUT_FRAGMENTVOUCHERVERIFICATION = 1;

  private static final int LAYOUT_FRAGMENTVOUCHERS = 2;

  private static final int LAYOUT_FRAGMENTVOUCHERSDETAIL = 3;

  private static final int LAYOUT_ITEMVOUCHERCHILD = 4;

  /**
   * Filled once in the static block with one entry per layout, which matches the initial capacity
   * of 4.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_verification, LAYOUT_FRAGMENTVOUCHERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vouchers, LAYOUT_FRAGMENTVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vouchers_detail, LAYOUT_FRAGMENTVOUCHERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_child, LAYOUT_ITEMVOUCHERCHILD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A resource id from another module gives 0, which skips every case and returns null, leaving
    // that layout to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the exact string expected for the resolved layout; any
      // other tag raises IllegalArgumentException, so a view inflated from a different layout is
      // not bound with the wrong binding class.
      final Object tag = view.getTag();
      // A known layout whose view carries no tag is a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTVOUCHERVERIFICATION: {
          if ("layout/fragment_voucher_verification_0".equals(tag)) {
            return new FragmentVoucherVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERS: {
          if ("layout/fragment_vouchers_0".equals(tag)) {
            return new FragmentVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vouchers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERSDETAIL: {
          if ("layout/fragment_vouchers_detail_0".equals(tag)) {
            return new FragmentVouchersDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vouchers_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERCHILD: {
          if ("layout/item_voucher_child_0".equals(tag)) {
            return new ItemVoucherChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_child is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, because HashMap would otherwise look up a
    // null key.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null here, and the ternary turns it into 0 instead of letting unboxing
    // throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3, and that null is passed straight
    // back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 equals the number of dependency mappers added below.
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
   * Nested holder class: under JVM class-initialisation rules, its static block runs only on the
   * first access to sKeys, so the map is built lazily.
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, and the values are the matching
     * resource ids, so getLayoutId inverts that check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_voucher_verification_0", R.layout.fragment_voucher_verification);
      sKeys.put("layout/fragment_vouchers_0", R.layout.fragment_vouchers);
      sKeys.put("layout/fragment_vouchers_detail_0", R.layout.fragment_vouchers_detail);
      sKeys.put("layout/item_voucher_child_0", R.layout.item_voucher_child);
    }
  }
}
