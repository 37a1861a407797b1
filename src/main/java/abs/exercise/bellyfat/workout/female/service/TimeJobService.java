/*
 * Acts as a JobScheduler watchdog for LocalService. schedule registers a persisted job that runs
 * 10 to 30 minutes later on any network, and onStartJob restarts LocalService if it is not
 * running. LocalService.onStartCommand calls schedule again, so each start re-arms the job.
 */
package abs.exercise.bellyfat.workout.female.service;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.helper.ServiceUtils;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.support.annotation.RequiresApi;

@RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
public class TimeJobService extends JobService {

    // Replaces any pending job with one that restarts LocalService if it is not running.
    @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
    public static void schedule() {
        JobInfo.Builder jobBuilder = new JobInfo.Builder(1, new ComponentName(FitApplication.getInstance(), TimeJobService.class));
        jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        jobBuilder.setMinimumLatency(10 * 60 * 1000);
        jobBuilder.setOverrideDeadline(30 * 60 * 1000);
        jobBuilder.setPersisted(true);
        JobScheduler jobScheduler = (JobScheduler) FitApplication.getInstance().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            // cancelAll removes every job this app has scheduled, not only job id 1.
            jobScheduler.cancelAll();
            jobScheduler.schedule(jobBuilder.build());
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        if (!ServiceUtils.isServiceRunning(this, LocalService.class)) {
            LocalService.start(this);
        }
        // Returning false tells the scheduler the work finished synchronously, so jobFinished is
        // not needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
