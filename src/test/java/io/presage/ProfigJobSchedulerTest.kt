/*
 * Checks, against Robolectric's simulated system JobScheduler, that scheduling twice leaves one
 * pending job and that cancelling clears it.
 */
package io.presage

import android.app.job.JobScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class ProfigJobSchedulerTest {
    @Test
    fun scheduleReplacesAndCancelRemoves() {
        val jobs = getApplication().getSystemService(JobScheduler::class.java)!!
        val scheduler = ProfigJobScheduler(getApplication())
        scheduler.scheduleJob(10000)
        scheduler.scheduleJob(5000)
        // The 5000 ms call replaced the 10000 ms job, and its maximum execution delay is expected
        // to be 1000 ms above that latency.
        assertEquals(6000, jobs.allPendingJobs.single().maxExecutionDelayMillis)
        scheduler.cancelJob()
        assertEquals(0, jobs.allPendingJobs.size)
    }
}
