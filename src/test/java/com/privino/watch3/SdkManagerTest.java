/*
 * Checks SdkManager's page opening, its exit dialog and its signing-key hash against a launched
 * activity, for both the static methods and the activity's own getHashKey.
 */
package com.privino.watch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.Signature;

import com.prineRex.SdkManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

public class SdkManagerTest extends GameTestCase {

    /**
     * Opens the page for the given type and returns the data URI of the intent it started. The
     * assertion fails if that intent is not ACTION_VIEW.
     */
    private static String openedPage(UnityPlayerActivity activity, int type) {
        SdkManager.openUrl(type);
        idle(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    @Test
    public void openUrlViewsTheTypesPage() {
        UnityPlayerActivity activity = launch();
        // Each type maps to its own page. Types 1 and 7 both open store listings, for different
        // packages.
        assertEquals("https://privacy.studio.example", openedPage(activity, 2));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.p201.puzzleJoy3D", openedPage(activity, 7));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.virus", openedPage(activity, 1));
    }

    @Test
    public void exitDialogShowsAndBackKeepsTheGame() {
        UnityPlayerActivity activity = launch();
        SdkManager.exitGame();
        idle(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Thank you for your experience!\nWould you like to quit the game?", shadowOf(dialog).getTitle().toString());

        // The negative button dismisses the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void hashKeyIsTheBase64Sha1OfTheSigningCertificate() throws Exception {
        UnityPlayerActivity activity = launch();
        byte[] certificate = "signing certificate".getBytes(StandardCharsets.UTF_8);
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
                new Signature[]{new Signature(certificate)};
        // The expected value is built independently: the SHA-1 of the certificate bytes, Base64
        // encoded, with the trailing newline the tested methods return.
        String expected = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(certificate)) + "\n";
        assertEquals(expected, SdkManager.getHashKey());
        assertEquals(expected, activity.getHashKey());

        // With an empty signature array, both methods return the literal string "null".
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
                new Signature[0];
        assertEquals("null", SdkManager.getHashKey());
        assertEquals("null", activity.getHashKey());
    }
}
