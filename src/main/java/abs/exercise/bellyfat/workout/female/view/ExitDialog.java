package abs.exercise.bellyfat.workout.female.view;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/** A message with one button: the button runs clickListener and closes; dismissCallback runs on close. */
public class ExitDialog extends BaseDialog {
    public String content;
    public TextView contentView;
    public View.OnClickListener clickListener;
    public Runnable dismissCallback;
    private String buttonText;
    private TextView buttonView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.exit_dialog_content);
        buttonView = view.findViewById(R.id.exit_dialog_button);
        if (content != null) {
            contentView.setText(content);
        }
        setButtonText(buttonText);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    public void setButtonText(String text) {
        buttonText = text;
        if (buttonView != null && text != null) {
            buttonView.setText(text);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }
}
