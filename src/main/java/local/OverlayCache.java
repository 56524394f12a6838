package local;

import java.util.HashMap;
import java.util.Map;
import model.DocKey;
import mutation.Overlay;

public final class OverlayCache {
    public final Map<DocKey, Overlay> byKey = new HashMap<>();

    public Overlay getOverlay(DocKey key) {
        return byKey.get(key);
    }
}
