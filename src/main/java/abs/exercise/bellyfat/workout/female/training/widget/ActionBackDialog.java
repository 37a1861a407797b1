/*
 * Shows a message with two text buttons and a close icon, and reports any of the three clicks to
 * an optional listener before closing itself. Text can be supplied before or after the views
 * exist. Values are stored in fields and copied into the views in onViewCreated. Setters called
 * after that update the views directly.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActionBackDialog extends BaseDialog implements View.OnClickListener {

    private TextView contentText;
    private TextView aboveButton;
    private TextView belowButton;
    private ImageView closeIcon;
    /**
     * May stay null, in which case clicks only dismiss. The callback receives the tapped view, so
     * callers tell the buttons and the icon apart by view id.
     */
    public ActionClickListener listener;

    private String content;
    /**
     * Before onViewCreated the view is still null, so the value is only stored and applied later.
     * Afterwards it is written straight to the view, even when empty.
     */
    public final void setContent(String content) {
        this.content = content;
        if (contentText != null) {
            contentText.setText(content);
        }
    }
    private String aboveText;
    public final void setAboveText(String aboveText) {
        this.aboveText = aboveText;
        if (aboveButton != null) {
            aboveButton.setText(aboveText);
        }
    }
    private String belowText;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_action_back_window;
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            listener.onActionClick(v);
        }
        dismiss();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.contentText = (TextView) view.findViewById(R.id.tv_content);
        this.aboveButton = (TextView) view.findViewById(R.id.tv_above_btn);
        this.aboveButton.setOnClickListener((View.OnClickListener)this);
        this.belowButton = (TextView) view.findViewById(R.id.tv_below_btn);
        this.belowButton.setOnClickListener((View.OnClickListener)this);
        this.closeIcon = (ImageView) view.findViewById(R.id.iv_close);
        this.closeIcon.setOnClickListener((View.OnClickListener)this);
        // Only non-empty stored strings replace the text; null or "" leaves the layout's own text
        // in place.
        if (!TextUtils.isEmpty(this.content)) {
            this.contentText.setText(this.content);
        }

        if (!TextUtils.isEmpty(this.belowText)) {
            this.belowButton.setText(this.belowText);
        }

        if (!TextUtils.isEmpty(this.aboveText)) {
            this.aboveButton.setText(this.aboveText);
        }

        // Turns off cancelling, so closing goes through onClick.
        this.setCancelable(false);
    }

    /**
     * Called once per click, with the view that was tapped.
     */
    public interface ActionClickListener {
        void onActionClick(View view);
    }
}
