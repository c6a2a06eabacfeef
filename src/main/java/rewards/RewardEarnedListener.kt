/*
 * Handles the rewarded ad's reward callback by writing the amount and type of the reward to the
 * debug log. It doesn't change any screen state.
 */
package rewards

import com.evrenex.valentineday.ui.activity.MainActivity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import logging.Log2

/**
 * Notes the reward; the love result itself shows when the ad is dismissed.
 */
class RewardEarnedListener(private val activity: MainActivity) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        // Logs through the shared Log2 logger, so it uses whatever tag was last set there.
        Log2.logger.debug("User earned the reward: ${reward.amount} ${reward.type}")
    }
}
