/*
 * Runs AckSettingsTask against an Http2Session that writes to a test stream. The task must write
 * one SETTINGS frame header with the ACK flag and an empty payload. During the flush, the thread
 * must carry the name built from the task's format and arguments, and the old name must be back
 * once run returns. An IOException from the stream must not escape run.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class AckSettingsTaskTest {
    private static void ack(OutputStream out) {
        Http2Session.ConnectionHandler handler =
                new Http2Session.ConnectionHandler(new Http2Session(out));
        // The format and arguments give the thread name "http2 peer ack 7".
        new AckSettingsTask(handler, "http2 %s ack %d", new Object[] {"peer", 7},
                new SettingsFrame()).run();
    }

    @Test
    public void writesSettingsAckUnderTaskName() {
        String[] nameAtFlush = new String[1];
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void flush() {
                nameAtFlush[0] = Thread.currentThread().getName();
            }
        };
        String before = Thread.currentThread().getName();
        ack(out);
        // Length 0 in three bytes, type 4 for SETTINGS, flag 1 for ACK and stream 0, as HTTP/2
        // frame headers are laid out.
        assertArrayEquals(new byte[] {0, 0, 0, 4, 1, 0, 0, 0, 0}, out.toByteArray());
        assertEquals("http2 peer ack 7", nameAtFlush[0]);
        assertEquals(before, Thread.currentThread().getName());
    }

    @Test
    public void ioExceptionIsDropped() {
        // Every write throws, so the test passes only if run swallows the IOException.
        ack(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("closed");
            }
        });
    }
}
