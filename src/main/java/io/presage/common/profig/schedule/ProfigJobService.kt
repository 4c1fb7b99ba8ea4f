// Stand-in: the profig server can't be had, so jobs end at once.
package io.presage.common.profig.schedule

import android.app.job.JobParameters
import android.app.job.JobService

class ProfigJobService : JobService() {
    override fun onStartJob(params: JobParameters) = false
    override fun onStopJob(params: JobParameters) = false
}
