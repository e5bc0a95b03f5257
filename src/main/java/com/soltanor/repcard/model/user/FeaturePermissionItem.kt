/*
 * One feature permission entry: its name, a level string and an enabled flag.
 */
package com.soltanor.repcard.model.user

data class FeaturePermissionItem(
    val enabled: Boolean,
    val level: String,
    val permission: String
)
