/*
 * MVP roles for the profile screen: the model reads this device's user through a Context and saves
 * edits, the view shows a user, and the presenter forwards saves.
 */
package abs.exercise.bellyfat.workout.female.health.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;

import android.content.Context;

public interface UserContract {

    interface UserModel extends MvpContract.MvpModel {

        /**
         * Returns synchronously, so the caller's thread does the lookup.
         */
        FitnessUser loadUser(Context context);

        void saveUser(FitnessUser user);

    }

    interface UserView extends MvpContract.BaseView {

        void showUser(FitnessUser user);

    }

    interface UserPresenter extends MvpContract.MvpPresenter<UserView> {

        void saveUser(FitnessUser user);

    }

}
