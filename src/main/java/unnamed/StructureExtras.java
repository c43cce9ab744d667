/*
 * Exposes ViewStructure.getExtras as a static call returning the structure's Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class StructureExtras {
    public static Bundle getExtras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }
}
