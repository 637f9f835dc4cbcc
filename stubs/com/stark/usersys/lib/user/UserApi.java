package com.stark.usersys.lib.user;

import androidx.lifecycle.LifecycleOwner;

import com.stark.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Stand-in for the sign-in service's user API: reports the user it holds (null: nobody signed in).
 */
public class UserApi
{
    public User user;

    public void getUserInfo(LifecycleOwner owner, INewReqRetCallback<User> callback)
    {
        if (callback != null)
        {
            callback.onResult(user == null ? -1 : 0, user == null ? "Not signed in" : null, user);
        }
    }
}
