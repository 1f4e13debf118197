package unnamed;

/** A SETTINGS frame received from the peer. */
public class SettingsFrame {
}
