package com.zenvitec.zhangyu_rh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: plays the Android host and Unity. It creates MainActivity, then calls its public
 * methods by name as Unity does, one line of the calls file each ("method" or "method argument"),
 * and at the end pauses, stops and destroys it. Run with
 * mvn -q test -Dtest=UnityHostExample [-Dcalls=FILE].
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        String calls = System.getProperty("calls", "example/unity-calls.txt");
        for (String line : Files.readAllLines(Paths.get(calls), StandardCharsets.UTF_8)) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            int space = line.indexOf(' ');
            if (space < 0) {
                MainActivity.class.getMethod(line).invoke(activity);
            } else {
                Method method = MainActivity.class.getMethod(line.substring(0, space), String.class);
                method.invoke(activity, line.substring(space + 1));
            }
        }

        controller.pause().stop().destroy();
    }
}
