package api;

import java.util.ArrayList;

public final class AggregationList extends ArrayList<Aggregation> {
}
