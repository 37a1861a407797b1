/*
 * Wraps a downstream Subscriber so its onNext, onError and onComplete never run concurrently, even
 * when upstream signals arrive from several threads. Whichever thread first claims the emitting
 * flag delivers its own event outside the lock, while other threads append notifications to a
 * queue under the lock. After each delivery drainLoop swaps the queue out and replays it until the
 * queue is empty or a terminal event has been replayed. Once terminated, further items are dropped
 * and extra errors go to RxJavaPlugins.
 */
package app.stream.serial;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * SerializedSubscriber将源Subscription(可能的并发事件)中的事件转发到目标Subscriber中
 * 非并发消费者。 目标Subscriber的方法onNext、onError和onComplete从不被并发调用。
 *
 * 除了少数限制，这个类是线程安全的。
 *
 * @param <T> 序列化项目的类型
 */
public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {

    final Subscriber<? super T> downstream;

    final boolean delayError;

    Subscription upstream;

    /**
     * Guarded by this object's monitor; true while one thread owns delivery to downstream.
     */
    boolean emitting;
    AppendOnlyLinkedArrayList<Object> queue;

    /**
     * Volatile so the fast-path checks outside the lock can return early without synchronizing.
     */
    volatile boolean terminated;

    public SerializedSubscriber(Subscriber<? super T> actual) {
        this(actual, false);
    }

    private SerializedSubscriber(Subscriber<? super T> actual, boolean delayError) {
        this.downstream = actual;
        // errors always preempt queued events
        this.delayError = false;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // validate rejects a second subscription, so downstream.onSubscribe is called at most
        // once, with this object as its Subscription.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        // A null item cancels upstream and is turned into a NullPointerException delivered through
        // the normal error path.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // Another thread is delivering, so the item is queued for that thread's drain loop to
            // send.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        // Sent outside the lock so downstream code never runs while this monitor is held.
        downstream.onNext(t);

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (terminated) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else
            if (emitting) {
                terminated = true;
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                Object err = NotificationLite.error(t);
                if (delayError) {
                    q.add(err);
                } else {
                    // This should be OK because an error is supposed to preempt any other events.
                    // Also, the queue is destroyed once the SerializedSubscriber
                    // is terminated and the queue is not adversly affected by
                    // loss of onNext events
                    q.setFirst(err);
                }

                return;
            }
            // Setting emitting here blocks any other thread from delivering after this error
            // reaches downstream.
            terminated = true;
            emitting = true;
            reportError = false;
        }

        // reportError is only true when another thread terminated this subscriber between the
        // unsynchronized check and the lock.
        if (reportError) {
            RxJavaPlugins.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // Queued like an item so the emitting thread delivers completion after the items ahead
            // of it.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            terminated = true;
            emitting = true;
        }

        downstream.onComplete();
        // no need to loop because this onComplete is the last event
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * Loops because new notifications can be queued while a batch is being replayed; emitting is
     * only cleared under the lock when the queue is found empty.
     */
    private void drainLoop() {
        for (;;) {
            AppendOnlyLinkedArrayList<Object> q;

            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // replay the queued notifications; stop once a terminal event was delivered
            boolean done = q.accept(downstream);

            if (done) {
                return;
            }
        }
    }
}
