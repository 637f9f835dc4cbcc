package com.qq.e.ads.nativ;

/**
 * Stand-in for the GDT ad SDK's native ad data: one loaded native ad.
 */
public class NativeUnifiedADData
{
}
