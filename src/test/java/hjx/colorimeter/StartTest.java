/*
 * Checks the launch hand-over: after one second main is in front with its vendor label, and after
 * three more seconds frmbt has replaced it and shows Device scanning.
 */
package hjx.colorimeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherShowsVendorThenOpensTheDeviceScreen() {
		Host host = new Host().launch(1000);
		assertTrue(host.activity() instanceof main);
		assertEquals("Example Instruments Inc.", main.mostCurrent._label1.getText().toString());
		host.run(3000);
		assertTrue(host.activity() instanceof frmbt);
		assertTrue(host.texts().contains("Device scanning"));
	}
}
