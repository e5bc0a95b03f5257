/*
 * Empty open base class that both participant models extend as a shared supertype.
 */
package com.soltanor.repcard.gamification.model

open class ParticipantsListDataModel {

}
