package abs.exercise.bellyfat.workout.female.comm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base dialog: inflates getLayoutId() and binds its views; shown once at a time with the fragment
 * manager it was given.
 */
public abstract class BaseDialog extends DialogFragment {

    /** Told when the dialog is dismissed. */
    public interface DismissCallback {
        void onDismissed();
    }

    public DismissCallback callback;
    protected FragmentManager fragmentManager;
    protected boolean cancelable = true;

    public abstract int getLayoutId();

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Shows the dialog unless it is already added; asked for while its screen is stopped, it shows when
     * the screen comes back.
     */
    public void display(FragmentManager fragmentManager) {
        if (fragmentManager != null && !isAdded()) {
            setCancelable(cancelable);
            fragmentManager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // a dialog has no parent: a frame keeps the layout's own width and height
        FrameLayout frame = new FrameLayout(inflater.getContext());
        inflater.inflate(getLayoutId(), frame, true);
        return frame;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
