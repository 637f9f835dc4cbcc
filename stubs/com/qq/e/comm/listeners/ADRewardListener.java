package com.qq.e.comm.listeners;

import java.util.Map;

/**
 * Stand-in for the GDT ad SDK's listener (ads are not served here): the events it reports.
 */
public interface ADRewardListener
{
    void onReward(Map<String, Object> map);
}
