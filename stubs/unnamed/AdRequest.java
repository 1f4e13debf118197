// Stand-in for the ad SDK's ad request: it carries nothing, as no ad is ever fetched.
package unnamed;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
