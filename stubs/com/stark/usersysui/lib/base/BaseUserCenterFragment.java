package com.stark.usersysui.lib.base;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the sign-in UI's user centre screen; it shows no dialog to dismiss.
 */
public class BaseUserCenterFragment extends Fragment
{
    public void dismissDialog()
    {
    }
}
