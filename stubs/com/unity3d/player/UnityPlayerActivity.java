/*
 * Stand-in for Unity's player activity (an engine, not rebuilt here): a plain Activity that the
 * game's own activity extends.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
