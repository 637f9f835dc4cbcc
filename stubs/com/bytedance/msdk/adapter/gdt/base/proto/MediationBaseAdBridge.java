package com.bytedance.msdk.adapter.gdt.base.proto;

/**
 * Stand-in for the mediation SDK's base adapter: its ad's listener and the reward it grants.
 */
public class MediationBaseAdBridge
{
    public Bridge mGMAd;
    public int rewardAmount;
    public String rewardName;

    public int getRewardAmount()
    {
        return rewardAmount;
    }

    public String getRewardName()
    {
        return rewardName;
    }
}
