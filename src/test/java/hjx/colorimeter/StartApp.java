/*
 * Prints the screen in front after a launch with a standin.Colorimeter placed, and asserts
 * nothing. Long.getLong takes the run length from the startMillis system property, 6000 ms when it
 * is unset, and the qualifiers fix a 360 by 640 dp xhdpi screen for the PNG.
 */
package hjx.colorimeter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of the app on its host: `mvn -q test -Dtest=StartApp`. Launches main as the launcher
 * does, with a stand-in colorimeter in reach, runs for some app time, then prints the screen in front
 * with its texts and writes its PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		Host host = new Host().place(new standin.Colorimeter("LS170-00001", "00:11:22:33:44:01"))
				.launch(Long.getLong("startMillis", 6000));
		System.out.println("Screen in front: " + host.activity().getClass().getSimpleName());
		for (String t : host.texts())
			System.out.println("  " + t);
		System.out.println("Picture: " + host.screenshot(host.activity().getClass().getSimpleName()).getAbsolutePath());
	}
}
