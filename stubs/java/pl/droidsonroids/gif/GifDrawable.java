/* Stand-in for android-gif-drawable (its native decoder can't load on the JVM host): only the members this app calls. */
package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A GIF from the assets: shows its first frame and times its loops from the frame delays in the
 * file, telling the listeners when each loop completes.
 */
public class GifDrawable extends Drawable implements Animatable {

    private final Bitmap firstFrame;
    private final long loopDurationMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new ArrayList<>();
    private int loopCount;
    private int loopsDone;
    private boolean running;

    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            loopsDone++;
            for (AnimationListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCompleted(loopsDone - 1);
            }
            if (running && (loopCount == 0 || loopsDone < loopCount)) {
                handler.postDelayed(this, loopDurationMs);
            } else {
                running = false;
            }
        }
    };

    public GifDrawable(AssetManager assets, String assetName) throws IOException {
        byte[] bytes;
        try (InputStream in = assets.open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        if (bytes.length < 6 || !new String(bytes, 0, 3, "US-ASCII").equals("GIF")) {
            throw new IOException("Not a GIF: " + assetName);
        }
        firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        loopDurationMs = Math.max(10, frameDelaysMs(bytes));
        start();
    }

    /** Sums the delays of the graphic control extensions (0x21 0xF9), in hundredths of a second. */
    private static long frameDelaysMs(byte[] gif) {
        long total = 0;
        for (int i = 0; i + 5 < gif.length; i++) {
            if ((gif[i] & 0xff) == 0x21 && (gif[i + 1] & 0xff) == 0xF9 && (gif[i + 2] & 0xff) == 4) {
                total += ((gif[i + 4] & 0xff) | (gif[i + 5] & 0xff) << 8) * 10L;
            }
        }
        return total;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(loopEnd, loopDurationMs);
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void recycle() {
        stop();
        if (firstFrame != null) {
            firstFrame.recycle();
        }
    }

    /**
     * Always draws the first frame stretched to the bounds, so nothing moves on screen;
     * android-gif-drawable draws the current frame of the running animation, while here only the
     * loop timing and the listener calls run.
     */
    @Override
    public void draw(Canvas canvas) {
        if (firstFrame != null && !firstFrame.isRecycled()) {
            canvas.drawBitmap(firstFrame, null, getBounds(), null);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame == null ? -1 : firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame == null ? -1 : firstFrame.getHeight();
    }

    /**
     * Alpha and, below, the color filter are ignored in this stub, whereas the library applies
     * them when it draws.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
