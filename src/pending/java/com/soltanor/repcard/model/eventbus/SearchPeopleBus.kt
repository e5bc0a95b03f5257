package com.soltanor.repcard.model.eventbus

/**
 * Posted by PeopleFragment when the search text changes. type is the contact type of the list the
 * search is meant for; each list fragment only reacts to its own type.
 */
data class SearchPeopleBus(
    var type: Int,
    var keyword: String?
)
