package collect;

import java.util.TreeSet;
import model.DocKey;

public final class SortedKeySet extends TreeSet<DocKey> {
}
