/*
 * Adds nothing to BaseResponseV1; the annotation only makes Jackson skip unknown keys in the
 * reply.
 */
package com.soltanor.repcard.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.soltanor.repcard.data.BaseResponseV1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UnSubscriptionResponse extends BaseResponseV1 {

}
