package io.presage.common.profig.schedule

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log

/**
 * Started by the job that ProfigJobScheduler schedules when the profig refresh is due.
 */
class ProfigJobService : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        Log.i(ProfigAlarmReceiver.TAG, "profig refresh due (job ${params.jobId})")
        // False: no work is left running, so the job is finished once this returns.
        return false
    }

    /**
     * False: a stopped job is not rescheduled.
     */
    override fun onStopJob(params: JobParameters) = false
}
