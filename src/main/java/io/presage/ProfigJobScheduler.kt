/*
 * Runs ProfigJobService through JobScheduler after a delay, under one fixed job id. Scheduling
 * again replaces the pending job, and cancel removes it by that same id.
 */
package io.presage

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import io.presage.common.profig.schedule.ProfigJobService

/**
 * The annotation only silences lint. Callers must still create this only on Lollipop or later,
 * where JobScheduler exists.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ProfigJobScheduler(private val context: Context) : ProfigScheduler {

    override fun cancel() {
        jobScheduler.cancel(PROFIG_JOB_ID)
    }

    override fun schedule(delay: Long) {
        val componentName = ComponentName(context,
                ProfigJobService::class.java)

        val jobInfoBuilder = JobInfo.Builder(PROFIG_JOB_ID, componentName)

        jobInfoBuilder.setMinimumLatency(delay)

        // Allows 20% slack: a delay of 10000 ms gives a deadline of 12000 ms, so the job runs
        // between 10 and 12 seconds.
        jobInfoBuilder.setOverrideDeadline((delay * 1.2).toLong())

        // The job requires some network connection of any type.
        jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

        jobInfoBuilder.setRequiresCharging(false)

        jobInfoBuilder.setRequiresDeviceIdle(false)

        jobScheduler.schedule(jobInfoBuilder.build())
    }

    private val jobScheduler = (context.getSystemService(Context.JOB_SCHEDULER_SERVICE)
            as JobScheduler)

    companion object {
        const val PROFIG_JOB_ID = 475439765
    }
}
