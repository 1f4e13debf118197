/*
 * Turns a tap on a MyPicsBlend grid cell into a DisplayPicBlend screen for that picture.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talbenix.photoblenderbindus.debuu.DisplayPicBlend;
import com.talbenix.photoblenderbindus.debuu.MyPicsBlend;

public class GridItemClickListener implements AdapterView.OnItemClickListener {

    public final MyPicsBlend activity;

    public GridItemClickListener(MyPicsBlend activity) {
        this.activity = activity;
    }

    /**
     * The grid position is the file's index in the folder listing, which DisplayPicBlend reads
     * as "POS".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DisplayPicBlend.class);
        // Position 0 is the first cell; a position names the right file only while both screens
        // list the folder in the same order.
        intent.putExtra("POS", position);
        activity.startActivity(intent);
    }
}
