package com.stark.usersys.lib.user.bean;

/**
 * Stand-in for the sign-in service's user.
 */
public class User
{
}
