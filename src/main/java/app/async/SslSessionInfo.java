/*
 * Builds session-info objects: the no-argument constructor creates a ResultCache, a CacheLock and
 * a SizedBuffer of 24, while the other constructor reads an SSLSession's cipher suite and its
 * first local and peer certificates.
 */
package app.async;

import app.buffers.SizedBuffer;
import app.cache.CacheLock;
import app.cache.ResultCache;
import app.logging.Logs;

import java.security.cert.Certificate;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Reads the cipher suite and certificates of an {@link SSLSession}, logging when the peer is unverified.
 */
public final class SslSessionInfo {

    public SslSessionInfo() {
        new ResultCache();
        new CacheLock();
        new SizedBuffer(24);
    }

    public SslSessionInfo(SSLSession session) {
        session.getCipherSuite();
        Certificate[] localCertificates = session.getLocalCertificates();
        // A null local certificate array is skipped; otherwise only element 0 is read.
        if (localCertificates != null) {
            Certificate localCertificate = localCertificates[0];
        }
        // An unverified peer makes getPeerCertificates throw; the exception is logged at FINE with
        // the peer host, and construction still completes.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                Certificate peerCertificate = peerCertificates[0];
            }
        } catch (SSLPeerUnverifiedException e) {
            Logs.LOGGER.log(Level.FINE, String.format("Peer cert not available for peerHost=%s", session.getPeerHost()), e);
        }
    }
}
