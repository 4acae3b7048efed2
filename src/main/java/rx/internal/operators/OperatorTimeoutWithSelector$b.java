/*
 * Produces the subscription that watches for a timeout after a given item: the stored selector
 * maps that item to an observable, and a wrapper holding the subscriber and sequence id is
 * subscribed to it without the usual safe-subscriber wrapping.
 */
package rx.internal.operators;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public class OperatorTimeoutWithSelector$b implements a.b {
    public final Func1 selector;

    // Subscribes to the observable that signals the timeout of the item after the given value
    public Subscription call(final a.c timeoutSubscriber, Long seqId, Object value, Scheduler.Worker worker) {
        Observable timeoutObservable;
        try {
            timeoutObservable = (Observable) this.selector.call(value);
        } catch (Throwable th) {
            Exceptions.throwOrReport(th, timeoutSubscriber);
            return Subscriptions.unsubscribed();
        }
        return timeoutObservable.unsafeSubscribe(new OperatorTimeoutWithSelector$b$a(this, timeoutSubscriber, seqId));
    }

    public OperatorTimeoutWithSelector$b(Func1 func1) {
        this.selector = func1;
    }

    @Override
    public Object call(Object timeoutSubscriber, Object seqId, Object value, Object worker) {
        return call((a.c) timeoutSubscriber, (Long) seqId, value, (Scheduler.Worker) worker);
    }
}
