package cn.taltatra.elearns;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/**
 * Each test gets a new application from the manifest, with the backend stand-in running. The
 * application keeps itself in a static field, as one process does; it is cleared after each test
 * so that the next test's application takes its place.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final ELearnsApplication app = (ELearnsApplication) RuntimeEnvironment.getApplication();
    protected BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.shared();
    }

    @After
    public void forgetApplication() {
        ELearnsApplication.instance = null;
    }
}
