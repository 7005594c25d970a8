package com.selvitia.transalliance.commons

/**
 * The types of in-app notifications (InAppNotification.type) that the app answers with a dialog.
 */
enum class NotificationType(val value: String) {
    /**
     * A type matching no value here makes MainActivity show nothing for that notice.
     */
    PAUSE_BREAK("PAUSE_BREAK"),
    WARNING_WRONG_TRACTUER("WARNING_WRONG_TRACTUER"),
    ALERT_OVER_DRIVING_TIME("ALERT_OVER_DRIVING_TIME"),
    GOOGLE_MEET("GOOGLE_MEET"),
    MISSION_NEW("MISSION_NEW"),
    CHANGE_REMORQUE("CHANGE_REMORQUE")
}
