package weldevia.util

/**
 * The request a CallableTask makes.
 */
enum class ApiRequestType {
    CREATE_COMPETITION_UPDATE_SINGLE_GROUP
}
