/*
 * Binds one entry in a service-menu grid: its name, its icon loaded through Glide, and an action
 * button whose image and visibility depend on the editing flag, the group type and the entry's
 * locked or added state. Type 0 shows a delete button on every unlocked entry. Any other type
 * shows an add button only when canEdit is set and the entry is not yet added. swapItems reorders
 * the list only while editing.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;

import java.util.Collections;

public class MenuServiceChildrenAdapter extends BaseQuickAdapter<AllMenuListResp.MenuListBean.ChildrenBean, BaseViewHolder> {

  /**
   * Read only while editing with a nonzero type; when false, no entry in that group shows the add
   * button.
   */
  private boolean canEdit = true;

  /**
   * Defaults to 0, which selects delete mode; any other value selects add mode.
   */
  private int type;

  private boolean isEditing;

  public MenuServiceChildrenAdapter() {
    super(R.layout.pb_item_service_menu);
  }

  public boolean isCanEdit() {
    return canEdit;
  }

  public void setCanEdit(boolean canEdit) {
    this.canEdit = canEdit;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public boolean isEditing() {
    return isEditing;
  }

  public void setEditing(boolean editing) {
    isEditing = editing;
    // Every row's button depends on this flag, so all rows are rebound.
    notifyDataSetChanged();
  }

  @Override
  protected void convert(BaseViewHolder holder, AllMenuListResp.MenuListBean.ChildrenBean menuBean) {

    RelativeLayout rootLayout = holder.findView(R.id.rootLayout);

    RelativeLayout item = holder.findView(R.id.item);

    LinearLayout itemContent = holder.findView(R.id.itemContent);

    ImageView ivMenu = holder.findView(R.id.ivMenu);

    TextView tvMenuName = holder.findView(R.id.tvMenuName);

    ImageView ivBtn = holder.findView(R.id.ivBtn);

    tvMenuName.setText(menuBean.getMenuName());
    Glide.with(ivMenu).load(menuBean.getIcon()).into(ivMenu);

    // Example: editing, type 1, canEdit true: an entry with added false shows the add icon, and
    // one with added true hides the button.
    if (isEditing) {
      ivBtn.setVisibility(View.VISIBLE);
      // 我的服务编辑模式 显示减号，锁定的菜单不显示按钮
      if (getType() == 0) {
        ivBtn.setImageResource(R.drawable.pb_menu_icon_del);
        ivBtn.setVisibility(menuBean.isLocked() ? View.GONE : View.VISIBLE);
      } else {
        //我的服务外其他分组
        ivBtn.setImageResource(R.drawable.pb_menu_icon_add);
        // 可编辑时，未添加的菜单显示+
        if (canEdit) {
          ivBtn.setVisibility(menuBean.isAdded() ? View.GONE : View.VISIBLE);
        }else{
          ivBtn.setVisibility(View.GONE);
        }
      }
    }else{
      ivBtn.setVisibility(View.GONE);
    }
    // A fresh background is built on each bind: #FAFAFA fill and a 12dp radius, since the eight
    // values are x/y pairs for the four corners.
    GradientDrawable gendrawable = new GradientDrawable();
    int color0 = IWColorUtil.parseColor("#FAFAFA");
    gendrawable.setColor(color0);
    float r = SizeUtils.dp2px(12);
    gendrawable.setCornerRadii(new float[] { r, r, r, r, r, r, r, r });
    itemContent.setBackgroundDrawable(gendrawable);
  }

  public void swapItems(int fromPosition, int toPosition) {
    // Outside edit mode the call is ignored, so the order stays fixed; positions must be valid
    // indices, or Collections.swap throws IndexOutOfBoundsException.
    if (isEditing) {
      Collections.swap(getData(), fromPosition, toPosition);
      notifyItemMoved(fromPosition, toPosition);
    }
  }

}
