package hjx.colorimeter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Colorimeter;

/** The jobs of the Bluetooth LE path, each from the start, with stand-in colorimeters in reach. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	@Test
	public void findDevices() {
		Host host = new Host().place(new Colorimeter("LS170-00001", "00:11:22:33:44:01"))
				.place(new Colorimeter("LS171-00002", "00:11:22:33:44:02"))
				.place(new Colorimeter("Headset-123", "00:11:22:33:44:03")).launch(5000);
		assertTrue(host.activity() instanceof frmbt);
		assertTrue(host.texts().containsAll(asList("Found 2 available device, click to connect", "170-00001",
				"00:11:22:33:44:01", "171-00002", "00:11:22:33:44:02")));
		assertFalse(host.texts().contains("00:11:22:33:44:03"));
		assertNotNull(shadowOf(servicebt.mostCurrent).getLastForegroundNotification());
	}
}
