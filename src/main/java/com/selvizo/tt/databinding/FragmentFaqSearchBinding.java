/*
 * Exposes the seven id-tagged views of the fragment_faq_search layout as typed final fields: a
 * search button and edit box, a back image, a top RelativeLayout, an FAQ RecyclerView, a
 * SmartRefreshLayout and a title. The subclass constructor supplies each once, and the component,
 * root and local field count go on to ViewDataBinding. Callers reach every view through these
 * fields instead of a lookup.
 */
package com.selvizo.tt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding base for R.layout.fragment_faq_search.
 */
public abstract class FragmentFaqSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relTopContent;

  @NonNull
  public final RecyclerView rvFaqList;

  /**
   * Typed as the refresh container from the SmartRefreshLayout library, so its own API is
   * available without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvFaqTitle;

  /**
   * Parameter order here must match the order in which the subclass passes bindings[1] to
   * bindings[7].
   */
  protected FragmentFaqSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etSearch, ImageView ivBack, RelativeLayout relTopContent,
      RecyclerView rvFaqList, SmartRefreshLayout smartLayout, TextView tvFaqTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.relTopContent = relTopContent;
    this.rvFaqList = rvFaqList;
    this.smartLayout = smartLayout;
    this.tvFaqTitle = tvFaqTitle;
  }
}
