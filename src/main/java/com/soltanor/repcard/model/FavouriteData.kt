package com.soltanor.repcard.model

/**
 * Single-method callback that hands implementers the whole response, including both flags.
 */
interface FavouriteData {

    /**
     *   Receives the favourite callback response
     */
    fun setFavoriteData(data: FavouriteCallbackResponse)
}
