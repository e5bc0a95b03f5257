/*
 * Holds one page of users with its page number and the total page count.
 */
package com.soltanor.repcard.data

import com.soltanor.repcard.model.User

import java.util.ArrayList

data class AllUserResult(
    val data: ArrayList<User>,
    val currentPage: Int,
    val totalPages: Int,
)
