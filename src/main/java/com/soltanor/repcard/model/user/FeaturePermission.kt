/*
 * A named list type of feature permission items with no added behavior.
 */
package com.soltanor.repcard.model.user

class FeaturePermission : ArrayList<FeaturePermissionItem>()
