package collect;

import java.util.TreeMap;
import model.DocKey;
import model.MutableDoc;

public final class SortedDocumentMap extends TreeMap<DocKey, MutableDoc> {
}
