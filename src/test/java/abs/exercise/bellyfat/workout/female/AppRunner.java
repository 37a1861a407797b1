package abs.exercise.bellyfat.workout.female;

import abs.exercise.bellyfat.workout.female.service.VoicePlayService;

import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as Android would: starts activities from intents, follows the ones they
 * start (the one below pauses and stops; a finished one is destroyed and the one below comes back) and lets
 * the main clock run. Rx io/computation work runs on the main looper, so the clock drives countdowns too.
 * Started services run (an IntentService handles its intent); VoicePlayService, the one the app binds, is
 * created and bound; media players take any sound.
 */
public class AppRunner {

    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> created = new HashSet<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    /** The music and sound service the player binds. */
    public final VoicePlayService voice;

    public AppRunner() {
        Scheduler main = new MainLooperScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> main);
        RxJavaPlugins.setComputationSchedulerHandler(s -> main);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> main);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        android.app.Application app = RuntimeEnvironment.getApplication();
        voice = Robolectric.buildService(VoicePlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VoicePlayService.class),
                voice.onBind(null));
    }

    /** Runs the services started since the last call, as Android would. */
    @SuppressWarnings("unchecked")
    private boolean runStartedServices() throws ClassNotFoundException {
        boolean ran = false;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                Robolectric.buildIntentService((Class<? extends IntentService>) type, intent).create().handleIntent();
            } else {
                if (!services.containsKey(type.getName())) {
                    services.put(type.getName(), Robolectric.buildService(type, intent).create());
                }
                services.get(type.getName()).withIntent(intent).startCommand(0, ++startId);
            }
            ran = true;
        }
        return ran;
    }

    /** The main looper's scheduler on the main looper's clock (Rx's own clock is the wall clock). */
    static final class MainLooperScheduler extends Scheduler {
        @Override
        public long now(TimeUnit unit) {
            return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public Worker createWorker() {
            final Worker worker = AndroidSchedulers.from(Looper.getMainLooper()).createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return worker.schedule(run, delay, unit);
                }

                @Override
                public long now(TimeUnit unit) {
                    return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    /** The manifest's launcher intent, as a home screen sends it. */
    public static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        return main.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** "Class[,KEY=value...]"; a class starting with '.' is in the app's package; true/false and whole numbers are typed. */
    public static Intent intentOf(String spec) {
        String[] parts = spec.split(",");
        String name = parts[0].startsWith(".") ? "abs.exercise.bellyfat.workout.female" + parts[0] : parts[0];
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        for (int i = 1; i < parts.length; i++) {
            String key = parts[i].substring(0, parts[i].indexOf('='));
            String value = parts[i].substring(parts[i].indexOf('=') + 1);
            if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /** Starts the activity of the intent over the current top, then follows what it does. */
    public Activity start(Intent intent) throws ClassNotFoundException {
        runStartedServices();
        launch(Collections.singletonList(intent));
        follow();
        return topActivity();
    }

    /** Like Android's startActivities: all go on the stack, only the last is created now. */
    @SuppressWarnings("unchecked")
    private void launch(List<Intent> intents) throws ClassNotFoundException {
        ActivityController<? extends Activity> below = top();
        if (below != null) {
            below.pause();
        }
        for (Intent intent : intents) {
            String name = intent.getComponent().getClassName();
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo.targetActivity != null) {
                name = info.activityInfo.targetActivity;
            }
            stack.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent));
        }
        top().setup();
        created.add(top());
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    /** True once the activity is created (the ones below a started stack wait until they come on top). */
    public boolean isCreated(ActivityController<? extends Activity> controller) {
        return created.contains(controller);
    }

    /** Starts what was started, destroys what finished and brings back (or creates) the activity below. */
    public void follow() throws ClassNotFoundException {
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (runStartedServices()) {
                continue;
            }
            List<Intent> started = new ArrayList<>();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started.add(0, next);
            }
            if (!started.isEmpty()) {
                launch(started);
                continue;
            }
            int finished = -1;
            for (int i = 0; i < stack.size(); i++) {
                if (isCreated(stack.get(i)) && stack.get(i).get().isFinishing()) {
                    finished = i;
                }
            }
            if (finished < 0) {
                return;
            }
            boolean wasTop = finished == stack.size() - 1;
            stack.remove(finished).pause().stop().destroy();
            if (wasTop && top() != null) {
                if (isCreated(top())) {
                    top().restart().resume();
                } else {
                    top().setup();
                    created.add(top());
                }
            }
        }
    }

    public ActivityController<? extends Activity> top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public Activity topActivity() {
        return top().get();
    }

    /** Lets the main clock run and the top screen draw (which ends scrolls and slides), then follows what happened. */
    public void idle(long seconds) throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        View root = topActivity().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888)));
        follow();
    }

    /** A dialog shown over the activity, or null. */
    public static Dialog dialogOf(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity ? dialog : null;
    }

    /** The texts the screen shows (the activity's window, then a dialog over it). */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = dialogOf(activity);
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks, as a user would, the view showing the text (or its nearest clickable parent) on the top screen. */
    public void click(String text) {
        Dialog dialog = dialogOf(topActivity());
        View found = find(dialog != null ? dialog.getWindow().getDecorView() : topActivity().getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" shown on " + topActivity());
        }
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the screen (a dialog over a dimmed activity) into a PNG (needs GraphicsMode NATIVE). */
    public static void savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialogOf(activity);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
