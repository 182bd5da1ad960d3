/*
 * Robolectric tests for start-up: the splash's three-second hand-off to MainActivity and the
 * clearing of BaseActivity.openAdsCheck, and AppOpenManager fetching an ad when the app returns to
 * the foreground. They also cover its four-hour freshness rule for a held ad, the lifecycle
 * adapter's once-per-logger dispatch, and the home buttons. The registered AppOpenManager is found
 * among the application's activity lifecycle callbacks, and its public fields are set directly to
 * drive onStart.
 */
package com.soldeza.white_Wallpaper2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.soldeza.white_Wallpaper2023.activity.AppOpenManager;
import com.soldeza.white_Wallpaper2023.activity.AppOpenManager_LifecycleAdapter;
import com.soldeza.white_Wallpaper2023.activity.DownloadActivity;
import com.soldeza.white_Wallpaper2023.activity.ListWallpaperActivity;
import com.soldeza.white_Wallpaper2023.activity.MainActivity;
import com.soldeza.white_Wallpaper2023.activity.SplashActivity;
import com.soldeza.white_Wallpaper2023.ads.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Date;
import java.util.List;

/** The splash, the home screen and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeAfterThreeSeconds() {
        // The start time is read before setup, so the idle below stops exactly 1 ms short of three
        // seconds, however long setup took.
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The flag is set while the splash is up, which keeps app-open ads off the splash.
        assertTrue(BaseActivity.openAdsCheck);

        // For example, if setup took 40 ms this idles 2959 ms, reaching start + 2999 with nothing
        // started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(BaseActivity.openAdsCheck);

        // One more millisecond reaches the 3000 ms mark: home starts, the splash finishes and the
        // flag is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(BaseActivity.openAdsCheck);
    }

    /** Back in the foreground outside the splash, the app fetches an app-open ad (none fills). */
    @Test
    public void foregroundOutsideTheSplashFetchesAnAppOpenAd() {
        // Robolectric starts no manifest provider: this is what the phone does at process start
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.soldeza.white_Wallpaper2023.lifecycle-process");
        AppOpenManager manager = appOpenManager();

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Nothing is fetched while the splash is in front, because openAdsCheck is still set.
        assertNull(manager.loadCallback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The splash is torn down only after home is up, so the process never leaves the started
        // state in between.
        splash.pause().stop().destroy();
        assertNull(manager.loadCallback);

        // Stopping home moves the whole process to the background; starting it again is the
        // foreground ON_START that the manager reacts to.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.start();
        // currentActivity follows the started activity through the lifecycle callbacks.
        assertSame(home.get(), manager.currentActivity);
        assertNotNull(manager.loadCallback);
        // Idling delivers the load result; nothing fills, so no ad is held.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);
    }

    /** An ad loaded under four hours ago is shown on start; from four hours on a new one is fetched instead. */
    @Test
    public void heldAdIsShownOnlyWithinFourHours() {
        AppOpenManager manager = appOpenManager();
        BaseActivity.openAdsCheck = false;
        // A one-element array serves as a counter the anonymous class can change, since captured
        // locals must be effectively final.
        int[] shows = {0};
        // This hand-made ad records calls to show instead of displaying anything.
        manager.appOpenAd = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shows[0]++;
            }
        };
        // The callback is cleared so that a non-null value afterwards proves a new fetch started.
        manager.loadCallback = null;
        // 14400000 ms is four hours; an ad loaded 3 h 59 min ago is still fresh, so onStart shows
        // it and fetches nothing.
        manager.loadTime = new Date().getTime() - 14400000L + 60000;
        manager.onStart();
        assertEquals(1, shows[0]);
        assertNull(manager.loadCallback);

        // An ad exactly four hours old counts as expired: it is not shown, and a new fetch starts
        // instead.
        manager.loadTime = new Date().getTime() - 14400000L;
        manager.onStart();
        assertEquals(1, shows[0]);
        assertNotNull(manager.loadCallback);
    }

    /** The lifecycle library shares one logger among the adapters of an observer: onStart runs once per logger. */
    @Test
    public void lifecycleAdapterCallsOnStartOncePerLogger() {
        AppOpenManager manager = appOpenManager();
        BaseActivity.openAdsCheck = false;
        manager.appOpenAd = null;
        // The adapter is built by hand so that callMethods can be driven directly, without a
        // lifecycle owner.
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();

        manager.loadCallback = null;
        // The first ON_START with this logger runs onStart, which fetches because no ad is held.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertNotNull(manager.loadCallback);
        manager.loadCallback = null;
        // With the same logger again, onStart is skipped.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        // With the onAny flag set, only ON_ANY handlers run, so onStart is skipped even with a
        // fresh logger.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, new MethodCallsLogger());
        assertNull(manager.loadCallback);
        // A fresh logger with the flag cleared runs onStart again.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        assertNotNull(manager.loadCallback);
    }

    private static AppOpenManager appOpenManager() {
        // The manager is read out of the application's private list of registered activity
        // lifecycle callbacks.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        // get() throws if no AppOpenManager is registered, which fails the test at once.
        return (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_wallpapers).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // downloads intent.
        assertEquals(ListWallpaperActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_downloads).performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
