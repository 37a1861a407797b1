/*
 * Adds the spacing, separator bands and section titles around WorkoutAdapter's rows.
 * getItemOffsets reserves space per view type: a gap under each row and, above the my-training
 * strip and the first course row, room for a title. onDraw then paints bands into the bottom gaps
 * and titles into the space above. Both methods find the first course row by asking the adapter
 * for the type at the previous position, so each title lands in the space reserved for it.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// View types of WorkoutAdapter: 247 = summary, 258 = weekly plan, 33 = my training, 601 = course
public final class WorkoutSectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Colour of the separator bands painted under the summary, strip and plan rows.
     */
    private final Paint linePaint;
    private final Paint bgPaint;
    /**
     * Bold 20dp text used for the section titles.
     */
    private final Paint titlePaint;
    @SuppressWarnings("FieldCanBeLocal")
    private int thinLineHeight    = (int) BitmapUtils.getDimen(R.dimen.workout_separated_line_1dp);
    @SuppressWarnings("FieldCanBeLocal")
    private int mediumLineHeight  = (int) BitmapUtils.getDimen(R.dimen.workout_separated_line_10dp);
    @SuppressWarnings("FieldCanBeLocal")
    private int titleHeight       = (int) BitmapUtils.getDimen(R.dimen.workout_separated_title_height);
    private int sectionGap        = (int) BitmapUtils.getDimen(R.dimen.workout_separated_line_16dp);

    public WorkoutSectionDecoration() {
        sectionGap = (int) BitmapUtils.getDimen(R.dimen.workout_separated_line_16dp);
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#F7F8FB"));
        bgPaint.setAntiAlias(true);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#F7F8FB"));
        linePaint.setAntiAlias(true);

        titlePaint = new Paint();
        titlePaint.setColor(FitApplication.getInstance().getResources().getColor(R.color.text_primary));
        titlePaint.setAntiAlias(true);
        titlePaint.setFakeBoldText(true);
        titlePaint.setTextSize(DisplayUtils.dpToPx(20));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        switch (parent.getChildViewHolder(view).getItemViewType()) {
            case 247:
                outRect.set(0, 0, 0, thinLineHeight);
                break;
            case 33:
                // The strip gets title room above it and a section gap below it.
                outRect.set(0, titleHeight, 0, sectionGap);
                break;
            case 258:
                outRect.set(0, 0, 0, sectionGap);
                break;
            case 601:
                if (position > 0) {
                    outRect.set(0, 0, 0, mediumLineHeight);
                    // Example: without the strip, position 2 follows the plan (258) and gets title
                    // room, while position 3 follows a course and gets only the bottom gap.
                    int viewType = parent.getAdapter().getItemViewType(position - 1);
                    // the first course item leaves room for the section title
                    if (viewType == 601) {
                        outRect.set(0, 0, 0, mediumLineHeight);
                    } else {
                        outRect.set(0, titleHeight, 0, mediumLineHeight);
                    }
                }
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int itemCount = parent.getChildCount();
        // ItemDecoration.onDraw runs before the children are drawn, so bands and titles are
        // painted into the gaps the rows leave uncovered.
        for (int i = 0; i < itemCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildViewHolder(view).getItemViewType();
            switch (position) {
                case 247:
                    // The band sits in the bottom gap and runs to the child's width plus two
                    // section gaps, reaching past the child's right edge.
                    c.drawRect(0, view.getBottom(), view.getWidth() + sectionGap * 2, view.getBottom() + thinLineHeight, linePaint);
                    break;
                case 33:
                    // The baseline is at x = sectionGap and y = top - (titleHeight - sectionGap) /
                    // 2. For example, with titleHeight 60 and sectionGap 48, the baseline sits 6
                    // pixels above the row.
                    c.drawText(FitApplication.getInstance().getString(R.string.my_training), sectionGap, view.getTop() - ((titleHeight - sectionGap) / 2f), titlePaint);
                    c.drawRect(0, view.getBottom(), view.getWidth() + sectionGap * 2, view.getBottom() + mediumLineHeight, linePaint);
                    break;
                case 258:
                    c.drawRect(0, view.getBottom(), view.getWidth() + sectionGap * 2, view.getBottom() + mediumLineHeight, linePaint);
                    break;
                case 601:
                    int viewPosition = parent.getChildAdapterPosition(view);
                    if (viewPosition > 0) {
                        // Uses the same previous-type test as getItemOffsets, so the all-courses
                        // title is drawn only on the first course row.
                        int viewType = parent.getAdapter().getItemViewType(viewPosition - 1);
                        if (viewType != 601) {
                            c.drawText(FitApplication.getInstance().getString(R.string.all_courses), sectionGap, view.getTop() - ((titleHeight - sectionGap) / 2f), titlePaint);
                        }
                    }
                    break;
            }
        }
    }
}
