/*
 * Scrolls the activity's date list to its last item, at the adapter's item count minus one; with
 * 10 items that is position 9.
 */
package abs.exercise.bellyfat.workout.female.training;

 final class ScrollToBottomTask implements Runnable {
 	private final TrainRecordingActivity activity;
 	
 	ScrollToBottomTask(TrainRecordingActivity activity){
 		this.activity = activity;
 	}
 	
		 @Override
        public final void run() {
            activity.mDateList.scrollToPosition(activity.dateAdapter.getItemCount() - 1);
        }
    }
