package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One entry of the clients-and-leads reply. Nothing reads its fields, so it declares none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ClientsLeadsResponseData
