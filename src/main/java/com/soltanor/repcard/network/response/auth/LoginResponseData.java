/*
 * An empty class with no fields, so parsing JSON into it keeps nothing.
 */
package com.soltanor.repcard.network.response.auth;

public class LoginResponseData {
}
