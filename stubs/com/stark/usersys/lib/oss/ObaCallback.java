package com.stark.usersys.lib.oss;

/**
 * Stand-in for the sign-in service's upload callback.
 */
public interface ObaCallback
{
    void onSuccess(String key);

    void onFail();
}
