package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

/**
 * Stand-in for the mediation SDK's bridge: a listener that takes one event as a map of values.
 */
public interface Bridge
{
    void apply(SparseArray<Object> param);
}
