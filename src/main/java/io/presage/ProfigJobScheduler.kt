/*
 * Schedules one Android job that runs ProfigJobService after a delay once any network is
 * available, and cancels it; both use the same fixed id, so rescheduling replaces the pending job.
 */
package io.presage

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import io.presage.common.profig.schedule.ProfigJobService

class ProfigJobScheduler(private val context: Context) : ProfigScheduler {

    private val jobScheduler: JobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    override fun scheduleJob(latencyMillis: Long) {
        val componentName = ComponentName(context, ProfigJobService::class.java)
        val builder = JobInfo.Builder(JOB_ID, componentName)
        builder.setMinimumLatency(latencyMillis)
        // The deadline is 20% past the minimum latency (10000 ms gives 12000 ms), after which the
        // job runs even if the network requirement is unmet.
        builder.setOverrideDeadline((latencyMillis * 1.2).toLong())
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        builder.setRequiresCharging(false)
        builder.setRequiresDeviceIdle(false)
        jobScheduler.schedule(builder.build())
    }

    override fun cancelJob() {
        jobScheduler.cancel(JOB_ID)
    }

    companion object {
        // Fixed id shared by scheduling and cancelling
        private const val JOB_ID: Int = 475439765
    }

}
