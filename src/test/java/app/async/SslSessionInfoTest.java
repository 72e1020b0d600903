/*
 * Checks that building SslSessionInfo from a session with an unverified peer does not throw. The
 * failure is logged once at FINE, with the peer host and the exception attached, and reading the
 * rest of the session, such as the cipher suite, goes on. A dynamic proxy stands in for SSLSession
 * and records the name of each method it is asked for.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.logging.Logs;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;

public class SslSessionInfoTest {
    @Test
    public void unverifiedPeerIsLoggedAndConstructionCompletes() {
        List<String> calls = new ArrayList<>();
        // Every method other than the two handled cases returns null, so the constructor must cope
        // with null for the remaining session properties.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    switch (method.getName()) {
                        case "getPeerCertificates": throw new SSLPeerUnverifiedException("unverified");
                        case "getPeerHost": return "api.example.org";
                        default: return null;
                    }
                });
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { records.add(record); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Without FINE the record would be filtered out before it reached the handler, and the
        // single-record assertion below would see 0.
        Logs.LOGGER.setLevel(Level.FINE);
        Logs.LOGGER.addHandler(handler);
        try {
            new SslSessionInfo(session);
        } finally {
            Logs.LOGGER.removeHandler(handler);
        }
        // Shows that the constructor carried on to the cipher suite after the certificate lookup
        // failed.
        assertTrue(calls.contains("getCipherSuite"));
        assertEquals(1, records.size());
        assertEquals(Level.FINE, records.get(0).getLevel());
        assertEquals("Peer cert not available for peerHost=api.example.org", records.get(0).getMessage());
        assertTrue(records.get(0).getThrown() instanceof SSLPeerUnverifiedException);
    }
}
