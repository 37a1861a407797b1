/*
 * Voice options screen. It lists workout reminders and offers buttons to test the voice, pick or
 * download a TTS engine and download voice data, each forwarded to a ReminderPresenter. The
 * reminders list is shared state: showReminders refills it, the adapter shows that same list, and
 * row taps, the add button and any adapter change save it back through the presenter. onStart asks
 * the presenter to refresh each time the screen becomes visible. showVoiceTestDialog chains TTS
 * prompts that store the answer under KEY_LANGUAGE_TTS_ISENABLE.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.helper.LanguageHelper;
import abs.exercise.bellyfat.workout.female.setting.adapter.ReminderAdapter;
import abs.exercise.bellyfat.workout.female.setting.contract.ReminderContract;
import abs.exercise.bellyfat.workout.female.setting.dialog.TTSDialog;
import abs.exercise.bellyfat.workout.female.setting.presenter.ReminderPresenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SoundSelectActivity extends CommMvpActivity implements ReminderContract.View {

  /**
   * One list instance is shared with the adapter and the row-click listener. showReminders refills
   * it in place rather than replacing it, so all three keep indexing the same object.
   */
  List<ReminderClass> reminders = new ArrayList<>();
  private ReminderAdapter adapter;
  @BindView(R.id.common_toolbar) Toolbar mToolbar;
  @BindView(R.id.rv_reminder_list) RecyclerView mReminderRv;

  public static void start(Context context) {
    context.startActivity(new Intent(context, SoundSelectActivity.class));
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.activity_voice_option;
  }

  /**
   * If the presenter answers before initData creates the adapter, only the list is updated.
   * initData then hands that filled list to the new adapter.
   */
  @Override
  public final void showReminders(List<ReminderClass> reminderList) {
    reminders.clear();
    reminders.addAll(reminderList);
    if (adapter != null) {
      adapter.setReminders(reminders);
    }
  }

  /**
   * Saves the whole current list before the editor opens, so changes made on this screen reach the
   * presenter first. The add button passes -1L as the id.
   */
  public final void openReminder(long reminderId) {
    ((ReminderContract.Controller) presenter).saveReminders(reminders);
    Intent intent = new Intent(this, WorkReminderActivity.class);
    intent.putExtra("KEY_REMINDER_ID", reminderId);
    startActivity(intent);
  }

  @Override
  protected final void initData() {
    setupToolbar(mToolbar, R.string.common_setting);
    setStatusBarColor(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light),
        true);

    mReminderRv.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ReminderAdapter();
    adapter.setReminders(reminders);
    mReminderRv.setHasFixedSize(true);
    mReminderRv.setNestedScrollingEnabled(false);
    // position indexes reminders directly, which is valid only while the adapter shows this same
    // list; row is ignored. For example, a tap on position 2 opens reminders.get(2).getId().
    adapter.onItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public final void onItemClick(int row, int position, View contentView) {
        openReminder(reminders.get(position).getId());
      }
    };
    // Any change the adapter reports saves the whole list, not just the item that changed.
    adapter.listener = new ReminderAdapter.OnChangeListener() {
      @Override
      public final void onChanged() {
        ((ReminderContract.Controller) presenter).saveReminders(reminders);
      }
    };
    mReminderRv.setAdapter(adapter);
  }

  @Override public final Context getContext() {
    return SoundSelectActivity.this;
  }

  @Override
  protected final MvpContract.MvpPresenter createPresenter() {
    return new ReminderPresenter();
  }

  /**
   * The first dialog's OK stores true for KEY_LANGUAGE_TTS_ISENABLE. Its cancel stores false and
   * then opens a second dialog chosen by whether a TTS engine is installed. If one is installed,
   * OK opens the TTS settings and cancel installs voice data. If none is installed, OK opens the
   * store.
   */
  @Override public final void showVoiceTestDialog() {
    TTSDialog dialog =
        TTSDialog.newInstance(getSupportFragmentManager());
    dialog.content = getString(R.string.individual_test_notice_content);
    dialog.okText = getString(R.string.common_dialog_positive_btn_text);
    dialog.cancelText = getString(R.string.common_dialog_negative_btn_text);
    dialog.onOkListener = new TTSDialog.ConfirmListener() {
      @Override public final void onConfirm() {
        PrefsManager.getInstance().putBoolean("KEY_LANGUAGE_TTS_ISENABLE", true);
      }
    };
    dialog.onCancelListener = new TTSDialog.ConfirmListener() {
      @Override public final void onConfirm() {
        PrefsManager.getInstance().putBoolean("KEY_LANGUAGE_TTS_ISENABLE", false);
        if (LanguageHelper.isTtsInstalled()) {
          TTSDialog dialog =
              TTSDialog.newInstance(getSupportFragmentManager());
          dialog.content = getString(R.string.individual_notice_select_engine_content);
          dialog.okText = getString(R.string.individual_notice_select_engine_action);
          dialog.cancelText = getString(R.string.individual_had_selected);
          dialog.onOkListener = new TTSDialog.ConfirmListener() {
            @Override public final void onConfirm() {
              LanguageHelper.openTtsSettings(SoundSelectActivity.this);
            }
          };
          dialog.onCancelListener = new TTSDialog.ConfirmListener() {
            @Override public final void onConfirm() {
              LanguageHelper.installTtsVoiceData(SoundSelectActivity.this);
            }
          };
          dialog.showDialog();
        } else {
          TTSDialog dialog =
              TTSDialog.newInstance(getSupportFragmentManager());
          dialog.content = getString(R.string.individual_notice_download_engine_content);
          dialog.okText = getString(R.string.individual_notice_download_engine_action);
          dialog.cancelText = getString(R.string.individual_had_selected);
          dialog.onOkListener = new TTSDialog.ConfirmListener() {
            @Override public final void onConfirm() {
              LanguageHelper.openTtsStore(SoundSelectActivity.this);
            }
          };
          dialog.showDialog();
        }
      }
    };
    dialog.showDialog();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Subscribe
  public void onFinishReceive(FinishEvent result) {
    finish();
  }

  /**
   * Goes through openReminder with -1L, so the list is saved before the editor opens, just as for
   * a row tap.
   */
  @OnClick(R.id.add_reminders)
  public void onViewClicked() {
    openReminder(-1L);
  }

  /**
   * This handler and the engine and data handlers below only forward to the presenter; the
   * activity keeps no TTS state of its own.
   */
  @OnClick(R.id.voice_option_test)
  public void onTestClick() {
    ((ReminderContract.Controller) presenter).playTestVoice();
  }

  @OnClick(R.id.voice_option_download_engine)
  public void onEngineDownloadClick() {
    ((ReminderContract.Controller) presenter).openTtsStore();
  }

  @OnClick(R.id.voice_option_select_engine)
  public void onEngineSelectClick() {
    ((ReminderContract.Controller) presenter).openTtsSettings();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Sending the toolbar home arrow through onBackPressed makes it behave the same as the
      // system back key.
      case android.R.id.home:
        onBackPressed();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onStart() {
    // onStart runs again when the user returns from WorkReminderActivity, so the refresh that
    // follows lets the presenter reload reminders changed there.
    super.onStart();
    ((ReminderContract.Controller) presenter).refresh();
  }

  @OnClick(R.id.voice_option_download_data)
  public void onDataDownloadClick() {
    ((ReminderContract.Controller) presenter).installTtsVoiceData();
  }
}
