/*
 * Holds a parsed custom-field response: the list of custom field value entries plus one optional
 * solo object and optional lists of notes, EverBright links, proposal links and Aurora projects.
 * Gson maps each nullable property from the snake_case key named in its SerializedName.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.AuroraProjectLinks
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.model.Solo
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel

/**
 * custom_field_values has no SerializedName, so Gson matches the JSON key by the property name as
 * written. Every parameter has a default, so Kotlin emits a no-argument constructor, and keys
 * missing from the JSON keep the empty list or null.
 */
data class CustomFieldDataResponse(
    val custom_field_values: ArrayList<CustomFieldResponsePojo> = ArrayList<CustomFieldResponsePojo>(),
    @field:SerializedName("solo")
    var solo: Solo? = null,
    @field:SerializedName("notes")
    var notesArray: ArrayList<NotesModel>? = null,
    @field:SerializedName("everbright_links")
    var everbrightLinksArray: ArrayList<EverBrightSites>? = null,
    @field:SerializedName("proposal_links")
    var proposalLinksArray: ArrayList<ProposalLinksModel>? = null,
    @field:SerializedName("aurora_projects")
    var auroraProjectsArray: ArrayList<AuroraProjectLinks>? = null
)
