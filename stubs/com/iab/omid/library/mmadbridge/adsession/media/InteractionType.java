// Stand-in for OMID's interaction types (the measurement service is not rebuilt here).
package com.iab.omid.library.mmadbridge.adsession.media;

public enum InteractionType {
    CLICK
}
