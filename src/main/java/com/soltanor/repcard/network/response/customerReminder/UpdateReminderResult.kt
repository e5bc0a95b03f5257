package com.soltanor.repcard.network.response.customerReminder

/**
 * The reminder as the update reply returns it. The app reads only the reply's status and message,
 * so no field of the reminder is kept here.
 */
class UpdateReminderResult
