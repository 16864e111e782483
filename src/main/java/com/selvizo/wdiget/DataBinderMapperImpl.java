/*
 * Maps layout resource ids and root-view tags to this module's binding classes, and returns a list
 * of other modules' mappers. A lookup first turns an R.layout id into a local index from 1 to 8
 * through INTERNAL_LAYOUT_ID_LOOKUP. The switch then checks the view's tag against the one string
 * expected for that layout before building the binding. getLayoutId runs the other way, from tag
 * to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns the same ids as BR
 * into names. Each lookup table is static, filled once when its class initializes, and only read
 * after that.
 */
package com.selvizo.wdiget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.wdiget.databinding.ActivityWelcomeBindingImpl;
import com.selvizo.wdiget.databinding.CmsToolBarTransparentBindingImpl;
import com.selvizo.wdiget.databinding.CmsToolBarTransparentTmBindingImpl;
import com.selvizo.wdiget.databinding.DialogTermsBindingImpl;
import com.selvizo.wdiget.databinding.DialogTermsPrivacyBindingImpl;
import com.selvizo.wdiget.databinding.FragmentTermsConditionsBindingImpl;
import com.selvizo.wdiget.databinding.FragmentTmChatBindingImpl;
import com.selvizo.wdiget.databinding.WgtbusItemAmountCardLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For layouts, tags and ids it does not know, it returns null or 0 rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 1;

  private static final int LAYOUT_CMSTOOLBARTRANSPARENT = 2;

  private static final int LAYOUT_CMSTOOLBARTRANSPARENTTM = 3;

  private static final int LAYOUT_DIALOGTERMS = 4;

  private static final int LAYOUT_DIALOGTERMSPRIVACY = 5;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 6;

  private static final int LAYOUT_FRAGMENTTMCHAT = 7;

  private static final int LAYOUT_WGTBUSITEMAMOUNTCARDLAYOUT = 8;

  /**
   * Keyed by R.layout id, valued by local index, and sized for its eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each layout registered here also needs a case in getDataBinder's switch and a tag entry in
    // InnerLayoutIdLookup, or lookups by id and by tag disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.wdiget.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.wdiget.R.layout.cms_tool_bar_transparent, LAYOUT_CMSTOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.wdiget.R.layout.cms_tool_bar_transparent_tm, LAYOUT_CMSTOOLBARTRANSPARENTTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.wdiget.R.layout.dialog_terms, LAYOUT_DIALOGTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.wdiget.R.layout.dialog_terms_privacy, LAYOUT_DIALOGTERMSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.wdiget.R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.wdiget.R.layout.fragment_tm_chat, LAYOUT_FRAGMENTTMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.wdiget.R.layout.wgtbus_item_amount_card_layout, LAYOUT_WGTBUSITEMAMOUNTCARDLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.dialog_terms gives index
   * 4, the tag must then be exactly "layout/dialog_terms_0", and a new DialogTermsBindingImpl is
   * returned. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table reads as 0, which skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with a null tag fails with RuntimeException before the switch. Tags are
      // compared with equals against a String, so a tag of another type never matches and ends in
      // its case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSTOOLBARTRANSPARENT: {
          if ("layout/cms_tool_bar_transparent_0".equals(tag)) {
            return new CmsToolBarTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_tool_bar_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSTOOLBARTRANSPARENTTM: {
          if ("layout/cms_tool_bar_transparent_tm_0".equals(tag)) {
            return new CmsToolBarTransparentTmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_tool_bar_transparent_tm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMS: {
          if ("layout/dialog_terms_0".equals(tag)) {
            return new DialogTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSPRIVACY: {
          if ("layout/dialog_terms_privacy_0".equals(tag)) {
            return new DialogTermsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTMCHAT: {
          if ("layout/fragment_tm_chat_0".equals(tag)) {
            return new FragmentTmChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tm_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSITEMAMOUNTCARDLAYOUT: {
          if ("layout/wgtbus_item_amount_card_layout_0".equals(tag)) {
            return new WgtbusItemAmountCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_item_amount_card_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array gives null. For a known layout, a null tag on the
   * first view throws RuntimeException, and every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the later views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: the exact tag string maps back to its R.layout id,
   * so "layout/dialog_terms_0" gives R.layout.dialog_terms.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value SparseIntArray returns here for an
    // unknown layout.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, so the map is filled
    // before this get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 3 map to the BR names _all, history, notification and vm; SparseArray.get returns
   * null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 67 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(67);
    // Each call builds fresh mapper instances, and the returned list keeps the order of these
    // adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selvizo.addonkit.DataBinderMapperImpl());
    result.add(new com.selvizo.autopaykit.DataBinderMapperImpl());
    result.add(new com.selvizo.basemodule.DataBinderMapperImpl());
    result.add(new com.selvizo.basemodule.net.DataBinderMapperImpl());
    result.add(new com.selvizo.cdrskit.DataBinderMapperImpl());
    result.add(new com.selvizo.changeplan.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.ads.DataBinderMapperImpl());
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
    result.add(new com.selvizo.clp.inbox.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.tracedata.DataBinderMapperImpl());
    result.add(new com.selvizo.custom.tm.dialog.DataBinderMapperImpl());
    result.add(new com.selvizo.diykit.DataBinderMapperImpl());
    result.add(new com.selvizo.ekyc.DataBinderMapperImpl());
    result.add(new com.selvizo.familyplan.DataBinderMapperImpl());
    result.add(new com.selvizo.home.ui.DataBinderMapperImpl());
    result.add(new com.selvizo.loankit.DataBinderMapperImpl());
    result.add(new com.selvizo.login.ui.DataBinderMapperImpl());
    result.add(new com.selvizo.loginkit.DataBinderMapperImpl());
    result.add(new com.selvizo.minekit.DataBinderMapperImpl());
    result.add(new com.selvizo.mybalancekit.DataBinderMapperImpl());
    result.add(new com.selvizo.mybillv1kit.DataBinderMapperImpl());
    result.add(new com.selvizo.mybillv2kit.DataBinderMapperImpl());
    result.add(new com.selvizo.mybundle.DataBinderMapperImpl());
    result.add(new com.selvizo.myservicekit.DataBinderMapperImpl());
    result.add(new com.selvizo.mysubscriptionkit.DataBinderMapperImpl());
    result.add(new com.selvizo.notifation.DataBinderMapperImpl());
    result.add(new com.selvizo.ottpackage.DataBinderMapperImpl());
    result.add(new com.selvizo.pagebase.DataBinderMapperImpl());
    result.add(new com.selvizo.pagebase.trace.commonactivity.DataBinderMapperImpl());
    result.add(new com.selvizo.pagebuilder.ui.DataBinderMapperImpl());
    result.add(new com.selvizo.passwordkit.DataBinderMapperImpl());
    result.add(new com.selvizo.paymentkit.DataBinderMapperImpl());
    result.add(new com.selvizo.push.DataBinderMapperImpl());
    result.add(new com.selvizo.qrscankit.DataBinderMapperImpl());
    result.add(new com.selvizo.rechargekit.DataBinderMapperImpl());
    result.add(new com.selvizo.recommenddialog.DataBinderMapperImpl());
    result.add(new com.selvizo.service.DataBinderMapperImpl());
    result.add(new com.selvizo.settingskit.DataBinderMapperImpl());
    result.add(new com.selvizo.simlostkit.DataBinderMapperImpl());
    result.add(new com.selvizo.themekit.DataBinderMapperImpl());
    result.add(new com.selvizo.transferkit.DataBinderMapperImpl());
    result.add(new com.selvizo.tt.DataBinderMapperImpl());
    result.add(new com.selvizo.vm.DataBinderMapperImpl());
    result.add(new com.selvizo.vouchers.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    result.add(new com.galtarix.pagerbuild.DataBinderMapperImpl());
    result.add(new com.galtarix.sim.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    // A new ArrayList is built on each call, so a caller's changes to it do not reach later calls.
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString; its entries must stay in step with the constants in
   * BR, since only this copy is read.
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
   * Tag-to-layout table for getLayoutId, holding the same eight layouts and tag strings that
   * getDataBinder checks; keys are strings, so a HashMap replaces SparseArray.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_welcome_0", com.selvizo.wdiget.R.layout.activity_welcome);
      sKeys.put("layout/cms_tool_bar_transparent_0", com.selvizo.wdiget.R.layout.cms_tool_bar_transparent);
      sKeys.put("layout/cms_tool_bar_transparent_tm_0", com.selvizo.wdiget.R.layout.cms_tool_bar_transparent_tm);
      sKeys.put("layout/dialog_terms_0", com.selvizo.wdiget.R.layout.dialog_terms);
      sKeys.put("layout/dialog_terms_privacy_0", com.selvizo.wdiget.R.layout.dialog_terms_privacy);
      sKeys.put("layout/fragment_terms_conditions_0", com.selvizo.wdiget.R.layout.fragment_terms_conditions);
      sKeys.put("layout/fragment_tm_chat_0", com.selvizo.wdiget.R.layout.fragment_tm_chat);
      sKeys.put("layout/wgtbus_item_amount_card_layout_0", com.selvizo.wdiget.R.layout.wgtbus_item_amount_card_layout);
    }
  }
}
