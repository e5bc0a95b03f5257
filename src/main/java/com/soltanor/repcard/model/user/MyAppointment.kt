/*
 * Immutable pair of Boolean flags, canCreate and canView, with data-class equality and copy.
 */
package com.soltanor.repcard.model.user

data class MyAppointment(val canCreate: Boolean, val canView: Boolean) {}
