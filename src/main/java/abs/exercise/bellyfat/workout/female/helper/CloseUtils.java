package abs.exercise.bellyfat.workout.female.helper;

import reactive.base.disposables.Disposable;

public final class CloseUtils {
    public static void closeIfOpen(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
