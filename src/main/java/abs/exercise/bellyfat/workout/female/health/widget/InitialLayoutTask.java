/*
 * Prepares the add-weight dialog's weight field for typing: it makes the field focusable, focuses
 * it, asks for the keyboard and clears any error text.
 */
package abs.exercise.bellyfat.workout.female.health.widget;

import android.view.inputmethod.InputMethodManager;

final class InitialLayoutTask implements Runnable {

  private final AddWeightDiaLog dialog;

  InitialLayoutTask(AddWeightDiaLog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    final AddWeightDiaLog dialog = this.dialog;
    // requestFocus fails on a view that is not focusable, so these flags are set first.
    dialog.mWeight.setFocusable(true);
    dialog.mWeight.setFocusableInTouchMode(true);
    dialog.mWeight.requestFocus();

    // Opens the keyboard.
    dialog.inputMethodManager.showSoftInput(dialog.mWeight, InputMethodManager.SHOW_IMPLICIT);

    // Clears the error.
    dialog.weightError.setText(null);
  }
}
