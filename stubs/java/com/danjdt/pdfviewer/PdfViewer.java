/* Stand-in for danjdt pdfviewer (not served by the registries): only the members this app calls. */
package com.danjdt.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.danjdt.pdfviewer.interfaces.OnErrorListener;
import com.danjdt.pdfviewer.utils.PdfPageQuality;

import java.io.File;
import java.io.IOException;

/**
 * Shows a PDF file as a vertical list of pages inside a root view. Pages are rendered with the
 * platform PdfRenderer, one bitmap per page as it scrolls into view. With zoom enabled, a pinch
 * scales the list between 1x and the maximum zoom.
 */
public class PdfViewer {

    private final ViewGroup mRootView;
    private final float mMaxZoom;
    private final boolean mZoomEnabled;
    private final PdfPageQuality mQuality;
    private final OnErrorListener mErrorListener;

    private PdfViewer(Builder builder) {
        mRootView = builder.mRootView;
        mMaxZoom = Math.max(1f, builder.mMaxZoom);
        mZoomEnabled = builder.mZoomEnabled;
        mQuality = builder.mQuality;
        mErrorListener = builder.mErrorListener;
    }

    public static class Builder {
        private final ViewGroup mRootView;
        private float mMaxZoom = 3f;
        private boolean mZoomEnabled = true;
        private PdfPageQuality mQuality = PdfPageQuality.QUALITY_1080;
        private OnErrorListener mErrorListener;

        /** The pages replace whatever the root view holds. */
        public Builder(ViewGroup rootView) {
            mRootView = rootView;
        }

        public Builder setMaxZoom(float maxZoom) {
            mMaxZoom = maxZoom;
            return this;
        }

        public Builder setZoomEnabled(boolean zoomEnabled) {
            mZoomEnabled = zoomEnabled;
            return this;
        }

        public Builder quality(PdfPageQuality quality) {
            if (quality != null) {
                mQuality = quality;
            }
            return this;
        }

        public Builder setOnErrorListener(OnErrorListener listener) {
            mErrorListener = listener;
            return this;
        }

        public PdfViewer build() {
            return new PdfViewer(this);
        }
    }

    /** Opens the file and shows its pages; failures go to the OnErrorListener. */
    public void load(File file) {
        ParcelFileDescriptor descriptor;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException | RuntimeException e) {
            if (mErrorListener != null) {
                mErrorListener.onFileLoadError(e);
            }
            return;
        }

        PdfRenderer renderer;
        try {
            renderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            closeQuietly(descriptor);
            if (mErrorListener != null) {
                mErrorListener.onPdfRendererError(e);
            }
            return;
        } catch (RuntimeException e) {
            // A password-protected file is refused with a SecurityException.
            closeQuietly(descriptor);
            if (mErrorListener != null) {
                mErrorListener.onPdfRendererError(new IOException("Cannot render " + file, e));
            }
            return;
        }

        try {
            PageList pages = new PageList(mRootView.getContext(), renderer, descriptor);
            mRootView.removeAllViews();
            mRootView.addView(pages, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (RuntimeException e) {
            renderer.close();
            closeQuietly(descriptor);
            if (mErrorListener != null) {
                mErrorListener.onAttachViewError(e);
            }
        }
    }

    private static void closeQuietly(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException ignored) {
            // Nothing more can be done with a descriptor that fails to close.
        }
    }

    /** The page list. It closes the renderer and the file when it leaves the window. */
    private final class PageList extends RecyclerView {
        private final PdfRenderer mRenderer;
        private final ParcelFileDescriptor mDescriptor;
        private final ScaleGestureDetector mScaleDetector;
        private final int mPageCount;
        private boolean mClosed;
        private float mScale = 1f;
        private float mPivotX;
        private float mPivotY;

        PageList(Context context, PdfRenderer renderer, ParcelFileDescriptor descriptor) {
            super(context);
            mRenderer = renderer;
            mDescriptor = descriptor;
            mPageCount = renderer.getPageCount();
            setLayoutManager(new LinearLayoutManager(context));
            setAdapter(new PageAdapter());
            mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    mScale = Math.max(1f, Math.min(mMaxZoom, mScale * detector.getScaleFactor()));
                    mPivotX = detector.getFocusX();
                    mPivotY = detector.getFocusY();
                    invalidate();
                    return true;
                }
            });
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (mZoomEnabled) {
                mScaleDetector.onTouchEvent(event);
                if (mScaleDetector.isInProgress()) {
                    return true;
                }
            }
            return super.dispatchTouchEvent(event);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (mScale == 1f) {
                super.dispatchDraw(canvas);
                return;
            }
            int saved = canvas.save();
            canvas.scale(mScale, mScale, mPivotX, mPivotY);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(saved);
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (!mClosed) {
                mClosed = true;
                mRenderer.close();
                closeQuietly(mDescriptor);
            }
        }

        Bitmap renderPage(int index) {
            if (mClosed) {
                return null;
            }
            PdfRenderer.Page page = mRenderer.openPage(index);
            try {
                int width = mQuality.getValue();
                int height = Math.max(1, Math.round(width * (float) page.getHeight() / page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            } finally {
                page.close();
            }
        }

        private final class PageAdapter extends RecyclerView.Adapter<PageHolder> {

            @Override
            public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setAdjustViewBounds(true);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new PageHolder(image);
            }

            @Override
            public void onBindViewHolder(PageHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(renderPage(position));
            }

            @Override
            public int getItemCount() {
                return mPageCount;
            }
        }
    }

    private static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }
}
