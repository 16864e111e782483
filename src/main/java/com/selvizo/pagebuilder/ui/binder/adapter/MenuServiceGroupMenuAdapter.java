/*
 * Binds each menu group as an optional title above a nested four-column grid of its child menus.
 * Each bind builds a new MenuServiceChildrenAdapter and copies this adapter's editing and canEdit
 * flags into it. Type 1 is passed so that children show add buttons rather than delete buttons. A
 * tap on a child is forwarded to OnGroupItemClickListener with the tapped child bean.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.uibean.GroupMenuBean;
import com.selvizo.pagebuilder.ui.widgets.GridSpacingItemDecoration;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;

public class MenuServiceGroupMenuAdapter extends BaseQuickAdapter<GroupMenuBean, BaseViewHolder> {

  private boolean isEditing;

  private boolean canEdit = true;

  private OnGroupItemClickListener onGroupItemClickListener;

  public MenuServiceGroupMenuAdapter() {
    super(R.layout.pb_item_service_menu_group);
  }

  public boolean isEditing() {
    return isEditing;
  }

  public boolean isCanEdit() {
    return canEdit;
  }

  public void setCanEdit(boolean canEdit) {
    // Nothing is notified here, so the value reaches the children only on the next bind.
    this.canEdit = canEdit;
  }

  public OnGroupItemClickListener getOnGroupItemClickListener() {
    return onGroupItemClickListener;
  }

  public void setOnGroupItemClickListener(
      OnGroupItemClickListener onGroupItemClickListener) {
    this.onGroupItemClickListener = onGroupItemClickListener;
  }

  public void setEditing(boolean editing) {
    isEditing = editing;
    // Rebinding the groups rebuilds every child adapter, which is how the new flag reaches the
    // nested grids.
    notifyDataSetChanged();
  }

  @Override
  protected void convert(BaseViewHolder holder, GroupMenuBean groupMenuBean) {

    RelativeLayout rootLayout = holder.findView(R.id.rootLayout);

    TextView tvTitle = holder.findView(R.id.tvTitle);

    RecyclerView rvChildList = holder.findView(R.id.rvChildList);

    // An empty or null title hides the title view, so the grid starts at the top of the item.
    if (TextUtils.isEmpty(groupMenuBean.getGroupTitle())) {
      tvTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(groupMenuBean.getGroupTitle());
    }

    // The child adapter is not reused, so its flags and list always come from the current group
    // bean and the current state of this adapter.
    MenuServiceChildrenAdapter childrenAdapter = new MenuServiceChildrenAdapter();
    childrenAdapter.setEditing(isEditing);
    childrenAdapter.setCanEdit(canEdit);
    childrenAdapter.setType(1);
    GridLayoutManager gridLayoutManager =
        new GridLayoutManager(getContext(), 4);
    rvChildList.setLayoutManager(gridLayoutManager);
    // A recycled group view keeps its decorations, so adding one on every bind would stack the 6dp
    // spacing.
    if (rvChildList.getItemDecorationCount() == 0) {
      rvChildList.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(6), false));
    }
    rvChildList.setAdapter(childrenAdapter);
    childrenAdapter.setList(groupMenuBean.getChildrenMenus());
    childrenAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The field is read at tap time, so a listener set after binding still receives taps; with
        // no listener, taps are dropped.
        if (onGroupItemClickListener != null) {
          onGroupItemClickListener.onItemClick(
              (AllMenuListResp.MenuListBean.ChildrenBean) adapter.getItem(position));
        }
      }
    });
  }

  /**
   * Receives the child menu bean that was tapped inside any group.
   */
  public interface OnGroupItemClickListener {
    void onItemClick(AllMenuListResp.MenuListBean.ChildrenBean item);
  }
}
