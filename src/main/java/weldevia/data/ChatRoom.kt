/*
 * Plain room record with ids, a type code, a title and an image, all required.
 */
package weldevia.data

data class ChatRoom(
    val id: Int,
    val image: String,
    val roomId: Int,
    val roomType: Int,
    val title: String
)
