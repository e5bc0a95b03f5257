package com.soltanor.repcard.gamification.utils

/**
 * One callback per prize slot: a winning position in the list, a head to head winner, or the
 * loser punishment.
 */
interface IProductAttachListener {
    fun onProductAttachedOnList(title: String?, selectedProductId: Int?, position: Int, type: String, icon: String?)
    fun onProductAttachedOnHeadToHead(isHeadToHead: Boolean, productId: Int, title: String?, type: String, icon: String?)
    fun onProductAttachedOnLoser(productId: Int?, productTitle: String?, icon: String?, isProduct: Boolean)
}
