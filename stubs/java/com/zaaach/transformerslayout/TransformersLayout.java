/* Stand-in for TransformersLayout (not served by the registries): only the members this app calls. */
package com.zaaach.transformerslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling grid: options.lines rows, options.spanCount cells across the width,
 * with a small scroll bar below showing where the grid is scrolled to.
 */
public class TransformersLayout<T> extends LinearLayout {

    public interface OnTransformersItemClickListener {
        void onItemClick(int position);
    }

    private final RecyclerView mRecyclerView;
    private final ScrollBar mScrollBar;
    private final List<T> mData = new ArrayList<>();
    private TransformersOptions mOptions = new TransformersOptions();
    private OnTransformersItemClickListener mClickListener;
    private TransformersHolderCreator<T> mCreator;

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mRecyclerView.setAdapter(new CellAdapter());
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mScrollBar = new ScrollBar(context);
        addView(mScrollBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mScrollBar.update();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mOptions.pagingMode) {
                    snapToPage();
                }
            }
        });
        apply(mOptions);
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        mOptions = options == null ? new TransformersOptions() : options;
        final int spanCount = mOptions.spanCount;
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), mOptions.lines,
                RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // Every cell is one spanCount-th of the grid's width.
                lp.width = (getWidth() - getPaddingLeft() - getPaddingRight()) / spanCount;
                return true;
            }
        });
        LayoutParams barParams = (LayoutParams) mScrollBar.getLayoutParams();
        barParams.topMargin = mOptions.scrollBarTopMargin;
        mScrollBar.setLayoutParams(barParams);
        mScrollBar.requestLayout();
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        mClickListener = listener;
        return this;
    }

    /** Shows the items, each cell made by the creator. The list is copied. */
    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mCreator = creator;
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mRecyclerView.scrollToPosition(0);
        post(new Runnable() {
            @Override
            public void run() {
                mScrollBar.update();
            }
        });
    }

    /** The items given to load(). */
    public List<T> getDataList() {
        return mData;
    }

    private void snapToPage() {
        int page = mRecyclerView.getWidth();
        if (page <= 0) {
            return;
        }
        int offset = mRecyclerView.computeHorizontalScrollOffset();
        int target = Math.round(offset / (float) page) * page;
        if (target != offset) {
            mRecyclerView.smoothScrollBy(target - offset, 0);
        }
    }

    private final class CellAdapter extends RecyclerView.Adapter<Holder<T>> {

        @Override
        public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mCreator.getLayoutId(), parent, false);
            return mCreator.createHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final Holder<T> holder, int position) {
            holder.onBind(holder.itemView.getContext(), mData, mData.get(position), position);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getBindingAdapterPosition();
                    if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                        mClickListener.onItemClick(pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCreator == null ? 0 : mData.size();
        }
    }

    /** Track and thumb showing how far the grid is scrolled; gone when everything fits. */
    private final class ScrollBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();

        ScrollBar(Context context) {
            super(context);
        }

        void update() {
            int range = mRecyclerView.computeHorizontalScrollRange();
            int extent = mRecyclerView.computeHorizontalScrollExtent();
            int visibility = range > extent ? VISIBLE : GONE;
            if (getVisibility() != visibility) {
                setVisibility(visibility);
            }
            invalidate();
        }

        private int dp(int value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }

        private int trackWidth() {
            return mOptions.scrollBarWidth > 0 ? mOptions.scrollBarWidth : dp(48);
        }

        private int trackHeight() {
            return mOptions.scrollBarHeight > 0 ? mOptions.scrollBarHeight : dp(3);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), trackHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int range = mRecyclerView.computeHorizontalScrollRange();
            int extent = mRecyclerView.computeHorizontalScrollExtent();
            int offset = mRecyclerView.computeHorizontalScrollOffset();
            if (range <= extent) {
                return;
            }
            float trackWidth = trackWidth();
            float height = trackHeight();
            float radius = mOptions.scrollBarRadius > 0 ? mOptions.scrollBarRadius : height / 2f;
            float left = (getWidth() - trackWidth) / 2f;
            mPaint.setColor(mOptions.scrollBarTrackColor);
            mRect.set(left, 0, left + trackWidth, height);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);

            float thumbWidth = mOptions.scrollBarThumbFixedMode && mOptions.scrollBarThumbWidth > 0
                    ? mOptions.scrollBarThumbWidth
                    : trackWidth * extent / range;
            thumbWidth = Math.min(thumbWidth, trackWidth);
            float fraction = offset / (float) (range - extent);
            float thumbLeft = left + (trackWidth - thumbWidth) * Math.max(0f, Math.min(1f, fraction));
            mPaint.setColor(mOptions.scrollBarThumbColor);
            mRect.set(thumbLeft, 0, thumbLeft + thumbWidth, height);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
