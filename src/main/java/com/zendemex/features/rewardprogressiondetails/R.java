package com.zendemex.features.rewardprogressiondetails;

public final class R {
    private R() {}

    public static final class color {
        public static final int neutral_800 = 2131100575;
        public static final int primary_700 = 2131100682;
    }

    public static final class drawable {
        public static final int ic_hellofriends_reward_progression_details_step_one = 2131231585;
        public static final int ic_hellofriends_reward_progression_details_step_two = 2131231586;
    }
}
