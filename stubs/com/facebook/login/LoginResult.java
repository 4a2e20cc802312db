/* Stand-in for com.facebook.login.LoginResult of the Facebook SDK. */
package com.facebook.login;

public class LoginResult {
}
