/*
 * Wraps one shared Otto Bus in static methods so that posting, registering and unregistering reach
 * that bus on the Android main thread. createBus must run first, and until then every call is
 * silently dropped. A call made on the main thread runs at once. A call from any other thread is
 * scheduled through RxJava onto the main looper, so it runs later and any exception it raises is
 * only logged.
 */
package abs.exercise.bellyfat.workout.female.data.bus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;

import android.os.Looper;

import com.squareup.otto.Bus;

public class EventBus {

    /**
     * Replaced on every createBus call. Objects registered with an earlier instance stay on that
     * instance and receive nothing posted to the new one.
     */
    private static Bus bus;
    public static String TAG = EventBus.class.getSimpleName();


    public static Bus createBus() {
        bus = new Bus();
        return bus;
    }

    public static void post(final Object event) {
        if (null != bus) {
            // A default Otto Bus enforces the main thread, so this check decides between calling
            // the bus directly and deferring the call.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.post(event);
                } catch (Throwable e) {
                    DebugLog.logThrowable(e);
                }
            } else {
                // Not on the main thread: hand the call over to the main thread
                Observable.just(Integer.valueOf(0)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object obj) throws Exception {
                        // The deferred task reads the static field when it runs, so it uses
                        // whichever bus exists at that moment. It checks bus and event again
                        // through BitmapUtils.allNotNull.
                        if (BitmapUtils.allNotNull(bus, event)) {
                            try {
                                bus.post(event);
                            } catch (Throwable e) {
                                DebugLog.logThrowable(e);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Unlike post, a failed registration logs only TAG, and the throwable itself is not passed on.
     */
    public static void register(final Object object) {
        if (null != bus) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.register(object);
                } catch (Throwable e) {
                    DebugLog.logDebug(TAG);
                }
            } else {
                // Not on the main thread: hand the call over to the main thread
                Observable.just(Integer.valueOf(0)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object obj) throws Exception {
                        if (BitmapUtils.allNotNull(bus, object)) {
                            try {
                                bus.register(object);
                            } catch (Throwable e) {
                                DebugLog.logDebug(TAG);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Works the same way as register. Otto throws when the object was never registered, and that
     * error is caught here and logged as the tag only.
     */
    public static void unregister(final Object object) {
        if (null != bus) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.unregister(object);
                } catch (Throwable e) {
                    DebugLog.logDebug(TAG);
                }
            } else {
                // Not on the main thread: hand the call over to the main thread
                Observable.just(Integer.valueOf(0)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object obj) throws Exception {
                        if (BitmapUtils.allNotNull(bus, object)) {
                            try {
                                bus.unregister(object);
                            } catch (Throwable e) {
                                DebugLog.logDebug(TAG);
                            }
                        }
                    }
                });
            }
        }
    }
}
