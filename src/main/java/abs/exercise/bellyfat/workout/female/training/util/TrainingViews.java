package abs.exercise.bellyfat.workout.female.training.util;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.repository.ActionTextProvider;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.training.widget.ProgressLine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * View-helper methods for the training screens: step clamping, record counting,
 * duration formatting, the progress strip, the pulse animation, button states
 * and name/count/paragraph text assignment.
 */
public final class TrainingViews {

    /**
     * Computes the next step value: action 0 steps {@code current} down by one,
     * not below 0; action 1 steps it up by one, not above {@code last}; any other
     * action gives 0.
     */
    public static int stepIndex(int action, int current, int last) {
        switch (action) {
            case 0:
                return current > 0 ? current - 1 : 0;

            case 1:
                return current < last ? current + 1 : last;

            default:
                return 0;
        }
    }

    /**
     * Counts how many of {@code records} pass {@link BitmapUtils#isNotNull(Object)}.
     */
    public static int countFinished(List<CourseRecord> records) {
        int total = 0;
        for (CourseRecord r : records) {
            if (BitmapUtils.isNotNull(r)) {
                total++;
            }
        }
        return total;
    }

    /**
     * Formats {@code durationMillis} as an "hh:mm:ss" string, each unit
     * zero-padded to two digits.
     */
    public static String formatDuration(long durationMillis) {
        long hours = (durationMillis / 1000 / 60 / 60);
        long minutes = (durationMillis - hours * 60 * 60 * 1000) / 60 / 1000;
        long seconds = (durationMillis - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;
        String hh = String.valueOf(hours);

        if (hh.length() < 2) {
            hh = "0" + hh;
        }

        String mm = String.valueOf(minutes);

        if (mm.length() < 2) {
            mm = "0" + mm;
        }

        String ss = String.valueOf(seconds);

        if (ss.length() < 2) {
            ss = "0" + ss;
        }
        return hh + ":" + mm + ":" + ss;
    }

    /**
     * Refreshes the progress strip on the given ProgressLine, reading the
     * progress values from TrainingState.
     */
    public static void updateProgressLine(ProgressLine line, int playIndex, int step, int max) {
        ArrayList<Float> progress = TrainingState.getInstance().progressValues;

        line.currentIndex = playIndex - 1;
        float b = (float) step / max;
        line.currentProgress = b;
        line.values = progress;
        line.invalidate();
    }

    /**
     * Plays a scale/alpha "pulse" animation on {@code target}, then fades it out.
     */
    public static void playPulseAnimation(View target) {
        ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f), PropertyValuesHolder.ofFloat(View.SCALE_X, 0.7f, 1.2f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.7f, 1.2f, 1.0f));
        animator1.setInterpolator(new AccelerateInterpolator());
        animator1.setDuration(200);

        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));
        animator2.setStartDelay(150 * 3 + 200);
        animator2.setDuration(150);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).before(animator2);
        animatorSet.start();
    }

    /**
     * Toggles {@code buttonDown}/{@code buttonUp} enabled state based on where
     * {@code index} sits in {@code length}: on the first step only "up" is
     * enabled, on the last step only "down", otherwise both.
     */
    public static void setNavigationEnabled(View buttonDown, View buttonUp, int index, int length) {
        if (index == 1) {
            buttonDown.setEnabled(false);
            buttonUp.setEnabled(true);
        } else if (index == length) {
            buttonDown.setEnabled(true);
            buttonUp.setEnabled(false);
        } else {
            buttonDown.setEnabled(true);
            buttonUp.setEnabled(true);
        }
    }

    /**
     * Sets the music toggle button's selected state from the "MusicStatic"
     * preference.
     */
    public static void updateMusicIcon(ImageView musicButton) {
        if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
            musicButton.setSelected(true);
        } else {
            musicButton.setSelected(false);
        }
    }

    /**
     * Sets {@code nameTextView}'s text to the name for {@code action}; any
     * exception leaves the text unchanged.
     */
    public static void setActionName(TextView nameTextView, int action) {
        try {
            nameTextView.setText(ActionTextProvider.getActionName(action));
        } catch (Exception ignore) {
        }
    }

    /** Sets the action count text from {@code count} and {@code length}. */
    public static void setActionCount(TextView countTextView, int count, int length) {
        countTextView.setText(countTextView.getContext().getString(R.string.action_count, String.valueOf(count), String.valueOf(length)));
    }

    /**
     * Sets the action count text, appending `"` to count and length when
     * {@code isTick} is true.
     */
    public static void setActionCountFormatted(TextView countTextView, int count, int length, boolean isTick) {
        Context context = countTextView.getContext();
        if (isTick) {
            countTextView.setText(context.getString(R.string.action_count, count + "\"", length + "\""));
        } else {
            countTextView.setText(context.getString(R.string.action_count, String.valueOf(count), String.valueOf(length)));
        }
    }

    /**
     * Sets {@code paragraphTextView}'s text to the description for
     * {@code action}, with a spacer ImageSpan (R.drawable.paragraph_space)
     * inserted at each line break; any exception leaves the text unchanged.
     */
    public static void setParagraphText(TextView paragraphTextView, int action) {
        try {
            FitApplication app = FitApplication.getInstance();

            String paragraphText = ActionTextProvider.getActionDescription(action);

            if (paragraphText.contains("\n")) {
                paragraphText = paragraphText.replace("\n", "\n\r");

                int index = paragraphText.indexOf("\n\r");
                List<Integer> indexArray = new ArrayList<>();
                indexArray.add(index);

                while (index != -1) {
                    index = paragraphText.indexOf("\n\r", index + 2);
                    if (index != -1) {
                        indexArray.add(index);
                    }
                }

                float lineHeight = paragraphTextView.getLineHeight();
                double lineSpace = 1.2;
                float spacingAdd = 4 * app.getResources().getDisplayMetrics().density;
                float spacingMulti = 6 * app.getResources().getDisplayMetrics().density;

                float imageHeight = lineHeight - spacingAdd;
                int imageViewHeight = (int) (((imageHeight / lineSpace) + spacingMulti));

                SpannableString spanText = new SpannableString(paragraphText);
                Drawable drawable = ContextCompat.getDrawable(app, R.drawable.paragraph_space);
                drawable.setBounds(0, 0, 1, imageViewHeight);
                for (int i : indexArray) {
                    spanText.setSpan(new ImageSpan(drawable), i + 1, i + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                paragraphTextView.setText(spanText);
            } else {
                paragraphTextView.setText(paragraphText);
            }
        } catch (Exception ignore) {
        }
    }
}
