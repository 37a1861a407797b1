package abs.exercise.bellyfat.workout.female.data.bean.event;

public final class EndWorkoutEvent {
}
