/*
 * Maps levels to point targets and cumulative point totals, and finds the level a point count
 * reaches by stepping up through those totals.
 */
package abs.exercise.bellyfat.workout.female.helper;

public final class LevelTable {
    public static int getTargetForLevel(int level) {
        switch (level) {
            case 1:
                return 5;
            case 2:
                return 10;
            case 3:
                return 15;
            case 4:
                return 25;
            case 5:
                return 40;
            case 6:
                return 60;
            case 7:
                return 80;
        }
        // Any level outside 1 to 7 gets the same target as level 1.
        return 5;
    }

    // Moves up from the given level while the points exceed the total needed for the next one.
    public static int findLevel(int level, int points) {
        int current = level;
        while (true) {
            // Strictly greater, so points equal to the next total do not advance; e.g. from level
            // 1 with 150 points: total for 2 is 100, advance; total for 3 is 300, stop at 2.
            if (points > getTotalForLevel(current + 1)) {
                current++;
            } else {
                return current;
            }
        }
    }

    public static int getTotalForLevel(int level) {
        // Each band adds a quadratic term to the previous one: below 4 only the triangular base, 4
        // to 6 the middle term, 7 to 11 the upper term, 12 onward a further term. Level 4 gives
        // 600 + (2*1*500)/2 = 1100.
        return level < 4 ? baseTotal(level) : level < 7 ? midTotal(level) : level < 12 ? upperTotal(level) : upperTotal(level) + ((((level - 10) * (level - 11)) * 500) * 3) / 2;
    }

    private static int baseTotal(int level) {
        return ((level - 1) * level * 100) / 2;
    }

    private static int midTotal(int level) {
        return baseTotal(level) + (((level - 2) * (level - 3)) * 500) / 2;
    }

    private static int upperTotal(int level) {
        return midTotal(level) + (((level - 5) * (level - 6)) * 500 * 2) / 2;
    }
}
