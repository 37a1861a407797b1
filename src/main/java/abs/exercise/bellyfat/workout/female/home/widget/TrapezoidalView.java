/*
 * Fills a four-sided shape along the right part of the view. The bottom edge starts at 52.7% of
 * the width and the top edge at 61.8%, and both run to the right edge. For a 1000 px width, the
 * corners are (527, h), (618, 0), (1000, 0) and (1000, h). The fill colour comes from an
 * application resource until setColor replaces it.
 */
package abs.exercise.bellyfat.workout.female.home.widget;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class TrapezoidalView extends View {

    private Path path;
    private Paint paint;
    private int color;

    public TrapezoidalView(Context context) {
        super(context);
        initPaint();
    }

    public TrapezoidalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TrapezoidalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
        // The colour is read through the application singleton, not this view's context, so that
        // instance must exist before the view is built.
        color = FitApplication.getInstance().getResources().getColor(R.color.app_list_health_f1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is rebuilt on every draw, so the shape follows the current size; the int casts
        // truncate the slanted x positions.
        path.reset();
        path.moveTo((int) (getWidth() * 0.527), getHeight());
        path.lineTo((int) (getWidth() * 0.618), 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), getHeight());
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    public void setColor(int color) {
        this.color = color;
        // invalidate schedules a redraw, so the new colour appears on the next onDraw.
        invalidate();
    }
}
