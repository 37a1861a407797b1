/*
 * A confirmation dialog whose title, hint and two button labels can be overridden through public
 * fields that are read once in onViewCreated. A null or empty field leaves the layout's own text
 * in place. Either button dismisses the dialog first and then reports true for the yes button or
 * false for cancel to the optional listener.
 */
package abs.exercise.bellyfat.workout.female.home.widget;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ResetDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_hint)
    TextView mHintTv;
    @BindView(R.id.tv_cancel)
    TextView mCancelTv;
    @BindView(R.id.tv_yes)
    TextView mOkTv;

    /**
     * Read only in onViewCreated, so these must be set before the dialog's view is created; later
     * changes are not shown.
     */
    public String title;
    public String hint;
    public String cancelText;
    public String okText;
    public ResultListener listener;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            mHintTv.setText(hint);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mCancelTv.setText(cancelText);
        }
        if (!TextUtils.isEmpty(okText)) {
            mOkTv.setText(okText);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rest_view;
    }

    /**
     * Shows the dialog through the inherited fragmentManager and returns this, so the call can be
     * chained after setting the fields.
     */
    public final ResetDialog showDialog() {
        display(fragmentManager);
        return this;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_yes})
    public void onClickBtn(View view) {
        // Dismissal comes before the callback, so the dialog is already closing when the listener
        // runs, even if no listener is set.
        dismiss();
        if (listener != null) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    listener.onResult(false);
                    break;
                case R.id.tv_yes:
                    listener.onResult(true);
                    break;
                default:
                    break;
            }
        }

    }

    public interface ResultListener {
        void onResult(boolean agree);
    }
}
