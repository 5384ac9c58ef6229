/*
 * Reads the call list twice. The first pass applies field settings before launch. The second pass
 * resolves every other call by reflection, invokes it, idles 2 s and prints its return value, any
 * activity it started and any dialog showing. The activity under test is found from the package's
 * launch intent, and a signing certificate is installed first so the hash-key calls have input.
 */
package com.privino.watch3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

/**
 * The start: plays the host's and the game's part. Android (Robolectric) launches the launcher
 * activity, then the calls in the system property "calls" are made as the game's scripts make them
 * through Unity: "Class.field=value" sets a static field of a com.prineRex class before the
 * launch, "Class.method arg..." calls a public static method of a com.prineRex class, and
 * "method arg..." a public method of the activity; calls are separated by ";".
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    private static final String DEFAULT_CALLS = "Ads_facebook.isAdEnabled=true; SdkManager.isAdReady 1;"
            + " SdkManager.isAdReady 2; playAds_reward 2 0; playAds_reward 1 0; playAds_banner 1;"
            + " playAds_native 1; playAds_native 0; SdkManager.openUrl 2; SdkManager.getHashKey; getHashKey;"
            + " AdsManager.pause; AdsManager.resume; AdsManager.destroy; SdkManager.exitGame";

    @Test
    public void play() throws Exception {
        // Sends Robolectric's log output to standard output, so the ad and player logs appear
        // between the ">>>" lines.
        ShadowLog.stream = System.out;
        String[] calls = System.getProperty("calls", DEFAULT_CALLS).split(";");
        for (String call : calls) {
            // The split limit of 2 keeps any later "=" as part of the value.
            String[] setting = call.trim().split("=", 2);
            if (setting.length == 2) {
                String[] name = setting[0].split("\\.");
                // getField finds only public fields, including inherited ones, so a private or
                // misspelled name throws NoSuchFieldException.
                Field field = Class.forName("com.prineRex." + name[0]).getField(name[1]);
                field.set(null, parse(setting[1].trim(), field.getType()));
            }
        }

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("example signing certificate".getBytes(StandardCharsets.UTF_8))};
        // The launcher activity comes from the manifest's launch intent, so the example starts
        // whatever the package declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // 25 s covers the staggered network start-ups, the last of which LaunchTest places at 20
        // s.
        idle(25);

        for (String call : calls) {
            String[] words = call.trim().split("\\s+");
            // Skips empty segments, such as the one after a trailing ";", and the settings already
            // applied.
            if (words[0].isEmpty() || words[0].contains("=")) {
                continue;
            }
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            Object target = activity;
            String name = words[0];
            // A dotted name means a static call, so the target becomes null and only the method
            // part is kept.
            if (name.contains(".")) {
                target = null;
                name = name.substring(name.indexOf('.') + 1);
            }
            // words[0] still holds the full dotted name here, so its part before the dot names the
            // com.prineRex class.
            Class<?> type = target != null ? activity.getClass() : Class.forName("com.prineRex." + words[0].split("\\.")[0]);
            // Calls are matched by name and argument count only. With two overloads of the same
            // count, the first returned by getMethods is used.
            Method method = find(type, name, args.length);
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                values[i] = parse(args[i], method.getParameterTypes()[i]);
            }
            Object result = method.invoke(target, values);
            // Two idled seconds let posted UI work and ad callbacks run before the outcome is
            // printed.
            idle(2);

            // A void method prints "returned null".
            System.out.println(">>> " + call.trim() + " returned " + String.valueOf(result).trim());
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // printed once.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                System.out.println(">>> started " + started.getAction() + " " + started.getData());
            }
            // The latest dialog stays the same until another is created, so a dialog left open is
            // printed again after each later call.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println(">>> dialog: " + shadowOf(dialog).getTitle());
            }
        }
    }

    private static Method find(Class<?> type, String name, int argCount) throws NoSuchMethodException {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argCount) {
                return method;
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name + " with " + argCount + " arguments");
    }

    private static Object parse(String text, Class<?> type) {
        // Only int and boolean parameters are converted. Every other type gets the raw text, and a
        // non-numeric int argument throws NumberFormatException.
        if (type == int.class) {
            return Integer.parseInt(text);
        }
        return type == boolean.class ? (Object) Boolean.parseBoolean(text) : text;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
