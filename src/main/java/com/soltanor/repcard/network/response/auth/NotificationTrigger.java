/*
 * An empty class with no fields or methods, so it holds no data.
 */
package com.soltanor.repcard.network.response.auth;

public class NotificationTrigger {
}
