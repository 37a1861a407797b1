package abs.exercise.bellyfat.workout.female.data.bus;

import a.b.d.d_2;
import a.b.i;

import a.b.a.b.a_2;

import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;

import android.os.Looper;

import com.squareup.a.b_2;

public class EventBus {

    private static b_2 bus;
    public static String TAG = EventBus.class.getSimpleName();


    public static b_2 createBus() {
        bus = new b_2();
        return bus;
    }

    public static void post(final Object event) {
        if (null != bus) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.c(event);
                } catch (Throwable e) {
                    DebugLog.logDebug(TAG);
                }
            } else {
                // Not on the main thread: hand the call over to the main thread
                i.a(Integer.valueOf(0)).a(((a_2) null).a()).a(new d_2<Object>() {
                    @Override
                    public final void a(Object obj) throws Exception {
                        if (BitmapUtils.allNotNull(bus, event)) {
                            try {
                                bus.c(event);
                            } catch (Throwable e) {
                                DebugLog.logDebug(TAG);
                            }
                        }
                    }
                });
            }
        }
    }

    public static void register(final Object object) {
        if (null != bus) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.a(object);
                } catch (Throwable e) {
                    DebugLog.logDebug(TAG);
                }
            } else {
                // Not on the main thread: hand the call over to the main thread
                i.a(Integer.valueOf(0)).a(((a_2) null).a()).a(new d_2<Object>() {
                    @Override
                    public final void a(Object obj) throws Exception {
                        if (BitmapUtils.allNotNull(bus, object)) {
                            try {
                                bus.a(object);
                            } catch (Throwable e) {
                                DebugLog.logDebug(TAG);
                            }
                        }
                    }
                });
            }
        }
    }

    public static void unregister(final Object object) {
        if (null != bus) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.b(object);
                } catch (Throwable e) {
                    DebugLog.logDebug(TAG);
                }
            } else {
                // Not on the main thread: hand the call over to the main thread
                i.a(Integer.valueOf(0)).a(((a_2) null).a()).a(new d_2<Object>() {
                    @Override
                    public final void a(Object obj) throws Exception {
                        if (BitmapUtils.allNotNull(bus, object)) {
                            try {
                                bus.b(object);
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
