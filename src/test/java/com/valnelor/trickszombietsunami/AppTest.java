/*
 * Robolectric tests that start the app's activities and check what they do through log lines that
 * the Appodeal and YandexMetrica classes write under their own tags. startToMenu opens the app
 * through its launcher intent and moves the main looper 5 s ahead so the splash turns into the
 * menu; the other tests build activities directly. The ad checks depend on Appodeal's static
 * bitmasks, where a successful show consumes the loaded type.
 */
package com.valnelor.trickszombietsunami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Collects only the message text of each entry logged under the tag, in logged order, so tests
     * can compare exact sequences with List.of.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Starts the app from its launcher intent and lets the splash's 5 s pass. */
    private static HomeZombieTsunami startToMenu() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valnelor.trickszombietsunami");
        assertEquals(HomeZombieTsunami.class.getName(), launch.getComponent().getClassName());
        HomeZombieTsunami home = Robolectric.buildActivity(HomeZombieTsunami.class, launch).setup().get();
        // Right after setup the splash is still showing, so the menu button must not exist yet.
        assertNull(home.findViewById(R.id.button1));
        // The main looper does not advance by itself, so moving it 5 s forward runs the delayed
        // switch to the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return home;
    }

    @Test
    public void startActivatesMetricsThenSplashTurnsIntoMenuAfterAnAd() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YandexZombieTsunami);
        startToMenu();
        assertTrue(logs("YandexMetrica").contains("activated with " + Constants.YANDEX_KEY));
        assertTrue(logs("YandexMetrica").contains("resumed HomeZombieTsunami"));
        // Exactly one show of type 128 is expected, so a second entry would mean the ad was shown
        // twice.
        assertEquals(List.of("show 128 in HomeZombieTsunami"), logs("Appodeal"));
    }

    @Test
    public void rotatingDuringSplashLeavesOneAdAndTheMenuOnTheNewScreen() {
        ActivityController<HomeZombieTsunami> splash = Robolectric.buildActivity(HomeZombieTsunami.class).setup();
        // Stops 2 s into the splash, before the switch, so the recreate below acts like a rotation
        // mid-splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        splash.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Seven seconds have passed in total, yet only one show may appear, so the replaced
        // instance must not also show its ad.
        assertEquals(List.of("show 128 in HomeZombieTsunami"), logs("Appodeal"));
        // After recreate, get() returns the new instance, which is the one that must hold the
        // menu.
        assertNotNull(splash.get().findViewById(R.id.button1));
    }

    @Test
    public void menuButtonsOpenTheirPages() {
        HomeZombieTsunami home = startToMenu();
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
        Class<?>[] pages = {PageZombieTsunami1.class, PageZombieTsunami2.class, PageZombieTsunami3.class,
                PageZombieTsunami4.class, PageZombieTsunami5.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent its own click started.
            home.findViewById(buttons[i]).performClick();
            assertEquals(pages[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backFinishesPageThenShowsAdFallingBackToType3() {
        Activity page = Robolectric.setupActivity(PageZombieTsunami2.class);
        assertEquals("Page 2", ((TextView) shadowOf(page).getContentView()).getText().toString());
        // Setting up page 2 must have loaded both type 128 and type 3.
        assertTrue(Appodeal.isLoaded(128) && Appodeal.isLoaded(3));
        page.onBackPressed();
        assertTrue(page.isFinishing());

        Activity other = Robolectric.setupActivity(PageZombieTsunami5.class);
        // Showing 128 here consumes it, so the back press below can only fall back to type 3,
        // which that show then consumes too.
        Appodeal.show(other, 128);
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertFalse(Appodeal.isLoaded(3));
        // The order shows the fallback: page 2 showed 128 on back, page 5 showed 128 directly, and
        // then type 3 on back.
        assertEquals(List.of("show 128 in PageZombieTsunami2", "show 128 in PageZombieTsunami5",
                "show 3 in PageZombieTsunami5"), logs("Appodeal"));
    }
}
