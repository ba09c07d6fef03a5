// Stand-in for the Adiscope SDK's reward item (not served).
package com.fendabex.adiscope.reward;

public final class RewardItem {
    private final String type;
    private final long amount;

    public RewardItem(String type, long amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "RewardItem{" + type + ", " + amount + "}";
    }
}
