/* Stand-in for InfiniteCycleViewPager (not served by the registries): only the members this app calls. */
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages wrap around: with two or more pages, paging past the last one shows the
 * first again, and back from the first shows the last. getAdapter() returns the adapter that was
 * set; the pager itself works on a wrapper that repeats its pages.
 */
public class HorizontalInfiniteCycleViewPager extends ViewPager {

    private PagerAdapter mSource;

    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context);
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter current = super.getAdapter();
        if (current instanceof CycleAdapter) {
            ((CycleAdapter) current).detach();
        }
        mSource = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        CycleAdapter cycle = new CycleAdapter(adapter);
        super.setAdapter(cycle);
        int count = adapter.getCount();
        if (count > 1) {
            // Start in the middle of the repeated pages, on the source's first page.
            int middle = cycle.getCount() / 2;
            setCurrentItem(middle - middle % count, false);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        return mSource;
    }

    /** Repeats the source's pages many times over, mapping each position onto the source. */
    private static final class CycleAdapter extends PagerAdapter {
        private static final int REPEATS = 1000;

        private final PagerAdapter mSource;
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        CycleAdapter(PagerAdapter source) {
            mSource = source;
            source.registerDataSetObserver(mObserver);
        }

        void detach() {
            mSource.unregisterDataSetObserver(mObserver);
        }

        private int map(int position) {
            int count = mSource.getCount();
            return count == 0 ? 0 : position % count;
        }

        @Override
        public int getCount() {
            int count = mSource.getCount();
            return count > 1 ? count * REPEATS : count;
        }

        @Override
        public void startUpdate(ViewGroup container) {
            mSource.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return mSource.instantiateItem(container, map(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mSource.destroyItem(container, map(position), object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mSource.setPrimaryItem(container, map(position), object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            mSource.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mSource.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = mSource.getItemPosition(object);
            // A page the source moved cannot be placed among the repeats, so it is rebuilt.
            return position == POSITION_UNCHANGED ? POSITION_UNCHANGED : POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            return mSource.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            mSource.restoreState(state, loader);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mSource.getPageTitle(map(position));
        }

        @Override
        public float getPageWidth(int position) {
            return mSource.getPageWidth(map(position));
        }
    }
}
