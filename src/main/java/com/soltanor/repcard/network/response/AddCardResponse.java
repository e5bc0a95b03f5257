/*
 * Declares no fields, so a reply parsed into it exposes only what BaseResponseV1 holds.
 */
package com.soltanor.repcard.network.response;

import com.soltanor.repcard.data.BaseResponseV1;

public class AddCardResponse extends BaseResponseV1 {
}
