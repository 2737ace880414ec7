// Stand-in for OMID's media events (the measurement service is not rebuilt here): each
// interaction is logged.
package com.iab.omid.library.mmadbridge.adsession.media;

import android.util.Log;

public class MediaEvents {
    public void adUserInteraction(InteractionType interactionType) {
        Log.i("OMID", "adUserInteraction " + interactionType);
    }
}
