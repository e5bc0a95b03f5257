package com.soltanor.repcard.model.eventbus

/**
 * Posted by PeopleFragment when the search text changes. type is the contact type of the list the
 * search is meant for; each list fragment only reacts to its own type. A null keyword is kept as
 * an empty one.
 */
class SearchPeopleBus(var type: Int, keyword: String?) {
    var keyword: String = keyword ?: ""
}
