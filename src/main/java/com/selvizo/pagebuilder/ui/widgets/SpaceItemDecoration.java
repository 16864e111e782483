/*
 * Adds a fixed gap before every RecyclerView item except the first: on the leading horizontal side
 * for type 0, or on top for any other type.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.manager.LanguageManager;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels as given; no unit conversion happens here.
     */
    int mSpace;
    /**
     * 0, the default from the one-argument constructor, means a horizontal list; any other value
     * means vertical.
     */
    int itemViewType;

    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    public SpaceItemDecoration(int space, int itemViewType) {
        this.mSpace = space;
        this.itemViewType = itemViewType;
    }

    public int getmSpace() {
        return mSpace;
    }

    public void setmSpace(int mSpace) {
        this.mSpace = mSpace;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //不是第一个的格子都设置间距
        if (itemViewType == 0) {//类型0是横向滚动
            if (parent.getChildAdapterPosition(view) != 0) {
                if (LanguageManager.getInstance().getSelectLanguage().contains("ar")) {
                    outRect.right = mSpace;
                } else {
                    outRect.left = mSpace;
                }
            }
        } else if (parent.getChildAdapterPosition(view) != 0) {  //其它类型是纵向滚动
            outRect.top = mSpace;
        }
    }
}
