/*
 * When executed, hands the stored settings frame to ackSettings on the owner's session writer; the
 * name and args only go to the NamedRunnable constructor.
 */
package unnamed;

import java.io.IOException;

public class AckSettingsTask extends NamedRunnable {
    public final Http2Session.ConnectionHandler owner;
    public final SettingsFrame settings;
    
    public AckSettingsTask(Http2Session.ConnectionHandler owner, String name, Object[] args, SettingsFrame settings) {
        super(name, args);
        this.owner = owner;
        this.settings = settings;
    }
    
    @Override
    public void execute() {
        try {
            this.owner.session.writer.ackSettings(this.settings);
        } catch (IOException e) {
        }
    }
}
