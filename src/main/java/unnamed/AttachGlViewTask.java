/*
 * Creates a GLES surface view for the stored activity and adds it to the stored window as extra
 * content with the given layout parameters. Any failure, including errors as well as exceptions,
 * is sent as an error report through the client proxy instead of being thrown to whoever runs the
 * task.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.forter.mobile.fortersdk.api.ForterClientProxy;
import com.forter.mobile.fortersdk.widgets.GLESSurfaceView;

public final class AttachGlViewTask implements Runnable {
    final WindowManager.LayoutParams params;
    final Activity activity;
    final Window window;

    public AttachGlViewTask(Activity activity, Window window, WindowManager.LayoutParams lp) {
        this.activity = activity;
        this.window = window;
        this.params = lp;
    }

    @Override
    public final void run() {
        try {
            GLESSurfaceView view = new GLESSurfaceView(activity);
            window.addContentView(view, params);
        } catch (Throwable e) {
            ForterClientProxy.getInstance().sendError("Failed attaching GLESSurfaceView", e.toString());
        }
    }
}
