/*
 * Produces the subscription that watches for a timeout before the first item: the stored
 * zero-argument selector supplies an observable, and a wrapper holding the subscriber and sequence
 * id is subscribed to it.
 */
package rx.internal.operators;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.functions.Func0;
import rx.subscriptions.Subscriptions;

public class OperatorTimeoutWithSelector$a implements a.a_2 {
    public final Func0 selector;

    // Subscribes to the observable that signals the timeout of the first item
    public Subscription call(final a.c timeoutSubscriber, Long seqId, Scheduler.Worker worker) {
        if (this.selector == null) {
            return Subscriptions.unsubscribed();
        }
        Observable timeoutObservable;
        try {
            timeoutObservable = (Observable) this.selector.call();
        } catch (Throwable th) {
            // Fatal errors are rethrown and others reach the subscriber's onError; an
            // already-unsubscribed subscription stands in for the one that could not be made.
            Exceptions.throwOrReport(th, timeoutSubscriber);
            return Subscriptions.unsubscribed();
        }
        return timeoutObservable.unsafeSubscribe(new OperatorTimeoutWithSelector$a$a(this, timeoutSubscriber, seqId));
    }

    public OperatorTimeoutWithSelector$a(Func0 func0) {
        this.selector = func0;
    }

    @Override
    public Object call(Object timeoutSubscriber, Object seqId, Object worker) {
        return call((a.c) timeoutSubscriber, (Long) seqId, (Scheduler.Worker) worker);
    }
}
