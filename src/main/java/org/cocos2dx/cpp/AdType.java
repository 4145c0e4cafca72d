/*
 * Ad networks a caller can name when asking for a full-screen ad.
 */
package org.cocos2dx.cpp;

enum AdType {
    Auto,
    ChartboostInterstitial,
    ChartboostVideo,
    ChartboostMoreGames,
    AdColony,
    FullAdMob
}
