package com.stark.usersysui.lib.base;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the sign-in UI's bind-phone screen; it shows no dialog to dismiss.
 */
public class BaseBindPhoneFragment extends Fragment
{
    public void dismissDialog()
    {
    }
}
