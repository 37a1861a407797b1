package abs.exercise.bellyfat.workout.female.view;

import abs.exercise.bellyfat.workout.female.R;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** The app's title bar: a back arrow that calls the finish listener, and a title. */
public class Toolbar extends FrameLayout {

    public interface FinishListener {
        void onFinish();
    }

    private final ImageView backView;
    private final TextView titleView;
    private FinishListener finishListener;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_title_bar, this);
        backView = findViewById(R.id.title_bar_back);
        titleView = findViewById(R.id.title_bar_title);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        });
        setWhiteTheme(false);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setBackVisible(boolean visible) {
        backView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** White arrow and title (over a picture), else dark ones. */
    public void setWhiteTheme(boolean white) {
        int color = ContextCompat.getColor(getContext(), white ? android.R.color.white : R.color.title_bar_dark);
        titleView.setTextColor(color);
        backView.setColorFilter(color);
    }

    public void setFinishListener(FinishListener listener) {
        finishListener = listener;
    }
}
