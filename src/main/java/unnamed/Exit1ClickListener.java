/*
 * Has no code of its own; clicks run ExitClickListener's onClick.
 */
package unnamed;

import com.talbenix.photoblenderbindus.debuu.ExitBlend;

/**
 * The offline layout's exit button; same as ExitClickListener.
 */
public class Exit1ClickListener extends ExitClickListener {

    public Exit1ClickListener(ExitBlend activity) {
        super(activity);
    }
}
