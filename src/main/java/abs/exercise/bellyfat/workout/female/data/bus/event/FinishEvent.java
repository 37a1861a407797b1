package abs.exercise.bellyfat.workout.female.data.bus.event;

public final class FinishEvent {
}
