/*
 * Takes captured tickets on the main thread and adds one to counter slot [1], which it shares
 * through the client. Once that count reaches pages.size(), it calls the callback's onResponse
 * with null. An error in the stream goes to the callback's onError instead.
 */
package vn.com.cyretro.meticket.common;

import io.reactivex.observers.DisposableObserver;

import vn.com.cyretro.meticket.entity.TicketChecked;

public class TicketImageObserver extends DisposableObserver<TicketChecked> {
    public final BitmapCaptureTask task;

    public TicketImageObserver(BitmapCaptureTask task) {
        this.task = task;
    }

    @Override
    public void onNext(TicketChecked checked) {
        if (++task.client.pageCounter[1] == task.client.pages.size()
                && task.client.callback != null) {
            task.client.callback.onResponse(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (task.client.callback != null) {
            task.client.callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
