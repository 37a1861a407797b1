package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.training.contract.ReminderModel;

public final class ReminderPresenter extends BasePresenter implements ReminderModel {
}
