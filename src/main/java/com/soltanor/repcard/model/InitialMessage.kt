/*
 * Pairs a non-null message text with an integer type; both mutable.
 */
package com.soltanor.repcard.model

class InitialMessage(var message: String, var type: Int)
