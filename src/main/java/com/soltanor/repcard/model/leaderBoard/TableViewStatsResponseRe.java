/*
 * Maps a table-shaped stats payload, namely a header list, stats rows and a sub-total, each typed
 * by a nested class of TableViewStatsResponse and tied to its snake_case key by @SerializedName.
 * Jackson skips unknown keys, and any key missing from the payload leaves its field null.
 */
package com.soltanor.repcard.model.leaderBoard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TableViewStatsResponseRe implements Serializable {

    @SerializedName("headers")
    private ArrayList<TableViewStatsResponse.Headers> headers;

    @SerializedName("stats")
    private ArrayList<TableViewStatsResponse.Stats> stats;

    @SerializedName("sub_total")
    private TableViewStatsResponse.SubTotal subTotal;

    public ArrayList<TableViewStatsResponse.Headers> getHeaders() {
        return headers;
    }

    public void setHeaders(ArrayList<TableViewStatsResponse.Headers> headers) {
        this.headers = headers;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object.
     */
    public ArrayList<TableViewStatsResponse.Stats> getStats() {
        return stats;
    }

    public void setStats(ArrayList<TableViewStatsResponse.Stats> stats) {
        this.stats = stats;
    }

    public TableViewStatsResponse.SubTotal getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(TableViewStatsResponse.SubTotal subTotal) {
        this.subTotal = subTotal;
    }
}
