/*
 * Turns an HTML string into styled text for one TextView, with image loading and tap handling set
 * up along the way. HtmlText.from creates a builder, the setters store options, and into does all
 * the work in one pass. It parses the HTML and records each image source, then replaces link spans
 * with coloured or listener-backed spans and puts a clickable span over each image. Each image is
 * drawn by an AsyncDrawable. Its content and size change when the loader reports back on the
 * TextView's thread, and after each change the text is set again.
 */
package com.selvizo.basemodule.utils.html;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Renders HTML into a TextView: HtmlText.from(html).setImageLoader(..).setOnTagClickListener(..)
 * .into(textView).
 * <p>
 * Images (&lt;img src&gt;) are fetched through the HtmlImageLoader and shown once loaded; without a
 * loader they take no space. With a tag listener, link and image taps go to it and the TextView
 * gets a LinkMovementMethod; without one, links keep their default behaviour.
 */
public class HtmlText {

    /**
     * May be null, in which case into only clears the TextView.
     */
    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;
    /**
     * Boxed so that null means no colour was set, and links then keep the paint's default link
     * colour.
     */
    private Integer linkColor;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        return this;
    }

    /**
     * Colour of the link text, as a colour int.
     */
    public HtmlText setTextButtonColor(int color) {
        this.linkColor = color;
        return this;
    }

    /**
     * Parsing and span setup run on the calling thread, but image results are applied later
     * through textView.post.
     */
    public void into(final TextView textView) {
        if (textView == null) {
            return;
        }
        if (source == null) {
            textView.setText("");
            return;
        }
        // Filled while fromHtml runs, one entry per img tag in document order, duplicates
        // included.
        final List<String> imageUrls = new ArrayList<>();
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String src) {
                imageUrls.add(src);
                return createImageDrawable(src, textView);
            }
        };
        // HtmlCompat calls imageGetter during this parse, so imageUrls is complete once it
        // returns.
        Spanned spanned = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // For example, "Hi\n\n" has length 4; the loop stops at 'i' with length 2 and deletes the
        // two trailing newlines.
        trimTrailingWhitespace(builder);

        boolean hasClickable = false;
        URLSpan[] urlSpans = builder.getSpans(0, builder.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            // With neither a listener nor a colour, the original URLSpans stay as parsed.
            if (onTagClickListener == null && linkColor == null) {
                continue;
            }
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int flags = builder.getSpanFlags(urlSpan);
            final String url = urlSpan.getURL();
            // Read before removeSpan, while start and end still refer to this link.
            final String text = builder.subSequence(start, end).toString();
            builder.removeSpan(urlSpan);
            if (onTagClickListener != null) {
                // The listener takes precedence over a colour-only span, and LinkSpan still
                // applies linkColor if one is set.
                builder.setSpan(new LinkSpan(linkColor) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        onTagClickListener.onLinkClick(widget.getContext(), url, text);
                    }
                }, start, end, flags);
            } else {
                // Keeps the same URL, so only the colour differs from the parsed link.
                builder.setSpan(new ColoredUrlSpan(url, linkColor), start, end, flags);
            }
            hasClickable = true;
        }

        if (onTagClickListener != null) {
            ImageSpan[] imageSpans = builder.getSpans(0, builder.length(), ImageSpan.class);
            // A snapshot that the listener cannot modify, shared by every image span in this text.
            final List<String> urls = Collections.unmodifiableList(new ArrayList<>(imageUrls));
            for (ImageSpan imageSpan : imageSpans) {
                // indexOf finds the first match, so a repeated source maps to its first position;
                // -1 for an unknown source becomes 0 below.
                final int position = urls.indexOf(imageSpan.getSource());
                int start = builder.getSpanStart(imageSpan);
                int end = builder.getSpanEnd(imageSpan);
                // Added next to the ImageSpan over the same range, so the image still draws and
                // now also takes taps.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        onTagClickListener.onImageClick(widget.getContext(), urls, Math.max(position, 0));
                    }

                    // Left empty so that ClickableSpan's default link colour and underline are not
                    // applied to the image's range.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // the image is not restyled
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hasClickable = true;
            }
        }

        textView.setText(builder);
        // Spans only receive taps through a movement method; with a colour alone, the TextView's
        // movement method is left as it was.
        if (hasClickable && onTagClickListener != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private Drawable createImageDrawable(String src, final TextView textView) {
        // With no loader it never gets content and keeps zero bounds, so the image takes no space.
        final AsyncDrawable drawable = new AsyncDrawable();
        if (imageLoader == null) {
            return drawable;
        }
        // The default drawable gives the image a size right away; a null default gives it zero
        // size until the load finishes.
        drawable.setInner(imageLoader.getDefaultDrawable(), imageLoader);
        imageLoader.loadImage(src, new HtmlImageLoader.Callback() {
            @Override
            public void onLoadComplete(final Bitmap bitmap) {
                // The loader may call back on any thread, so the swap and relayout are posted to
                // the TextView's thread.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null bitmap is treated like a failed load and shows the error
                        // drawable.
                        if (bitmap == null) {
                            drawable.setInner(imageLoader.getErrorDrawable(), imageLoader);
                        } else {
                            drawable.setInner(new BitmapDrawable(textView.getResources(), bitmap), imageLoader);
                        }
                        refresh(textView);
                    }
                });
            }

            @Override
            public void onLoadFailed() {
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        drawable.setInner(imageLoader.getErrorDrawable(), imageLoader);
                        refresh(textView);
                    }
                });
            }
        });
        return drawable;
    }

    /**
     * Lays the text out again so the image spans take their new size.
     */
    private static void refresh(TextView textView) {
        // Setting the same text again makes the TextView lay it out again, so the changed bounds
        // of the AsyncDrawable are picked up.
        CharSequence text = textView.getText();
        textView.setText(text);
    }

    private static void trimTrailingWhitespace(SpannableStringBuilder builder) {
        int length = builder.length();
        while (length > 0 && Character.isWhitespace(builder.charAt(length - 1))) {
            length--;
        }
        if (length < builder.length()) {
            builder.delete(length, builder.length());
        }
    }

    /**
     * A link that calls onClick and uses the configured colour.
     */
    private abstract static class LinkSpan extends ClickableSpan {
        /**
         * Null means the colour chosen by ClickableSpan's default drawing stays.
         */
        private final Integer color;

        LinkSpan(Integer color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The superclass sets the link colour and underline first, and the configured colour
            // then replaces only the colour.
            super.updateDrawState(ds);
            if (color != null) {
                ds.setColor(color);
            }
        }
    }

    /**
     * A URLSpan drawn in the configured colour.
     */
    private static class ColoredUrlSpan extends URLSpan {
        private final Integer color;

        ColoredUrlSpan(String url, Integer color) {
            super(url);
            this.color = color;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            if (color != null) {
                ds.setColor(color);
            }
        }
    }

    /**
     * Placeholder drawable whose content is swapped once the image arrives.
     */
    private static class AsyncDrawable extends Drawable {
        /**
         * Null until setInner supplies content; while null, drawing and paint changes do nothing.
         */
        private Drawable inner;

        void setInner(@Nullable Drawable drawable, HtmlImageLoader loader) {
            inner = drawable;
            // A null drawable collapses the span to zero size instead of keeping the previous
            // size.
            if (drawable == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size, where the value is -1, also collapse to zero.
            if (width <= 0 || height <= 0) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int maxWidth = loader.getMaxWidth();
            // Aspect ratio is kept. With max 300, a 600x400 image becomes 300x200 (400*0.5); with
            // fitWidth, a 150x100 image becomes 300x200 (100*2).
            if (maxWidth > 0 && (loader.fitWidth() || width > maxWidth)) {
                height = Math.round(height * (maxWidth / (float) width));
                width = maxWidth;
            }
            // Both sets of bounds are needed: the inner drawable paints within its own bounds, and
            // the outer bounds are the size the span reserves in the text.
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) {
                inner.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (inner != null) {
                inner.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            // Translucent, because the content can change and may have transparent pixels or be
            // absent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
