/*
 * Schedules an exact wake-up alarm that is delivered to ProfigAlarmReceiver after a delay,
 * replacing any earlier alarm. cancel removes both the alarm and its PendingIntent. Both methods
 * build the intent with the same request code and FLAG_CANCEL_CURRENT, so they always target the
 * same alarm slot.
 */
package io.presage

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import io.presage.common.profig.schedule.ProfigAlarmReceiver
import java.util.GregorianCalendar

class ProfigAlarmScheduler(
        private val context: Context) : ProfigScheduler {

    override fun schedule(delay: Long) {
        val pi = createAlarmIntent(context)

        // Clears any pending alarm so that only the newest schedule stays.
        alarmManager.cancel(pi)

        // Wall-clock time plus the delay in milliseconds, matching RTC_WAKEUP.
        val triggerAtMillis = GregorianCalendar().timeInMillis + delay

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, set is inexact, so setExact keeps the trigger time.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi)
        }
        else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi)
        }
    }

    override fun cancel() {
        val pi = createAlarmIntent(context)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE)
                as AlarmManager

        alarmManager.cancel(pi)

        // Also cancels the PendingIntent itself, so it can no longer be sent.
        pi.cancel()
    }

    private fun createAlarmIntent(context: Context): PendingIntent {
        val alarmIntent = Intent(context, ProfigAlarmReceiver::class.java)
        val pi = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE,
                alarmIntent,
                PendingIntent.FLAG_CANCEL_CURRENT)
        return pi
    }

    /**
     * Initialised at construction; a property initialiser runs in the constructor even though it
     * is declared after the methods.
     */
    private val alarmManager = (context.getSystemService(Context.ALARM_SERVICE)
            as AlarmManager)

    companion object {
        private val ALARM_REQUEST_CODE = 1001
    }
}
