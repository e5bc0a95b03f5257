/*
 * A named list type of permission items that inherits every ArrayList operation.
 */
package weldevia.model.user

class FeaturePermission : ArrayList<FeaturePermissionItem>()
