/*
 * One permission entry: a string key, a level string and an enabled flag.
 */
package weldevia.model.user

data class FeaturePermissionItem(
    val enabled: Boolean,
    val level: String,
    val permission: String
)
