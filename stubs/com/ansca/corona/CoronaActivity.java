package com.ansca.corona;

/**
 * Stand-in for the game engine's launcher activity, which ships with the engine and not with this project.
 */
public class CoronaActivity extends android.app.Activity
{
}
