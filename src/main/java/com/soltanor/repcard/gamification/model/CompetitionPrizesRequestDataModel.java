package com.soltanor.repcard.gamification.model;

import java.util.ArrayList;

/**
 * The prizes chosen in the create competition flow. A sales battle uses prizesList (one slot per
 * winning position) and loserPunishment; a head to head uses the winner and loser prizes.
 */
public class CompetitionPrizesRequestDataModel {

    public boolean salesBattle = true;

    public ArrayList<PrizeProductDataModel> prizesList = null;

    public PrizeProductDataModel loserPunishment = null;

    public PrizeProductDataModel headToHeadWinnerPrize = null;

    public PrizeProductDataModel headToHeadLoserPrize = null;

    public boolean isSalesBattle() {
        return salesBattle;
    }

    public ArrayList<PrizeProductDataModel> getPrizesList() {
        return prizesList;
    }

    public PrizeProductDataModel getLoserPunishment() {
        return loserPunishment;
    }

    public PrizeProductDataModel getHeadToHeadWinnerPrize() {
        return headToHeadWinnerPrize;
    }

    public PrizeProductDataModel getHeadToHeadLoserPrize() {
        return headToHeadLoserPrize;
    }
}
