/*
 * Shows a notification screen that, when it opens over a locked keyguard, turns the screen on for
 * up to five seconds. Tapping the content or the close button finishes it, and a content tap first
 * opens StartActivity. The wake lock taken in initListeners is kept in a field so that onDestroy
 * can release it if it is still held.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.CommActivity;
import abs.exercise.bellyfat.workout.female.splash.StartActivity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import butterknife.OnClick;

public class NotifyActivity extends CommActivity {

  /**
   * Set only when the device was locked during setup and null otherwise, which is the case
   * onDestroy checks for.
   */
  private PowerManager.WakeLock wakeLock;

  @Override
  protected final int getLayoutId() {
    return R.layout.activity_notify;
  }

  @Override protected final void initViews() {
  }

  @Override protected final void initData() {
  }

  @Override
  protected final void initListeners() {
    KeyguardManager manager = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
    assert manager != null;
    if (manager.inKeyguardRestrictedInputMode()) {
      PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
      assert pm != null;
      wakeLock =
          pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "Tag");
      // The 5000 ms timeout lets the lock lapse on its own if the screen stays open.
      // ACQUIRE_CAUSES_WAKEUP switches the screen on instead of only keeping it on.
      wakeLock.acquire(5000);
    }
  }

  @OnClick({ R.id.notify_content, R.id.notify_close })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.notify_content:
        Intent intent = new Intent(this, StartActivity.class);
        startActivity(intent);
        // falls through: this screen is closed after opening the app
      case R.id.notify_close:
        finish();
        break;
    }
  }

  public final void onCancel() {
    finish();
  }

  public final void onDone() {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // isHeld skips the release when the timeout has already dropped the lock, because releasing a
    // lock that is not held throws.
    if (wakeLock != null && wakeLock.isHeld()) {
      wakeLock.release();
      wakeLock = null;
    }
  }
}
