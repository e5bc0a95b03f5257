/*
 * Maps one ranked entry from snake_case JSON keys such as item_rank to camelCase fields through
 * Gson's @SerializedName, with its nested rows typed as TableViewStatsResponse.Items. The class
 * has no accessors, and isExpanded carries no key annotation and starts as false.
 */
package com.soltanor.repcard.model.leaderBoard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StatsRe implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("company_id")
    private int companyId;

    @SerializedName("item_rank")
    private int itemRank;

    @SerializedName("item_id")
    private int itemId;

    @SerializedName("item_title")
    private String itemTitle;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("items")
    private ArrayList<TableViewStatsResponse.Items> items;

    private Boolean isExpanded = false;


}
