package rewardevent;

/**
 * The reward video has played to its end, which earns the reward.
 */
public interface RewardEventListener
{
    void onVideoComplete();
}
