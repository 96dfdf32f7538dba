package com.dalledor.spiritlevel.toollevel.waterleveltool;

import static org.junit.Assert.assertTrue;

import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start.LanguageStartActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstLaunchOpensLanguageScreen() {
        SplashActivity splash = AppStart.launch();
        AppStart.follow(LanguageStartActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchWithPermissionsOpensHome() {
        assertTrue(AppStart.home().getClass().getSimpleName().equals("MainActivity"));
    }
}
