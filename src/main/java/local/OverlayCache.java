/*
 * Pending local mutations by document key; each key holds at most one overlay.
 */
package local;

import model.DocKey;
import mutation.Overlay;

public final class OverlayCache {
    public final java.util.Map<DocKey, Overlay> byKey = new java.util.HashMap<>();

    public Overlay getOverlay(DocKey key) {
        return byKey.get(key);
    }
}
