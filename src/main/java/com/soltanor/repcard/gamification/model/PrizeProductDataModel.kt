/*
 * Mutable holder for one prize entry: titles, loser flag, prize and product identifiers, position
 * and emoji; toString leaves out subTitle and isLoser.
 */
package com.soltanor.repcard.gamification.model

class PrizeProductDataModel {
    var title: String? = null
    var subTitle: String? = null
    var isLoser: Boolean = false
    var prizeType: String? = null
    var type: String? = null
    var position: Int?= null
    var emoji: String?= null
    var productId: Int? = null

    override fun toString(): String {
        return "PrizeProductDataModel(title=$title, prizeType=$prizeType, type=$type, position=$position, emoji=$emoji, productId=$productId)"
    }
}
