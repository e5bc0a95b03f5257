/*
 * Credit score bands, each holding the label text shown for it.
 */
package com.soltanor.repcard.ui.maptool

enum class CreditScore (val value : String){

    A("800+"),
    B("750+"),
    C("700+"),
    D("650+"),
    E("600+"),
    F("550+"),
    G("500+"),
    H("499-"),
    unknown("N/A")
}
