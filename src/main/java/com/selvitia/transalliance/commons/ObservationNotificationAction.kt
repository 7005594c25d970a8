package com.selvitia.transalliance.commons

/**
 * The driver's answers to a notification, saved as ObservationNotification.action.
 */
enum class ObservationNotificationAction(val value: String) {
    /**
     * The value is the saved string, so renaming a constant must keep its value.
     */
    PAUSE_BREAK_OK("PAUSE_BREAK_OK"),
    WARNING_WRONG_TRACTUER_RECTIFIE("WARNING_WRONG_TRACTUER_RECTIFIE"),
    WARNING_WRONG_TRACTUER_CONFIRM("WARNING_WRONG_TRACTUER_CONFIRM"),
    ALERT_OVER_DRIVING_TIME_OK("ALERT_OVER_DRIVING_TIME_OK")
}
