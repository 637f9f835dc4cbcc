package com.stark.usersysui.lib.base;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the sign-in UI's phone sign-in screen; it shows no dialog to dismiss.
 */
public class BasePhoneLoginFragment extends Fragment
{
    public void dismissDialog()
    {
    }
}
