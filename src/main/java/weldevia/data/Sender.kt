/*
 * Immutable, non-null profile fields tied to a roomId; with no annotations, mappers use the
 * property names as JSON keys.
 */
package weldevia.data

data class Sender(
    val countryCode: String,
    val firstName: String,
    val id: Int,
    val image: String,
    val isoCountryCode: String,
    val jobTitle: String,
    val lastName: String,
    val phoneNumber: String,
    val profileUrl: String,
    val roomId: Int,
    val userColor: String,
    val username: String
)
