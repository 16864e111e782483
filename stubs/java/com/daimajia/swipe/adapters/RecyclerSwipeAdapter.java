/* Stand-in for the daimajia swipe library (not served by the registries): only the members this app calls. */
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A RecyclerView adapter whose rows hold a SwipeLayout. Rows register through
 * mItemManger.bindView, and the manager can then close them.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * The real adapter also offers these calls itself, such as closeAllItems; here they exist only
     * on mItemManger.
     */
    public final ItemManager mItemManger = new ItemManager(this);

    /** The id of the SwipeLayout inside the row at this position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mItemManger.mMode = mode == null ? Attributes.Mode.Multiple : mode;
    }

    /** Keeps track of the bound rows' SwipeLayouts. */
    public static class ItemManager {
        private final RecyclerSwipeAdapter<?> mAdapter;
        private final Map<SwipeLayout, Integer> mPositions = new WeakHashMap<>();
        private final Set<SwipeLayout> mLayouts = Collections.newSetFromMap(new WeakHashMap<SwipeLayout, Boolean>());
        private Attributes.Mode mMode = Attributes.Mode.Multiple;

        ItemManager(RecyclerSwipeAdapter<?> adapter) {
            mAdapter = adapter;
        }

        /**
         * Unlike the real manager, this one keeps no open positions, so a recycled row's open or
         * closed state is not restored on bind.
         */
        public void bindView(View itemView, int position) {
            View view = itemView.findViewById(mAdapter.getSwipeLayoutResourceId(position));
            if (!(view instanceof SwipeLayout)) {
                return;
            }
            SwipeLayout layout = (SwipeLayout) view;
            mPositions.put(layout, position);
            if (mLayouts.add(layout)) {
                layout.addSwipeListener(new SimpleSwipeListener() {
                    @Override
                    public void onOpen(SwipeLayout opened) {
                        if (mMode == Attributes.Mode.Single) {
                            closeAllExcept(opened);
                        }
                    }
                });
            }
        }

        public void closeAllExcept(SwipeLayout layout) {
            for (SwipeLayout other : new ArrayList<>(mLayouts)) {
                if (other != layout) {
                    other.close();
                }
            }
        }

        public void closeItem(int position) {
            for (Map.Entry<SwipeLayout, Integer> entry : new ArrayList<>(mPositions.entrySet())) {
                if (entry.getValue() == position) {
                    entry.getKey().close();
                }
            }
        }

        public void closeAllItems() {
            for (SwipeLayout layout : new ArrayList<>(mLayouts)) {
                layout.close();
            }
        }
    }
}
