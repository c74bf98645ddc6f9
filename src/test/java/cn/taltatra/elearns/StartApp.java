package cn.taltatra.elearns;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/**
 * README's start command: the backend stand-in on a free loopback port, then the app as a phone
 * starts it, each screen it opens printed and saved under target/screens/, until it waits for the
 * user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("[start] backend at " + BackendServer.shared().baseUrl());
        Phone phone = new Phone();
        phone.screens = new File("target/screens");
        System.out.println("[start] waiting for the user at " + phone.launch().getClass().getName());
    }
}
