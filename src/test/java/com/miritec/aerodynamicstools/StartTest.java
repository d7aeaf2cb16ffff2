/*
 * Starts the app as the launcher would and follows each main-menu button to its section. It then
 * checks ad behaviour through the Ads log tag that the ad stubs write. launch asserts that the
 * manifest's launch intent names MainActivity before building the activity with that intent.
 */
package com.miritec.aerodynamicstools;

import static com.miritec.aerodynamicstools.Ui.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Job 1: the app starts at the manifest's launcher activity, and its menu opens every section. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	static MainActivity launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	@Test
	public void mainMenuOpensEverySection() {
		MainActivity main = launch();
		// Parallel arrays: button i must start sections[i].
		int[] buttons = {R.id.buttonBasicCalc, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
				R.id.button5, R.id.button6, R.id.button7};
		Class<?>[] sections = {BasicAeroActivity.class, Isentropic_MainActivity.class,
				NormalShock_Activity.class, ObliqueShock_Activity.class, PrandtlMeyerMainActivity.class,
				PitotTube_Activity.class, YPlus_MainActivity.class, VortexLattice_Activity.class};
		for (int i = 0; i < buttons.length; i++) {
			Activity section = follow(main, buttons[i], sections[i].asSubclass(Activity.class));
			// Each section has replaced activity_main with its own layout, which holds a banner.
			assertNotNull(sections[i].getSimpleName(), section.findViewById(R.id.adView));
		}
	}

	/**
	 * Job 19: a screen loads its banner; leaving shows the interstitial only while getadn() is 1,
	 * and a rotation does not show it.
	 */
	@Test
	public void adsLoadAndInterstitialShowsOnlyWhenAdnIsOne() {
		Ui.open(NormalShock_Activity.class);
		// The AdView stub writes this line under Ads whenever loadAd runs.
		assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("banner loaded")));

		// Two main screens: left goes to a section through button2, while stayed is only rotated
		// and closed.
		ActivityController<MainActivity> stayed = Robolectric.buildActivity(MainActivity.class).setup();
		ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
		Ui.click(left.get(), R.id.button2);
		// Clears whatever the setups and the click logged, so the counts below see only teardown
		// and recreation.
		ShadowLog.reset();
		left.pause().stop().destroy();
		assertEquals(0, ShadowLog.getLogsForTag("Ads").size());
		stayed.recreate();
		assertEquals(0, ShadowLog.getLogsForTag("Ads").size());
		stayed.pause().stop().destroy();
		// The count runs from the reset onwards, and recreation added nothing, so closing stayed
		// writes exactly one Ads line.
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
	}
}
