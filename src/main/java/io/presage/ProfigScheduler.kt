/*
 * Contract for scheduling a delayed job after a latency and cancelling it.
 */
package io.presage

interface ProfigScheduler {
    fun scheduleJob(latencyMillis: Long)
    fun cancelJob()
}
