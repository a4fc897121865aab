/*
 * Stand-in for Unity's player (an engine, not rebuilt here): UnitySendMessage logs the message it
 * would deliver to the named game object, under the tag "Unity".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
