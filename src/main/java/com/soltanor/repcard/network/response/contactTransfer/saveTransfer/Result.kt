/*
 * Memberless class that types the result field of SaveContactTransferResponse.
 */
package com.soltanor.repcard.network.response.contactTransfer.saveTransfer

class Result
