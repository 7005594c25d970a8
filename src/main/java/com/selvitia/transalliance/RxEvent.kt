/*
 * Holds event classes; EventPushNotification carries one InAppNotification as payload.
 */
package com.selvitia.transalliance

import io.swagger.client.model.InAppNotification

class RxEvent {
    data class EventPushNotification(val inAppNotification: InAppNotification)

}
