/*
 * Dialog that shows a message in its text view and closes when its cancel image is tapped.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 描述: Congratulations dialog
 */

public class WonderfulDialog extends BaseDialog {
    @BindView(R.id.tv_wonderful_content)
    TextView mTvWonderfulContent;
    /**
     * Set it before the view is created; a null or empty value leaves the text from the layout.
     */
    public String content;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_beautifl;
    }

    @OnClick(R.id.im_cancel)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(content)) mTvWonderfulContent.setText(content);
    }
}
