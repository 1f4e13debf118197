/*
 * Has no code of its own; clicks run HomeClickListener's onClick.
 */
package unnamed;

import com.talbenix.photoblenderbindus.debuu.ExitBlend;

/**
 * The offline layout's home button; same as HomeClickListener.
 */
public class Home1ClickListener extends HomeClickListener {

    public Home1ClickListener(ExitBlend activity) {
        super(activity);
    }
}
