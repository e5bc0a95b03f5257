/*
 * Declares no members, so implementing it adds no methods.
 */
package com.soltanor.repcard.ui.leaderBoard

interface SubItemClickListener {
}
