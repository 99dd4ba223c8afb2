/*
 * Turns the asynchronous PixelCopy request into a blocking call. copyPixels issues the request on
 * a shared background handler thread and waits on this object until onPixelCopyFinished stores the
 * result and notifies.
 */
package com.sydalio.android;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;

@TargetApi(Build.VERSION_CODES.O)
public class PixelCopyHelper implements PixelCopy.OnPixelCopyFinishedListener {
    /**
     * -1 means no result arrived; it is reset before each request.
     */
    public int result = -1;

    public static Handler handler;

    static {
        HandlerThread pixelCopyHandlerThread = new HandlerThread("ALPixelCopySyncHelper");
        pixelCopyHandlerThread.start();
        handler = new Handler(pixelCopyHandlerThread.getLooper());
    }

    /**
     * Runs with the monitor held by copyPixels, and wait releases it so the callback can enter. If
     * no notify comes within 500 ms, it returns the current result, normally -1; an interrupt
     * becomes an AssertionError.
     */
    public final int awaitResult() {
        try {
            wait(500);
        } catch (InterruptedException e) {
            throw new AssertionError("ALPixelCopySync request didn't complete within 500ms");
        }
        return result;
    }

    @Override
    public void onPixelCopyFinished(int result) {
        synchronized(this) {
            this.result = result;
            notify();
        }
    }

    public int copyPixels(SurfaceView source, Bitmap dest) {
        synchronized(this) {
            result = -1;
            PixelCopy.request(source, dest, this, handler);
            return awaitResult();
        }
    }
}
