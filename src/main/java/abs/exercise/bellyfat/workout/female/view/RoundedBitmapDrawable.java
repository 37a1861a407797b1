package abs.exercise.bellyfat.workout.female.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** A bitmap filling its bounds (centre-cropped) with rounded corners; draws nothing without one. */
public class RoundedBitmapDrawable extends Drawable {
    private final Bitmap bitmap;
    private final float rx;
    private final float ry;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundedBitmapDrawable(Bitmap bitmap, float rx, float ry) {
        this.bitmap = bitmap;
        this.rx = rx;
        this.ry = ry;
        if (bitmap != null) {
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        rect.set(bounds);
        if (bitmap != null) {
            float scale = Math.max(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.left + (bounds.width() - bitmap.getWidth() * scale) / 2,
                    bounds.top + (bounds.height() - bitmap.getHeight() * scale) / 2);
            paint.getShader().setLocalMatrix(matrix);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawRoundRect(rect, rx, ry, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
