package com.stark.usersys.lib;

import com.stark.usersys.lib.user.UserApi;

/**
 * Stand-in for the sign-in service's entry point.
 */
public class UserModule
{
    private static final UserApi API = new UserApi();

    public static UserApi userApi()
    {
        return API;
    }
}
