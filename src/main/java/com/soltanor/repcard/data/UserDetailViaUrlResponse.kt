/*
 * Response wrapper carrying an optional User, settable only inside this class.
 */
package com.soltanor.repcard.data

import com.soltanor.repcard.model.User

class UserDetailViaUrlResponse : BaseResponse() {
    var result: User? = null
        private set

}
