/*
 * Queries Play Core asynchronously for update info and starts the immediate flow only when an
 * update is available and that type is allowed; otherwise, or if the query fails, nothing happens.
 */
package com.talmedex.newsapptelugu.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Starts Play's immediate (full-screen) update flow when the store offers an update. The result
 * comes back to the activity's onActivityResult under immediateUpdateRequestCode.
 */
class ImmediateUpdateHandler(private val activity: Activity) {
    val immediateUpdateRequestCode = 500
    /**
     * Created with the activity, which is also the one that launches the flow and receives its
     * result.
     */
    private val appUpdateManager = AppUpdateManagerFactory.create(activity)

    fun checkForImmediateUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    immediateUpdateRequestCode
                )
            }
        }
    }
}
