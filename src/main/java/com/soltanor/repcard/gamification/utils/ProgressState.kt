package com.soltanor.repcard.gamification.utils

/**
 * The steps of the create competition flow, in the order Next walks through them.
 */
enum class ProgressState {
    COMPETITION_TYPE,
    PARTICIPANTS_LIST,
    SCORING_METRICS,
    SELECT_PRIZES,
    COMPETITION_NAME_AND_DETAILS,
    COMPETITION_PREVIEW
}
