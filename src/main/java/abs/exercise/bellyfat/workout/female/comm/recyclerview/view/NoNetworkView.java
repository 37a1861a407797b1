/*
 * Inflates the network-error layout into this LinearLayout and attaches a click listener to its
 * refresh button. All three constructors do the same, and none of them reads the XML attributes.
 */
package abs.exercise.bellyfat.workout.female.comm.recyclerview.view;

import abs.exercise.bellyfat.workout.female.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class NoNetworkView extends LinearLayout {

    private Button refreshButton;

    public NoNetworkView(Context context) {
        super(context);
        init(context);
    }


    public NoNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoNetworkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Passing true for attachToRoot adds the inflated children to this view directly, which is why
     * findViewById can find the button right after.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_network_error, this, true);
        refreshButton = findViewById(R.id.btn_network_refresh);
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
