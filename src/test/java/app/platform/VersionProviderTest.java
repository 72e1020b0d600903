package app.platform;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionProviderTest {
    @Test
    public void reportsThePlatformVersion() {
        assertEquals(35, VersionProvider.INSTANCE.getVersion());
    }
}
