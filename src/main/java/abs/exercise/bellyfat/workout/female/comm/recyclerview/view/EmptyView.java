/*
 * Inflates a placeholder layout holding an image and a title into this FrameLayout, then fills
 * both from the optional emptyDes and emptyIcon XML attributes. Later calls to setEmptyImage or
 * setEmptyType replace the image, and setEmptyType also blanks the title.
 */
package abs.exercise.bellyfat.workout.female.comm.recyclerview.view;

import abs.exercise.bellyfat.workout.female.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class EmptyView extends FrameLayout {

    public interface OnEmptyListener {

    }

    private ImageView emptyImage;
    private TextView emptyTitle;
    private OnEmptyListener emptyListener;

    public EmptyView(Context context) {
        super(context);
        init(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Every constructor runs this after super. Inflation must come first so that findViewById can
     * find the two children. With null attrs (the code-only constructor) the array holds no
     * values, so both checks fail and the layout's own text and image stay.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(getLayout(), this, true);

        this.emptyImage = findViewById(R.id.iv_empty_image);
        this.emptyTitle = findViewById(R.id.iv_empty_title);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        CharSequence title = a.getText(R.styleable.EmptyView_emptyDes);
        if (title != null) {
            emptyTitle.setText(title);
        }
        Drawable icon = a.getDrawable(R.styleable.EmptyView_emptyIcon);
        if (icon != null) {
            emptyImage.setImageDrawable(icon);
        }
        // The TypedArray must be recycled once read, and it is not touched after this.
        a.recycle();
    }

    private int getNoBodyImgResId() {
        return 0;
    }

    /**
     * A subclass can override this to inflate another layout, but that layout must still contain
     * iv_empty_image and iv_empty_title, or the fields end up null.
     */
    public int getLayout() {
        return R.layout.layout_empty;
    }

    /**
     * An OutOfMemoryError from decoding the resource is swallowed, which leaves the image view as
     * it was.
     */
    public void setEmptyImage(int emptyImage) {
        try {
            this.emptyImage.setImageResource(emptyImage);
        } catch (OutOfMemoryError ignored) {

        }
    }

    /**
     * Every type, including 0, ends with the image from getNoBodyImgResId, which returns 0, and
     * with the title set to empty text.
     */
    public void setEmptyType(int type) {
        int imgRes = getNoBodyImgResId();
        switch (type) {
            case 0:
                imgRes = getNoBodyImgResId();
                break;
        }
        this.setEmptyImage(imgRes);
        this.emptyTitle.setText("");
    }

    public void setOnEmptyListener(OnEmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

}
