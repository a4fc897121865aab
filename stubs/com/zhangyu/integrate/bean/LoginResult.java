/*
 * Stand-in for the platform SDK's login result (sign-in is not rebuilt here): the signed-in user's
 * id and token, given to the game as a JSON object.
 */
package com.zhangyu.integrate.bean;

import com.google.gson.Gson;

public class LoginResult {

    private final String userId;
    private final String token;

    public LoginResult(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
