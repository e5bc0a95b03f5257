package com.soltanor.repcard.network.response;

/**
 * The result object of RecruitResponse. No screen reads a field of it, so none is declared; the
 * reply's status and message are in BaseResponse.
 */
public class RecruitResponseResult {
}
