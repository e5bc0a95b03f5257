/*
 * Top-level compile-time constants naming HTTP status codes, so callers compare status values
 * against names instead of raw integers; being const val, each is inlined where it is used.
 */
package weldevia.response

/**
 * Listed ahead of the 1xx block; it equals ApiResponse.RESULT_OK, so either name matches a 200
 * status.
 */
const val HTTP_OK = 200

/**
 * 1xx informational codes, interim replies sent before the final status.
 */
const val HTTP_CONTINUE = 100

const val HTTP_SWITCHING_PROTOCOLS = 101

const val HTTP_PROCESSING = 102

const val HTTP_EARLY_HINTS = 103

/**
 * The remaining 2xx success codes.
 */
const val HTTP_CREATED = 201

const val HTTP_ACCEPTED = 202

const val HTTP_NON_AUTHORITATIVE_INFORMATION = 203

const val HTTP_NO_CONTENT = 204

const val HTTP_RESET_CONTENT = 205

const val HTTP_PARTIAL_CONTENT = 206

const val HTTP_MULTI_STATUS = 207

const val HTTP_ALREADY_REPORTED = 208

const val HTTP_IM_USED = 226

/**
 * 3xx redirection codes, where the client must look elsewhere for the resource.
 */
const val HTTP_MULTIPLE_CHOICES = 300

const val HTTP_MOVED_PERMANENTLY = 301

const val HTTP_FOUND = 302

const val HTTP_SEE_OTHER = 303

const val HTTP_NOT_MODIFIED = 304

const val HTTP_USE_PROXY = 305

/**
 * 306 is reserved in HTTP and carries no current meaning.
 */
const val HTTP_RESERVED = 306

const val HTTP_TEMPORARY_REDIRECT = 307

const val HTTP_PERMANENTLY_REDIRECT = 308

/**
 * 4xx codes report a problem with the client's request.
 */
const val HTTP_BAD_REQUEST = 400

const val HTTP_UNAUTHORIZED = 401

/**
 * Used as the default code of PaymentRequiredResponse.
 */
const val HTTP_PAYMENT_REQUIRED = 402

const val HTTP_FORBIDDEN = 403

const val HTTP_NOT_FOUND = 404

const val HTTP_METHOD_NOT_ALLOWED = 405

const val HTTP_NOT_ACCEPTABLE = 406

const val HTTP_PROXY_AUTHENTICATION_REQUIRED = 407

const val HTTP_REQUEST_TIMEOUT = 408

const val HTTP_CONFLICT = 409

const val HTTP_GONE = 410

const val HTTP_LENGTH_REQUIRED = 411

const val HTTP_PRECONDITION_FAILED = 412

const val HTTP_REQUEST_ENTITY_TOO_LARGE = 413

const val HTTP_REQUEST_URI_TOO_LONG = 414

const val HTTP_UNSUPPORTED_MEDIA_TYPE = 415

const val HTTP_REQUESTED_RANGE_NOT_SATISFIABLE = 416

const val HTTP_EXPECTATION_FAILED = 417

const val HTTP_I_AM_A_TEAPOT = 418

const val HTTP_MISDIRECTED_REQUEST = 421

const val HTTP_UNPROCESSABLE_ENTITY = 422

const val HTTP_LOCKED = 423

const val HTTP_FAILED_DEPENDENCY = 424

const val HTTP_TOO_EARLY = 425

const val HTTP_UPGRADE_REQUIRED = 426

const val HTTP_PRECONDITION_REQUIRED = 428

const val HTTP_TOO_MANY_REQUESTS = 429

const val HTTP_REQUEST_HEADER_FIELDS_TOO_LARGE = 431

const val HTTP_UNAVAILABLE_FOR_LEGAL_REASONS = 451

/**
 * 5xx codes report a failure on the server side.
 */
const val HTTP_INTERNAL_SERVER_ERROR = 500

const val HTTP_NOT_IMPLEMENTED = 501

const val HTTP_BAD_GATEWAY = 502

const val HTTP_SERVICE_UNAVAILABLE = 503

const val HTTP_GATEWAY_TIMEOUT = 504

const val HTTP_VERSION_NOT_SUPPORTED = 505

const val HTTP_VARIANT_ALSO_NEGOTIATES_EXPERIMENTAL = 506

const val HTTP_INSUFFICIENT_STORAGE = 507

const val HTTP_LOOP_DETECTED = 508

const val HTTP_NOT_EXTENDED = 510

const val HTTP_NETWORK_AUTHENTICATION_REQUIRED = 511
