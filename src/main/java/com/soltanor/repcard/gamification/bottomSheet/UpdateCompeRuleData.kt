/*
 * Callback contract that tells a listener to refresh a rule list.
 */
package com.soltanor.repcard.gamification.bottomSheet

interface UpdateCompeRuleData {
    fun onUpdateRuleList()
}
