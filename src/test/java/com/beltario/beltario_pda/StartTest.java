/*
 * A Robolectric test starts the app under its own Application class and builds SplashActivity
 * through setup(). It then polls until the splash screen starts another activity, and checks that
 * this activity is LoginActivity.
 */
package com.beltario.beltario_pda;

import android.content.Intent;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.main.LoginActivity;
import com.beltario.beltario_pda.ui.activity.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSplashThenLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BeltaRioApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Up to 50 rounds of sleeping 100 ms and running the main looper, about five seconds in
        // all, stopping at the first started activity.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
