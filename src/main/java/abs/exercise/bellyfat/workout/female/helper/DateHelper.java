package abs.exercise.bellyfat.workout.female.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public final class DateHelper {
    /** The one day key: records and weights of a day are matched by this text. */
    private static final String DAY_KEY_PATTERN = "yyyy-MM-dd";
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    /** Emits n, n-1, ... 0, one a second (n at once), on the main thread. */
    public static Observable<Integer> countdown(final int n) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(n + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) {
                        return n - tick.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DAY_KEY_PATTERN, Locale.US).format(date);
    }

    /** Start of the day a {@link #formatDate} key names. */
    public static long parseDateToMillis(String dayKey) {
        try {
            return new SimpleDateFormat(DAY_KEY_PATTERN, Locale.US).parse(dayKey).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Elapsed seconds as a clock: mm:ss, or h:mm:ss from one hour. */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static boolean isOlderThanOneDay(long time) {
        return System.currentTimeMillis() - time >= DAY_MS;
    }

    public static Date startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date startOfToday() {
        return startOfDay(System.currentTimeMillis());
    }

    public static Date endOfToday() {
        return new Date(startOfToday().getTime() + DAY_MS - 1);
    }

    public static int getDayOfMonth(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static Date offsetTime(Long time, int hours, int minutes) {
        return new Date(time + TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes));
    }
}
