package com.blankj.utilcode.util;

/**
 * Replacement for utilcode's message helper: shows a short toast through ToastUtils.
 */
public class U_2
{
    public static void b(String s)
    {
        ToastUtils.showShort(s);
    }
}
