/*
 * Produces a local read when call() runs. For kind 0 the key is a query spec: the owner's store
 * executes it, and the returned documents and key set go through a fresh QueryView, whose snapshot
 * is the result. For any other kind the key is a document key: the stored overlay for that key, if
 * one exists, is applied in memory to the remote copy or to an invalid placeholder, and that
 * document is returned.
 */
package app.firestore.task;

import java.util.Date;
import java.util.concurrent.Callable;

// Runs a query against the local store (kind 0), or reads one document and applies its pending local overlay.
public final class DocumentFetcher
    implements Callable
{
    public final int kind;

    public final Client owner;
    public final Object key;


    public DocumentFetcher(Client client, Object key, int kind) {
        this.kind = kind;
        this.owner = client;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch(kind) {
            case 0:
                local.DocumentStore store = this.owner.store;
                QuerySpec query = (QuerySpec) this.key;
                serial.Codec result = store.executeQuery(query, true);
                // The codec's second element is the key set the view is built with, and its first
                // element is the document map used to compute changes.
                QueryView view = new QueryView(query, (collect.SortedKeySet) result.second);
                // Changes are computed from the executed documents, then applied to the same view;
                // only the snapshot of that application is returned.
                return view.applyChanges(view.computeChanges((collect.SortedDocumentMap) result.first, null), null, false).snapshot;
            default:
                LocalDocuments documents = this.owner.store.localDocuments;
                local.OverlayCache overlays = documents.overlays;
                model.DocKey docKey = (model.DocKey) this.key;
                mutation.Overlay overlay = overlays.getOverlay(docKey);
                model.MutableDoc document;
                // A non-patch overlay replaces the document, so the cached copy is not read.
                if (overlay != null && !(overlay.mutation instanceof mutation.PatchMutation)) {
                    document = model.MutableDoc.invalid(docKey);
                } else {
                    document = documents.remoteDocuments.get(docKey);
                }
                // Without an overlay, the document is returned exactly as remoteDocuments gave it.
                if (overlay != null) {
                    // The mutation changes the document in place, with an empty field mask and the
                    // current wall-clock time, so nothing is written back to the store.
                    overlay.mutation.applyToLocalView(document, mutation.FieldMask.EMPTY, new appcore.TimePoint(new Date()));
                }
                return document;
        }
    }
}
