// Stand-in for the ad SDK's listener base class: the stand-in ads never call it.
package unnamed;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
