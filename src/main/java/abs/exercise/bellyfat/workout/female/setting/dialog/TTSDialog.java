package abs.exercise.bellyfat.workout.female.setting.dialog;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 通用信息提示Dialog
 */
public class TTSDialog extends BaseDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    @BindView(R.id.personal_dialog_msg)
    TextView mContentTv;
    @BindView(R.id.personal_dialog_ok)
    TextView mOkTv;
    @BindView(R.id.personal_dialog_cancel)
    TextView mCancelTv;

    public String content;
    public String okText, cancelText;

    public ConfirmListener onOkListener, onCancelListener;

    public static TTSDialog newInstance(FragmentManager fm) {
        TTSDialog dialog = new TTSDialog();
        dialog.setFragmentManager(fm);
        return dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_content_tts;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(content)) {
            mContentTv.setText(content);
        } else {
            mContentTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(okText)) {
            mOkTv.setText(okText);
        } else {
            mOkTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            mCancelTv.setText(cancelText);
        } else {
            mCancelTv.setVisibility(View.GONE);
        }
    }

    public final TTSDialog showDialog() {
        display(fragmentManager);
        return this;
    }

    @OnClick(R.id.personal_dialog_cancel)
    public void onCancel() {
        if (onCancelListener != null) {
            onCancelListener.onConfirm();
        }
        dismiss();
    }

    @OnClick(R.id.personal_dialog_ok)
    public void onOK() {
        if (onOkListener != null) {
            onOkListener.onConfirm();
        }
        dismiss();
    }
}
