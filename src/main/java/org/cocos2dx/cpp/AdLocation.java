package org.cocos2dx.cpp;

/**
 * Where a full-screen ad is requested from; the value is passed through but no branch in the shown
 * code reads it.
 */
enum AdLocation {
    LOCATION_DEFAULT,
    LOCATION_STARTUP,              // Startup
    LOCATION_HOME_SCREEN,          // Title Home Screen
    LOCATION_MAIN_MENU,            // Main Menu
    LOCATION_ACHIEVEMENTS,         // Visiting Achievements
    LOCATION_LEVEL_START,          // Start Level
    LOCATION_LEVEL_COMPLETE,       // Level Complete
    LOCATION_GAMEOVER,             // Game over
    LOCATION_LEADERBOARD,          // Leaderboard
    LOCATION_SETTINGS,             // Settings
    LOCATION_QUIT                  // Quit Game
}
