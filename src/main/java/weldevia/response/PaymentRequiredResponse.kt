/*
 * Error payload whose code defaults to HTTP_PAYMENT_REQUIRED, 402, when no code is supplied.
 */
package weldevia.response

data class PaymentRequiredResponse(
    val msg: String = "",
    val code: Int = HTTP_PAYMENT_REQUIRED
)
