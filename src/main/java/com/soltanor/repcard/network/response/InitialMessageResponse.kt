/*
 * Response wrapping a list of InitialMessage items in data, which starts empty.
 */
package com.soltanor.repcard.network.response

import com.soltanor.repcard.model.InitialMessage

import java.util.ArrayList

class InitialMessageResponse{
    val data: ArrayList<InitialMessage> = ArrayList()
}
