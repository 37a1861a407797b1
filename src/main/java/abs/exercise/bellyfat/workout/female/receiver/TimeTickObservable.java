/*
 * Lazily created singleton that turns the system time-tick broadcast into java.util.Observable
 * notifications with no argument. The inner receiver is registered on the application context when
 * an observer is added and none is registered yet. It is unregistered once the observer count
 * drops to zero, so ticks are only received while someone observes.
 */
package abs.exercise.bellyfat.workout.female.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

public final class TimeTickObservable extends Observable {

    private static TimeTickObservable instance = null;
    private static final Object lock = new Object();
    private TimeTickReceiver tickReceiver;
    private Context appContext;

    private TimeTickObservable(Context context) {
        tickReceiver = new TimeTickReceiver();
        appContext = context.getApplicationContext();
    }

    /**
     * Only the first call's context is kept; later calls return the existing instance. Creation is
     * guarded by the static lock.
     */
    public static TimeTickObservable getInstance(Context context) {
        synchronized (lock) {
            if (TimeTickObservable.instance == null) {
                TimeTickObservable.instance = new TimeTickObservable(context);
            }
            return TimeTickObservable.instance;
        }
    }

    @Override
    public final void addObserver(Observer observer) {
        super.addObserver(observer);

        // Registering only while the flag is false keeps the receiver from being registered twice.
        if (countObservers() > 0 && !tickReceiver.registered) {
            tickReceiver.register(appContext);
        }
    }

    @Override
    public final synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);

        // Unregisters only when the last observer leaves and the receiver is still registered.
        if (countObservers() == 0 && tickReceiver.registered) {
            tickReceiver.unregister(appContext);
        }
    }

    /**
     * Receives the system broadcast ACTION_TIME_TICK, sent each minute.
     */
    private final class TimeTickReceiver extends BroadcastReceiver {

        boolean registered = false;

        /** Register this tickReceiver with the context
         * @param context Application context to register this tickReceiver with
         */
        final void register(Context context) {
            if (context != null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_TIME_TICK);

                context.registerReceiver(tickReceiver, intentFilter);
                // Set only when a context was given, so a null context leaves the receiver
                // unregistered.
                this.registered = true;
            }
        }

        /** Unregisters this tickReceiver with the context
         * @param context Application context that it's registered with
         */
        final void unregister(Context context) {
            if (context != null) {
                context.unregisterReceiver(tickReceiver);
                this.registered = false;
            }
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // The constant is compared first, so a null action simply fails the check.
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                // notifyObservers sends nothing unless setChanged has been called first.
                TimeTickObservable.this.setChanged();
                TimeTickObservable.this.notifyObservers();
            }
        }
    }
}
