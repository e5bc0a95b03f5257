/*
 * Lets a screen ask its host to show or hide the notification, chat and profile badges and the
 * bottom navigation.
 */
package com.soltanor.repcard.ui.dashboard

interface NotificationInterface {

    fun showHideNotificationBadge(showBadge:Boolean)
    fun showHideChatBadge(showBadge:Boolean)
    fun showHideProfileBadge(showBadge:Boolean)
    fun showHideBottomNavigation(showBottomNavigation:Boolean)
}
