// Stand-in for the publisher SDK's real-name reward info.
package com.ss.union.game.sdk.core.realName.entity;

public class LGRealNameRewardInfo {
}
