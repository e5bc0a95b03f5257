package com.soltanor.repcard.gamification.model

class WinnersDetailDataModel {
    var allPlayersCount = 0 // All players count
    var numberOfWinners = 0 // Number of Winners
    var maxWinners = 0 // Maximum allowed Winners
    var isRuleSecondApplicable = false // Second competition rule is applicable or not
    /**
     * Starts true while every other field starts false or 0.
     */
    var isWinnersCountApplicable = true // Winners count is applicable or not
}
