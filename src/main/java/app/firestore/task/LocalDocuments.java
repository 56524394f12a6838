/*
 * The two per-client layers that local reads take keys from: pending overlays and cached server
 * documents.
 */
package app.firestore.task;

public final class LocalDocuments {
    public final local.OverlayCache overlays = new local.OverlayCache();
    public final local.RemoteDocumentCache remoteDocuments = new local.RemoteDocumentCache();
}
