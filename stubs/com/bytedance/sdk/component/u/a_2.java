package com.bytedance.sdk.component.u;

import android.util.SparseArray;

/**
 * Stand-in for the mediation SDK's event map helper: puts an event's code and value in its map.
 */
public class a_2
{
    public static void q(int code, SparseArray<Object> map, int codeKey, int extraKey, Object value)
    {
        map.put(codeKey, code);
        map.put(extraKey, value);
    }
}
