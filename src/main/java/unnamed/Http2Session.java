/*
 * Wraps an output stream in a Writer that sends the acknowledgement of the peer's settings.
 * ConnectionHandler only keeps a reference to the session.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class Http2Session {
    public final Writer writer;

    public Http2Session(OutputStream out) {
        this.writer = new Writer(out);
    }

    public static class ConnectionHandler {
        public final Http2Session session;

        public ConnectionHandler(Http2Session session) {
            this.session = session;
        }
    }

    /**
     * ackSettings is synchronized, so two threads calling it on one Writer can't interleave their
     * bytes on the stream.
     */
    public static class Writer {
        private final OutputStream out;

        public Writer(OutputStream out) {
            this.out = out;
        }

        /** Writes an empty SETTINGS frame with the ACK flag (RFC 7540 6.5). */
        public synchronized void ackSettings(SettingsFrame peerSettings) throws IOException {
            // 24-bit length 0, type 0x4 (SETTINGS), flags 0x1 (ACK), stream id 0.
            out.write(new byte[] {0, 0, 0, 0x4, 0x1, 0, 0, 0, 0});
            // flush pushes the frame out at once instead of leaving it in a buffering stream.
            out.flush();
        }
    }
}
