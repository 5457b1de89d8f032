package com.pelleren.libs.utils

import android.app.ActivityManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build

/**
 * Checks whether an app package has recently been in use,
 * via usage stats from LOLLIPOP on and running processes before.
 */
class KtInUtils {
    companion object {
        @JvmStatic
        fun filterUsageStats(mContext: Context, appPackage: String): Boolean {
            // Usage stats need the user to grant usage access. Without it the query returns no
            // entries and this returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val usageStatsManager = mContext
                    .getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

                val time = System.currentTimeMillis()
                // We get usage stats for the last hour
                val timePrevious = 1000 * 60 * 60
                // Every daily bucket that overlaps the past hour is returned, so a match may come
                // from earlier that day. One hour is 3,600,000 ms.
                val stats = usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_DAILY, time - timePrevious.toLong(), time
                )
                // Keep only the stats of the package that have a last time used
                val statsWithValidLastTimeUsed = ArrayList<UsageStats>()
                for (usageStats in stats) {
                    if (usageStats.packageName == appPackage && usageStats.lastTimeUsed > 0) {
                        statsWithValidLastTimeUsed.add(usageStats)
                    }
                }

                return statsWithValidLastTimeUsed.size > 0
            } else {
                val activityManager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val tasks = activityManager.runningAppProcesses
                val statsWithValidLastTimeUsed = ArrayList<ActivityManager.RunningAppProcessInfo>()
                // Only a process whose name equals the package matches, which is an app's default
                // process name. No match returns false.
                for (task in tasks) {
                    if (task.processName == appPackage) {
                        statsWithValidLastTimeUsed.add(task)
                    }
                }
                return statsWithValidLastTimeUsed.size > 0
            }
        }
    }
}
