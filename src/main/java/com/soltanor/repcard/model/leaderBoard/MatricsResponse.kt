package com.soltanor.repcard.model.leaderBoard

import java.text.DecimalFormat

/**
 * Rounds to at most two decimals with DecimalFormat's default half-even mode, so 2.456 gives
 * "2.46". A zero fraction part is cut back to the whole number.
 */
fun MatricsResponse.Items.toDoubleRoundOff(): String {
    var doubleRoundOff = DecimalFormat("#.##").format(totalStatCount).toString()
    if (doubleRoundOff.contains(".")){
        val trimZero = doubleRoundOff.split(".")
        if (trimZero[1].toInt()==0){
            doubleRoundOff = trimZero[0]
        }
    }
    return doubleRoundOff
}
fun MatricsResponse.Data.toDoubleRoundOff(): String {
    var doubleRoundOff = DecimalFormat("#.##").format(itemCount).toString()
    if (doubleRoundOff.contains(".")){
        val trimZero = doubleRoundOff.split(".")
        if (trimZero[1].toInt()==0){
            doubleRoundOff = trimZero[0]
        }
    }
    return doubleRoundOff
}

fun MatricsResponse.Data.toDoubleRoundOffOne(): String {
    var doubleRoundOff = DecimalFormat("#.#").format(itemCount).toString()
    if (doubleRoundOff.contains(".")){
        val trimZero = doubleRoundOff.split(".")
        if (trimZero[1].toInt()==0){
            doubleRoundOff = trimZero[0]
        }
    }
    return doubleRoundOff
}
