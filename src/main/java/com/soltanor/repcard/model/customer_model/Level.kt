/*
 * Pairs an integer id with a title; Permission holds a list of these.
 */
package com.soltanor.repcard.model.customer_model

data class Level(
    val id: Int,
    val title: String
)
