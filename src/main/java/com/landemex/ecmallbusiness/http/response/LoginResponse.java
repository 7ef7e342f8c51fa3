/*
 * Payload of login, carrying the logged-in merchant as a User.
 */
package com.landemex.ecmallbusiness.http.response;

import com.landemex.ecmallbusiness.http.entity.User;

import lombok.Data;

@Data
public class LoginResponse {
    User merchant;
}
