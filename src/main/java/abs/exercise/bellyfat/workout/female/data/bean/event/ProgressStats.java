package abs.exercise.bellyfat.workout.female.data.bean.event;

public final class ProgressStats {
    public int rounds;
    public int sets;
    public int reps;
    public Long durationMillis = 0L;
}
