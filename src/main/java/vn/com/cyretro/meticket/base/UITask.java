/*
 * A Handler bound to the main looper that holds its activity only through a weak reference, so
 * queued messages do not keep a finished activity alive; subclasses receive each message together
 * with the activity, and messages arriving after the activity has been collected are dropped.
 */
package vn.com.cyretro.meticket.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class UITask<T extends BaseActivity> extends Handler {
    protected final WeakReference<T> weakSelf;

    public UITask(T activity) {
        super(Looper.getMainLooper());
        this.weakSelf = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        T activity = weakSelf.get();
        if (activity != null)
            handleMessage(msg, activity);
    }

    public abstract void handleMessage(@NonNull Message msg, @NonNull T activity);
}
