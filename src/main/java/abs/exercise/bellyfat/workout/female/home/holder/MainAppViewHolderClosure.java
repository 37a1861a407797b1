/*
 * Click listener that captures a holder, an app model and a flag, and on each click calls one of
 * two StoreNavigator methods chosen by that flag.
 */
package abs.exercise.bellyfat.workout.female.home.holder;

import abs.exercise.bellyfat.workout.female.data.model.AppModel;
import abs.exercise.bellyfat.workout.female.helper.StoreNavigator;

import android.view.View;

public final class MainAppViewHolderClosure implements View.OnClickListener {
    final MainAppViewHolder holder;
    final boolean shouldOpenStore;
    final AppModel model;

    public MainAppViewHolderClosure(MainAppViewHolder holder, boolean shouldOpenStore, AppModel model) {
        this.holder = holder;
        this.shouldOpenStore = shouldOpenStore;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // When the flag is true, launchApp receives only the model's app id; when it is false,
        // openStoreListing receives both the model's click URL and its app id.
        if(shouldOpenStore) {
            StoreNavigator.launchApp(model.appId);
        } else {
            StoreNavigator.openStoreListing(model.clickUrl, model.appId);
        }
    }
}
