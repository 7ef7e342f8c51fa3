/*
 * Saves, loads and deletes the logged-in User as one JSON string under a single SPUtils key.
 */
package com.landemex.ecmallbusiness.utils;

import com.google.gson.Gson;
import com.landemex.ecmallbusiness.http.entity.User;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * The logged-in merchant, kept as JSON in SPUtils.
 */
public class UserUtils {

    private static final String KEY_USER = "USER";

    public static void setUser(User user) {
        SPUtils.getInstance().put(KEY_USER, new Gson().toJson(user));
    }

    //未登录时返回null
    public static User getUser() {
        String json = SPUtils.getInstance().getString(KEY_USER);
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        // Each call parses a new User, so edits to a returned object are kept only after they are
        // passed to setUser.
        return new Gson().fromJson(json, User.class);
    }

    public static void deleteUser() {
        SPUtils.getInstance().remove(KEY_USER);
    }
}
