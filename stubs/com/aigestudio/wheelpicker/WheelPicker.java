// Stand-in for WheelPicker (not served here): a View that holds its data list and selected position, draws the
// selected item between its neighbours, and moves the selection on a vertical drag (wrapping when cyclic).
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selected;
    private int visibleItemCount = 3;
    private int itemSpace;
    private int indicatorSize = 1;
    private boolean indicator;
    private boolean cyclic;
    private float downY;
    private int downSelected;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        itemSpace = (int) paint.getTextSize();
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(selected);
    }

    public void setSelectedItemPosition(int position) {
        selected = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** The items are drawn flat, without fading. */
    public void setAtmospheric(boolean atmospheric) {
    }

    /** The items are drawn flat, not on a curve. */
    public void setCurved(boolean curved) {
    }

    private int itemHeight() {
        return (int) paint.getTextSize() + itemSpace / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int h = itemHeight();
        if (indicator) {
            paint.setColor(Color.GRAY);
            canvas.drawRect(0, cy - h / 2f, getWidth(), cy - h / 2f + indicatorSize, paint);
            canvas.drawRect(0, cy + h / 2f - indicatorSize, getWidth(), cy + h / 2f, paint);
        }
        int half = visibleItemCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = selected + offset;
            if (cyclic && !data.isEmpty()) {
                index = ((index % data.size()) + data.size()) % data.size();
            }
            if (index < 0 || index >= data.size()) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.LTGRAY);
            float baseline = cy + offset * h - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(String.valueOf(data.get(index)), cx, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (data.isEmpty()) {
                    return true;
                }
                int position = downSelected + Math.round((downY - event.getY()) / itemHeight());
                if (cyclic) {
                    position = ((position % data.size()) + data.size()) % data.size();
                }
                setSelectedItemPosition(position);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
