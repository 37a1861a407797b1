/*
 * Lazily created singleton that turns the system close-dialogs broadcast into java.util.Observable
 * notifications carrying a DialogReason. The inner receiver is registered on the application
 * context when an observer is added and none is registered yet, and unregistered when the last
 * observer is removed. That way the broadcast is listened for only while someone observes. Every
 * broadcast with a reason extra overwrites the one shared DialogReason and passes it to all
 * observers.
 */
package abs.exercise.bellyfat.workout.female.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

public final class SystemDialogObservable extends Observable {

    private static SystemDialogObservable instance = null;
    private static final Object lock = new Object();
    private DialogCloseReceiver closeReceiver;
    private DialogReason reason;
    private Context appContext;

    private SystemDialogObservable(Context context) {
        closeReceiver = new DialogCloseReceiver();
        reason = new DialogReason();
        appContext = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever they
     * pass. The static lock makes concurrent first calls create just one instance.
     */
    public static SystemDialogObservable getInstance(Context context) {
        synchronized (lock) {
            if (SystemDialogObservable.instance == null) {
                SystemDialogObservable.instance = new SystemDialogObservable(context);
            }
            return SystemDialogObservable.instance;
        }
    }

    @Override
    public final void addObserver(Observer observer) {
        super.addObserver(observer);

        // The registered flag prevents a second registerReceiver call when observers already
        // exist.
        if (countObservers() > 0 && !closeReceiver.registered) {
            closeReceiver.register(appContext);
        }
    }

    @Override
    public final synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);

        // Unregisters only when no observers remain; removing one of several observers keeps the
        // receiver active.
        if (countObservers() == 0 && closeReceiver.registered) {
            closeReceiver.unregister(appContext);
        }
    }

    final class DialogCloseReceiver extends BroadcastReceiver {

        boolean registered;

        private final String reasonExtra;
        private final String homeKeyValue;
        private final String recentAppsValue;

        DialogCloseReceiver() {
            this.registered = false;

            this.reasonExtra = "reason";
            this.homeKeyValue = "homekey";
            this.recentAppsValue = "recentapps";
        }

        /** Register this closeReceiver with the context
          * @param context Application context to register this closeReceiver with
          */

        final void register(Context context) {
            if (context != null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

                context.registerReceiver(closeReceiver, intentFilter);
                // The flag is set only when a context was given, so a null context leaves the
                // receiver unregistered.
                this.registered = true;
            }
        }

        /** Unregisters this closeReceiver with the context
          * @param context Application context that it's registered with
          */

        final void unregister(Context context) {
            if (context != null) {
                context.unregisterReceiver(closeReceiver);
                this.registered = false;
            }
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String dialogReason = intent.getStringExtra(reasonExtra);

                // A broadcast without a reason extra notifies nobody.
                if (dialogReason != null) {
                    // Both flags are recomputed on every broadcast: reason "homekey" gives homeKey
                    // true and recentApps false, and any other value clears both.
                    reason.homeKey = dialogReason.equals(homeKeyValue);
                    reason.recentApps = dialogReason.equals(recentAppsValue);

                    // setChanged must come first; without it notifyObservers sends nothing.
                    SystemDialogObservable.this.setChanged();
                    SystemDialogObservable.this.notifyObservers(reason);
                }
            }
        }

    }

}
