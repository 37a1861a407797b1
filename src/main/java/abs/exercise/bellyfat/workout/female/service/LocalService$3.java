package abs.exercise.bellyfat.workout.female.service;

import abs.exercise.bellyfat.workout.female.comm.ErrorObserver;
import abs.exercise.bellyfat.workout.female.helper.CloseUtils;

final class LocalService$3 extends ErrorObserver {
    final LocalService this$0;

    LocalService$3(LocalService this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public final void onError(Throwable th) {
        super.onError(th);
        CloseUtils.closeIfOpen(this.this$0.updateConfigSubscription);
    }
}
