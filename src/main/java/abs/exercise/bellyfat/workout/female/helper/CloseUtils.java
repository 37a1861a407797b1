/*
 * Disposes an RxJava Disposable only when it exists and is not yet disposed, so callers may pass
 * null or a finished subscription.
 */
package abs.exercise.bellyfat.workout.female.helper;

import io.reactivex.disposables.Disposable;

public final class CloseUtils {
    public static void closeIfOpen(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
